package im.crisp.client.internal.data;

/**
 * Stand-in for the chat SDK's message author (the SDK is not served here): a user with a
 * nickname and id, or the website itself.
 */
public final class MessageUser {
    public final String nickname;
    public final String userId;
    public final boolean website;

    public MessageUser(String nickname, String userId) {
        this(nickname, userId, false);
    }

    private MessageUser(String nickname, String userId, boolean website) {
        this.nickname = nickname;
        this.userId = userId;
        this.website = website;
    }

    /** The author of messages the website sends on its own. */
    public static MessageUser createWebsite() {
        return new MessageUser(null, null, true);
    }
}
