package im.crisp.client.internal.data;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import im.crisp.client.internal.data.content.MessageContent;
import im.crisp.client.internal.data.content.TextContent;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Date;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the chat SDK's message (the SDK is not served here): one chat message as the
 * im.crisp.client.gson adapters build it, with the members they call.
 */
public class ChatMessage {
    public static final Type PREVIEW_LIST_TYPE = new TypeToken<List<MessagePreview>>() {}.getType();

    public final MessageContent content;
    public final long fingerprint;
    public final SenderType from;
    public final boolean isMe;
    public final MessageOrigin origin;
    public final List<MessagePreview> preview;
    public final Date timestamp;
    public final MessageType type;
    public final boolean read;
    public final MessageUser user;

    public ChatMessage(MessageContent content, long fingerprint, SenderType from, boolean isMe,
                       MessageOrigin origin, List<MessagePreview> preview, Date timestamp,
                       MessageType type, boolean read, MessageUser user) {
        this.content = content;
        this.fingerprint = fingerprint;
        this.from = from;
        this.isMe = isMe;
        this.origin = origin;
        this.preview = preview;
        this.timestamp = timestamp;
        this.type = type;
        this.read = read;
        this.user = user;
    }

    public MessageType getType() {
        return type;
    }

    /** Who wrote the message. */
    public enum SenderType {
        @SerializedName("user") USER,
        @SerializedName("operator") OPERATOR
    }

    /** Where the message came from ("chat", "email", "urn:..."), kept as its text. */
    public static final class MessageOrigin {
        private final String value;

        public MessageOrigin(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** A link preview shown under a message. */
    public static final class MessagePreview {
    }

    /** The kinds of message; the JSON names are the lower-case words. */
    public enum MessageType {
        @SerializedName("text") TEXT,
        @SerializedName("file") FILE,
        @SerializedName("animation") ANIMATION,
        @SerializedName("audio") AUDIO,
        @SerializedName("picker") PICKER,
        @SerializedName("field") FIELD;

        /** The content class of each kind; kinds other than text keep only the base content. */
        public static final Map<MessageType, Class<? extends MessageContent>> TYPE_TO_CLASS;

        static {
            Map<MessageType, Class<? extends MessageContent>> map = new EnumMap<>(MessageType.class);
            for (MessageType type : values()) {
                map.put(type, MessageContent.class);
            }
            map.put(TEXT, TextContent.class);
            TYPE_TO_CLASS = Collections.unmodifiableMap(map);
        }
    }
}
