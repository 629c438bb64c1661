/*
 * Robolectric tests of the operator picker, run as a signed-in retailer. Each test builds
 * OperatorsActivity through picker(), which passes the service type as both title and plan type.
 * It then acts through tap(), which clicks grid rows by operator name, or typeNumber(), which
 * fills the number field and starts the server lookup. Results are read from the intent the picker
 * starts, from HostTest.nextScreen or from the alert HostTest shows. RechargeTest and ReportsTest
 * reuse picker() and tap() to reach the service screens.
 */
package com.galderio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.galderio.HostTest;
import com.galderio.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.attrs.model.OperatorItem;
import app.ui.attrs2.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class OperatorsActivityTest {

    @Before
    public void setUp() throws Exception {
        // Reset has to come before sign-in, because sign-in writes the session that every picker
        // here reads.
        HostTest.reset();
        HostTest.signInToDashboard("retailer", "pass123");
    }

    /** Opens the picker as the dashboard's menu does, with a title and a service type. */
    static OperatorsActivity picker(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OperatorsActivity.class)
                .putExtra(AppConfig.titleKey, type).putExtra(AppConfig.planTypeKey, type);
        // setup() takes the activity through create, start and resume, so the grid already holds
        // its adapter when callers read it.
        return Robolectric.buildActivity(OperatorsActivity.class, intent).setup().get();
    }

    /**
     * Checks every adapter position and clicks each row whose operator name matches exactly. The
     * returned intent is read from the picker's shadow, so it is null if no row matched and
     * nothing was started.
     */
    static Intent tap(OperatorsActivity picker, String operatorName) {
        GridView grid = picker.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((OperatorItem) grid.getAdapter().getItem(i)).getOperatorName().equals(operatorName)) {
                grid.performItemClick(null, i, i);
            }
        }
        return shadowOf(picker).getNextStartedActivity();
    }

    /**
     * The number has to be in the field before check is clicked, because that click is what sends
     * it to the operator lookup.
     */
    static void typeNumber(OperatorsActivity picker, String number) {
        ((EditText) picker.findViewById(R.id.number)).setText(number);
        picker.findViewById(R.id.check).performClick();
    }

    /** The grid shows the type's active operators; a tap opens the service screen with its extras. */
    @Test
    public void gridShowsActiveOperatorsAndTapOpensScreen() {
        OperatorsActivity picker = picker("Prepaid");
        GridView grid = picker.findViewById(R.id.gridview);
        List<String> names = new ArrayList<>();
        // Names are collected in adapter order, so the assertion below checks order as well as
        // membership.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(((OperatorItem) grid.getAdapter().getItem(i)).getOperatorName());
        }
        assertEquals(List.of("Airtel", "Jio", "Vi"), names);
        // The number row is visible for Prepaid; bill types hide it, as eachTypeOpensItsScreen
        // checks.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.no).getVisibility());

        Intent next = tap(picker, "Jio");
        assertEquals(PrepaidActivity.class.getName(), next.getComponent().getClassName());
        // The three extras are joined with spaces so one assertion checks operator code, icon key
        // and plan type together.
        assertEquals("JO Jio Prepaid", next.getStringExtra(AppConfig.opCodeKey) + " "
                + next.getStringExtra(AppConfig.opIconKey) + " " + next.getStringExtra(AppConfig.planTypeKey));
    }

    /** A typed number is looked up by its series (DTH numbers as DTH) and opens its operator's screen. */
    @Test
    public void typedNumberOpensMatchedOperator() {
        OperatorsActivity prepaid = picker("Prepaid");
        typeNumber(prepaid, "9912345678");
        Intent next = HostTest.nextScreen(prepaid);
        assertEquals(PrepaidActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AT", next.getStringExtra(AppConfig.opCodeKey));
        // The typed number, not the service type, travels as the title extra of the opened screen.
        assertEquals("9912345678", next.getStringExtra(AppConfig.titleKey));

        OperatorsActivity dth = picker("DTH");
        typeNumber(dth, "0123456789");
        next = HostTest.nextScreen(dth);
        assertEquals(DthActivity.class.getName() + " DT", next.getComponent().getClassName() + " "
                + next.getStringExtra(AppConfig.opCodeKey));

        // a number of an inactive operator (BSNL) opens nothing; a tap on the grid still opens its operator
        OperatorsActivity other = picker("Prepaid");
        typeNumber(other, "9412345678");
        // Waits for the dialog the lookup raised to close; only then is it known that no screen
        // was started, and the grid tap below must still open its operator.
        HostTest.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("JO", tap(other, "Jio").getStringExtra(AppConfig.opCodeKey));
    }

    /** Bill types open the bill screen with their title, Utilities' Erail the web. */
    @Test
    public void eachTypeOpensItsScreen() {
        OperatorsActivity electricity = picker("Electricity");
        assertEquals(View.GONE, electricity.findViewById(R.id.no).getVisibility());
        Intent bill = tap(electricity, "BSES Rajdhani");
        assertEquals(DyanmicActivity.class.getName(), bill.getComponent().getClassName());
        // The bill screen's title comes from a string resource, not from the type string passed to
        // the picker.
        assertEquals(electricity.getString(R.string.TITLE_ELECTRICITY_HOME), bill.getStringExtra(AppConfig.titleKey));

        Intent connection = tap(picker("DTH CONNECTION"), "Dish TV New Connection");
        assertEquals(DTHCActivity.class.getName(), connection.getComponent().getClassName());
        assertNull(connection.getStringExtra(AppConfig.titleKey));

        Intent web = tap(picker("Utilities"), "Erail");
        // The web item opens an ACTION_VIEW intent with the item's web address as data instead of
        // an app screen.
        assertEquals(Intent.ACTION_VIEW + " https://erail.in/", web.getAction() + " " + web.getDataString());
    }

    /** Offline the lookup is not sent; a server error shows the server alert. */
    @Test
    public void offlineAndServerErrorShowAlerts() {
        OperatorsActivity picker = picker("Prepaid");
        ConnectivityManager connectivity = (ConnectivityManager) picker.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Clearing the active network makes the picker see itself offline; the previous value was
        // kept above so it can be restored.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        typeNumber(picker, "9912345678");
        assertEquals(picker.getString(R.string.network_conn), HostTest.alertText());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        String url = AppConfig.getOperatorUrl;
        // Points the lookup at a path the server does not serve. The field is static, so it is
        // restored in finally for later tests.
        AppConfig.getOperatorUrl = AppConfig.apiBaseUrl + "/nosuchpath";
        try {
            typeNumber(picker, "9912345678");
            assertEquals(picker.getString(R.string.server), HostTest.alertText());
        } finally {
            AppConfig.getOperatorUrl = url;
        }
    }
}
