/*
 * Robolectric tests of sign-in, from the login form through the optional OTP step to the
 * dashboard. HostTest.signIn returns the LoginActivity after submitting the credentials, and
 * HostTest.nextScreen gives the intent it started. session() reads back what the activities stored
 * in PreferenceStore. Each test starts from HostTest.reset, so the stored token stays empty until
 * a sign-in succeeds.
 */
package com.galderio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.galderio.HostTest;
import com.galderio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.PreferenceStore;
import app.state.AppState;
import app.ui.attrs.model.OperatorItem;
import app.ui.attrs2.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() throws Exception {
        HostTest.reset();
    }

    private static PreferenceStore session() {
        // A new store over the application context on each call, so every read reflects what the
        // activities have written so far.
        return new PreferenceStore(RuntimeEnvironment.getApplication());
    }

    /** A signed-in user's profile is stored, the dashboard opens and fetches the operators. */
    @Test
    public void signInStoresProfileAndOpensDashboard() {
        Intent next = HostTest.nextScreen(HostTest.signIn("retailer", "pass123"));

        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1f4c2d9e7b3", session().getApiToken());
        assertEquals("retailer", session().getUserId());
        assertEquals("true", session().getAepsEnabled());
        assertTrue(session().getMarqueeText().startsWith("Welcome!"));

        // Creating the dashboard is what starts the operator fetch, so the wait below depends on
        // this line.
        Robolectric.buildActivity(DashboardActivity.class, next).setup();
        HostTest.await(() -> !AppState.operatorList.isEmpty());
        OperatorItem first = AppState.operatorList.get(0);
        // Operator code, name, service type and active flag are joined so that a single assertion
        // checks the first item.
        assertEquals("AT Airtel Prepaid true", first.getOperatorCode() + " " + first.getOperatorName() + " "
                + first.getServiceType() + " " + first.getActiveStatus());
    }

    /** The launcher shows the sign-in form, and goes straight to the dashboard once signed in. */
    @Test
    public void launcherGoesStraightToDashboardWhenSignedIn() {
        HostTest.nextScreen(HostTest.signIn("retailer", "pass123"));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)
                .setClass(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        // Once signed in, the launcher finishes at once and never sets its form, so the login
        // button is not found.
        assertTrue(again.isFinishing());
        assertNull(again.findViewById(R.id.login));
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** OTP sign-in: LOGINOTP opens the OTP step; a wrong code is refused, the right one signs in. */
    @Test
    public void otpUserSignsInThroughOtpStep() {
        Intent next = HostTest.nextScreen(HostTest.signIn("otpuser", "pass456"));
        assertEquals(OTPActivity.class.getName(), next.getComponent().getClassName());
        // The login state stays logout until the OTP has been verified.
        assertEquals("logout", session().getLoginState());

        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, next).setup().get();
        EditText code = otp.findViewById(R.id.otp);
        code.setText("111111");
        // A wrong code only raises an alert; the OTP screen stays open, so the same field is
        // retyped below.
        otp.findViewById(R.id.verify).performClick();
        assertEquals("Invalid OTP", HostTest.alertText());

        code.setText("246810");
        otp.findViewById(R.id.verify).performClick();
        assertEquals(DashboardActivity.class.getName(), HostTest.nextScreen(otp).getComponent().getClassName());
        assertEquals("login", session().getLoginState());
        // The OTP user's token replaces the empty one and differs from the retailer's.
        assertEquals("b7e2d1c8f4a6", session().getApiToken());
    }

    /** An empty field is refused before any request; a wrong password shows the server's message. */
    @Test
    public void emptyFieldAndWrongPasswordAreRefused() {
        LoginActivity empty = HostTest.signIn("retailer", "");
        assertEquals(empty.getString(R.string.enter_password),
                ((EditText) empty.findViewById(R.id.password)).getError().toString());
        // No dialog at all means no request was started for the empty password.
        assertNull(ShadowDialog.getLatestDialog());

        LoginActivity wrong = HostTest.signIn("retailer", "wrong");
        assertEquals("Invalid user name or password", HostTest.alertText());
        assertNull(shadowOf(wrong).getNextStartedActivity());
        // The failed sign-in leaves the stored token empty.
        assertEquals("", session().getApiToken());
    }

    /** A server error (here: no such endpoint) shows the ERROR alert with the client's message. */
    @Test
    public void serverErrorShowsAlert() {
        String loginUrl = AppConfig.loginUrl;
        // The static URL is pointed at a path the server does not serve and restored in finally,
        // because later tests read the same field.
        AppConfig.loginUrl = AppConfig.apiBaseUrl + "/nosuchpath";
        try {
            HostTest.signIn("retailer", "pass123");
            assertEquals(AppConfig.notFoundMessage, HostTest.alertText());
        } finally {
            AppConfig.loginUrl = loginUrl;
        }
    }
}
