/*
 * Turns a JSON chat message object into a ChatMessage by reading each key directly. Typed parts go
 * back through the deserialization context to the adapters registered in GsonProvider: the sender
 * enum, MessageOriginAdapter, DateAdapter and MessageUserAdapter. The type field selects the
 * content class via TYPE_TO_CLASS, while a bare string content is wrapped as TextContent. is_me
 * and read default to false, and preview stays null when absent or JSON null.
 */
package im.crisp.client.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.MessageUser;
import im.crisp.client.internal.data.content.MessageContent;
import im.crisp.client.internal.data.content.TextContent;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

/**
 * Deserializes {@link ChatMessage}
 */
public final class MessageDeserializer implements JsonDeserializer<ChatMessage> {
    @Override
    public ChatMessage deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context)
            throws JsonParseException {
        try {
            JsonObject objectPart = json.getAsJsonObject();

            // A non-numeric value such as "x" raises NumberFormatException, which the catch below
            // converts.
            long fingerprint = objectPart.getAsJsonPrimitive("fingerprint").getAsLong();
            ChatMessage.SenderType senderType = context.deserialize(objectPart.getAsJsonPrimitive("from"),
                    ChatMessage.SenderType.class);
            // A missing is_me counts as false; has() keeps the primitive lookup from running on an
            // absent key.
            boolean isMe = objectPart.has("is_me") && objectPart.getAsJsonPrimitive("is_me").getAsBoolean();
            ChatMessage.MessageOrigin origin = context.deserialize(objectPart.getAsJsonPrimitive("origin"),
                    ChatMessage.MessageOrigin.class);
            // A present JSON null preview is treated like an absent one, because getAsJsonArray
            // cannot read JsonNull.
            List<ChatMessage.MessagePreview> preview = objectPart.has("preview") && !objectPart.get("preview").isJsonNull() ?
                    context.deserialize(objectPart.getAsJsonArray("preview"), ChatMessage.PREVIEW_LIST_TYPE) : null;
            // Same default-to-false rule as is_me.
            boolean read = objectPart.has("read") && objectPart.getAsJsonPrimitive("read").getAsBoolean();
            // The value is read as epoch milliseconds by DateAdapter.
            Date timestamp = context.deserialize(objectPart.getAsJsonPrimitive("timestamp"), Date.class);
            // MessageUserAdapter may return null here for unrecognized users, and that null is
            // passed on to the ChatMessage.
            MessageUser user = context.deserialize(objectPart.getAsJsonObject("user"), MessageUser.class);

            ChatMessage.MessageType type = context.deserialize(objectPart.getAsJsonPrimitive("type"),
                    ChatMessage.MessageType.class);
            // The content class depends on the parsed type, so type must be read before content.
            Class<? extends MessageContent> contentType = ChatMessage.MessageType.TYPE_TO_CLASS.get(type);
            MessageContent content;
            // An unmapped type is rejected before content parsing, and the message prints the
            // parsed type value.
            if (contentType == null) {
                throw new JsonParseException("type field: "
                        + "expected one of [text, file, animation, audio, picker, field]"
                        + " found " + type);
            }
            JsonElement contentPart = objectPart.get("content");
            // An absent content key is an error rather than empty content.
            if (contentPart == null) {
                throw new JsonParseException("content field: missing");
            }
            // For example, "content":"hello" becomes TextContent("hello") even when the type maps
            // to another class.
            if (contentPart.isJsonPrimitive()) {
                content = new TextContent(contentPart.getAsString());
            } else {
                // An object content is handed to whatever adapter handles the mapped class. A
                // non-object, non-primitive content fails in getAsJsonObject with
                // IllegalStateException.
                content = context.deserialize(contentPart.getAsJsonObject(),
                        contentType);
            }

            return new ChatMessage(content, fingerprint, senderType, isMe,
                    origin, preview, timestamp, type, read, user);
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            // Wrapping collects every caught failure into a single JsonParseException type for
            // callers.
            throw new JsonParseException(e);
        }
    }
}
