package im.crisp.client.internal.error;

/**
 * Stand-in for the chat SDK's error of the same name (the SDK is not served here).
 */
public class SocketDisabledException extends Exception {
    public SocketDisabledException(String message) {
        super(message);
    }
}
