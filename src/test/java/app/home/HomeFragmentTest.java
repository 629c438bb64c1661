/*
 * Robolectric tests of the host app's dashboard, driven through HostTest helpers. dashboard gives
 * a DashboardActivity for a user and password, home gets its home screen, and menuIds lists that
 * screen's menu ids. tapMenu taps one item and returns the intent it started, or null, and text
 * reads a view's text. The tests cover the marquee, target and banners, which menu items each user
 * gets and what they open, the refresh and sign-in paths, the call-me request and sign-out.
 */
package app.home;

import static com.galderio.HostTest.dashboard;
import static com.galderio.HostTest.home;
import static com.galderio.HostTest.menuIds;
import static com.galderio.HostTest.tapMenu;
import static com.galderio.HostTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galderio.HostTest;
import com.galderio.R;
import com.galderio.activity.DashboardActivity;
import com.galderio.activity.LoginActivity;
import com.galderio.activity.OTPActivity;
import com.galderio.activity.OperatorsActivity;
import com.galderio.activity.ReportServicesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.prefs.PreferenceStore;
import app.remit.response.BalanceResponseHandler;
import app.state.AppState;
import app.ui.attrs2.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Reset before each test, so state such as the static AppState.BANNER_LIST does not carry
        // over from one test to the next.
        HostTest.reset();
    }

    /** The launcher opens the dashboard, with the marquee, targets and the server's banners. */
    @Test
    public void dashboardShowsProfileAndBanners() {
        // This user's profile enables every menu item checked in the next test.
        DashboardActivity dashboard = dashboard("retailer", "pass123");

        assertTrue(text(dashboard, R.id.marqueetext).startsWith("Welcome! Recharges"));
        assertEquals("20000", text(dashboard, R.id.saletarget));
        assertEquals(getString(R.string.recharge_paybills), text(dashboard, R.id.textbox));
        assertEquals(2, AppState.BANNER_LIST.size());
        // The URL keeps the space in the file name as it is.
        assertTrue(AppState.BANNER_LIST.get(0).getUrl().endsWith("/banners/festive offers.png"));
        ImageView slide = (ImageView) ((ViewGroup) dashboard.findViewById(R.id.banner_slider1)).getChildAt(0);
        // Banners load asynchronously, so the test polls until the first slide holds a decoded
        // bitmap before checking its size and one pixel.
        HostTest.await(() -> slide.getDrawable() instanceof BitmapDrawable);
        Bitmap banner = ((BitmapDrawable) slide.getDrawable()).getBitmap();
        assertEquals(320, banner.getWidth());
        assertEquals(0xFFE65100, banner.getPixel(10, 10));
        // The loading indicator is hidden once loading ends.
        assertEquals(View.GONE, dashboard.findViewById(R.id.aviLoadingIndicatorView).getVisibility());
    }

    /** The menu follows the profile's flags, and each item opens its part. */
    @Test
    public void menuFollowsFlagsAndOpensEachPart() {
        DashboardActivity dashboard = dashboard("retailer", "pass123");
        List<Integer> all = menuIds(home(dashboard));
        // containsAll allows extra ids and ignores order.
        assertTrue(all.containsAll(List.of(54, 510, 511, 513, 52, 53, 55, 1, 2, 3, 8, 9, 10, 7, 4, 5, 6, 11,
                12, 120, 18, 26, 27, 28, 13, 14, 15, 1000)));

        Intent prepaid = tapMenu(dashboard, 1);
        assertEquals(OperatorsActivity.class.getName(), prepaid.getComponent().getClassName());
        // The prepaid item starts the operator list with the prepaid plan type and the mobile
        // title.
        assertEquals(AppConfig.prepaidServiceName, prepaid.getStringExtra(AppConfig.planTypeKey));
        assertEquals(getString(R.string.TITLE_MOBILE_HOME), prepaid.getStringExtra(AppConfig.titleKey));

        // Maps each menu id to the class name its tap must start, compared as text.
        Map<Integer, String> parts = new HashMap<>();
        parts.put(12, "in.landeria.android.sdk.raybus.ui.splash.RayBusSplashActivity");
        parts.put(120, "in.landeria.android.sdk.vouchers.ui.SplashActivity");
        parts.put(52, "com.lordafen.aepssdk.ui.splash.SplashActivity");
        parts.put(53, "com.galderio.settlement.act.SettlementActivity");
        parts.put(13, "com.galderio.ipaydmr.activity.MoneyIPayActivity");
        parts.put(510, "com.galderio.activity.LoadMoneyActivity");
        for (Map.Entry<Integer, String> part : parts.entrySet()) {
            assertEquals(part.getValue(), tapMenu(dashboard, part.getKey()).getComponent().getClassName());
        }
        Intent bus = tapMenu(dashboard, 12);
        // The bus item's extras must carry the session's API token. The extras' text doubles as
        // the failure message.
        assertTrue(bus.getExtras().toString(), bus.getExtras().toString().contains("a1f4c2d9e7b3"));
    }

    /** A user with few services gets only those, and the items every user has. */
    @Test
    public void menuLeavesOutDisabledServices() {
        // This user's profile has fewer services enabled.
        List<Integer> ids = menuIds(home(dashboard("lowbal", "pass789")));
        assertTrue(ids.containsAll(List.of(1, 2, 55, 12, 120, 18, 26, 27, 28, 1000)));
        for (int off : new int[] {54, 510, 52, 53, 3, 8, 13, 14, 15}) {
            // Each id that must be missing is named in the failure message.
            assertFalse(String.valueOf(off), ids.contains(off));
        }
    }

    /** A recharge's result drives the refresh, which shows the recharge as the last one. */
    @Test
    public void rechargeResultRefreshesLastRecharge() {
        DashboardActivity dashboard = dashboard("retailer", "pass123");
        Map<String, String> params = new HashMap<>();
        params.put(AppConfig.apiTokenKey, "a1f4c2d9e7b3");
        params.put(AppConfig.mobileShortKey, "9812345678");
        params.put(AppConfig.operatorKey, "AT");
        params.put(AppConfig.amountShortKey, "149");
        // The callback is empty because the test watches the dashboard instead of the response.
        BalanceResponseHandler.getInstance(dashboard).request((code, message, result) -> { }, AppConfig.rechargeUrl, params);

        // The dashboard updates asynchronously, so the test polls until the last-recharge number
        // appears.
        HostTest.await(() -> text(dashboard, R.id.recharge_mn).equals("9812345678"));
        // The amount shows with the rupee prefix, and some time text must be present.
        assertEquals(AppConfig.rupeePrefix + "149", text(dashboard, R.id.recharge_amount));
        assertFalse(text(dashboard, R.id.recharge_time).isEmpty());
    }

    /** The refresh button and a returning screen re-sign in; a wrong password goes to sign-in. */
    @Test
    public void refreshBranches() {
        DashboardActivity dashboard = dashboard("retailer", "pass123");
        dashboard.findViewById(R.id.refresh_fab).performClick();
        // A click shows the loading indicator at once. The refresh hides it when done, and the
        // dashboard stays open.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.aviLoadingIndicatorView).getVisibility());
        HostTest.await(() -> dashboard.findViewById(R.id.aviLoadingIndicatorView).getVisibility() == View.GONE);
        assertFalse(dashboard.isFinishing());

        // A RESULT_OK for request code 10923 from a returning screen must also trigger a refresh.
        home(dashboard).onActivityResult(10923, Activity.RESULT_OK, new Intent().putExtra("result", "done"));
        HostTest.await(() -> dashboard.findViewById(R.id.aviLoadingIndicatorView).getVisibility() == View.GONE);
        assertFalse(dashboard.isFinishing());

        // Changing the stored password makes the next refresh's sign-in fail.
        RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE)
                .edit().putString("password", "changed").commit();
        dashboard.findViewById(R.id.refresh_fab).performClick();
        Intent signIn = HostTest.nextScreen(dashboard);
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        // The sign-in intent is run to check that LoginActivity opens with its form visible and
        // does not finish at once.
        LoginActivity form = Robolectric.buildActivity(LoginActivity.class, signIn).setup().get();
        assertFalse(form.isFinishing());
        assertEquals(View.VISIBLE, form.findViewById(R.id.login).getVisibility());
    }

    /** A refresh the server answers with an error shows it; one that asks for an OTP opens the OTP step. */
    @Test
    public void refreshErrorAndOtp() {
        DashboardActivity dashboard = dashboard("retailer", "pass123");
        // With an empty last value in the saved login state, the refresh gets the server's
        // missing-credentials error.
        new PreferenceStore(dashboard).saveLoginState("login", "a1f4c2d9e7b3", "");
        dashboard.findViewById(R.id.refresh_fab).performClick();
        assertEquals("User name and password are required", HostTest.alertText());

        // Saving this login and a new password makes the server ask for an OTP, so the refresh
        // opens OTPActivity.
        new PreferenceStore(dashboard).saveLoginState("login", "a1f4c2d9e7b3", "otpuser");
        RuntimeEnvironment.getApplication().getSharedPreferences("session", Context.MODE_PRIVATE)
                .edit().putString("password", "pass456").commit();
        dashboard.findViewById(R.id.refresh_fab).performClick();
        assertEquals(OTPActivity.class.getName(), HostTest.nextScreen(dashboard).getComponent().getClassName());
    }

    /** "Call me" asks the server, which answers with the number it will call. */
    @Test
    public void callMeShowsTheServersAnswer() {
        DashboardActivity dashboard = dashboard("retailer", "pass123");
        // The call-me item starts no activity, so tapMenu returns null and the server's answer
        // shows as an alert.
        assertEquals(null, tapMenu(dashboard, 1000));
        assertEquals("We will call you on 9876543210 shortly", HostTest.alertText());
    }

    /** Sign out clears the session and opens sign-in; the report button opens the reports. */
    @Test
    public void signOutAndReports() {
        DashboardActivity dashboard = dashboard("retailer", "pass123");
        dashboard.findViewById(R.id.fab_report).performClick();
        // The report button's intent is read straight from the Robolectric shadow.
        assertEquals(ReportServicesActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());

        // Sign-out goes through the options menu handler with a fake menu item.
        dashboard.onOptionsItemSelected(new RoboMenuItem(R.id.sign_out));
        assertEquals(LoginActivity.class.getName(), HostTest.nextScreen(dashboard).getComponent().getClassName());
        PreferenceStore session = new PreferenceStore(dashboard);
        // The login state becomes the logout action, and the API token is cleared to empty.
        assertEquals(AppConfig.logoutAction, session.getLoginState());
        assertEquals("", session.getApiToken());
    }

    /**
     * Reads a string resource from the test application.
     */
    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
