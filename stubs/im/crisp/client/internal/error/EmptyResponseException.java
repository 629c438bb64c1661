package im.crisp.client.internal.error;

/**
 * Stand-in for the chat SDK's error of the same name (the SDK is not served here).
 */
public class EmptyResponseException extends Exception {
    public EmptyResponseException(String message) {
        super(message);
    }
}
