package im.crisp.client.internal.util;

/**
 * Stand-in for the chat SDK's client description (the SDK is not served here): the platform and
 * SDK version sent with the prelude request.
 */
public final class ClientHeaders {
    private static final String SDK_VERSION = "1.0";

    public static String get() {
        return "android;" + SDK_VERSION;
    }
}
