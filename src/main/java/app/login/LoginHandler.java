/*
 * Sends a login request through the shared Volley queue and turns the server's JSON or HTTP error
 * into a (code, message) call on a ResponseListener. requestLogin stores the listener and request
 * URL in fields, then enqueues an ApiRequest that calls back into this object's onResponse and
 * onErrorResponse. On a SUCCESS reply the returned apiToken is saved through the static
 * PreferenceStore. Because callback and lastRequest are single fields, a second requestLogin made
 * before the first reply arrives sends both replies to the newer listener.
 */
package app.login;

import android.content.Context;
import android.util.Log;

import app.ui.attrs2.AppConfig;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.VolleySingleton;
import app.prefs.PreferenceStore;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

import org.json.JSONObject;

public class LoginHandler implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "x";

    /**
     * Shared by all callers; session is only created inside getInstance, so the SUCCESS path of
     * onResponse needs getInstance to have run at least once.
     */
    public static LoginHandler instance;
    public static PreferenceStore session;

    public Context context;
    public ResponseListener callback;
    public RequestQueue requestQueue;
    public String lastRequest = "blank";

    public LoginHandler(Context context) {
        this.context = context;
        requestQueue = VolleySingleton.getInstance(this.context).getRequestQueue();
    }

    /**
     * Only the first call's context is kept; later calls return the same instance and ignore their
     * argument.
     */
    public static LoginHandler getInstance(Context context) {
        if (instance == null) {
            instance = new LoginHandler(context);
            session = new PreferenceStore(context);
        }
        return instance;
    }

    @Override
    public void onErrorResponse(VolleyError error) {


        try {
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null && networkResponse.data != null) {


                // The status code picks the message, e.g. 503 gives maintenanceMessage and 401
                // falls to internalServerErrorText.
                if (networkResponse.statusCode == 404) {
                    callback.onResult("ERROR", AppConfig.notFoundMessage);
                } else if (networkResponse.statusCode == 500) {
                    callback.onResult("ERROR", AppConfig.genericErrorMessage);
                } else if (networkResponse.statusCode == 503) {
                    callback.onResult("ERROR", AppConfig.maintenanceMessage);
                } else if (networkResponse.statusCode == 504) {
                    callback.onResult("ERROR", AppConfig.gatewayTimeoutMessage);
                } else {
                    callback.onResult("ERROR", AppConfig.internalServerErrorText);
                }
                if (AppConfig.debugEnabled) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }

            } else {
                // With no HTTP body, such as a timeout or no connection, the generic text is used.
                callback.onResult("ERROR", AppConfig.internalServerErrorText);
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult("ERROR", AppConfig.internalServerErrorText);
        }

        // Runs after the listener call on every error path and carries the URL of the last request
        // to locate the failure.
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + error.toString()));
    }

    @Override
    public void onResponse(String response) {


        try {
            // These exact bodies are reported as "ELSE" without any attempt to parse them.
            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                callback.onResult("ELSE", "Server not Responding!");
            } else {
                JSONObject data = new JSONObject(response);
                // Missing statuscode or status makes getString throw, and the catch reports
                // "ERROR" with the exception text.
                String sc = data.getString("statuscode");
                String msg = data.getString("status");

                if (sc.equals("SUCCESS")) {
                    String apiToken = data.getString("apiToken");

                    // Keeps the stored login data and only replaces the state and token.
                    session.saveLoginState("login", apiToken, session.getLoginData());

                    callback.onResult(sc, msg);

                } else if (sc.equals("FAILED")) {
                    callback.onResult(sc, msg);
                } else {
                    // Any other code, e.g. "PENDING", is reported as "ERROR" with the server's
                    // status text.
                    callback.onResult("ERROR", msg);
                }
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequest + " " + response));
            callback.onResult("ERROR", e.toString());
            if (AppConfig.debugEnabled) {
                Log.e(TAG, e.toString());
            }
        }

        if (AppConfig.debugEnabled) {
            Log.e(TAG, "Response  :: " + response);
        }
    }

    public void requestLogin(ResponseListener responseListener, String url, final Map<String, String> params) {

        // Overwrites any earlier listener, so only the latest caller hears back.
        this.callback = responseListener;
        Request<String> request = new ApiRequest(url, params, this, this);
        if (AppConfig.debugEnabled) {
            Log.e(TAG, url.toString() + params.toString());
        }
        lastRequest = url.toString();
        // Volley takes the timeout in milliseconds, so each attempt may wait up to 300 seconds
        // before the default retries.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(request);
    }
}
