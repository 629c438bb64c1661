/*
 * Robolectric tests of how the bus part is entered: from the host dashboard's menu intent, or
 * through the splash with a user id and token. The splash checks the tokens with the server and
 * finishes; when they are known it starts HomeActivity, which shows the balance the server
 * returned. Once inside, the bottom navigation switches between the home shell's screens.
 */
package in.landeria.android.sdk.raybus;

import static in.landeria.android.sdk.raybus.BusTestSupport.enter;
import static in.landeria.android.sdk.raybus.BusTestSupport.launchSplash;
import static in.landeria.android.sdk.raybus.BusTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galderio.HostTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.landeria.android.sdk.raybus.ui.HomeActivity;
import in.landeria.android.sdk.raybus.ui.notification.NotificationFragment;
import in.landeria.android.sdk.raybus.ui.offers.OfferFragment;
import in.landeria.android.sdk.raybus.ui.splash.RayBusSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BusEntryTest {

    /**
     * Resets the server so every test starts from the same accounts and balances.
     */
    @Before
    public void server() throws Exception {
        BusTestSupport.startServer();
    }

    /** The dashboard's bus item enters with the user's balance, the tabs open their screens. */
    @Test
    public void entersFromTheDashboardWithTheUsersBalanceAndSwitchesTabs() throws Exception {
        // Clears the host helper's state before its dashboard is driven.
        HostTest.reset();
        // The intent produced by tapping the dashboard menu item launches the splash, the same
        // path a user takes.
        RayBusSplashActivity splash = Robolectric.buildActivity(RayBusSplashActivity.class,
                HostTest.tapMenu(HostTest.dashboard("retailer", "pass123"), 12)).setup().get();
        // The splash finishes only after the server has answered.
        waitFor(splash::isFinishing);
        HomeActivity home = BusTestSupport.start(splash, HomeActivity.class);
        TextView title = home.findViewById(R.id.tvTitle);
        assertEquals("HOME", title.getText().toString());
        // The balance from the server is shown with two decimals.
        assertEquals("₹5000.00", ((TextView) home.findViewById(R.id.tvBalance)).getText().toString());

        BottomNavigationView nav = home.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.myBookingFragment);
        waitFor(() -> "My Booking".equals(title.getText().toString()));
        nav.setSelectedItemId(R.id.listPackagesFragment);
        waitFor(() -> "Packages".equals(title.getText().toString()));
        // The packages tab changes the title and also shows a coming-soon toast.
        assertTrue(ShadowToast.showedToast("Coming Soon!"));
        nav.setSelectedItemId(R.id.offerFragment);
        waitFor(() -> shown(home) instanceof OfferFragment);
        nav.setSelectedItemId(R.id.notificationFragment);
        waitFor(() -> shown(home) instanceof NotificationFragment);

        // A second user enters with a different token and sees their own balance.
        HomeActivity other = enter("lowbal", "c3d9a7e1b5f2");
        assertEquals("₹15.00", ((TextView) other.findViewById(R.id.tvBalance)).getText().toString());
    }

    private static Fragment shown(HomeActivity home) {
        // The current tab's fragment is the primary navigation fragment inside the nav host's
        // child manager.
        return home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager()
                .getPrimaryNavigationFragment();
    }

    /** Tokens the server does not know give its message, and the shell never opens. */
    @Test
    public void unknownTokensStayOutside() {
        RayBusSplashActivity splash = launchSplash(BusTestSupport.USER_ID, "not-a-token");
        waitFor(splash::isFinishing);
        // Unknown tokens start no screen at all.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals("Your session has expired. Please sign in again.", ShadowToast.getTextOfLatestToast());
    }
}
