/*
 * Three buttons each send the params map to a different request helper, and all three reply
 * through onResult; two more buttons open the history screens. onResult receives only a code and a
 * message, so the report data is read from AppState fields. Those fields must hold the parsed
 * reply when the matching code arrives. figures turns a wallet report into one labelled line per
 * value.
 */
package com.galderio.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galderio.R;

import java.util.HashMap;
import java.util.Map;

import app.listener.ResponseListener;
import app.login.BalanceDetailRequest;
import app.login.BalanceSummaryRequest;
import app.login.PaymentRequestsRequest;
import app.prefs.PreferenceStore;
import app.state.AppState;
import app.ui.attrs.model.BalanceDetail;
import app.ui.attrs.model.BalanceSummary;
import app.ui.attrs.model.PaymentRequestItem;
import app.ui.attrs2.AppConfig;

/**
 * The dashboard's reports: today's report of the main and the DMR wallet, the user's payment
 * requests, and the recharge and DMR histories.
 */
public class ReportServicesActivity extends AppCompatActivity implements ResponseListener {

    private TextView report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports);
        setTitle(AppConfig.reportsMenuTitle);
        report = findViewById(R.id.report);
        // No progress dialog is shown and taps are not blocked, so repeated taps send repeated
        // requests.
        findViewById(R.id.today_report).setOnClickListener(v ->
                BalanceDetailRequest.getInstance(this).sendRequest(this, AppConfig.todaysReportUrl, params()));
        findViewById(R.id.dmr_report).setOnClickListener(v ->
                BalanceSummaryRequest.getInstance(this).sendRequest(this, AppConfig.todaysReportDmrUrl, params()));
        findViewById(R.id.payment_requests).setOnClickListener(v ->
                PaymentRequestsRequest.getInstance(this).sendRequest(this, AppConfig.myPaymentRequestsUrl, params()));
        Button history = findViewById(R.id.history);
        history.setText(AppConfig.rechargeHistoryTitle);
        history.setOnClickListener(v -> startActivity(new Intent(this, HistoryActivity.class)));
        Button dmrHistory = findViewById(R.id.dmr_history);
        dmrHistory.setText(AppConfig.dmrHistoryTitle);
        dmrHistory.setOnClickListener(v -> startActivity(new Intent(this, DMRHistoryActivity.class)));
    }

    /**
     * Built per request, so each tap reads the token stored at that moment.
     */
    private Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put(AppConfig.apiTokenKey, new PreferenceStore(this).getApiToken());
        params.put(AppConfig.formatKey, AppConfig.jsonKey);
        return params;
    }

    @Override
    public void onResult(String code, String message) {
        // RPM reads AppState.balanceDetail, RPD reads AppState.balanceSummary and REQ reads
        // AppState.paymentRequests; a null one throws. Any other code shows message as the report
        // text.
        if (code.equals("RPM")) {
            BalanceDetail d = AppState.balanceDetail;
            report.setText(figures(d.getUser(), d.getRolename(), d.getOpeningBalance(), d.getAddBalance(),
                    d.getBalanceTransfer(), d.getAddOldRefund(), d.getCommission(), d.getSurcharge(),
                    d.getTotalRecharge(), d.getClosingBalance(), d.getExpectedClosing(), d.getDiff()));
        } else if (code.equals("RPD")) {
            BalanceSummary s = AppState.balanceSummary;
            report.setText(figures(s.getUser(), s.getRolename(), s.getOpeningBalance(), s.getAddBalance(),
                    s.getBalanceTransfer(), s.getAddOldRefund(), s.getCommission(), s.getSurcharge(),
                    s.getTotalRecharge(), s.getClosingBalance(), s.getExpectedClosing(), s.getDiff()));
        } else if (code.equals("REQ")) {
            StringBuilder text = new StringBuilder();
            // An empty list leaves the report blank. Each line's layout, separators included,
            // comes from the payment_request_line string.
            for (PaymentRequestItem item : AppState.paymentRequests) {
                text.append(getString(R.string.payment_request_line, item.getPrid(), item.getAmount(),
                        item.getPaymentMode(), item.getBank(), item.getTimestamp(), item.getType()));
            }
            report.setText(text);
        } else {
            report.setText(message);
        }
    }

    /**
     * Loops over the labels, not the values. Both callers pass 12 values, so report_labels may
     * hold at most 12: a 13th label throws ArrayIndexOutOfBoundsException, and fewer labels drop
     * the trailing values. Label i pairs with value i.
     */
    private String figures(String... values) {
        String[] labels = getResources().getStringArray(R.array.report_labels);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < labels.length; i++) {
            text.append(labels[i]).append(": ").append(values[i]).append('\n');
        }
        return text.toString();
    }
}
