package im.crisp.client.internal.data;

/**
 * Stand-in for the chat SDK's conversation extras (the SDK is not served here): only the two
 * state enums that im.crisp.client.gson reads and writes.
 */
public final class ConversationExtras {
    public static final class ConversationState {
        /** How the visitor is asked to identify. */
        public enum IdentityType {
            EMAIL, PHONE, PROVIDED_OR_NOT_REQUIRED, UNDECIDED
        }

        /** Whether the waiting game may still be offered. */
        public enum GameStatus {
            POSSIBLE, ALREADY_PLAYED_OR_DECLINED
        }
    }
}
