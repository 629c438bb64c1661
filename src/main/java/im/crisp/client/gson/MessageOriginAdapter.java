/*
 * Writes a MessageOrigin as its plain string value and reads a JSON primitive back into a new
 * MessageOrigin, so an origin travels as a bare JSON string.
 */
package im.crisp.client.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.internal.data.ChatMessage;

import java.lang.reflect.Type;

/**
 * {@link im.crisp.client.internal.data.ChatMessage.MessageOrigin} parser
 */
public class MessageOriginAdapter implements JsonSerializer<ChatMessage.MessageOrigin>, JsonDeserializer<ChatMessage.MessageOrigin> {
    @Override
    public JsonElement serialize(ChatMessage.MessageOrigin src, Type typeOfSrc, JsonSerializationContext context) {
        // The whole object is reduced to getValue(), so nothing else about the origin is
        // serialized.
        return new JsonPrimitive(src.getValue());
    }

    @Override
    public ChatMessage.MessageOrigin deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A numeric primitive such as 3 is accepted too and becomes the origin "3", since
        // getAsString converts it.
        return new ChatMessage.MessageOrigin(json.getAsString());
    }
}
