package im.crisp.client.internal.error;

/**
 * Stand-in for the chat SDK's error of the same name (the SDK is not served here): no website id
 * has been configured.
 */
public class WebsiteIdException extends Exception {
    public WebsiteIdException() {
        super("No website id configured");
    }
}
