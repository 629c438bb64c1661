/*
 * Holds the SSL pinning settings: an on/off flag, the domain and a list of public key strings, all
 * supplied together through the constructor.
 */
package com.lordafen.aepssdk.util.config;

import java.util.List;

public final class SslPinningConfiguration {

    private final boolean checkSslPinning;

    private final String domain;

    private final List<String> publicKey;

    public SslPinningConfiguration(boolean checkSslPinning, String domain, List<String> publicKey) {
        this.checkSslPinning = checkSslPinning;
        this.domain = domain;
        // The list reference is stored as given, so later changes the caller makes to that list
        // show through getPublicKey.
        this.publicKey = publicKey;
    }


    public final boolean getCheckSslPinning() {
        return checkSslPinning;
    }

    public final String getDomain() {
        return domain;
    }

    public final List<String> getPublicKey() {
        return publicKey;
    }
}
