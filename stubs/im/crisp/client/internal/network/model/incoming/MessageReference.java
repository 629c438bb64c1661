package im.crisp.client.internal.network.model.incoming;

import im.crisp.client.internal.data.content.MessageContent;

/**
 * Stand-in for the chat SDK's reference to a stored message (the SDK is not served here): the
 * fingerprint of the message and its new content.
 */
public class MessageReference {
    public final long fingerprint;
    public final MessageContent content;

    public MessageReference(long fingerprint, MessageContent content) {
        this.fingerprint = fingerprint;
        this.content = content;
    }
}
