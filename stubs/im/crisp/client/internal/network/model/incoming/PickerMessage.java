package im.crisp.client.internal.network.model.incoming;

import im.crisp.client.internal.data.ChatMessage;
import im.crisp.client.internal.data.MessageUser;
import im.crisp.client.internal.data.content.MessageContent;

import java.util.Date;
import java.util.List;

/**
 * Stand-in for the chat SDK's incoming message of the same name (the SDK is not served here).
 */
public class PickerMessage extends ChatMessage {
    public PickerMessage(MessageContent content, long fingerprint, SenderType from, boolean isMe,
              MessageOrigin origin, List<MessagePreview> preview, Date timestamp,
              MessageType type, boolean read, MessageUser user) {
        super(content, fingerprint, from, isMe, origin, preview, timestamp, type, read, user);
    }
}
