/*
 * Robolectric tests of the AEPS fingerprint capture screen, driven through AepsDriver from the
 * menu and the form. The static flags on RdServiceActivity decide how the RD service answers each
 * intent the capture screen sends. answerFromRdService delivers one answer at a time, so a test
 * can change a flag between two answers. The second test keeps the ActivityController so it can
 * take the screen through pause, stop and destroy.
 */
package com.lordafen.aepssdk;

import static com.lordafen.aepssdk.AepsDriver.TOKEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lordafen.aepssdk.ui.action.ActionActivity;
import com.lordafen.aepssdk.ui.scan.ScanFingerPrintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import aeps.scan.repository.ScanFingerViewModel;

import rdservice.RdServiceActivity;

@RunWith(RobolectricTestRunner.class)
public class AepsCaptureTest {

    /** The RD service's answers reach the capture screen: not connected, not registered, a failed capture; back cancels. */
    @Test
    public void rdServiceAnswersReachTheCaptureScreen() throws Exception {
        ActionActivity form = AepsDriver.form(AepsDriver.menu(null, TOKEN), "Cash Withdrawal");
        // Set before proceeding, so the first device-info request is answered as not connected.
        RdServiceActivity.connected = false;
        Activity scan = AepsDriver.proceed(form, "State Bank of India", "Mantra", "234567890123", "100");
        AepsDriver.answerFromRdService(scan);
        assertEquals("Device not connected", status(scan));

        RdServiceActivity.connected = true;
        RdServiceActivity.registered = false;
        // Retry makes the screen send a new RD intent, which the next answerFromRdService call
        // consumes.
        scan.findViewById(R.id.retry_button).performClick();
        AepsDriver.answerFromRdService(scan);
        assertEquals("Device not registered", status(scan));

        RdServiceActivity.registered = true;
        scan.findViewById(R.id.retry_button).performClick();
        AepsDriver.answerFromRdService(scan);
        // The info request above succeeded, so the screen has now sent the capture request.
        // Dropping the connection at this point makes only the capture fail.
        RdServiceActivity.connected = false;
        Intent capture = AepsDriver.answerFromRdService(scan);
        // The returned intent is the capture request itself; its PID options carry the timeout and
        // posh attributes checked here.
        assertTrue(capture.getStringExtra("PID_OPTIONS").contains("timeout=\"15000\" posh=\"UNKNOWN\""));
        assertEquals("Device not ready", status(scan));

        scan.onBackPressed();
        // Pressing back sets the screen's result. Forwarding that result to the form with the
        // screen's own intent lets the form show its cancel dialog.
        shadowOf(form).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        assertEquals("Transaction cancelled", AepsDriver.message(form, "resultCancelDialog"));
    }

    /** A closed capture screen leaves no observers on its view model and stops its location updates. */
    @Test
    public void closedCaptureScreenLetsGoOfItsListeners() throws Exception {
        ActionActivity form = AepsDriver.form(AepsDriver.menu(null, TOKEN), "Cash Withdrawal");
        AepsDriver.pickBank(form, "", "State Bank of India");
        AepsDriver.fill(form, "234567890123", "9876543210", "100");
        AepsDriver.pickDevice(form, "Mantra");
        form.getProceedButton().performClick();
        // Built here instead of through AepsDriver.proceed, so the controller stays at hand for
        // the lifecycle calls below.
        ActivityController<ScanFingerPrintActivity> scan = Robolectric.buildActivity(ScanFingerPrintActivity.class,
                shadowOf(form).getNextStartedActivityForResult().intent).setup();
        // The provider is scoped to the activity, so it returns the same view model instance the
        // screen itself uses.
        ScanFingerViewModel model = new ViewModelProvider(scan.get()).get(ScanFingerViewModel.class);
        LocationManager location = scan.get().getSystemService(LocationManager.class);
        // While the screen is open it holds exactly one GPS listener.
        assertEquals(1, shadowOf(location).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());

        scan.pause().stop().destroy();
        assertFalse(model.getProcessResponse().hasObservers() || model.getInitiateResponse().hasObservers() || model.getLoadingState().hasObservers());
        assertTrue(shadowOf(location).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }

    private static String status(Activity scan) {
        return ((TextView) scan.findViewById(R.id.device_status_text_view)).getText().toString();
    }
}
