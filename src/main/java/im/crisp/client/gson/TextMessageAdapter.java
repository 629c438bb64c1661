/*
 * Serializes an outgoing TextMessage with GSON's own adapter through DelegatingTypeAdapter. For
 * TEXT messages it then replaces the content field with the bare text string. Reading adds nothing
 * to the delegate's result.
 */
package im.crisp.client.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.content.TextContent;
import im.crisp.client.internal.network.model.outgoing.TextMessage;

/**
 * {@link TextMessage} parser
 */
public final class TextMessageAdapter extends DelegatingTypeAdapter<TextMessage> {
    public TextMessageAdapter() {
        super(TextMessage.class);
    }

    @Override
    public void writeExtras(TextMessage value, JsonElement json) {
        // Other message types keep the content the delegate wrote; the cast below assumes TEXT
        // messages carry TextContent.
        if (value.getType() == ChatMessage.MessageType.TEXT) {
            // need to insert text
            JsonObject objectPart = json.getAsJsonObject();
            // add overwrites any existing content entry, so the server receives a plain string
            // such as "hi".
            objectPart.add("content", new JsonPrimitive(
                    ((TextContent)value.getContent()).getText()));
        }
    }

    @Override
    public void readExtras(JsonElement json, TextMessage value) {
        // nothing to do
    }
}
