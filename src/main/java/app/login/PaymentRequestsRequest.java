/*
 * Loads pending payment requests as a JSON array and turns each element into a PaymentRequestItem
 * for a ResponseListener. sendRequest keeps the listener and URL and queues an ApiRequest whose
 * handlers are this object's onResponse and onErrorResponse. A parsed list replaces
 * AppState.paymentRequests and the listener gets "REQ" with "Load". An empty reply also replaces
 * AppState, with an empty list, and reports "ELSE" with "No Payment Requests". Parse failures and
 * HTTP errors report "ERROR" and leave AppState alone.
 */
package app.login;

import android.content.Context;
import android.util.Log;

import app.prefs.PreferenceStore;
import app.state.AppState;
import app.ui.attrs2.AppConfig;
import app.listener.ResponseListener;
import app.ui.attrs.model.PaymentRequestItem;
import app.network.ApiRequest;
import app.network.VolleySingleton;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PaymentRequestsRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "n0";
    public static PaymentRequestsRequest instance;
    public Context context;
    public RequestQueue requestQueue;
    public static PreferenceStore preferences;
    public List<PaymentRequestItem> paymentRequests;
    public ResponseListener callback;
    // URL of the last request, attached to crash reports
    public String lastRequestKey = "blank";

    /**
     * The first call creates the instance and the static preferences; later calls return it
     * unchanged.
     */
    public static PaymentRequestsRequest getInstance(Context context) {
        if (instance == null) {
            instance = new PaymentRequestsRequest(context);
            preferences =new PreferenceStore(context);
        }
        return instance;
    }

    public PaymentRequestsRequest(Context context) {
        this.context = context;
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }



    @Override
    public void onResponse(String response) {
        try
        {
            // A new list for each reply; the empty-reply branch below publishes it as it is.
            paymentRequests =new ArrayList<>();
            if (response.equals("null") || response.equals("") || response.equals("[]"))
            {
                // On "null", "" or "[]" the screen state is cleared to an empty list before the
                // listener runs, so items from an earlier load do not remain.
                AppState.paymentRequests = paymentRequests;
                callback.onResult("ELSE","No Payment Requests");

            }
            else
            {
                // Anything else must parse as a JSON array, so a JSON object body ends in the
                // catch block.
                JSONArray entries = new JSONArray(response);
                for (int i=0;i<entries.length();i++) {
                    JSONObject oneObject = entries.getJSONObject(i);
                    PaymentRequestItem item= new PaymentRequestItem();
                    // Each element needs all eleven keys. If, say, the third element lacks
                    // "bankid", the loop stops there, the two items already built are discarded,
                    // and the listener gets "ERROR".
                    item.setPrid(oneObject.getString("prid"));
                    item.setUsername(oneObject.getString("username"));
                    item.setName(oneObject.getString("name"));
                    item.setPaymentMode(oneObject.getString("paymentmode"));
                    item.setPaymentModeId(oneObject.getString("paymentmodeid"));
                    item.setTimestamp(oneObject.getString("timestamp"));
                    item.setType(oneObject.getString("type"));
                    item.setAmount(oneObject.getString("amt"));
                    item.setBankId(oneObject.getString("bankid"));
                    item.setBank(oneObject.getString("bank"));
                    item.setAccountNumber(oneObject.getString("accountnumber"));

                    paymentRequests.add(item);
                }
                // Assigned only after the loop completes, so a failed parse never leaves a partial
                // list in AppState.
                AppState.paymentRequests =paymentRequests;
                callback.onResult("REQ","Load");
            }
        } catch (Exception e) {
            // The URL and raw body are reported together, so a crash report shows what text broke
            // the parse.
            callback.onResult("ERROR","Something wrong happening!!");
            FirebaseCrashlytics
                    .getInstance()
                    .recordException(new Exception(lastRequestKey + " " + response));
            if(AppConfig.debugEnabled){Log.e(TAG,""+e.toString());}
        }
        if(AppConfig.debugEnabled){Log.e(TAG,"Response  :: "+ response);}
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            NetworkResponse networkResponse = error.networkResponse;
            // Errors that carry a response body get a message by status code. A timeout or
            // lost connection gets internalServerErrorText. Every error is reported.
            if (networkResponse != null && networkResponse.data != null) {
                if(networkResponse.statusCode==404)callback.onResult("ERROR",AppConfig.notFoundMessage);
                else if(networkResponse.statusCode==500)callback.onResult("ERROR",AppConfig.genericErrorMessage);
                else if(networkResponse.statusCode==503)callback.onResult("ERROR",AppConfig.maintenanceMessage);
                else if(networkResponse.statusCode==504)callback.onResult("ERROR",AppConfig.gatewayTimeoutMessage);
                else callback.onResult("ERROR",AppConfig.internalServerErrorText);
                if(AppConfig.debugEnabled){Log.e(TAG,"onErrorResponse  :: "+error.getMessage());}
            }
            else callback.onResult("ERROR",AppConfig.internalServerErrorText);
        } catch (Exception e) {
            // If a listener call above throws, this calls the listener once more with
            // internalServerErrorText.
            e.printStackTrace();
            callback.onResult("ERROR",AppConfig.internalServerErrorText);
        }
        // Recorded after the status handling, with the URL from the latest sendRequest.
        FirebaseCrashlytics
                .getInstance()
                .recordException(new Exception(lastRequestKey + " " + error.toString()));
    }

    //This method would send request to server
    public void sendRequest(ResponseListener callback,String url,Map<String, String> params) {
        // One listener field serves all requests, so the most recent caller receives the reply.
        this.callback=callback;
        ApiRequest apiRequest=new ApiRequest(url, params, this, this);
        if(AppConfig.debugEnabled){Log.e(TAG,""+url.toString()+params.toString());}
        lastRequestKey=url.toString();
        // 300000 ms before the first timeout, plus Volley's default retry count and backoff
        // multiplier.
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(apiRequest);
    }

}
