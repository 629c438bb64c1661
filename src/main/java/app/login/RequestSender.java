/*
 * Singleton client for requests whose SUCCESS reply carries an opcode. sendRequest stores the
 * listener and URL and queues an ApiRequest on the shared Volley queue, and the reply comes back
 * to this object. Each outcome, from an empty-looking body to an HTTP failure, becomes a code and
 * message for the one stored listener, and failures are also recorded in Crashlytics.
 */
package app.login;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

import org.json.JSONObject;

import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.VolleySingleton;
import app.ui.attrs2.AppConfig;

/**
 * Shared client of the operator lookup: a reply {statuscode, status, opcode} with SUCCESS is
 * signalled as "OPCODE" with the operator code (empty when no operator serves the number).
 */
public class RequestSender implements Response.Listener<String>, Response.ErrorListener {

    public static RequestSender instance;
    public RequestQueue requestQueue;
    public ResponseListener callback;
    public String lastRequestKey = "blank";

    public static RequestSender getInstance(Context context) {
        if (instance == null) {
            instance = new RequestSender(context);
        }
        return instance;
    }

    /**
     * Public, so callers can also build instances apart from the shared one, each with its own
     * listener.
     */
    public RequestSender(Context context) {
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    @Override
    public void onResponse(String response) {
        try {
            // The literal bodies null, empty text and [] count as no answer and give ELSE without
            // parsing.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                callback.onResult("ELSE", "Server not Responding!");
            } else {
                JSONObject jsonObject = new JSONObject(response);
                String statusCode = jsonObject.getString("statuscode");
                if (statusCode.equals("SUCCESS")) {
                    // The message slot carries the opcode itself, not the status text.
                    callback.onResult("OPCODE", jsonObject.getString("opcode"));
                } else {
                    callback.onResult(statusCode, jsonObject.getString("status"));
                }
            }
        } catch (Exception e) {
            // The recorded exception has no cause, so only the URL and body are logged, not the
            // parse error.
            callback.onResult("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequestKey + " " + response));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        // A response without body data is treated like no response and gives
        // internalServerErrorText, as do statuses not listed below.
        if (networkResponse != null && networkResponse.data != null) {
            if (networkResponse.statusCode == 404) callback.onResult("ERROR", AppConfig.notFoundMessage);
            else if (networkResponse.statusCode == 500) callback.onResult("ERROR", AppConfig.genericErrorMessage);
            else if (networkResponse.statusCode == 503) callback.onResult("ERROR", AppConfig.maintenanceMessage);
            else if (networkResponse.statusCode == 504) callback.onResult("ERROR", AppConfig.gatewayTimeoutMessage);
            else callback.onResult("ERROR", AppConfig.internalServerErrorText);
        } else callback.onResult("ERROR", AppConfig.internalServerErrorText);
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequestKey + " " + error.toString()));
    }

    public void sendRequest(ResponseListener callback, String url, Map<String, String> params) {
        this.callback = callback;
        ApiRequest apiRequest = new ApiRequest(url, params, this, this);
        lastRequestKey = url;
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(apiRequest);
    }
}
