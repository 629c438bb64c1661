package com.lordafen.aepssdk;

import static com.lordafen.aepssdk.AepsDriver.TOKEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lordafen.aepssdk.ui.action.ActionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rdservice.RdServiceActivity;

@RunWith(RobolectricTestRunner.class)
public class AepsCaptureTest {

    /** A5: the RD service's answers reach the capture screen: not connected, not registered, a failed capture; back cancels. */
    @Test
    public void rdServiceAnswersReachTheCaptureScreen() throws Exception {
        ActionActivity form = AepsDriver.form(AepsDriver.menu(null, TOKEN), "Cash Withdrawal");
        RdServiceActivity.connected = false;
        Activity scan = AepsDriver.proceed(form, "State Bank of India", "Mantra", "234567890123", "100");
        AepsDriver.answerFromRdService(scan);
        assertEquals("Device not connected", status(scan));

        RdServiceActivity.connected = true;
        RdServiceActivity.registered = false;
        scan.findViewById(R.id.retry_button).performClick();
        AepsDriver.answerFromRdService(scan);
        assertEquals("Device not registered", status(scan));

        RdServiceActivity.registered = true;
        scan.findViewById(R.id.retry_button).performClick();
        AepsDriver.answerFromRdService(scan);
        RdServiceActivity.connected = false;
        Intent capture = AepsDriver.answerFromRdService(scan);
        assertTrue(capture.getStringExtra("PID_OPTIONS").contains("timeout=\"15000\" posh=\"UNKNOWN\""));
        assertEquals("Device not ready", status(scan));

        scan.onBackPressed();
        shadowOf(form).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("Transaction cancelled", AepsDriver.message(form, "resultCancelDialog"));
    }

    private static String status(Activity scan) {
        return ((TextView) scan.findViewById(R.id.device_status_text_view)).getText().toString();
    }
}
