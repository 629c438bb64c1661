/*
 * Checks the action form's input checks and its two picker sheets under Robolectric. proceedSays
 * clicks Proceed and reads the latest toast, so each failed check shows up as the toast naming the
 * first input still missing or invalid. AepsDriver.fill sets the Aadhaar, mobile and amount
 * fields, and each sheet is found as a dialog by its tag.
 */
package com.lordafen.aepssdk;

import static com.lordafen.aepssdk.AepsDriver.TOKEN;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.lordafen.aepssdk.ui.action.ActionActivity;
import com.lordafen.aepssdk.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AepsFormTest {

    /** The form checks bank, Aadhaar, mobile, amount and device in turn; the bank sheet searches, the device sheet lists assets/device.json. */
    @Test
    public void formChecksItsInputsInTurn() throws Exception {
        ActionActivity form = AepsDriver.form(AepsDriver.menu(null, TOKEN), "Cash Withdrawal");
        assertEquals("Cash Withdrawal", form.getTitleTextView().getText().toString());
        // Nothing is filled yet, so the first check reached is the bank.
        proceedSays(form, "Please select a bank");

        android.view.View sheet = AepsDriver.dialog(form, "select_bank").requireView();
        ((TextInputLayout) sheet.findViewById(R.id.bankNameSearchTextField)).getEditText().setText("pnb");
        RecyclerView banks = sheet.findViewById(R.id.bankRecyclerView);
        assertEquals(1, banks.getAdapter().getItemCount());
        AepsDriver.click(banks, "Punjab National Bank");
        assertEquals("Punjab National Bank", form.getBankNameTextView().getText().toString());

        // Eleven digits fail the 12 digit check; the next fill adds the twelfth digit, which moves
        // the failure on to the mobile number.
        AepsDriver.fill(form, "23456789012", "", "");
        proceedSays(form, "Please enter a valid 12 digit Aadhaar number");
        AepsDriver.fill(form, "234567890123", "", "");
        proceedSays(form, "Please enter the mobile number");
        AepsDriver.fill(form, "234567890123", "9876543210", "");
        proceedSays(form, "Please enter the amount");
        // With every text field valid, only the device is left.
        AepsDriver.fill(form, "234567890123", "9876543210", "100");
        proceedSays(form, "Please select a device");

        form.getDeviceSelectionLayout().performClick();
        RecyclerView devices = AepsDriver.dialog(form, "select_device").requireView().findViewById(R.id.bankRecyclerView);
        AepsDriver.click(devices, "Mantra");
        List<String> names = new ArrayList<>();
        // Child views are read instead of adapter data, so the check covers what the sheet
        // actually shows, in that order.
        for (int i = 0; i < devices.getChildCount(); i++) {
            names.add(((TextView) devices.getChildAt(i).findViewById(R.id.deviceNameTextView)).getText().toString());
        }
        assertEquals(List.of("Mantra", "SCL", "Evolute", "Precision", "SecuGen", "ACPL"), names);
        assertEquals("Mantra", form.getDeviceNameTextView().getText().toString());
    }

    /** When the chosen device's RD app is not installed, its store page is opened instead of the capture screen. */
    @Test
    public void missingRdAppOpensItsStorePage() throws Exception {
        ActionActivity form = AepsDriver.form(AepsDriver.menu(null, TOKEN), "Balance Enquiry");
        AepsDriver.pickBank(form, "", "HDFC Bank");
        AepsDriver.fill(form, "345678901234", "9876543210", "10");
        AepsDriver.pickDevice(form, "SCL");
        form.getProceedButton().performClick();
        // peekNextStartedActivity leaves the intent queued; the form started the store page for
        // the SCL RD package instead of a capture screen.
        Intent last = shadowOf(form).peekNextStartedActivity();
        assertEquals("market://details?id=com.scl.rdservice", last.getDataString());
    }

    /**
     * This reads whatever toast was shown last, so a check that shows no toast would be judged by
     * an earlier one.
     */
    private static void proceedSays(ActionActivity form, String toast) {
        form.getProceedButton().performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }
}
