/*
 * Drives the AEPS screens end to end under Robolectric through AepsDriver. Each test opens the
 * menu with TOKEN, picks an action form, fills it and proceeds, hands the scan screen's capture
 * back to the form, then reads the resulting dialog text, the wallet balance or the next screen.
 * By the assertions, the wallet held for TOKEN is 5000.00 and the State Bank of India account
 * holds 2500.00 at the start of each test. Within a test, later figures depend on the earlier
 * steps having run in order. The banks helper reads the list straight from AepsApplication, so
 * provider filtering is checked without the UI.
 */
package com.lordafen.aepssdk;

import static com.lordafen.aepssdk.AepsDriver.TOKEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lordafen.aepssdk.data.Bank;
import com.lordafen.aepssdk.data.Provider;
import com.lordafen.aepssdk.ui.action.ActionActivity;
import com.lordafen.aepssdk.ui.main.MainActivity;
import com.lordafen.aepssdk.ui.statement.DisplayMiniStatementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.aeps.application.AepsApplication;

@RunWith(RobolectricTestRunner.class)
public class AepsFlowTest {

    /** Started as the dashboard starts it, the pin gate passes to the menu, which loads the AEPS banks. */
    @Test
    public void startOpensMenuWithTheAepsBanks() throws Exception {
        // A null provider takes the default path: five banks are expected, and three menu entries.
        MainActivity menu = AepsDriver.menu(null, TOKEN);
        assertEquals(List.of("State Bank of India", "Punjab National Bank", "HDFC Bank", "Bank of Baroda", "Gramin Cooperative Bank"), banks());
        assertEquals(3, menu.getMenuRecyclerView().getAdapter().getItemCount());
    }

    /** A withdrawal captured through the RD service gives a receipt, takes the amount from the account and credits the retailer; enquiries repeat on one form. */
    @Test
    public void withdrawalMovesTheMoneyAndEnquiryShowsIt() throws Exception {
        MainActivity menu = AepsDriver.menu(null, TOKEN);
        ActionActivity form = AepsDriver.form(menu, "Cash Withdrawal");
        // proceed returns the capture screen the form started, and capture delivers that screen's
        // result back to the form, so the two calls must run in this order.
        Activity scan = AepsDriver.proceed(form, "State Bank of India", "Mantra", "234567890123", "500");
        AepsDriver.capture(form, scan);
        String receipt = AepsDriver.message(form, "displayMessageDialog");
        // Worked numbers: the receipt shows 500.00 withdrawn and a bank balance of 2000.00
        // (2500.00 − 500.00), while the wallet rises from 5000.00 to 5500.00, the full amount.
        assertTrue(receipt, receipt.contains("Cash Withdrawal\n\n \u20b9500.00"));
        assertTrue(receipt, receipt.contains("Bank Balance \u20b9 2000.00"));
        assertEquals(new BigDecimal("5500.00"), AepsDriver.wallet(TOKEN));

        // A second form on the same menu sees the balance the withdrawal left, 2000.00.
        ActionActivity enquiry = AepsDriver.form(menu, "Balance Enquiry");
        AepsDriver.capture(enquiry, AepsDriver.proceed(enquiry, "State Bank of India", "Mantra", "234567890123", null));
        assertTrue(AepsDriver.message(enquiry, "displayMessageDialog").startsWith("Bank Balance\n\n\u20b9 2000.00"));

        // Dismissing first lets the repeated proceed show its own result under the same dialog
        // tag.
        AepsDriver.dialog(enquiry, "displayMessageDialog").dismiss();
        AepsDriver.capture(enquiry, AepsDriver.proceed(enquiry, "State Bank of India", "Mantra", "234567890123", null));
        assertTrue(AepsDriver.message(enquiry, "displayMessageDialog").startsWith("Bank Balance\n\n\u20b9 2000.00"));
    }

