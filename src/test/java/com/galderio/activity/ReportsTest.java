/*
 * Robolectric tests of the reports screen and the history screens it opens. report() clears the
 * report text, clicks one report button and polls until the text contains an expected marker, so
 * each call sees only that report's reply. The tests then inspect the full text it returns.
 */
package com.galderio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.galderio.HostTest;
import com.galderio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    @Before
    public void setUp() throws Exception {
        HostTest.reset();
    }

    static String report(ReportServicesActivity reports, int button, String expected) {
        TextView text = reports.findViewById(R.id.report);
        // Without this clearing, text left by the previous report could satisfy the wait before
        // the new reply arrives.
        text.setText("");
        reports.findViewById(button).performClick();
        HostTest.await(() -> text.getText().toString().contains(expected));
        return text.getText().toString();
    }

    /** Today's report and the recharge history show a recharge just paid. */
    @Test
    public void todaysReportAndHistoryShowRecharge() throws Exception {
        HostTest.signInToDashboard("retailer", "pass123");
        android.app.Activity screen = RechargeTest.open(
                OperatorsActivityTest.tap(OperatorsActivityTest.picker("Prepaid"), "Jio"));
        RechargeTest.pay(screen, "9112345678", "250");
        HostTest.alertText();

        ReportServicesActivity reports = Robolectric.buildActivity(ReportServicesActivity.class).setup().get();
        String today = report(reports, R.id.today_report, "Total recharge: 250");
        // Worked figures: opening 5000.00 and one recharge of 250 give a closing and an expected
        // closing of 4750.00, so the difference is 0.00.
        assertTrue(today, today.contains("Opening balance: 5000.00\n"));
        assertTrue(today, today.contains("Closing balance: 4750.00\nExpected closing: 4750.00\nDifference: 0.00"));

        reports.findViewById(R.id.history).performClick();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class,
                HostTest.nextScreen(reports)).setup().get();
        ListView list = history.findViewById(R.id.history_list);
        // The adapter is set once the history reply arrives, so while it is null the reply is
        // still pending.
        HostTest.await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(list.getAdapter().getItem(0).toString().startsWith("Jio 9112345678\nSUCCESS ₹ 250"));
    }

    /** Payment requests and the DMR report list what the server holds; empty replies show the clients' messages. */
    @Test
    public void paymentRequestsDmrAndEmptyReplies() {
        HostTest.signInToDashboard("retailer", "pass123");
        ReportServicesActivity reports = Robolectric.buildActivity(ReportServicesActivity.class).setup().get();
        // Waiting for the second request's marker makes sure the whole list has arrived before the
        // first row is checked.
        String requests = report(reports, R.id.payment_requests, "#502");
        assertTrue(requests, requests.startsWith("#501 ₹ 2000 NEFT / IMPS State Bank of India"));
        assertTrue(report(reports, R.id.dmr_report, "Opening balance").contains("Closing balance: 0.00"));

        reports.findViewById(R.id.dmr_history).performClick();
        DMRHistoryActivity dmr = Robolectric.buildActivity(DMRHistoryActivity.class,
                HostTest.nextScreen(reports)).setup().get();
        TextView message = dmr.findViewById(R.id.history_message);
        HostTest.await(() -> message.getText().toString().equals("Server not Responding!"));

        // Setting the login state to logout with empty details lets the next sign-in store the
        // low-balance user. The same reports screen then fetches that user's requests.
        new PreferenceStore(reports).setLoginDetails("logout", "", "");
        HostTest.signInToDashboard("lowbal", "pass789");
        report(reports, R.id.payment_requests, "No Payment Requests");
    }
}
