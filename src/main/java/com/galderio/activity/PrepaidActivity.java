/*
 * onCreate reads the operator, title and plan type from the intent once. pay then checks the
 * number, amount and network, and sends the recharge with the stored API token through
 * BalanceResponseHandler. The reply arrives in onResult, which dismisses the progress dialog pay
 * showed, fills the result text and raises an alert whose type follows the recharge status.
 * numberInTitle is the protected hook that decides how the title extra is used.
 */
package com.galderio.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galderio.R;

import java.util.HashMap;
import java.util.Map;

import app.core.listener.ResultCallback;
import app.model.RemitResult;
import app.prefs.PreferenceStore;
import app.remit.response.BalanceResponseHandler;
import app.ui.attrs2.AppConfig;
import app.ui.attrs2.NetworkUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Mobile recharge: the operator and the number the operator picker hands on, the amount typed
 * here, paid from the wallet. The other recharge and bill screens are this one with their own
 * title.
 */
public class PrepaidActivity extends AppCompatActivity implements ResultCallback {

    private EditText number;
    private EditText amount;
    private TextView result;
    private String operatorCode;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        Intent intent = getIntent();
        // May be null when the extra is missing; it then goes into the request params unchanged.
        operatorCode = intent.getStringExtra(AppConfig.opCodeKey);
        // The operator picker hands the operator's name under opIconKey (and its logo under opNameKey).
        ((TextView) findViewById(R.id.operator)).setText(intent.getStringExtra(AppConfig.opIconKey));
        number = findViewById(R.id.mobile_number);
        amount = findViewById(R.id.amount);
        result = findViewById(R.id.result);
        String title = intent.getStringExtra(AppConfig.titleKey);
        // When true, the title extra holds the typed number. It pre-fills the number field, and
        // the screen title falls back to the planTypeKey extra.
        if (numberInTitle()) {
            number.setText(title);
            title = null;
        }
        setTitle(title != null ? title : intent.getStringExtra(AppConfig.planTypeKey));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(AppConfig.pleaseWaitMessage);
        progressDialog.setCancelable(false);
        findViewById(R.id.pay).setOnClickListener(v -> pay());
    }

    /** Prepaid and DTH are handed the number typed in the operator picker as their title. */
    protected boolean numberInTitle() {
        return true;
    }

    private void pay() {
        String mn = number.getText().toString().trim();
        String amt = amount.getText().toString().trim();
        if (mn.isEmpty()) {
            number.setError(getString(R.string.enter_number));
            return;
        }
        // Accepts digits with an optional decimal part. 50 and 12.5 pass; .5, 5., -5 and 1,000
        // fail. 0 and 0.00 match the pattern but fail the positive check.
        if (!amt.matches("\\d+(\\.\\d+)?") || Double.parseDouble(amt) <= 0) {
            amount.setError(getString(R.string.enter_amount));
            return;
        }
        // Checked before the dialog is shown, so being offline leaves no dialog to dismiss.
        if (!NetworkUtils.NetworkChecker.isConnected(this)) {
            alert(SweetAlertDialog.WARNING_TYPE, getString(R.string.oops), getString(R.string.network_conn));
            return;
        }
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put(AppConfig.apiTokenKey, new PreferenceStore(this).getApiToken());
        params.put(AppConfig.mobileShortKey, mn);
        params.put(AppConfig.operatorKey, operatorCode);
        params.put(AppConfig.amountShortKey, amt);
        params.put(AppConfig.formatKey, AppConfig.jsonKey);
        BalanceResponseHandler.getInstance(this).request(this, AppConfig.rechargeUrl, params);
    }

    @Override
    public void onResult(String code, String message, RemitResult remitResult) {
        progressDialog.dismiss();
        // RVB0 carries a RemitResult whose status must be non-null. Any status other than SUCCESS
        // gives a warning alert titled with that status.
        if (code.equals("RVB0")) {
            result.setText(getString(R.string.recharge_result, remitResult.getStatus(), remitResult.getMn(),
                    remitResult.getReqId(), remitResult.getBalance()));
            alert(remitResult.getStatus().equals("SUCCESS") ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.WARNING_TYPE,
                    remitResult.getStatus(), message);
        } else {
            // The result text keeps whatever an earlier recharge wrote there.
            alert(SweetAlertDialog.WARNING_TYPE, getString(R.string.oops), message);
        }
    }

    private void alert(int type, String title, String message) {
        new SweetAlertDialog(this, type).setTitleText(title).setContentText(message).show();
    }
}
