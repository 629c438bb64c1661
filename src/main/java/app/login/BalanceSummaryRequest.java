/*
 * Fetches a balance summary as a JSON object and reports the outcome to a ResponseListener as a
 * code and a message. sendRequest records the listener and URL, then queues an ApiRequest whose
 * success and error handlers are this object's onResponse and onErrorResponse. A fully parsed
 * reply is stored in the balance field and in AppState.balanceSummary, and the listener then
 * receives "RPD". Empty bodies, parse failures and HTTP errors each reach the listener under
 * "ELSE" or "ERROR" instead.
 */
package app.login;

import android.content.Context;
import android.util.Log;

import app.prefs.PreferenceStore;
import app.state.AppState;
import app.ui.attrs2.AppConfig;
import app.listener.ResponseListener;
import app.ui.attrs.model.BalanceSummary;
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

public class BalanceSummaryRequest implements Response.Listener<String>, Response.ErrorListener {

    public static final String TAG = "l0";
    public static BalanceSummaryRequest instance;
    public Context context;
    public RequestQueue requestQueue;
    public static PreferenceStore preferences;
    public BalanceSummary balance;
    public ResponseListener callback;
    // URL of the last request, attached to crash reports
    public String lastRequestKey = "blank";

    public static BalanceSummaryRequest getInstance(Context context) {
        // Only the first call constructs the instance and the static preferences; a context passed
        // later is not used.
        if (instance == null) {
            instance = new BalanceSummaryRequest(context);
            preferences =new PreferenceStore(context);
        }
        return instance;
    }

    public BalanceSummaryRequest(Context context) {
        this.context = context;
        // Requests are added to the queue obtained from VolleySingleton; none is created here.
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }



    @Override
    public void onResponse(String response) {
        try
        {
            // Cleared before parsing, so a reply that fails part way leaves this field blank, but
            // AppState.balanceSummary is not changed.
            balance =new BalanceSummary();
            if (response.equals("null") || response.equals("") || response.equals("[]"))
                callback.onResult("ELSE","Server not Responding!");
            else
            {
                // The body must be a JSON object. Text that is not JSON, or an array other than
                // "[]", throws and reaches the catch block.
                JSONObject jsonObject = new JSONObject(response);
                BalanceSummary balance =new BalanceSummary();
                // All twelve keys must be present. For example, a body lacking "diff" throws at
                // the last getString, the listener gets "ERROR", and the partly filled object is
                // discarded.
                balance.setUser(jsonObject.getString("user"));
                balance.setRolename(jsonObject.getString("Rolename"));
                balance.setOpeningBalance(jsonObject.getString("openingbal"));
                balance.setAddBalance(jsonObject.getString("addbalance"));
                balance.setBalanceTransfer(jsonObject.getString("baltransfer"));
                balance.setAddOldRefund(jsonObject.getString("addoldrefund"));
                balance.setCommission(jsonObject.getString("commission"));
                balance.setSurcharge(jsonObject.getString("surcharge"));
                balance.setTotalRecharge(jsonObject.getString("totalrecharge"));
                balance.setClosingBalance(jsonObject.getString("closingbalance"));
                balance.setExpectedClosing(jsonObject.getString("expectedclosing"));
                balance.setDiff(jsonObject.getString("diff"));
                this.balance =balance;
                // Published before the listener call, so the "RPD" handler can read the new
                // summary from AppState.
                AppState.balanceSummary =balance;
                callback.onResult("RPD","");
            }
        } catch (Exception e) {
            // The report pairs the last request URL with the raw body, so a crash report shows
            // which endpoint returned the text that failed to parse.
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
            // lost connection gets internalServerErrorText.
            if (networkResponse != null && networkResponse.data != null) {
                if(networkResponse.statusCode==404)callback.onResult("ERROR", AppConfig.notFoundMessage);
                else if(networkResponse.statusCode==500)callback.onResult("ERROR", AppConfig.genericErrorMessage);
                else if(networkResponse.statusCode==503)callback.onResult("ERROR",AppConfig.maintenanceMessage);
                else if(networkResponse.statusCode==504)callback.onResult("ERROR",AppConfig.gatewayTimeoutMessage);
                else callback.onResult("ERROR", AppConfig.internalServerErrorText);
                if(AppConfig.debugEnabled){Log.e(TAG,"onErrorResponse  :: "+error.getMessage());}
            }
            else callback.onResult("ERROR", AppConfig.internalServerErrorText);
        } catch (Exception e) {
            // Reached when a listener call above throws; the listener is then called again with
            // internalServerErrorText.
            e.printStackTrace();
            callback.onResult("ERROR", AppConfig.internalServerErrorText);
        }
        // Runs after the status handling. The URL comes from the most recent sendRequest, which
        // may differ from the failed request if another was sent meanwhile.
        FirebaseCrashlytics
                .getInstance()
                .recordException(new Exception(lastRequestKey + " " + error.toString()));
    }

    //This method would send request to server
    public void sendRequest(ResponseListener callback,String url,Map<String, String> params) {
        this.callback=callback;
        ApiRequest apiRequest=new ApiRequest(url, params, this, this);
        if(AppConfig.debugEnabled){Log.e(TAG,""+url.toString()+params.toString());}
        // Assigned before the request is queued, so it is set before either handler can run.
        lastRequestKey=url.toString();
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(
                300000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(apiRequest);
    }

}
