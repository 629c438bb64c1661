/*
 * Test helpers that drive the AEPS SDK end to end on Robolectric. host() prepares the server, the
 * RD service flags, location permissions, an enabled GPS provider and an installed RD service, and
 * returns a plain FragmentActivity to start from. splash(), menu(), form() and proceed() then walk
 * the screens in that order, each built from the intent the previous one started. Everything runs
 * on the paused main looper, so idle() runs posted work after each action, and await() polls while
 * network replies arrive on other threads.
 */
package com.lordafen.aepssdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordafen.aepssdk.data.Provider;
import com.lordafen.aepssdk.data.RetailerDetail;
import com.lordafen.aepssdk.ui.action.ActionActivity;
import com.lordafen.aepssdk.ui.main.MainActivity;
import com.lordafen.aepssdk.ui.splash.SplashActivity;
import com.lordafen.aepssdk.util.config.AepsConfiguration;
import com.lordafen.aepssdk.util.config.SslPinningConfiguration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.aeps.application.AepsApplication;
import app.ui.attrs2.AppConfig;
import rdservice.RdServiceActivity;
import server.StandInServer;

/**
 * Drives AEPS as a retailer does: started from the dashboard as HomeFragment starts it, through the
 * menu, the form and its pickers, the fingerprint capture (answered by the RD service stand-in,
 * reached through the package manager) to the receipt.
 */
final class AepsDriver {

    /**
     * The retailer's API token, which wallet() checks against the sign-in reply.
     */
    static final String TOKEN = "a1f4c2d9e7b3";

