package app.listener;

/**
 * Told the result of a server request: a result code and its message.
 */
public interface ResponseListener {

    void onResult(String code, String message);
}
