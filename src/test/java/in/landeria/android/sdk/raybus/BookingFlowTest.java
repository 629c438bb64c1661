/*
 * Robolectric tests that drive the bus booking screens in order: trip list, seat map, boarding and
 * dropping points, passenger details, then payment. Each test runs against a freshly reset server.
 * Each step builds the next screen with BusTestSupport.start from the intent the previous screen
 * started last, so the helpers must be called in screen order: openSeats, tap, points, then
 * passengers. The screens share state through the BookingDataStore singleton, which holds the
 * selected trip, seats and passengers, and through the balance kept in SharedPref. The assertions
 * read that balance to see whether the wallet was charged.
 */
package in.landeria.android.sdk.raybus;

import static in.landeria.android.sdk.raybus.BusTestSupport.click;
import static in.landeria.android.sdk.raybus.BusTestSupport.clickRow;
import static in.landeria.android.sdk.raybus.BusTestSupport.start;
import static in.landeria.android.sdk.raybus.BusTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import in.landeria.android.sdk.raybus.network.seatseller.model.Passenger;
import in.landeria.android.sdk.raybus.ui.HomeActivity;
import in.landeria.android.sdk.raybus.ui.list.adapter.BookingDataStore;
import in.landeria.android.sdk.raybus.ui.list.AvailableTripActivity;
import in.landeria.android.sdk.raybus.ui.list.AvailableTripLoading;
import in.landeria.android.sdk.raybus.ui.passangers.PassengerDetailActivity;
import in.landeria.android.sdk.raybus.ui.payment.PaymentActivity;
import in.landeria.android.sdk.raybus.ui.points.DroppingPointActivity;
import in.landeria.android.sdk.raybus.ui.seats.SeatLayout;
import in.landeria.android.sdk.raybus.ui.seats.SeatSelectionActivity;
import in.landeria.android.sdk.raybus.ui.seats.SeatSelectionViewModel;
import in.landeria.android.sdk.raybus.ui.seats.views.SeatView;
import in.landeria.android.sdk.raybus.utils.SharedPref;

