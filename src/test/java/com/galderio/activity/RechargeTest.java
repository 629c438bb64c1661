/*
 * Robolectric tests of the payment screens reached from the operator picker. open() builds
 * whatever activity the picker's intent names, and pay() fills the number and amount fields and
 * clicks pay. Results are checked through HostTest's alert, the screen's result text and, in the
 * prepaid case, the secondary API hook. The wallet figures follow from the retailer's opening
 * balance of 5000.00: paying 100 leaves 4900.00 and paying 250 leaves 4750.00, while the
 * low-balance user holds 15.00.
 */
package com.galderio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.galderio.HostTest;
import com.galderio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.RemitResult;
import app.state.AppState;
import app.ui.attrs2.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Before
    public void setUp() throws Exception {
        HostTest.reset();
    }

    /** The screen the picker's intent opens. */
    static Activity open(Intent intent) throws Exception {
        // The class is loaded by the name in the intent's component; asSubclass fails the test
        // with ClassCastException if it is not an Activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    static void pay(Activity screen, String number, String amount) {
        ((EditText) screen.findViewById(R.id.mobile_number)).setText(number);
        ((EditText) screen.findViewById(R.id.amount)).setText(amount);
        // Clicking pay reads whatever the fields hold, so empty or zero values reach the screen's
        // own checks.
        screen.findViewById(R.id.pay).performClick();
    }

    /** A prepaid recharge from the picker is paid from the wallet and drives the dashboard's refresh hook. */
    @Test
    public void prepaidRechargePaysFromWallet() throws Exception {
        HostTest.signInToDashboard("retailer", "pass123");
        RemitResult[] hooked = new RemitResult[1];
        // Replaces the static secondary API client with a lambda that records the result it is
        // given. The one-element array lets the lambda write through a local that must stay
        // effectively final.
        AppConfig.apiClientSecondary = (store, result, txnId, message) -> hooked[0] = result;
        OperatorsActivity picker = OperatorsActivityTest.picker("Prepaid");
        ((EditText) picker.findViewById(R.id.number)).setText("9876543210");
        Activity screen = open(OperatorsActivityTest.tap(picker, "Airtel"));

        assertEquals("Airtel", ((TextView) screen.findViewById(R.id.operator)).getText().toString());
        assertEquals("9876543210", ((EditText) screen.findViewById(R.id.mobile_number)).getText().toString());
        pay(screen, "9876543210", "100");
        assertEquals("Airtel recharge of ₹ 100 successful", HostTest.alertText());
        // Worked figure: 5000.00 less the 100 paid gives the 4900.00 the result line must end
        // with.
        assertTrue(((TextView) screen.findViewById(R.id.result)).getText().toString().endsWith("Balance: ₹ 4900.00"));
        assertEquals("RC1001 SUCCESS", hooked[0].getReqId() + " " + hooked[0].getStatus());
    }

    /** Past the OTP step, an OTP user pays twice from one screen; each refresh keeps the session. */
    @Test
    public void otpUserRechargesTwiceInARow() throws Exception {
        // Signing in as the OTP user starts OTPActivity, which is built here from that intent;
        // verifying the code then starts the dashboard.
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class,
                HostTest.nextScreen(HostTest.signIn("otpuser", "pass456"))).setup().get();
        ((EditText) otp.findViewById(R.id.otp)).setText("246810");
        otp.findViewById(R.id.verify).performClick();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, HostTest.nextScreen(otp)).setup().get();
        // The dashboard fills the operator list from a background reply, so the picker is only
        // built once the list is non-empty.
        HostTest.await(() -> !AppState.operatorList.isEmpty());
        Activity screen = open(OperatorsActivityTest.tap(OperatorsActivityTest.picker("Prepaid"), "Airtel"));
        // Pays 100 and then 50 from the same screen. Each pass waits until the dashboard shows the
        // rupee prefix followed by that amount, proving the refresh reached the dashboard before
        // the next payment.
        for (String amount : new String[] {"100", "50"}) {
            pay(screen, "9876543210", amount);
            assertEquals("Airtel recharge of ₹ " + amount + " successful", HostTest.alertText());
            HostTest.await(() -> HostTest.text(dashboard, R.id.recharge_amount).equals(AppConfig.rupeePrefix + amount));
        }
        // A dashboard that is still not finishing after both refreshes means the session survived
        // them.
        assertFalse(dashboard.isFinishing());
    }

    /** The dashboard's Traffic Challan item leads to the bill screen, which pays the challan. */
    @Test
    public void trafficChallanIsPaidFromTheDashboard() throws Exception {
        DashboardActivity dashboard = HostTest.dashboard("retailer", "pass123");
        HostTest.await(() -> !AppState.operatorList.isEmpty());
        // tapMenu hands back the intent the dashboard's menu started, so the picker is built
        // exactly as the menu would build it.
        OperatorsActivity picker = Robolectric.buildActivity(OperatorsActivity.class, HostTest.tapMenu(dashboard, 28)).setup().get();
        Activity screen = open(OperatorsActivityTest.tap(picker, "Delhi Traffic Challan"));
        assertEquals(screen.getString(R.string.CHALLAN_HOME), screen.getTitle().toString());
        pay(screen, "DL01AB1234", "250");
        assertEquals("Delhi Traffic Challan recharge of ₹ 250 successful", HostTest.alertText());
        // Worked figure: 5000.00 less 250 gives 4750.00.
        assertTrue(((TextView) screen.findViewById(R.id.result)).getText().toString().endsWith("Balance: ₹ 4750.00"));
    }

    /** A bill the wallet cannot pay is refused and nothing is taken; empty fields are refused first. */
    @Test
    public void billWithLowBalanceIsRefused() throws Exception {
        HostTest.signInToDashboard("lowbal", "pass789");
        Activity screen = open(OperatorsActivityTest.tap(OperatorsActivityTest.picker("Electricity"), "BSES Rajdhani"));
        assertEquals(screen.getString(R.string.TITLE_ELECTRICITY_HOME), screen.getTitle().toString());

        // An empty number is refused first, with the error placed on the number field.
        pay(screen, "", "100");
        assertEquals(screen.getString(R.string.enter_number),
                ((EditText) screen.findViewById(R.id.mobile_number)).getError().toString());
        // A zero amount is refused as well, with the error placed on the amount field.
        pay(screen, "1234567", "0");
        assertEquals(screen.getString(R.string.enter_amount), ((EditText) screen.findViewById(R.id.amount)).getError().toString());

        // The low-balance user holds 15.00, so 100 is refused. The result starts with FAILED and
        // still ends at 15.00, meaning nothing was taken.
        pay(screen, "1234567", "100");
        assertEquals("Insufficient balance", HostTest.alertText());
        assertTrue(((TextView) screen.findViewById(R.id.result)).getText().toString().startsWith("FAILED"));
        assertTrue(((TextView) screen.findViewById(R.id.result)).getText().toString().endsWith("Balance: ₹ 15.00"));
    }

    /** A server error shows the handler's message. */
    @Test
    public void serverErrorShowsAlert() throws Exception {
        HostTest.signInToDashboard("retailer", "pass123");
        Activity screen = open(OperatorsActivityTest.tap(OperatorsActivityTest.picker("DTH"), "Tata Play"));
        String url = AppConfig.rechargeUrl;
        // The static URL is swapped for a path the server does not serve, and restored in finally
        // so later tests keep the real endpoint.
        AppConfig.rechargeUrl = AppConfig.apiBaseUrl + "/nosuchpath";
        try {
            pay(screen, "1012345678", "300");
            assertEquals(AppConfig.notFoundMessage, HostTest.alertText());
        } finally {
            AppConfig.rechargeUrl = url;
        }
    }
}
