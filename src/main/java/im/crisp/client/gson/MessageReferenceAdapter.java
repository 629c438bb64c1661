/*
 * Parses a MessageReference, a fingerprint plus replacement content, for a message already held in
 * MessageStore. The JSON carries no type, so the content class comes from the stored message's
 * type through TYPE_TO_CLASS. The message must therefore be in the store before parsing, or
 * parsing fails. Lookup and parse errors are rethrown as JsonParseException.
 */
package im.crisp.client.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.internal.cache.MessageStore;
import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.content.MessageContent;
import im.crisp.client.internal.data.content.TextContent;
import im.crisp.client.internal.network.model.incoming.MessageReference;

import java.lang.reflect.Type;

/**
 * {@link MessageReference} parser, taking the message type from the stored message
 */
public final class MessageReferenceAdapter implements JsonDeserializer<MessageReference> {
    @Override
    public MessageReference deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        try {
            JsonObject objectPart = json.getAsJsonObject();

            long fingerprint = objectPart.getAsJsonPrimitive("fingerprint").getAsLong();
            // Reads shared MessageStore state, so the result depends on which messages were stored
            // earlier.
            ChatMessage message = MessageStore.getInstance().getByFingerprint(fingerprint);
            if (message == null) {
                // An unknown fingerprint such as 42 stops parsing with "message with fingerprint
                // 42 not found".
                throw new IllegalArgumentException("message with fingerprint " + fingerprint +
                    " not found");
            }
            ChatMessage.MessageType type = message.getType();
            // The type taken from the stored message decides how an object content is parsed.
            Class<? extends MessageContent> contentType = ChatMessage.MessageType.TYPE_TO_CLASS.get(type);
            MessageContent content;
            if (contentType == null) {
                throw new JsonParseException("type field: "
                        + "expected one of [text, file, animation, audio, picker, field]"
                        + " found " + type);
            }
            JsonElement contentPart = objectPart.get("content");
            // A primitive content becomes TextContent regardless of the stored type.
            if (contentPart.isJsonPrimitive()) {
                content = new TextContent(contentPart.getAsString());
            } else {
                content = context.deserialize(contentPart.getAsJsonObject(),
                        contentType);
            }

            return new MessageReference(fingerprint, content);
        } catch (JsonParseException | IllegalArgumentException e) {
            throw new JsonParseException(e);
        }
    }
}
