/*
 * Second sign-in step. verify sends the trimmed code to LoginHandler, along with the user name and
 * password read from PreferenceStore. A non-cancellable progress dialog shows until onResult
 * dismisses it. SUCCESS opens the dashboard and finishes this screen; any other code shows the
 * message and leaves the code field for another try.
 */
package com.galderio.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.galderio.R;

import java.util.HashMap;
import java.util.Map;

import app.listener.ResponseListener;
import app.login.LoginHandler;
import app.prefs.PreferenceStore;
import app.ui.attrs2.AppConfig;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The OTP step of sign-in: the code sent to the user's mobile, with the user name and password
 * given before, signs the user in and opens the dashboard.
 */
public class OTPActivity extends AppCompatActivity implements ResponseListener {

    private EditText otp;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        otp = findViewById(R.id.otp);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(AppConfig.pleaseWaitMessage);
        progressDialog.setCancelable(false);
        findViewById(R.id.verify).setOnClickListener(v -> verify());
    }

    private void verify() {
        // The code is trimmed, so a code of only spaces counts as empty.
        String code = otp.getText().toString().trim();
        if (code.isEmpty()) {
            otp.setError(getString(R.string.enter_otp));
            return;
        }
        PreferenceStore session = new PreferenceStore(this);
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        // The credentials come from PreferenceStore, not from the intent, so they must be stored
        // there before this screen opens.
        params.put(AppConfig.uidKey, session.getLoginUsername());
        params.put(AppConfig.passwordKey, session.getLoginPassword());
        params.put(AppConfig.otpKey, code);
        LoginHandler.getInstance(this).requestLogin(this, AppConfig.loginOtpUrl, params);
    }

    @Override
    public void onResult(String code, String message) {
        progressDialog.dismiss();
        // finish drops this screen, so back from the dashboard does not return to the OTP form.
        if (code.equals("SUCCESS")) {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        } else {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.oops))
                    .setContentText(message)
                    .show();
        }
    }
}
