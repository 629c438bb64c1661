/*
 * Queries the status of a transaction through Volley and passes a code and a remark to the
 * caller's ResponseListener. request() queues an ApiRequest whose lambdas store the caller's
 * listener in the shared field before delegating. onResponse parses the body as one JSON object
 * and maps status "SUCCESS" to "SIPAY" and "PENDING" to "PIPAY", passing any other status through
 * as it is. Network errors all get one fixed message, while parse failures are sent to Crashlytics
 * with the raw body.
 */
package app.remit.response;

import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ui.attrs2.AppConfig;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.VolleySingleton;
import app.prefs.PreferenceStore;

import java.util.Map;

import org.json.JSONObject;

/**
 * One shared instance; each reply goes to the listener passed with its own request().
 */
public class StatusResponseHandler implements Response.Listener<String>, Response.ErrorListener {
    public static final String TAG = "n";
    public static StatusResponseHandler instance;
    public static PreferenceStore session;
    public RequestQueue requestQueue;
    public Context context;

    /**
     * Set by the reply lambdas from the listener passed to request(), just before onResponse or
     * onErrorResponse reads it.
     */
    public ResponseListener callback;

    public StatusResponseHandler(Context context) {
        this.context = context;
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    public static StatusResponseHandler getInstance(Context context) {
        if (instance == null) {
            instance = new StatusResponseHandler(context);
            session = new PreferenceStore(context);
        }
        return instance;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        // The status code and cause are not inspected, so a 404, a 500 and a timeout all give the
        // same message and no Crashlytics report.
        callback.onResult("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");


        if (AppConfig.debugEnabled)
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
    }

    @Override
    public void onResponse(String response) {

        try {

            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                // Parsed directly as an object, not wrapped as in the balance handler, so a body
                // like [{...}] throws and becomes ERROR.
                JSONObject obj = new JSONObject(response);

                // A missing "status" or "remark" key throws JSONException, which sends the reply
                // to the catch block.
                String status = obj.getString("status");
                String remark = obj.getString("remark");

                // The match is case-sensitive: "success" does not map to "SIPAY" and is passed
                // through unchanged by the last branch.
                if (status.equals("SUCCESS")) {
                    callback.onResult("SIPAY", remark);

                } else if (status.equals("PENDING")) {

                    callback.onResult("PIPAY", remark);
                } else {

                    // Any status other than the two mapped ones goes out as the code itself, so
                    // callers must be ready for arbitrary server strings.
                    callback.onResult(status, remark);


                }
            } else {

                callback.onResult("ELSE", "Server not Responding!");
            }

        } catch (Exception ex) {

            // The raw body is logged first so the exception report that follows carries it as
            // context.
            FirebaseCrashlytics.getInstance().log(response);
            FirebaseCrashlytics.getInstance().recordException(ex);
            callback.onResult("ERROR", "Something wrong happening!!");

            if (AppConfig.debugEnabled)
                Log.e(TAG, ex.toString());
        }

        if (AppConfig.debugEnabled)
            Log.e(TAG, "Response  :: " + response);

    }


    /**
     * Unlike the balance handler, no url is kept for error reports and no flow listener is called;
     * replies reach only the given listener.
     */
    public void request(ResponseListener callback, String url, Map<String, String> body) {
        Request<String> request = new ApiRequest(url, body,
                response -> { this.callback = callback; onResponse(response); },
                error -> { this.callback = callback; onErrorResponse(error); });

        if (AppConfig.debugEnabled)
            Log.e(TAG, url.toString() + body.toString());

        // Same timing as the balance request: 300 s for the first attempt and 600 s for the single
        // default retry.
        request.setRetryPolicy(new DefaultRetryPolicy(300000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // add our request object to a RequestQueue
        requestQueue.add(request);
    }
}
