/*
 * Sends balance requests through Volley and turns each reply into a RemitResult handed to the
 * caller's ResultCallback. request() takes the flow listener from AppConfig, records the url and
 * queues an ApiRequest. Its reply lambdas store their callback in the shared field and then call
 * onResponse or onErrorResponse, which read it. A good reply is copied field by field into a fresh
 * RemitResult, passed to the callback with the code "RVB0", then sent to the flow listener with
 * the shared session. Errors become fixed messages and are reported to Crashlytics tagged with the
 * last url.
 */
package app.remit.response;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui.attrs2.AppConfig;
import app.core.listener.ResultCallback;
import app.listener.StatusListener;
import app.model.RemitResult;
import app.network.ApiRequest;
import app.network.VolleySingleton;
import app.prefs.PreferenceStore;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One shared instance serves every balance request, so lastRequestKey always belongs to the most
 * recent request() call; each reply goes to the callback passed with its own request().
 */
public class BalanceResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "m";
    public static BalanceResponseHandler instance;
    /**
     * Static, so every caller shares the single PreferenceStore built by the first getInstance()
     * call.
     */
    public static PreferenceStore session;
    public RequestQueue requestQueue;
    public Context context;
    /**
     * Reads "blank" until the first request() replaces it with a url.
     */
    public String lastRequestKey = "blank";
    /**
     * Overwritten by each reply lambda just before it calls the handler, so onResponse and
     * onErrorResponse read it only after that assignment.
     */
    public ResultCallback callback;
    /**
     * A new RemitResult on each non-empty reply; it still holds the last parsed reply after the
     * callbacks return.
     */
    public RemitResult responseData;


    /**
     * Reassigned on each request(); when it is null, the reply skips the onFlowResult step.
     */
    public StatusListener resultHandler;

    public BalanceResponseHandler(Context context) {
        this.context = context;
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    /**
     * Only the first call's context is kept; session is created only here, together with that first
     * instance.
     */
    public static BalanceResponseHandler getInstance(Context context) {
        if (instance == null) {
            instance = new BalanceResponseHandler(context);
            session = new PreferenceStore(context);
        }
        return instance;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // An error that carries a response gets a message by status code; a timeout or lost
        // connection gets internalServerErrorText.
        try
        {
            NetworkResponse response = error.networkResponse;
            if (response != null && response.data != null) {
                // Example: a 503 reply yields maintenanceMessage, while a 401 falls to the default
                // and yields internalServerErrorText.
                switch (response.statusCode) {
                    case 404:

                        callback.onResult("ERROR", AppConfig.notFoundMessage, null);
                        break;
                    case 500:

                        callback.onResult("ERROR", AppConfig.genericErrorMessage, null);
                        break;
                    case 503:
                        callback.onResult("ERROR", AppConfig.maintenanceMessage, null);
                        break;
                    case 504:
                        callback.onResult("ERROR", AppConfig.gatewayTimeoutMessage, null);
                        break;
                    default:
                        callback.onResult("ERROR", AppConfig.internalServerErrorText, null);
                        break;
                }

                // Logged only on this branch, where the error carried a response with a body.
                if (AppConfig.debugEnabled)
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());

            } else {
                callback.onResult("ERROR", AppConfig.internalServerErrorText, null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            callback.onResult("ERROR", AppConfig.internalServerErrorText, null);
        }

        // Runs on every error, including when the try block threw; the text starts with the url
        // of the last request.
        FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequestKey + " " + error.toString()));

    }


    @Override
    public void onResponse(String response) {
        try {
            // A body of "null", "" or "[]" counts as no data and gets "ELSE". A null body throws
            // on equals, so it reaches the catch and is reported as ERROR.
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {

                // The body is wrapped in brackets, so {"reqid":"7",...} becomes a one-element
                // array and the loop runs once. A body that is already an array, such as [{...}],
                // becomes [[{...}]], and getJSONObject(0) then throws, which sends the reply to
                // the ERROR path.
                JSONArray messages = new JSONArray("[" + response + "]");

                responseData = new RemitResult();

                // Each pass writes into the same RemitResult, so with several objects the last
                // one's values win.
                for (int x = 0; x < messages.length(); x++) {

                    JSONObject obj = messages.getJSONObject(x);


                    // getString throws when any of these seven keys is missing, so one absent key
                    // turns the whole reply into ERROR and records the url plus the raw body.
                    responseData.setReqId(obj.getString("reqid"));
                    responseData.setStatus(obj.getString("status"));
                    responseData.setRemark(obj.getString("remark"));
                    responseData.setBalance(obj.getString("balance"));
                    responseData.setMn(obj.getString("mn"));
                    responseData.setField1(obj.getString("field1"));
                    responseData.setEc(obj.getString("ec"));
                }

                callback.onResult("RVB0", responseData.getMessage(), responseData);

                // The callback runs first; if it throws, onFlowResult is skipped and the catch
                // block reports ERROR.
                if (this.resultHandler != null) {

                    // Passes the shared static session and the literal arguments "1" and "2"
                    // unchanged.
                    resultHandler.onFlowResult(session, responseData, "1", "2");
                }

            } else {

                callback.onResult("ELSE", "Server not Responding!", null);
            }

        } catch (Exception ex) {

            callback.onResult("ERROR", "Something wrong happening!!", null);
            FirebaseCrashlytics.getInstance().recordException(new Exception(lastRequestKey + " " + response));

            if (AppConfig.debugEnabled)
                Log.e(TAG, ex.toString());
        }

        // Runs after both the success and the failure path, so debug builds log every raw body.
        if (AppConfig.debugEnabled)
            Log.e(TAG, "Response  :: " + response);

    }


    /**
     * Order matters: the flow listener and lastRequestKey are set before the request is queued, so
     * the reply paths can read both.
     */
    public void request(ResultCallback callback, String url, Map<String, String> body) {
        this.resultHandler = AppConfig.apiClientSecondary;


        // Each lambda captures this call's callback, so a reply goes to the caller that made that
        // request, even though the field it passes through is shared.
        Request<String> request = new ApiRequest(url, body,
                response -> { this.callback = callback; onResponse(response); },
                error -> { this.callback = callback; onErrorResponse(error); });

        if (AppConfig.debugEnabled)
            Log.e(TAG, url.toString() + body.toString());

        // Set before queueing so both reply paths can tag their reports with this url.
        lastRequestKey = url.toString();

        // Volley's defaults give one retry with a backoff multiplier of 1, so the first attempt
        // waits 300000 ms (5 min) and the retry waits 300000 + 300000 × 1 = 600000 ms before the
        // error listener fires.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // add our request object to a RequestQueue
        requestQueue.add(request);
    }
}