    /** A mini statement opens the statement screen, whose share sends its image, kept in the app's cache, to WhatsApp. */
    @Test
    public void miniStatementShowsEntriesAndSharesImage() throws Exception {
        MainActivity menu = AepsDriver.menu(null, TOKEN);
        ActionActivity form = AepsDriver.form(menu, "Mini Statement");
        AepsDriver.capture(form, AepsDriver.proceed(form, "State Bank of India", "Mantra", "234567890123", null));
        // The statement screen is the activity the form starts next, launched from that intent.
        Activity statement = AepsDriver.launch(form, AepsDriver.next(form, DisplayMiniStatementActivity.class));
        // The closing amount 2500.00 is the account's starting balance, since no withdrawal ran in
        // this test.
        assertEquals("\u20b92500.00", ((TextView) statement.findViewById(R.id.closingAmountTextView)).getText().toString());
        assertEquals(3, ((RecyclerView) statement.findViewById(R.id.statementRecyclerView)).getAdapter().getItemCount());

        // Clearing earlier intents makes getNextStartedActivity return the intent started by the
        // click, not one queued before it.
        shadowOf(statement).clearNextStartedActivities();
        statement.findViewById(R.id.printButton).performClick();
        Intent chooser = shadowOf(statement).getNextStartedActivity();
        // The chooser wraps the real share intent in EXTRA_INTENT, so package, type and stream are
        // checked on the inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("image/*", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content URI under the app's own authority with a statement path, not a
        // raw file path.
        assertEquals("content://com.galderio.aeps.files/statement/AccountStatement.jpg", String.valueOf(image));
    }

    /** With the FingPay provider, banks without an IIN are left out and a withdrawal goes through its calls. */
    @Test
    public void fingPayProviderListsBanksAndWithdraws() throws Exception {
        // With FINGPAY the fifth default bank, the one without an IIN, is dropped.
        MainActivity menu = AepsDriver.menu(Provider.FINGPAY, TOKEN);
        assertEquals(List.of("State Bank of India", "Punjab National Bank", "HDFC Bank", "Bank of Baroda"), banks());
        ActionActivity form = AepsDriver.form(menu, "Cash Withdrawal");
        // Worked numbers: 100 withdrawn from this HDFC account leaves a bank balance of 20.00.
        AepsDriver.capture(form, AepsDriver.proceed(form, "HDFC Bank", "Mantra", "345678901234", "100"));
        String receipt = AepsDriver.message(form, "displayMessageDialog");
        assertTrue(receipt, receipt.contains("\u20b9100.00") && receipt.contains("Bank Balance \u20b9 20.00"));
    }

    /** The server's refusals reach the retailer: an initiate refusal closes the form, a process refusal leaves it open. */
    @Test
    public void serverRefusalsShowTheirReason() throws Exception {
        MainActivity menu = AepsDriver.menu(null, TOKEN);
        ActionActivity form = AepsDriver.form(menu, "Cash Withdrawal");
        // An amount of 0 is refused at the initiate step and shown in resultCancelDialog, whose OK
        // button finishes the form.
        AepsDriver.capture(form, AepsDriver.proceed(form, "State Bank of India", "Mantra", "234567890123", "0"));
        assertEquals("Invalid amount", AepsDriver.message(form, "resultCancelDialog"));
        AepsDriver.dialog(form, "resultCancelDialog").requireView().findViewById(R.id.okButton).performClick();
        assertTrue(form.isFinishing());

        // A fresh form is needed because the refused one is finishing.
        form = AepsDriver.form(menu, "Cash Withdrawal");
        // 5000 exceeds the 2500.00 account balance, so the process step refuses it in
        // displayMessageDialog and the form stays open for the next try.
        AepsDriver.capture(form, AepsDriver.proceed(form, "State Bank of India", "Mantra", "234567890123", "5000"));
        assertEquals("Insufficient balance in the customer's account", AepsDriver.message(form, "displayMessageDialog"));
        // The same Aadhaar number with another bank is refused as not linked.
        AepsDriver.capture(form, AepsDriver.proceed(form, "Punjab National Bank", "Mantra", "234567890123", "50"));
        assertEquals("Aadhaar number is not linked to the selected bank", AepsDriver.message(form, "displayMessageDialog"));
        // None of the refusals moved money: the wallet keeps its 5000.00 starting value.
        assertEquals(new BigDecimal("5000.00"), AepsDriver.wallet(TOKEN));
    }

    /**
     * Names come in the order the application holds them, so the assertions also check the order.
     */
    private static List<String> banks() {
        List<String> names = new ArrayList<>();
        for (Bank bank : AepsApplication.Companion.getInstance().getBanks()) {
            names.add(bank.getBank_name());
        }
        return names;
    }
}