import java.time.DayOfWeek;
import java.time.Duration;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookingFlowTest {

    /**
     * Resets the server before every test, so bookings and balance changes made by one test never
     * reach the next.
     */
    @Before
    public void server() throws Exception {
        BusTestSupport.startServer();
    }

    /** Two seats of the ₹350 bus, points, passengers, paid from the wallet, back home. */
    @Test
    public void booksTwoSeatsAndPaysFromTheWallet() {
        // Row 0 of Wednesday's trip list is the ₹350 bus; every fare below is a multiple of 350.
        SeatSelectionActivity seats = openSeats(0);
        tap(seat(seats, "S3"));
        tap(seat(seats, "S4"));
        // The seat screen joins the picked names with a comma and a space.
        assertEquals("S3, S4", text(seats, R.id.seats_view));
        // 2 seats × 350 = 700, shown with two decimals.
        assertEquals("₹ 700.00", text(seats, R.id.base_fare_tv));
        click(seats.findViewById(R.id.btn_continue));

        // Read from the inside out: start builds the points screen, points returns the passenger
        // form, and passengers returns the payment screen.
        PaymentActivity payment = passengers(points(start(seats, DroppingPointActivity.class)));
        // The payment screen writes the same amount with one decimal, unlike the seat screen.
        assertEquals("₹ 700.0", text(payment, R.id.tvAmount));
        click(payment.findViewById(R.id.btn_pay));
        // Pay only opens the confirmation dialog tagged "CHARGE"; its OK button sends the charge.
        click(dialog(payment, "CHARGE").findViewById(R.id.okBtn));
        // The charge answer arrives on another thread, so the test polls until the success dialog
        // with its close button is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnClose) != null);
        // 5000.00 − 700 = 4300.00, as stored after a successful booking.
        assertEquals("4300.00", SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnClose));
        Intent home = shadowOf(payment).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // assertEquals on the flags means CLEAR_TOP is the only flag set on the intent home.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
    }

    /** The seat states, the limit of six, and a seat another user booked meanwhile. */
    @Test
    public void seatMapShowsStatesAndKeepsToTheLimit() throws Exception {
        SeatSelectionActivity seats = openSeats(0);
        // The deck tabs stay hidden on a bus with one deck.
        assertEquals(View.GONE, seats.findViewById(R.id.lvDack).getVisibility());
        // S1 is a ladies seat and S5 an ordinary one, so they start in different colours.
        assertEquals(R.color.bus_ladies_available, colour(seat(seats, "S1")));
        assertEquals(R.color.bus_seat_available, colour(seat(seats, "S5")));
        // A second tap on the same seat undoes the first.
        tap(seat(seats, "S1"));
        assertEquals(R.color.bus_ladies_selected, colour(seat(seats, "S1")));
        tap(seat(seats, "S1"));
        assertEquals(R.color.bus_ladies_available, colour(seat(seats, "S1")));
        // With nothing selected, the continue bar is hidden.
        assertEquals(View.INVISIBLE, seats.findViewById(R.id.continue_layout).getVisibility());

        // S3 to S8 makes six seats, which reaches the limit.
        for (int i = 3; i <= 8; i++) {
            tap(seat(seats, "S" + i));
        }
        // A seventh seat is refused with a toast and keeps its available colour.
        tap(seat(seats, "S9"));
        assertEquals(seats.getString(R.string.max_seat_limit), ShadowToast.getTextOfLatestToast());
        assertEquals(R.color.bus_seat_available, colour(seat(seats, "S9")));
        assertEquals("S3, S4, S5, S6, S7, S8", text(seats, R.id.seats_view));
        // Dropping S3 frees a slot, so S9 is then accepted.
        tap(seat(seats, "S3"));
        tap(seat(seats, "S9"));
        assertEquals("S4, S5, S6, S7, S8, S9", text(seats, R.id.seats_view));
        // 6 × 350 = 2100.00.
        assertEquals("₹ 2100.00", text(seats, R.id.base_fare_tv));

        // Another user books S10 directly at the server after this map was loaded.
        assertEquals("success", BusTestSupport.bookAs("RT1002", "b7e2d1c8f4a6", TripListTest.date(DayOfWeek.WEDNESDAY), "S10"));
        // The new seat screen fetches the map again, so S10 now comes back as booked.
        SeatSelectionActivity again = Robolectric.buildActivity(SeatSelectionActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.deck_layout1) != null);
        tap(seat(again, "S10"));
        // Tapping a booked seat changes nothing: its colour stays and the continue bar stays
        // hidden.
        assertEquals(R.color.bus_seat_booked, colour(seat(again, "S10")));
        assertEquals(View.INVISIBLE, again.findViewById(R.id.continue_layout).getVisibility());
    }

    /** A sleeper shows its lower and upper decks, each seat drawn once, the upper one on its tab. */
    @Test
    public void twoDeckBusShowsEachDeckOnce() {
        // Row 2 of the trip list is the sleeper with two decks of eight seats each.
        SeatSelectionActivity seats = openSeats(2);
        assertEquals(View.VISIBLE, seats.findViewById(R.id.lvDack).getVisibility());
        ViewGroup lower = seats.findViewById(R.id.deck_layout1);
        ViewGroup upper = seats.findViewById(R.id.deck_layout2);
        assertEquals(8, lower.getChildCount());
        assertEquals(8, upper.getChildCount());
        for (int i = 0; i < 8; i++) {
            // Each SeatView wraps exactly one child, so a count above one would mean the seat was
            // drawn twice.
            assertEquals(1, ((ViewGroup) lower.getChildAt(i)).getChildCount());
            assertEquals(1, ((ViewGroup) upper.getChildAt(i)).getChildCount());
        }
        // Switching to the upper tab shows that deck and hides the lower one.
        click(seats.findViewById(R.id.tvUpper));
        assertEquals(View.VISIBLE, upper.getVisibility());
        assertEquals(View.GONE, lower.getVisibility());
        tap(seat(seats, "U2"));
        // One upper berth costs 800.00.
        assertEquals("₹ 800.00", text(seats, R.id.base_fare_tv));
    }

    /** On a sleeper whose upper deck has fewer rows, each upper seat lines up by its own deck's rows. */
    @Test
    public void upperDeckKeepsToItsOwnRows() {
        SeatSelectionActivity seats = openSeats(2);
        // Removes the upper deck's (zIndex 1) row 3 from the store, so that deck has fewer rows
        // than the lower one.
        BookingDataStore.getInstance().getAvailableSeats().removeIf(seat -> seat.getzIndex() == 1 && seat.getRow() == 3);
        // Rebuilds the seat layout from the changed store; commitNow adds it at once rather than
        // on a later pass.
        seats.getSupportFragmentManager().beginTransaction().replace(R.id.container, new SeatLayout()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Seats are placed by their margins, so equal left margins mean U1 sits at the same
        // horizontal offset as L3.
        assertEquals(((ViewGroup.MarginLayoutParams) seat(seats, "L3").getLayoutParams()).leftMargin,
                ((ViewGroup.MarginLayoutParams) seat(seats, "U1").getLayoutParams()).leftMargin);
    }

    /** Each check in turn, then the passengers and seats handed to payment. */
    @Test
    public void passengerDetailsAreCheckedInTurn() {
        // S1 is a ladies seat, which brings the ladies check into play further down.
        SeatSelectionActivity seats = openSeats(0);
        tap(seat(seats, "S1"));
        tap(seat(seats, "S3"));
        click(seats.findViewById(R.id.btn_continue));
        PassengerDetailActivity form = points(start(seats, DroppingPointActivity.class));
        // This header joins the seat names with a comma and no space, unlike the seat screen.
        assertEquals("2 Seats - S1,S3", text(form, R.id.txt_seats));
        // Dadar and Swargate are the points that the points helper picks, the first boarding row
        // and dropping row 1.
        assertEquals("Dadar", text(form, R.id.txt_bp_name));
        assertEquals("Swargate", text(form, R.id.txt_dp_name));
        ViewGroup forms = form.findViewById(R.id.llDynamicContent);
        // With every field empty, the email is the first check to fail.
        refused(form, R.string.error_contact_email);
        ((EditText) form.findViewById(R.id.edEmail)).setText("asha@");
        // An address with nothing after the @ is still refused.
        refused(form, R.string.error_contact_email);
        ((EditText) form.findViewById(R.id.edEmail)).setText("asha@example.com");
        // The phone is checked only after the email passes.
        refused(form, R.string.error_contact_phone);
        ((EditText) form.findViewById(R.id.edMobileNumber)).setText("9876543210");
        // Names are checked next, for every passenger form.
        refused(form, R.string.error_passenger_name);
        for (int i = 0; i < 2; i++) {
            ((EditText) forms.getChildAt(i).findViewById(R.id.edFirstName)).setText("Passenger " + i);
        }
        // Ages follow the names.
        refused(form, R.string.error_passenger_age);
        for (int i = 0; i < 2; i++) {
            ((EditText) forms.getChildAt(i).findViewById(R.id.edAge)).setText("40");
        }
        // Both passengers still have the default gender, so the ladies seat S1 is refused until
        // one of them is set to spinner item 1.
        refused(form, R.string.error_passenger_ladies);
        ((Spinner) forms.getChildAt(0).findViewById(R.id.genderSpinner)).setSelection(1);
        // With every check passing, booking starts the payment screen.
        click(form.findViewById(R.id.btnBook));
        start(form, PaymentActivity.class);
        List<Passenger> passengers = BookingDataStore.getInstance().getSelectedPassengers();
        // Only the first passenger is marked primary.
        assertEquals(List.of(true, false), List.of(passengers.get(0).isPrimary(), passengers.get(1).isPrimary()));
        // The title follows the gender: spinner item 1 gives "Mrs", and the default gives "Mr".
        assertEquals(List.of("Mrs", "Mr"), List.of(passengers.get(0).getTitle(), passengers.get(1).getTitle()));
        // The inventory items keep the seat order, so S1 comes first.
        assertEquals("S1", BookingDataStore.getInstance().getInventoryItems().get(0).getSeatName());
    }

    /** Too little in the wallet: the payment screen says so and charges nothing. */
    @Test
    public void lowBalanceIsRefusedBeforeCharging() {
        // The lowbal user's wallet holds ₹15, less than one ₹350 seat.
        AvailableTripActivity trips = TripListTest.openTrips(BusTestSupport.enter("lowbal", "c3d9a7e1b5f2"),
                TripListTest.date(DayOfWeek.WEDNESDAY));
        SeatSelectionActivity seats = openSeats(trips, 0);
        tap(seat(seats, "S3"));
        click(seats.findViewById(R.id.btn_continue));
        PaymentActivity payment = passengers(points(start(seats, DroppingPointActivity.class)));
        click(payment.findViewById(R.id.btn_pay));
        // The low-balance dialog is tagged "LOWBAL" and shows the balance with one decimal.
        assertEquals("Your account balance is low. Balance = ₹15.0",
                ((TextView) dialog(payment, "LOWBAL").findViewById(R.id.loadingTextView)).getText().toString());
        // No "CHARGE" dialog was added, so the user is never asked to confirm a charge.
        assertNull(payment.getSupportFragmentManager().findFragmentByTag("CHARGE"));
    }

    /** A seat booked by someone else after it was picked: the server refuses, nothing is paid. */
    @Test
    public void aSeatTakenMeanwhileIsRefused() throws Exception {
        SeatSelectionActivity seats = openSeats(0);
        tap(seat(seats, "S7"));
        click(seats.findViewById(R.id.btn_continue));
        PaymentActivity payment = passengers(points(start(seats, DroppingPointActivity.class)));
        // Another user takes S7 after the passenger details are filled in but before payment.
        assertEquals("success", BusTestSupport.bookAs("RT1002", "b7e2d1c8f4a6", TripListTest.date(DayOfWeek.WEDNESDAY), "S7"));
        click(payment.findViewById(R.id.btn_pay));
        click(dialog(payment, "CHARGE").findViewById(R.id.okBtn));
        // The server's refusal reaches the user as this toast.
        waitFor(() -> "Seat S7 is not available".equals(ShadowToast.getTextOfLatestToast()));
        // The balance is still the untouched 5000.00.
        assertEquals("5000.00", SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL));
    }

    /** Seats to payment in a locale that writes a decimal comma, the seat and payment screens turned once: paid once, twice. */
    @Test
    public void paysTwiceAfterTurningTheScreensInACommaLocale() {
        Locale locale = Locale.getDefault();
        // German writes decimals with a comma, which checks that amounts still come out with a
        // dot.
        Locale.setDefault(Locale.GERMANY);
        try {
            // Opening the seats the usual way puts the trip into the store for the screens built
            // below.
            openSeats(0);
            ActivityController<SeatSelectionActivity> turned = Robolectric.buildActivity(SeatSelectionActivity.class).setup();
            waitFor(() -> turned.get().findViewById(R.id.deck_layout1) != null);
            // recreate stands for turning the screen and returns the new activity instance.
            SeatSelectionActivity seats = turned.recreate().get();
            // the turned screen fetches its seats again: tap once that request has ended its loading
            SeatSelectionViewModel model = new ViewModelProvider(seats).get(SeatSelectionViewModel.class);
            waitFor(() -> model.getState().getValue() == AvailableTripLoading.DISMISS
                    && seats.findViewById(R.id.deck_layout1) != null
                    && ((ViewGroup) seats.findViewById(R.id.deck_layout1)).getChildCount() > 0);
            tap(seat(seats, "S3"));
            click(seats.findViewById(R.id.btn_continue));
            // The payment screen returned here is dropped; a separate payment screen is built
            // below and turned before use.
            passengers(points(start(seats, DroppingPointActivity.class)));

            ActivityController<PaymentActivity> paid = Robolectric.buildActivity(PaymentActivity.class).setup().recreate();
            click(paid.get().findViewById(R.id.btn_pay));
            click(dialog(paid.get(), "CHARGE").findViewById(R.id.okBtn));
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnClose) != null);
            // 5000 − 350 = 4650.00, still with a dot in this locale.
            assertEquals("4650.00", SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL));
            // turned with the success shown, the fare is not taken off again
            PaymentActivity payment = paid.recreate().get();
            assertEquals("4650.00", SharedPref.Companion.getInstance().getString(SharedPref.Key.USER_BAL));
            click(payment.findViewById(R.id.btn_pay));
            // A second payment is offered, charging 350 against the 4650 left.
            assertEquals("You will be charge for ₹350.0. Balance = ₹4650.0",
                    ((TextView) dialog(payment, "CHARGE").findViewById(R.id.loadingTextView)).getText().toString());
        } finally {
            // Restores the default locale so later tests run in their usual locale.
            Locale.setDefault(locale);
        }
    }

    /** The boarding and dropping points opened with no trip in the store (the process was restored there): empty lists, no crash. */
    @Test
    public void pointsOpenWithoutATrip() {
        // A null trip stands for a process restored straight onto the points screen.
        BookingDataStore.getInstance().setSelectedTrip(null);
        DroppingPointActivity points = Robolectric.buildActivity(DroppingPointActivity.class).setup().get();
        // Both lists still get an adapter, each with zero rows.
        assertEquals(0, ((RecyclerView) points.findViewById(R.id.rvPickup)).getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) points.findViewById(R.id.rvDropping)).getAdapter().getItemCount());
    }

    /**
     * Tries to book, expects the given toast, and checks that no next screen was started.
     */
    private static void refused(PassengerDetailActivity form, int message) {
        click(form.findViewById(R.id.btnBook));
        assertEquals(form.getString(message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** The colour resource a seat is drawn in. */
    private static int colour(SeatView seat) {
        // The seat image is a GradientDrawable; the default colour of its ColorStateList is the
        // fill that is shown.
        int shown = ((GradientDrawable) seat.mSeatImg.getDrawable()).getColor().getDefaultColor();
        // Compares resolved colours because the drawable holds no resource id; if two resources
        // resolve to the same colour, the first in this list wins.
        for (int id : new int[]{R.color.bus_seat_available, R.color.bus_seat_booked, R.color.bus_seat_selected,
                R.color.bus_ladies_available, R.color.bus_ladies_booked, R.color.bus_ladies_selected}) {
            if (seat.getContext().getColor(id) == shown) {
                return id;
            }
        }
        // 0 matches no resource, so an unknown colour fails the caller's assertEquals.
        return 0;
    }

    /**
     * Opens the given row of the Wednesday trip list.
     */
    static SeatSelectionActivity openSeats(int row) {
        return openSeats(TripListTest.openTrips(DayOfWeek.WEDNESDAY), row);
    }

    static SeatSelectionActivity openSeats(AvailableTripActivity trips, int row) {
        // Clicking a trip row starts the seat screen, which is then built from that intent.
        clickRow(trips.findViewById(R.id.rvBusRecyclerView), row);
        SeatSelectionActivity seats = start(trips, SeatSelectionActivity.class);
        // The seat map comes from the network, so the test waits until the lower deck holds seats.
        waitFor(() -> seats.findViewById(R.id.deck_layout1) != null
                && ((ViewGroup) seats.findViewById(R.id.deck_layout1)).getChildCount() > 0);
        return seats;
    }

    static SeatView seat(SeatSelectionActivity seats, String name) {
        // Searches the lower deck first and then the upper one.
        for (int deck : new int[]{R.id.deck_layout1, R.id.deck_layout2}) {
            ViewGroup layout = seats.findViewById(deck);
            for (int i = 0; i < layout.getChildCount(); i++) {
                SeatView seat = (SeatView) layout.getChildAt(i);
                if (seat.getSeat().getName().equals(name)) {
                    return seat;
                }
            }
        }
        // An unknown name fails the test, naming the seat.
        throw new AssertionError("no seat " + name);
    }

    static void tap(SeatView seat) {
        // The click target is the seat's background view, not the SeatView itself.
        click(seat.mBackground);
    }

    /** The first boarding point, then the last dropping point. */
    static PassengerDetailActivity points(DroppingPointActivity points) {
        // Picks the first boarding point.
        clickRow(points.findViewById(R.id.rvPickup), 0);
        // Advances the main looper's clock by 500 ms so that a delayed switch to the dropping list
        // has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, points.findViewById(R.id.rvDropping).getVisibility());
        assertEquals(View.GONE, points.findViewById(R.id.rvPickup).getVisibility());
        // Row 1 of the dropping list is Swargate in the passenger test.
        clickRow(points.findViewById(R.id.rvDropping), 1);
        return start(points, PassengerDetailActivity.class);
    }

    /** Contact and one woman per seat. */
    static PaymentActivity passengers(PassengerDetailActivity form) {
        ((EditText) form.findViewById(R.id.edEmail)).setText("asha@example.com");
        ((EditText) form.findViewById(R.id.edMobileNumber)).setText("9876543210");
        // The form has one passenger block per seat.
        ViewGroup forms = form.findViewById(R.id.llDynamicContent);
        for (int i = 0; i < forms.getChildCount(); i++) {
            ((EditText) forms.getChildAt(i).findViewById(R.id.edFirstName)).setText("Passenger " + i);
            ((EditText) forms.getChildAt(i).findViewById(R.id.edAge)).setText("3" + i);
            ((Spinner) forms.getChildAt(i).findViewById(R.id.genderSpinner)).setSelection(1);
        }
        // Every passenger is set to gender item 1, which also passes the ladies-seat check.
        click(form.findViewById(R.id.btnBook));
        return start(form, PaymentActivity.class);
    }

    static View dialog(androidx.fragment.app.FragmentActivity activity, String tag) {
        // Runs pending fragment transactions first, so a dialog just shown can be found by its
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The tag is the failure message, so a missing dialog names itself.
        assertNotNull(tag, dialog);
        return dialog.requireView();
    }

    /**
     * Returns the text of a TextView as a plain String for the assertions.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
