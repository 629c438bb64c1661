package im.crisp.client.internal.cache;

import im.crisp.client.internal.data.ChatMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the chat SDK's message cache (the SDK is not served here): the messages of the
 * conversation in memory, by fingerprint.
 */
public final class MessageStore {
    private static final MessageStore INSTANCE = new MessageStore();

    private final Map<Long, ChatMessage> messages = new ConcurrentHashMap<>();

    public static MessageStore getInstance() {
        return INSTANCE;
    }

    public void add(ChatMessage message) {
        messages.put(message.fingerprint, message);
    }

    public ChatMessage getByFingerprint(long fingerprint) {
        return messages.get(fingerprint);
    }
}
