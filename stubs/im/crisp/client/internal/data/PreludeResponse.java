package im.crisp.client.internal.data;

/**
 * Stand-in for the chat SDK's prelude answer (the SDK is not served here): whether the chat is
 * enabled for the website and the version of its settings.
 */
public final class PreludeResponse {
    public boolean enabled;
    public long version;
}
