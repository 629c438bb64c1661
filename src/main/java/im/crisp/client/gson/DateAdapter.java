/*
 * Converts java.util.Date to and from JSON as a plain count of milliseconds since the Unix epoch,
 * and GsonProvider registers it for Date values.
 */
package im.crisp.client.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * {@link Date} parser
 */
public final class DateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {
    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // getTime gives epoch milliseconds, so a Date 1500 ms after the epoch is written as the
        // number 1500.
        return new JsonPrimitive(src.getTime());
    }

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            // getAsLong reads a numeric primitive such as 1500 back into the same instant.
            return new Date(json.getAsLong());
        } catch (ClassCastException e) {
            // Wrapping makes GSON report the failure as a parse error.
            throw new JsonParseException(e);
        }
    }
}
