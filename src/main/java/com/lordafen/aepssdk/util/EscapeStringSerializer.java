/*
 * A Gson serializer that writes every String as a JSON primitive after passing it through
 * escapeSlashes, which puts a backslash before each forward slash that lacks one.
 */
package com.lordafen.aepssdk.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class EscapeStringSerializer implements JsonSerializer<String> {
    public final String escapeSlashes(String value) {
        final StringBuilder escapedValue = new StringBuilder();

        final int valueLength = value.length();

        // Prefix every '/' that is not already preceded by '\' with '\'. So, the result will contain only '\/'
        int foundAt = value.indexOf('/');
        int lastMatch = 0;
        // For "a/b" the loop copies "a", adds a backslash and keeps "/b" for the tail, giving
        // a\/b; in a\/b the slash already follows a backslash, so nothing is added.
        while (foundAt >= 0) {
            escapedValue.append(value.substring(lastMatch, foundAt));
            final int previousIndex = foundAt - 1;
            if (previousIndex >= 0 &&
                    !value.substring(previousIndex, foundAt).equals("\\")) {
                escapedValue.append("\\");
            } else if (foundAt == 0) {
                escapedValue.append("\\");
            }
            // lastMatch points at the slash itself, so the slash is copied with the next segment
            // or with the final tail.
            lastMatch = foundAt;
            foundAt = value.indexOf('/', foundAt + 1);
        }
        escapedValue.append(value.substring(lastMatch, valueLength));
        return escapedValue.toString();
    }

    @Override
    public JsonElement serialize(String s, Type type, JsonSerializationContext jsonSerializationContext) {
        final String value = escapeSlashes(s);
        return new JsonPrimitive(value);
    }
}
