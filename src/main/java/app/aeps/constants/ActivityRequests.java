package app.aeps.constants;

/**
 * Keys of the arguments the AEPS dialogs are handed.
 */
public final class ActivityRequests {

    public enum IntentKeys {
        MESSAGE("message");

        private final String key;

        IntentKeys(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
