/*
 * Gives the transaction form the scan screen's extra keys and request code through one shared
 * IntentKeys instance. Every string key except actionKey returns a constant of
 * app.aeps.util.ActivityRequests, so both screens read and write the same strings.
 */
package app.aeps.sdk.util;

/**
 * Extras the transaction form hands the fingerprint scan screen and reads back from it; each key
 * is the one the scan screen uses.
 */
public final class ActivityRequests {

    public static final class IntentKeys {

        public static final IntentKeys INSTANCE = new IntentKeys();

        public static int requestCode() {
            // 100 differs from the codes 101 to 104 that the scan screen uses for its own
            // requests.
            return 100;
        }

        public String actionKey() {
            return "actionKey";
        }

        public String errorKey() {
            return app.aeps.util.ActivityRequests.errorKey;
        }

        public String deviceNameKey() {
            return app.aeps.util.ActivityRequests.deviceNameKey;
        }

        /**
         * The names differ across the two classes: bankKey returns SELECTED_BANK and
         * transactionModeKey returns authTypeKey.
         */
        public String bankKey() {
            return app.aeps.util.ActivityRequests.SELECTED_BANK;
        }

        public String transactionTypeKey() {
            return app.aeps.util.ActivityRequests.transactionTypeKey;
        }

        public String transactionModeKey() {
            return app.aeps.util.ActivityRequests.authTypeKey;
        }

        public String mobileKey() {
            return app.aeps.util.ActivityRequests.mobileNumberKey;
        }

        public String aadharKey() {
            return app.aeps.util.ActivityRequests.customerIdentifierKey;
        }

        public String amountKey() {
            return app.aeps.util.ActivityRequests.amountKey;
        }
    }
}
