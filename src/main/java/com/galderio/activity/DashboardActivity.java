/*
 * Host screen after sign-in. On a fresh start it adds HomeFragment. Each time it is created it
 * asks the server for the operators list and puts the parsed list in AppState.operatorList for the
 * service screens. Sign out is handed to AppConfig.apiClientSecondary with the "log" flow.
 */
package com.galderio.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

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

import app.home.HomeFragment;
import app.network.ApiRequest;
import app.network.VolleySingleton;
import app.prefs.PreferenceStore;
import app.state.AppState;
import app.ui.attrs.model.OperatorItem;
import app.ui.attrs2.AppConfig;

/**
 * The dashboard's host screen, opened once the user is signed in: it holds the dashboard, offers
 * sign out, and fetches the operators every service screen picks from.
 */
public class DashboardActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // After a rotation or a restore, the FragmentManager puts back the fragment it already
        // had. Adding it again would stack a second HomeFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.dashboard_container, new HomeFragment())
                    .commit();
        }
        // Runs on every creation, rotations included, so the operator list is fetched again each
        // time.
        fetchOperators();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dashboard, menu);
        return true;
    }

    /** Sign out goes through the dashboard's own log path, which the server answers with LOGOUT. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // If apiClientSecondary is null, the item falls through to the default handling and
        // nothing is signed out.
        if (item.getItemId() == R.id.sign_out && AppConfig.apiClientSecondary != null) {
            AppConfig.apiClientSecondary.onFlowResult(null, null, "log", null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void fetchOperators() {
        Map<String, String> params = new HashMap<>();
        // The token comes from PreferenceStore, and it is "" if none was ever saved.
        params.put(AppConfig.apiTokenKey, new PreferenceStore(this).getApiToken());
        params.put(AppConfig.formatKey, AppConfig.jsonKey);
        // Volley calls both listeners on the main thread, so the list swap below needs no locking.
        VolleySingleton.getInstance(this).getRequestQueue().add(new ApiRequest(AppConfig.operatorsUrl, params,
                response -> {
                    try {
                        // The reply must be a top-level JSON array of operator objects.
                        JSONArray list = new JSONArray(response);
                        List<OperatorItem> operators = new ArrayList<>();
                        for (int i = 0; i < list.length(); i++) {
                            JSONObject each = list.getJSONObject(i);
                            OperatorItem operator = new OperatorItem();
                            // getString throws if a key is missing. One bad entry then stops the
                            // whole parse, and AppState.operatorList keeps its old contents.
                            operator.setOperatorCode(each.getString("operatorcode"));
                            operator.setOperatorName(each.getString("operatorname"));
                            operator.setOperatorLogo(each.getString("operatorlogo"));
                            operator.setOperatorInfo(each.getString("operatorinfo"));
                            operator.setActiveStatus(each.getString("activestatus"));
                            operator.setServiceType(each.getString("servicetype"));
                            operators.add(operator);
                        }
                        // The whole list is swapped in one assignment, so a reader sees either the
                        // old list or the full new one, never a half-built list.
                        AppState.operatorList = operators;
                    } catch (JSONException e) {
                        // The URL and the raw reply are recorded together, so the reply that
                        // failed to parse can be seen in the crash report.
                        FirebaseCrashlytics.getInstance().recordException(new Exception(AppConfig.operatorsUrl + " " + response, e));
                    }
                },
                error -> FirebaseCrashlytics.getInstance().recordException(error)));
    }
}
