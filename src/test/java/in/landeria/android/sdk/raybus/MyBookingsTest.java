/*
 * Robolectric tests of the My Booking tab. Each test resets the server and books seat S2 on the
 * ₹350 bus for the default user straight at the server, so exactly one ticket is listed after
 * entering. Cancelling goes from the row's cancel button to a refund dialog, then to a "CHARGE"
 * confirmation, then to the server. Both dialogs sit in the nav host's child fragment manager, and
 * the refund shows up in the balance stored in SharedPref.
 */
package in.landeria.android.sdk.raybus;

import static in.landeria.android.sdk.raybus.BusTestSupport.click;
import static in.landeria.android.sdk.raybus.BusTestSupport.enter;
import static in.landeria.android.sdk.raybus.BusTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.landeria.android.sdk.raybus.ui.HomeActivity;
import in.landeria.android.sdk.raybus.ui.common.CancelTicketDialog;
import in.landeria.android.sdk.raybus.ui.common.SelectDialog;
import in.landeria.android.sdk.raybus.ui.splash.RayBusSplashActivity;
import in.landeria.android.sdk.raybus.utils.SharedPref;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyBookingsTest {

    /** A ₹350 ticket is listed, cancelled for a ₹315 refund, and moves to the cancelled list. */
    @Test
    public void cancelsATicketForItsRefund() throws Exception {
        // No @Before here, so each test starts the server itself before booking.
        BusTestSupport.startServer();
        assertEquals("success", BusTestSupport.bookAs(BusTestSupport.USER_ID, BusTestSupport.TOKEN,
                TripListTest.date(DayOfWeek.WEDNESDAY), "S2"));
        HomeActivity home = enter();
        // Entering reads the balance from the server: 5000 − 350 = 4650.00.
        assertEquals("4650.00", SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL));
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.myBookingFragment);
        // The fragment's views exist only once the tab has switched.
        waitFor(() -> home.findViewById(R.id.rvBooking) != null);
        RecyclerView booked = home.findViewById(R.id.rvBooking);
        RecyclerView cancelled = home.findViewById(R.id.rvCancelled);
        // The bookings arrive from the network.
        waitFor(() -> booked.getAdapter().getItemCount() == 1);

        // Measuring and laying out the list creates the row views that
        // findViewHolderForAdapterPosition needs.
        booked.measure(0, 0);
        booked.layout(0, 0, 1000, 4000);
        click(booked.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cancelButton));
        // The dialogs are added by the tab's fragment, so they live in the nav host's child
        // manager and not in the activity's.
        FragmentManager dialogs = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        View cancel = ((CancelTicketDialog) dialogs.findFragmentByTag("loadingDialog")).requireView();
        // The refund is 315.00 on the 350 fare.
        assertEquals("Refund Amount: 315.00", ((TextView) cancel.findViewById(R.id.tvRefundAmount)).getText().toString());
        click(cancel.findViewById(R.id.btnCancel));
        // The refund dialog's cancel button opens a "CHARGE" confirmation, which is reached once
        // the server has answered.
        waitFor(() -> dialogs.findFragmentByTag("CHARGE") instanceof SelectDialog);
        click(((DialogFragment) dialogs.findFragmentByTag("CHARGE")).requireView().findViewById(R.id.okBtn));
        // The ticket moves from the booked list to the cancelled one.
        waitFor(() -> cancelled.getAdapter().getItemCount() == 1 && booked.getAdapter().getItemCount() == 0);
        // 4650 + 315 = 4965, which the app stores with one decimal.
        assertEquals("4965.0", SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL));

        // The cancelled tab shows its list and hides the booked one.
        click(home.findViewById(R.id.tvCancelled));
        assertEquals(View.VISIBLE, cancelled.getVisibility());
        assertEquals(View.GONE, booked.getVisibility());
        // the server refunded the same
        enter();
        // Entering again takes the balance from the server, now shown with two decimals, so the
        // server applied the same refund.
        assertEquals("4965.00", SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL));
    }

    /** A ticket cancelled meanwhile elsewhere: the server refuses, and no refund is stored. */
    @Test
    public void aRefusedCancelRefundsNothing() throws Exception {
        BusTestSupport.startServer();
        assertEquals("success", BusTestSupport.bookAs(BusTestSupport.USER_ID, BusTestSupport.TOKEN,
                TripListTest.date(DayOfWeek.WEDNESDAY), "S2"));
        HomeActivity home = enter();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.myBookingFragment);
        waitFor(() -> home.findViewById(R.id.rvBooking) != null);
        RecyclerView booked = home.findViewById(R.id.rvBooking);
        waitFor(() -> booked.getAdapter().getItemCount() == 1);
        booked.measure(0, 0);
        booked.layout(0, 0, 1000, 4000);
        View row = booked.findViewHolderForAdapterPosition(0).itemView;
        // The ticket number shown in the row is what the server takes as the transaction id.
        cancelAtServer(((TextView) row.findViewById(R.id.tvTicketNo)).getText().toString());

        click(row.findViewById(R.id.cancelButton));
        FragmentManager dialogs = home.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        click(((CancelTicketDialog) dialogs.findFragmentByTag("loadingDialog")).requireView().findViewById(R.id.btnCancel));
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("can no longer be cancelled"));
        // The balance is still 4650.00, with no refund added.
        assertEquals("4650.00", SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL));
    }

    /** My bookings across a turn of the screen: the new screen lists the ticket, and the old one is left alone. */
    @Test
    public void bookingsAreListedAgainAfterATurn() throws Exception {
        BusTestSupport.startServer();
        assertEquals("success", BusTestSupport.bookAs(BusTestSupport.USER_ID, BusTestSupport.TOKEN,
                TripListTest.date(DayOfWeek.WEDNESDAY), "S2"));
        RayBusSplashActivity splash = BusTestSupport.launchSplash(BusTestSupport.USER_ID, BusTestSupport.TOKEN);
        waitFor(splash::isFinishing);
        // Keeps the controller so that the same screen can be recreated below.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        ((BottomNavigationView) home.get().findViewById(R.id.nav_view)).setSelectedItemId(R.id.myBookingFragment);
        waitFor(() -> home.get().findViewById(R.id.rvBooking) != null
                && ((RecyclerView) home.get().findViewById(R.id.rvBooking)).getAdapter().getItemCount() == 1);
        // After recreate, get() returns the new activity, which must load the list again.
        home.recreate();
        waitFor(() -> home.get().findViewById(R.id.rvBooking) != null
                && ((RecyclerView) home.get().findViewById(R.id.rvBooking)).getAdapter().getItemCount() == 1);
    }

    /** Cancels a ticket straight at the server, as the user's other device would. */
    private static void cancelAtServer(String transactionId) throws Exception {
        // Sent with the same headers that BusTestSupport uses for its own requests.
        HttpURLConnection http = (HttpURLConnection) new URL(System.getProperty("server.url")
                + "/api/v1/busbooking/tickets/cancel").openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.setRequestProperty("X-Api-Token", BusTestSupport.TOKEN);
        http.setRequestProperty("X-Server-Token", BusTestSupport.USER_ID);
        // The body is put together by hand as {"transaction_id": ...}.
        http.getOutputStream().write(("{\"transaction_id\":\"" + transactionId + "\"}").getBytes(StandardCharsets.UTF_8));
        // The cancel counts as done only if the reply contains "success".
        assertTrue(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"success\""));
    }
}
