/*
 * Decides at start whether to skip sign-in, then runs a form that sends the credentials to
 * UserProfileHandler and acts on the code it returns. onCreate either forwards to the dashboard or
 * builds the form. signIn checks both fields and starts the request, with this activity as the
 * listener. onResult is the only place that dismisses the progress dialog; it opens the dashboard
 * or the OTP step, or shows the server's message. open finishes this screen, so back never returns
 * to the form.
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
import app.login.UserProfileHandler;
import app.prefs.PreferenceStore;
import app.ui.attrs2.AppConfig;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The launcher: signs the user in, or goes straight to the dashboard when the launcher starts it
 * with a signed-in session stored. Started by the dashboard (its password refused), it shows the
 * form. A user with OTP sign-in goes on to the OTP step.
 */
public class LoginActivity extends AppCompatActivity implements ResponseListener {

    private EditText username;
    private EditText password;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceStore session = new PreferenceStore(this);
        // Only a start from the launcher (ACTION_MAIN) can skip the form. Both stored values are
        // dereferenced directly, and a one-character token counts as signed out.
        if (Intent.ACTION_MAIN.equals(getIntent().getAction())
                && session.getLoginState().equals("login") && session.getApiToken().length() > 1) {
            open(DashboardActivity.class);
            // Returning here skips the layout, so the view fields stay null; no click listener
            // exists yet to reach them.
            return;
        }
        setContentView(R.layout.activity_login);
        username = findViewById(R.id.username);
        password = findViewById(R.id.password);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(AppConfig.pleaseWaitMessage);
        progressDialog.setCancelable(false);
        findViewById(R.id.login).setOnClickListener(v -> signIn());
    }

    private void signIn() {
        // Only the user name is trimmed; the password is sent exactly as typed, spaces included.
        String user = username.getText().toString().trim();
        String pass = password.getText().toString();
        if (user.isEmpty()) {
            username.setError(getString(R.string.enter_username));
            return;
        }
        if (pass.isEmpty()) {
            password.setError(getString(R.string.enter_password));
            return;
        }
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put(AppConfig.uidKey, user);
        params.put(AppConfig.passwordKey, pass);
        UserProfileHandler.getInstance(this).requestLogin(this, user, pass, true, AppConfig.loginUrl, params);
    }

    @Override
    public void onResult(String code, String message) {
        progressDialog.dismiss();
        // A null code would throw here. Any code other than SUCCESS or LOGINOTP keeps the form
        // filled for another try.
        if (code.equals("SUCCESS")) {
            open(DashboardActivity.class);
        } else if (code.equals("LOGINOTP")) {
            open(OTPActivity.class);
        } else {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(getString(R.string.oops))
                    .setContentText(message)
                    .show();
        }
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }
}
