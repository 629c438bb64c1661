/*
 * Callback reporting a transfer outcome as result code, URL and JSON text.
 */
package payment.callback;

public interface TransferCallback {

    void onResult(int resultCode, String url, String json);


}
