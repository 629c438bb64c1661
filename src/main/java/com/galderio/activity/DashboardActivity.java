package com.galderio.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galderio.R;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ApiRequest;
import app.network.VolleySingleton;
import app.prefs.PreferenceStore;
import app.state.AppState;
import app.ui.attrs.model.OperatorItem;
import app.ui.attrs2.AppConfig;

/**
 * The dashboard's host screen, opened once the user is signed in. It fetches the operators every
 * service screen picks from.
 */
public class DashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        fetchOperators();
    }

    private void fetchOperators() {
        Map<String, String> params = new HashMap<>();
        params.put(AppConfig.apiTokenKey, new PreferenceStore(this).getApiToken());
        params.put(AppConfig.formatKey, AppConfig.jsonKey);
        VolleySingleton.getInstance(this).getRequestQueue().add(new ApiRequest(AppConfig.operatorsUrl, params,
                response -> {
                    try {
                        JSONArray list = new JSONArray(response);
                        List<OperatorItem> operators = new ArrayList<>();
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject each = list.getJSONObject(i);
                            OperatorItem operator = new OperatorItem();
                            operator.setOperatorCode(each.getString("operatorcode"));
                            operator.setOperatorName(each.getString("operatorname"));
                            operator.setOperatorLogo(each.getString("operatorlogo"));
                            operator.setOperatorInfo(each.getString("operatorinfo"));
                            operator.setActiveStatus(each.getString("activestatus"));
                            operator.setServiceType(each.getString("servicetype"));
                            operators.add(operator);
                        }
                        AppState.operatorList = operators;
                    } catch (JSONException e) {
                        FirebaseCrashlytics.getInstance().recordException(new Exception(AppConfig.operatorsUrl + " " + response, e));
                    }
                },
                error -> FirebaseCrashlytics.getInstance().recordException(error)));
    }
}
