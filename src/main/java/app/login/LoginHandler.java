package app.login;

import android.content.Context;
import android.util.Log;

import app.ui.attrs2.AppConfig;
import app.listener.ResponseListener;
import app.network.ApiRequest;
import app.network.VolleySingleton;
import app.session.PreferenceStore;

import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONObject;

import f.b.a.c_2;
import f.b.a.h_2;
import f.b.a.i_2;
import f.b.a.j_2;

public class LoginHandler implements f.b.a.k_2.b_2<String>, f.b.a.k_2.a {

    public static final String TAG = "x";

    public static LoginHandler instance;
    public static PreferenceStore session;

    public Context context;
    public ResponseListener callback;
    public j_2 requestQueue;
    public String lastRequest = "blank";

    public LoginHandler(Context context) {
        this.context = context;
        requestQueue = VolleySingleton.getInstance(this.context).getRequestQueue();
    }

    public static LoginHandler getInstance(Context context) {
        if (instance == null) {
            instance = new LoginHandler(context);
            session = new PreferenceStore(context);
        }
        return instance;
    }

    @Override
    public void b(VolleyError error) {


        try {
            h_2 networkResponse = error.d;
            if (networkResponse != null && networkResponse.b != null) {


                if (networkResponse.a == 404) {
                    callback.onResult("ERROR", AppConfig.notFoundMessage);
                } else if (networkResponse.a == 500) {
                    callback.onResult("ERROR", AppConfig.genericErrorMessage);
                } else if (networkResponse.a == 503) {
                    callback.onResult("ERROR", AppConfig.maintenanceMessage);
                } else if (networkResponse.a == 504) {
                    callback.onResult("ERROR", AppConfig.gatewayTimeoutMessage);
                } else {
                    callback.onResult("ERROR", AppConfig.internalServerErrorText);
                }
                if (AppConfig.debugEnabled) {
                    Log.e(TAG, "onErrorResponse  :: " + error.getMessage());
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult("ERROR", AppConfig.internalServerErrorText);
        }

        f.h.c.i.c_2.a().d(new Exception(lastRequest + " " + error.toString()));
    }

    @Override
    public void a(String response) {


        try {
            JSONObject data = new JSONObject(response);

            if (response.equals("null") || response.equals("") || response.equals("[]")) {
                callback.onResult("ELSE", "Server not Responding!");
            } else {
                String sc = data.getString("statuscode");
                String msg = data.getString("status");

                if (sc.equals("SUCCESS")) {
                    String apiToken = data.getString("apiToken");

                    session.saveLoginState("login", apiToken, session.getLoginData());

                    callback.onResult(sc, msg);

                } else if (sc.equals("FAILED")) {
                    callback.onResult(sc, msg);
                }
            }

        } catch (Exception e) {
            f.h.c.i.c_2.a().d(new Exception(lastRequest + " " + response));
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

        this.callback = responseListener;
        i_2<String> jsonReq1 = new ApiRequest(url, params, this, this);
        if (AppConfig.debugEnabled) {
            Log.e(TAG, url.toString() + params.toString());
        }
        lastRequest = url.toString();
        jsonReq1.e0(new c_2(300000, 1, 1f));
        requestQueue.a(jsonReq1);
    }
}
