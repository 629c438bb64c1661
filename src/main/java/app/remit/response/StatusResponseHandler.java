package app.remit.response;

import android.content.Context;
import android.util.Log;

import com.android.volley.VolleyError;

import app.ui.attrs2.AppConfig;
import app.core.listener.ResponseListener;
import app.core.network.ApiRequest;
import app.core.network.VolleySingleton;
import app.core.prefs.PreferenceStore;
import f.b.a.c_2;
import f.b.a.i_2;
import f.b.a.j_2;
import f.b.a.k_2.a;
import f.b.a.k_2.b_2;

import java.util.Map;

import org.json.JSONObject;

/**
 * One shared instance; a new request() replaces the callback, so a reply goes to the listener from
 * the latest call.
 */
public class StatusResponseHandler implements b_2<String>, a {
    public static final String TAG = "n";
    public static StatusResponseHandler instance;
    public static PreferenceStore cache;
    public j_2 requestQueue;
    public Context context;

    public ResponseListener callback;

    public StatusResponseHandler(Context context) {
        this.context = context;
        requestQueue = VolleySingleton.getInstance(context).getRequestQueue();
    }

    /**
     * The first caller's context is kept; later contexts are ignored.
     */
    public static StatusResponseHandler getInstance(Context context) {
        if (instance == null) {
            instance = new StatusResponseHandler(context);
            cache = new PreferenceStore(context);
        }
        return instance;
    }

    @Override
    public void b(VolleyError error) {

        // Every failure gets this connection message, whatever the error was.
        callback.onStatus("ERROR", "Please Check The Internet Connection.. Internet Connection is slow.");


        if (AppConfig.debugEnabled)
            Log.e(TAG, "onErrorResponse  :: " + error.toString());
    }

    @Override
    public void a(String response) {

        try {

            // The body must be a single JSON object; an array other than "[]" fails in the
            // constructor and ends in "ERROR".
            if (!response.equals("null") && !response.equals("") && !response.equals("[]")) {
                JSONObject obj = new JSONObject(response);

                // Both keys are required; a missing one throws and the caller gets "ERROR".
                String status = obj.getString("status");
                String remark = obj.getString("remark");

                // SUCCESS and PENDING are renamed to "SIPAY" and "PIPAY"; any other status is
                // passed on unchanged with its remark.
                if (status.equals("SUCCESS")) {
                    callback.onStatus("SIPAY", remark);

                } else if (status.equals("PENDING")) {

                    callback.onStatus("PIPAY", remark);
                } else {

                    callback.onStatus(status, remark);


                }
            } else {

                callback.onStatus("ELSE", "Server not Responding!");
            }

        } catch (Exception ex) {

            // The raw body is passed along before the exception, so the failing reply can be seen
            // next to it.
            f.h.c.i.c_2.a().c(response);
            f.h.c.i.c_2.a().d(ex);
            callback.onStatus("ERROR", "Something wrong happening!!");

            if (AppConfig.debugEnabled)
                Log.e(TAG, ex.toString());
        }

        if (AppConfig.debugEnabled)
            Log.e(TAG, "Response  :: " + response);

    }


    public void request(ResponseListener cloCallback, String url, Map<String, String> body) {
        this.callback = cloCallback;

        i_2<String> request = new ApiRequest(url, body, this, this);

        if (AppConfig.debugEnabled)
            Log.e(TAG, url.toString() + body.toString());

        request.e0(new c_2(300000, 1, 1));
        // add our request object to a RequestQueue
        requestQueue.a(request);
    }
}