    /** The activity that starts AEPS, as the dashboard does. */
    static Activity host() throws Exception {
        StandInServer.start();
        // Reset after start so that each test begins with the server's initial state.
        StandInServer.resetState();
        // Both flags default to true here; the capture tests flip them to change the RD service's
        // answers.
        RdServiceActivity.connected = true;
        RdServiceActivity.registered = true;
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions and an enabled GPS provider let the capture screen register its
        // location listener.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        installRdService("com.mantra.rdservice");
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    static void installRdService(String packageName) {
        ComponentName component = new ComponentName(packageName, RdServiceActivity.class.getName());
        org.robolectric.shadows.ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // The component is registered under the given package but backed by RdServiceActivity, so
        // resolving its intents leads to a class the test can build.
        packages.addActivityIfNotPresent(component);
        for (String action : new String[]{RdServiceActivity.INFO, RdServiceActivity.CAPTURE}) {
            IntentFilter filter = new IntentFilter(action);
            // The default category is added because Android requires it in the filters of
            // activities reached by implicit intents through startActivity.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            packages.addIntentFilterForActivity(component, filter);
        }
    }

    static AepsConfiguration.Builder configuration(String token) {
        // Root, test-device and version checks are turned off. SSL pinning uses the host and pin
        // from AppConfig, and the retailer detail carries the token.
        return new AepsConfiguration.Builder().doRootCheck(false).doTestDeviceCheck(false).doVersionCheck(false)
                .sslPinning(new SslPinningConfiguration(true, AppConfig.siteHostName, Collections.singletonList(AppConfig.certificatePin)))
                .retailerDetail(new RetailerDetail(token));
    }

    /** Starts AEPS and returns the splash screen it opens. */
    static SplashActivity splash(Activity host, AepsConfiguration configuration) {
        // Clearing first makes the next started activity the one this start produced.
        shadowOf(host).clearNextStartedActivities();
        SplashActivity.Companion.start(host, configuration);
        return (SplashActivity) launch(host, shadowOf(host).getNextStartedActivity());
    }

    /** Starts AEPS and waits on the menu until the bank list has come. */
    static MainActivity menu(Provider provider, String token) throws Exception {
        Activity host = host();
        SplashActivity splash = splash(host, configuration(token).provider(provider).build());
        // Emptying the bank list before the menu starts means the wait below only passes once a
        // fresh list has been fetched.
        AepsApplication.Companion.getInstance().setBanks(Collections.emptyList());
        MainActivity menu = (MainActivity) launch(splash, next(splash, MainActivity.class));
        await(() -> !AepsApplication.Companion.getInstance().getBanks().isEmpty());
        return menu;
    }

    static ActionActivity form(MainActivity menu, String item) {
        // Cleared so that next() finds only what this click starts.
        shadowOf(menu).clearNextStartedActivities();
        click(menu.getMenuRecyclerView(), item);
        return (ActionActivity) launch(menu, next(menu, ActionActivity.class));
    }

    /** Picks a bank in the bank sheet, after searching for it. */
    static void pickBank(ActionActivity form, String search, String bank) {
        // The sheet is opened only when it is not already showing, so picking again on the same
        // form reuses the open sheet.
        if (form.getSupportFragmentManager().findFragmentByTag("select_bank") == null) {
            form.getBankSelectionLayout().performClick();
        }
        DialogFragment sheet = dialog(form, "select_bank");
        ((TextInputLayout) sheet.requireView().findViewById(R.id.bankNameSearchTextField)).getEditText().setText(search);
        click(sheet.requireView().findViewById(R.id.bankRecyclerView), bank);
    }

    static void pickDevice(ActionActivity form, String device) {
        form.getDeviceSelectionLayout().performClick();
        // The device sheet reuses the bank sheet's list id.
        click(dialog(form, "select_device").requireView().findViewById(R.id.bankRecyclerView), device);
    }

    static void fill(ActionActivity form, String aadhaar, String mobile, String amount) {
        form.getAadharTextField().getEditText().setText(aadhaar);
        form.getMobileTextField().getEditText().setText(mobile);
        form.getAmountTextField().getEditText().setText(amount);
    }

    /** Fills the form, proceeds, and returns the capture screen it opens. */
    static Activity proceed(ActionActivity form, String bank, String device, String aadhaar, String amount) {
        pickBank(form, "", bank);
        // A null amount keeps whatever the amount field already holds; the mobile number is always
        // the same fixed value.
        fill(form, aadhaar, "9876543210", amount != null ? amount : form.getAmountTextField().getEditText().getText().toString());
        pickDevice(form, device);
        form.getProceedButton().performClick();
        ShadowActivity.IntentForResult scan = shadowOf(form).getNextStartedActivityForResult();
        assertNotNull("the capture screen was not started", scan);
        return launch(form, scan.intent);
    }

    /** Sends the RD intent the activity started to the RD service that answers it, and hands back its answer. */
    static Intent answerFromRdService(Activity caller) throws Exception {
        ShadowActivity.IntentForResult sent = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("no RD intent was sent", sent);
        // Resolving through the package manager fails the test unless an installed activity
        // declares the action.
        ResolveInfo info = caller.getPackageManager().resolveActivity(sent.intent, 0);
        assertNotNull("no RD service answers " + sent.intent.getAction(), info);
        // The implicit intent is made explicit for the resolved component so that Robolectric can
        // build it.
        Intent reached = new Intent(sent.intent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // Only create runs; the result the RD activity has set by then is what the caller
        // receives, matched to the original request intent.
        Activity rd = Robolectric.buildActivity(RdServiceActivity.class, reached).create().get();
        shadowOf(caller).receiveResult(sent.intent, shadowOf(rd).getResultCode(), shadowOf(rd).getResultIntent());
        // Runs the caller's result handling, which may send the next RD intent.
        idle();
        return sent.intent;
    }

    /** Captures the finger, waits for the server's answers, and hands the result to the form. */
    static void capture(ActionActivity form, Activity scan) throws Exception {
        // The first answer goes to the device-info request, the second to the capture request that
        // the first answer triggers.
        answerFromRdService(scan);
        answerFromRdService(scan);
        // The screen finishes only after the server has answered the capture, so this waits on the
        // network.
        await(scan::isFinishing);
        shadowOf(form).receiveResult(scan.getIntent(), shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        idle();
    }

    static String message(FragmentActivity activity, String tag) {
        DialogFragment dialog = dialog(activity, tag);
        return ((TextView) dialog.requireView().findViewById(R.id.messageTextView)).getText().toString();
    }

    static DialogFragment dialog(FragmentActivity activity, String tag) {
        // Pending fragment transactions are committed first; otherwise a dialog that was just
        // shown would not be found by its tag.
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, dialog);
        return dialog;
    }

    /** The activity of that class that was started last. */
    static Intent next(Activity from, Class<?> type) {
        // Intents without a component, such as implicit ones, never match.
        return next(from, intent -> intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName()));
    }

    /** The intent that was started last of those that match. */
    static Intent next(Activity from, Predicate<Intent> match) {
        // Each pass pops one started intent from the shadow. Intents that do not match are
        // consumed and lost, and null is returned when none match.
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
            if (match.test(intent)) {
                return intent;
            }
        }
        return null;
    }

    static Activity launch(Activity from, Intent intent) {
        assertNotNull("nothing was started from " + from, intent);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the row of a list that shows the text. */
    static void click(RecyclerView list, String text) {
        idle();
        // Measuring and laying out at 1080 by 1920 pixels makes the RecyclerView bind its rows.
        // Only rows that fit in that area are searched, and the first match is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        fail("no row shows " + text);
    }

    /**
     * Depth-first search for a TextView whose whole text equals the given text; partial matches do
     * not count.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().equals(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The retailer's wallet balance on the stand-in server, as its sign-in answers it. */
    static BigDecimal wallet(String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfig.loginUrl).openConnection();
        connection.setDoOutput(true);
        // Always signs in with the fixed retailer credentials; the token argument is only compared
        // with the reply.
        connection.getOutputStream().write("uid=retailer&pwd=pass123".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = connection.getInputStream()) {
            JsonObject reply = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(token, reply.get("apiToken").getAsString());
            // The balance is read from the sign-in reply's JSON as a BigDecimal, so its decimal
            // places are kept exactly.
            return reply.get("balance").getAsBigDecimal();
        }
    }

    static void idle() {
        // Runs tasks on the paused main looper until no task that is due remains, including tasks
        // posted by those that ran.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while the network answers on other threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Fails after 15 seconds. Between checks it sleeps 5 ms and then idles the looper, so
        // replies posted from network threads get handled.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(5);
            idle();
        }
    }
}
