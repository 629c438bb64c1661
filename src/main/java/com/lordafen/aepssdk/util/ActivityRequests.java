/*
 * Gives the mini statement screen's intent extra its key through the enum, so sender and reader
 * share the string that getKey returns.
 */
package com.lordafen.aepssdk.util;

/**
 * Extras of the mini statement screen.
 */
public final class ActivityRequests {

    public enum ExtraKey {
        PROCESS_AEPS_RESPONSE("processAepsResponse");

        private final String key;

        ExtraKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }
    }
}
