package im.crisp.client.internal.network.model.outgoing;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.content.MessageContent;

/**
 * Stand-in for the chat SDK's outgoing message (the SDK is not served here): its kind and its
 * content.
 */
public class TextMessage {
    private final ChatMessage.MessageType type;
    private final MessageContent content;

    public TextMessage(ChatMessage.MessageType type, MessageContent content) {
        this.type = type;
        this.content = content;
    }

    public ChatMessage.MessageType getType() {
        return type;
    }

    public MessageContent getContent() {
        return content;
    }
}
