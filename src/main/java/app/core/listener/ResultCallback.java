package app.core.listener;

import app.model.RemitResult;

/**
 * Told the result of a transaction: a result code, its message and the server's result.
 */
public interface ResultCallback {

    void onResult(String code, String message, RemitResult result);
}
