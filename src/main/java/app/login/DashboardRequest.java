/*
 * Base of the dashboard's singleton requests. sendRequest keeps the listener and URL, then queues
 * an ApiRequest on the shared Volley queue, with this object as both reply and error listener. A
 * SUCCESS reply runs the subclass's onSuccess hook and then reaches the listener under the code
 * given at construction; other status codes pass through as they are. Unparseable replies, hook
 * failures and HTTP errors become ERROR and are also recorded in Crashlytics.
 */
package app.login;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONObject;

import java.util.Map;

import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.VolleySingleton;
import app.ui.attrs2.AppConfig;

/**
 * What the dashboard's own requests (banners, call me, sign out) share: a reply
 * {statuscode, status, ...} whose SUCCESS is signalled under the request's own code.
 */
abstract class DashboardRequest implements Response.Listener<String>, Response.ErrorListener {

    private final RequestQueue requestQueue;
    private final String successCode;
    /**
     * One listener per instance: if a second sendRequest comes before the first reply arrives,
     * both replies go to the newer listener.
     */
    private ResponseListener callback;
    private String lastRequestKey = "blank";

    DashboardRequest(Context context, String successCode) {
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
        this.successCode = successCode;
    }

    /** Takes what a SUCCESS reply carries besides its status. */
    void onSuccess(JSONObject reply) throws Exception {
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject reply = new JSONObject(response);
            String statusCode = reply.getString("statuscode");
            if (statusCode.equals("SUCCESS")) {
                // The hook runs first, so what it stores is in place when the listener reacts; if
                // it throws, the listener hears ERROR instead.
                onSuccess(reply);
                callback.onResult(successCode, reply.getString("status"));
            } else {
                callback.onResult(statusCode, reply.getString("status"));
            }
        } catch (Exception e) {
            callback.onResult("ERROR", "Something wrong happening!!");
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequestKey + " " + response, e));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        NetworkResponse networkResponse = error.networkResponse;
        // 0 stands for no HTTP response, such as a timeout; Volley's own message is then shown, or
        // the text null if it has none. A 500, for example, falls to the last branch.
        int status = networkResponse == null ? 0 : networkResponse.statusCode;
        if (status == 404) callback.onResult("ERROR", AppConfig.notFoundMessage);
        else if (status == 503) callback.onResult("ERROR", AppConfig.maintenanceMessage);
        else if (status == 504) callback.onResult("ERROR", AppConfig.gatewayTimeoutMessage);
        else if (status == 0) callback.onResult("ERROR", String.valueOf(error.getMessage()));
        else callback.onResult("ERROR", AppConfig.internalServerErrorText);
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequestKey + " " + error, error));
    }

    public void sendRequest(ResponseListener callback, String url, Map<String, String> params) {
        this.callback = callback;
        lastRequestKey = url;
        ApiRequest apiRequest = new ApiRequest(url, params, this, this);
        // 300000 ms is the first attempt's timeout; Volley's default retry count and backoff
        // multiplier grow it for each retry.
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(apiRequest);
    }
}
