/*
 * Sends a request whose reply is a JSON object with "statuscode" and "status", and passes that
 * pair to a ResponseListener. sendRequest wraps onResponse and onErrorResponse in lambdas that
 * assign the shared callback field just before calling them, because both handlers read only that
 * field. "SUCCESS" and "FAILED" pass the server's status text through. Any other code comes with a
 * fixed "Server not Responding!" message. Empty bodies, unparsable text and HTTP errors are
 * reported as "ELSE" or "ERROR".
 */
package app.login;

import android.content.Context;
import android.util.Log;

import app.prefs.PreferenceStore;
import app.ui.attrs2.AppConfig;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.VolleySingleton;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Map;

import org.json.JSONObject;

public class SimpleResultRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "l";
    public static SimpleResultRequest instance;
    public Context context;
    public RequestQueue requestQueue;
    public static PreferenceStore preferences;
    public ResponseListener callback;
    // URL of the last request, attached to crash reports
    public String lastRequestKey = "blank";

    /**
     * The instance and the static preferences are created on the first call only.
     */
    public static SimpleResultRequest getInstance(Context context) {
        if (instance == null) {
            instance = new SimpleResultRequest(context);
            preferences =new PreferenceStore(context);
        }
        return instance;
    }

    public SimpleResultRequest(Context context) {
        this.context = context;
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }



    @Override
    public void onResponse(String response) {
        try
        {
            // The exact bodies "null", "" and "[]" are treated as no reply and give "ELSE".
            if (response.equals("null") || response.equals("") || response.equals("[]"))
                callback.onResult("ELSE","Server not Responding!");
            else
            {
                // Both keys are required. A body such as {"statuscode":"SUCCESS"} throws at the
                // second getString, and the listener gets "ERROR".
                JSONObject jsonObject = new JSONObject(response);
                String statusCode=jsonObject.getString("statuscode");
                String statusMessage=jsonObject.getString("status");

                // The match is case sensitive, so "success" falls through to the last branch.
                if(statusCode.equals("SUCCESS")){

                    callback.onResult(statusCode,statusMessage);

                } else if(statusCode.equals("FAILED")){

                    callback.onResult(statusCode,statusMessage);

                } else{

                    // The server's code is still passed on, but its message is replaced. For
                    // example, {"statuscode":"PENDING","status":"queued"} gives ("PENDING",
                    // "Server not Responding!").
                    callback.onResult(statusCode,"Server not Responding!");

                }
            }
        } catch (Exception e) {
            // The crash report carries the last request URL and the raw body that failed to parse.
            callback.onResult("ERROR","Something wrong happening!!");
            if(AppConfig.debugEnabled){Log.e(TAG,""+e.toString());}
            FirebaseCrashlytics
                    .getInstance()
                    .recordException(new Exception(lastRequestKey+" "+response));
        }
        if(AppConfig.debugEnabled){Log.e(TAG,"Response  :: "+ response);}
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            if (networkResponse != null && networkResponse.data != null) {
                // Errors that carry a response body get a message by status code. A timeout or
                // lost connection gets internalServerErrorText. Every error is reported.
                if(networkResponse.statusCode==404)callback.onResult("ERROR",AppConfig.notFoundMessage);
                else if(networkResponse.statusCode==500)callback.onResult("ERROR",AppConfig.genericErrorMessage);
                else if(networkResponse.statusCode==503)callback.onResult("ERROR",AppConfig.maintenanceMessage);
                else if(networkResponse.statusCode==504)callback.onResult("ERROR",AppConfig.gatewayTimeoutMessage);
                else callback.onResult("ERROR",AppConfig.internalServerErrorText);
                if(AppConfig.debugEnabled){Log.e(TAG,"onErrorResponse  :: "+error.getMessage());}
            }
            else callback.onResult("ERROR",AppConfig.internalServerErrorText);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult("ERROR",AppConfig.internalServerErrorText);
        }
        // Recorded after the status handling, with the URL stored by the latest sendRequest call.
        FirebaseCrashlytics
                .getInstance()
                .recordException(new Exception(lastRequestKey + " " + error.toString()));
    }

    //This method would send request to server
    public void sendRequest(ResponseListener callback,String url,Map<String, String> params) {
        // Each reply goes to the listener passed with its own request.
        ApiRequest apiRequest=new ApiRequest(url, params,
                response -> { this.callback=callback; onResponse(response); },
                error -> { this.callback=callback; onErrorResponse(error); });
        if(AppConfig.debugEnabled){Log.e(TAG,""+url.toString()+params.toString());}
        // Updated at send time, unlike callback, which is set when a reply arrives. A crash report
        // can therefore carry the URL of a newer request than the one that failed.
        lastRequestKey=url.toString();
        // The first attempt waits up to 300000 ms, followed by Volley's default retries and
        // backoff multiplier.
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(apiRequest);
    }

}
