/*
 * Statement screen. onCreate sends the token to statementUrl through HistoryRequest, with this
 * activity as the listener. When onResult gets "HISTORY", it turns AppState.historyItems into
 * formatted rows. Any other code shows the reply text instead. Subclasses such as
 * DMRHistoryActivity change only title() and statementUrl().
 */
package com.galderio.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galderio.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.listener.ResponseListener;
import app.login.HistoryRequest;
import app.prefs.PreferenceStore;
import app.state.AppState;
import app.ui.attrs.model.HistoryItem;
import app.ui.attrs2.AppConfig;

/**
 * The recharge history: the user's statement, newest first.
 */
public class HistoryActivity extends AppCompatActivity implements ResponseListener {

    private ListView list;
    private TextView message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        setTitle(title());
        // Both views must be found before the request goes out, because onResult writes to them.
        list = findViewById(R.id.history_list);
        message = findViewById(R.id.history_message);
        Map<String, String> params = new HashMap<>();
        params.put(AppConfig.apiTokenKey, new PreferenceStore(this).getApiToken());
        params.put(AppConfig.formatKey, AppConfig.jsonKey);
        // The request starts on every creation, rotations included.
        HistoryRequest.getInstance(this).sendRequest(this, statementUrl(), params);
    }

    protected String title() {
        return AppConfig.rechargeHistoryTitle;
    }

    protected String statementUrl() {
        return AppConfig.myStatementUrl;
    }

    @Override
    public void onResult(String code, String text) {
        // code must not be null, because equals is called on it.
        if (code.equals("HISTORY")) {
            List<String> rows = new ArrayList<>();
            for (HistoryItem item : AppState.historyItems) {
                // history_line receives six values in this order: summary, status, deduction,
                // balance, timestamp and tranId. Its placeholders must match this order.
                rows.add(getString(R.string.history_line, item.getSummary(), item.getStatus(), item.getDeduction(),
                        item.getBalance(), item.getTimestamp(), item.getTranId()));
            }
            list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
            // The message view is hidden only on success, and any earlier rows are replaced by the
            // new list.
            message.setVisibility(View.GONE);
        } else {
            // On failure the old list stays as it was, and the server's text appears in the
            // message view.
            message.setText(text);
        }
    }
}
