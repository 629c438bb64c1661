/*
 * Runs the trip list screen for Mumbai to Pune against the test server, opening it the way the
 * search form does, through launchActivity and then BusTestSupport.start. The tests cover the bus
 * count and the sort toggles, and the quick-filter sheet with its tabs, badges, clear and time
 * slots. They also cover the bus type fragment on its own, an adapter update with a changed fare,
 * a recreate, and the FilterActivity to BpDpOperatorFilterActivity result chain. Results are read
 * through fares, which takes each shown trip's first fare from the view model. fares also checks
 * that the adapter has as many rows, so ordering and filtering are asserted as lists of fares.
 */
package in.landeria.android.sdk.raybus;

import static in.landeria.android.sdk.raybus.BusTestSupport.click;
import static in.landeria.android.sdk.raybus.BusTestSupport.clickRow;
import static in.landeria.android.sdk.raybus.BusTestSupport.enter;
import static in.landeria.android.sdk.raybus.BusTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip;
import in.landeria.android.sdk.raybus.network.seatseller.model.City;
import in.landeria.android.sdk.raybus.ui.list.AvailableTripActivity;
import in.landeria.android.sdk.raybus.ui.list.AvailableTripViewModel;
import in.landeria.android.sdk.raybus.ui.list.adapter.TripAdapter;
import in.landeria.android.sdk.raybus.ui.list.bottomsheets.BusTypeFilterFragment;
import in.landeria.android.sdk.raybus.ui.list.bottomsheets.BpDpOperatorFilterActivity;
import in.landeria.android.sdk.raybus.ui.list.bottomsheets.FilterActivity;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Trips between Mumbai and Pune on a Wednesday: 05:30 ₹350, 14:00 ₹550 (AC), 22:00 ₹800 (AC sleeper). */
@RunWith(RobolectricTestRunner.class)
public class TripListTest {

    /**
     * This is the Wednesday screen opened before each test; the Saturday check and the recreate
     * test open further screens of their own.
     */
    private AvailableTripActivity trips;

    @Before
    public void openTrips() throws Exception {
        BusTestSupport.startServer();
        trips = openTrips(DayOfWeek.WEDNESDAY);
    }

    /**
     * Each call enters a fresh home, so the Saturday screen opened inside the sort test is a
     * separate screen from trips.
     */
    static AvailableTripActivity openTrips(DayOfWeek day) {
        return openTrips(enter(), date(day));
    }

    static String date(DayOfWeek day) {
        // TemporalAdjusters.next always moves strictly forward, so a run on a Wednesday gets the
        // Wednesday seven days later, never today; the result is formatted as dd-MM-yyyy.
        return LocalDate.now().with(TemporalAdjusters.next(day)).format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    /** The trips from Mumbai to Pune on the date, as the search form opens them. */
    static AvailableTripActivity openTrips(Activity home, String date) {
        // launchActivity records its start on home, and BusTestSupport.start returns the
        // AvailableTripActivity it brings up.
        AvailableTripActivity.Companion.launchActivity(home, city("{\"id\":1,\"cityId\":101,\"name\":\"Mumbai\"}"),
                city("{\"id\":2,\"cityId\":102,\"name\":\"Pune\"}"), date);
        AvailableTripActivity trips = BusTestSupport.start(home, AvailableTripActivity.class);
        // The filter card becoming visible is taken as the sign that the trips have loaded.
        waitFor(() -> trips.findViewById(R.id.filter_card).getVisibility() == View.VISIBLE);
        return trips;
    }

    @Test
    public void listsTheDaysTripsAndSortsThem() {
        assertEquals("3 Bus Available", text(R.id.tvAvailableBus));
        // The first tap on fare sorts ascending and the second descending: 350, 550, 800, then
        // 800, 550, 350.
        click(trips.findViewById(R.id.tv_sort_fare));
        assertEquals(List.of(350L, 550L, 800L), fares());
        click(trips.findViewById(R.id.tv_sort_fare));
        assertEquals(List.of(800L, 550L, 350L), fares());
        // In this data, departure order matches fare order (05:30 is 350, 14:00 is 550, 22:00 is
        // 800), so the same fare lists prove ascending and then descending time sort.
        click(trips.findViewById(R.id.tv_sort_time));
        assertEquals(List.of(350L, 550L, 800L), fares());
        click(trips.findViewById(R.id.tv_sort_time));
        assertEquals(List.of(800L, 550L, 350L), fares());
        // a weekend adds the trip that runs only then
        assertEquals("4 Bus Available", ((TextView) openTrips(DayOfWeek.SATURDAY).findViewById(R.id.tvAvailableBus)).getText().toString());
    }

    /** The sheet applies the tab it shows, badges count the choices, clear brings every trip back. */
    @Test
    public void quickFiltersApplyTheCurrentTab() {
        // Row 1 on the boarding tab is Sion; applying it keeps 350 and 800, so those are the trips
        // boarding there.
        click(trips.findViewById(R.id.tv_filter_bp));
        View sheet = sheet();
        clickRow(sheet.findViewById(R.id.rv_filters_list), 1); // Sion
        click(sheet.findViewById(R.id.btn_apply_filters));
        assertEquals(List.of(350L, 800L), fares());
        // The badge shows the count of boarding points chosen, here one.
        assertEquals("1", text(R.id.bp_tag));

        click(trips.findViewById(R.id.tv_filter_bp));
        sheet = sheet();
        // The sheet is reopened from the boarding button but switched to the operator tab, and the
        // apply button applies the tab now shown.
        click(sheet.findViewById(R.id.tv_filter_operator));
        clickRow(sheet.findViewById(R.id.rv_filters_list), 2); // Deccan Lines
        click(sheet.findViewById(R.id.btn_apply_filters));
        assertEquals(List.of(800L), fares());
        assertEquals("1", text(R.id.operator_tag));

        // Clear resets all the choices, so all three trips return and the boarding badge hides.
        click(trips.findViewById(R.id.tv_filter_time_slot));
        click(sheet().findViewById(R.id.btn_clear_filters));
        assertEquals(3, fares().size());
        assertEquals(View.GONE, trips.findViewById(R.id.bp_tag).getVisibility());

        click(trips.findViewById(R.id.tv_filter_time_slot));
        sheet = sheet();
        // Slot 4 is tapped twice and so ends unselected; only slot 1 stays, which keeps the 05:30
        // trip at 350.
        click(sheet.findViewById(R.id.layout_time_slot_1)); // before 6
        click(sheet.findViewById(R.id.layout_time_slot_4)); // after 6
        click(sheet.findViewById(R.id.layout_time_slot_4));
        click(sheet.findViewById(R.id.btn_apply_filters));
        assertEquals(List.of(350L), fares());
        assertEquals(View.VISIBLE, trips.findViewById(R.id.time_slot_tag).getVisibility());
        assertEquals("1", text(R.id.time_slot_tag));

        // reopened, one tap turns the stored slot off
        click(trips.findViewById(R.id.tv_filter_time_slot));
        sheet = sheet();
        // Reopened, the sheet still holds slot 1, so this single tap deselects it.
        click(sheet.findViewById(R.id.layout_time_slot_1));
        click(sheet.findViewById(R.id.btn_apply_filters));
        assertEquals(3, fares().size());
        assertEquals(View.GONE, trips.findViewById(R.id.time_slot_tag).getVisibility());
    }

    /** The bus type rows its factory gives: a tap sets the stored flag, a tap on a new one clears it. */
    @Test
    public void busTypeRowsToggleTheStoredFlag() {
        // Each busTypeRows call adds a new fragment, so the second tap below lands on a fresh
        // instance that reads the stored AC flag.
        click(busTypeRows().findViewById(R.id.layout_bus_type_ac));
        // The rows only change the stored flag; applyFilters is what makes the list follow it,
        // keeping the AC trips at 550 and 800.
        trips.applyFilters();
        assertEquals(List.of(550L, 800L), fares());
        click(busTypeRows().findViewById(R.id.layout_bus_type_ac));
        trips.applyFilters();
        assertEquals(3, fares().size());
    }

    /** A trip that keeps its id but changes its fare is shown with the new fare. */
    @Test
    public void aChangedTripIsShownAnew() {
        RecyclerView list = trips.findViewById(R.id.rvBusRecyclerView);
        // Measuring and laying out make the RecyclerView create and bind view holders; without a
        // layout, findViewHolderForAdapterPosition below would find none.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        List<AvailableTrip> shown = new ArrayList<>(new ViewModelProvider(trips).get(AvailableTripViewModel.class).getOldAvailableTrips());
        // The Gson round trip gives a separate copy that keeps the trip's id, so setting its fare
        // leaves the shown object untouched.
        AvailableTrip changed = new Gson().fromJson(new Gson().toJson(shown.get(0)), AvailableTrip.class);
        changed.getFares().set(0, BigDecimal.valueOf(999));
        shown.set(0, changed);
        ((TripAdapter) list.getAdapter()).updateAdapter(shown);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // The row at position 0 must be rebound with the new fare, 999 in rupees, although the
        // trip's id is unchanged.
        assertEquals("\u20b9999", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvPrice)).getText().toString());
    }

    /** Turned, the list is rebuilt; the screen it replaced hears nothing more. */
    @Test
    public void turningRebuildsTheList() {
        // Launching again from trips records an intent with the same extras, which the turned
        // screen is then built from.
        AvailableTripActivity.Companion.launchActivity(trips, city("{\"id\":1,\"cityId\":101,\"name\":\"Mumbai\"}"),
                city("{\"id\":2,\"cityId\":102,\"name\":\"Pune\"}"), date(DayOfWeek.WEDNESDAY));
        ActivityController<AvailableTripActivity> turned = Robolectric.buildActivity(AvailableTripActivity.class,
                shadowOf(trips).getNextStartedActivity()).setup();
        waitFor(() -> turned.get().findViewById(R.id.filter_card).getVisibility() == View.VISIBLE);
        int toasts = ShadowToast.shownToastCount();
        turned.recreate();
        // the trips it still holds, then the ones it fetches again
        waitFor(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("3 Bus Available", ((TextView) turned.get().findViewById(R.id.tvAvailableBus)).getText().toString());
    }

    /** The bus type rows as the fragment's factory builds them, shown over the trip list. */
    private View busTypeRows() {
        // The fragment comes from its own factory rather than from the screen's sheet.
        Fragment rows = BusTypeFilterFragment.Companion.newInstance(false);
        // commitNow runs the transaction at once, so requireView has a view to return.
        trips.getSupportFragmentManager().beginTransaction().add(android.R.id.content, rows).commitNow();
        return rows.requireView();
    }

    /** More filters: the bus type and, one screen further, a boarding point. */
    @Test
    public void moreFiltersSetBusTypeAndPoints() {
        click(trips.findViewById(R.id.tv_more_filters));
        ShadowActivity.IntentForResult more = shadowOf(trips).getNextStartedActivityForResult();
        // FilterActivity is built from the intent the more-filters button recorded.
        FilterActivity filters = Robolectric.buildActivity(FilterActivity.class, more.intent).setup().get();
        click(filters.findViewById(R.id.layout_bus_type_ac));
        click(filters.findViewById(R.id.layout_bp));
        ShadowActivity.IntentForResult bp = shadowOf(filters).getNextStartedActivityForResult();
        BpDpOperatorFilterActivity points = Robolectric.buildActivity(BpDpOperatorFilterActivity.class, bp.intent).setup().get();
        // Row 0 in the boarding point list is Dadar.
        clickRow(points.findViewById(R.id.lst_filter), 0); // Dadar
        click(points.findViewById(R.id.apply_filters));
        // The results carry no data, only the result codes, so the AC and Dadar choices reach the
        // trip list without going through the result intents.
        shadowOf(filters).receiveResult(bp.intent, shadowOf(points).getResultCode(), null);
        shadowOf(trips).receiveResult(more.intent, shadowOf(filters).getResultCode(), null);
        // AC together with Dadar leaves the trips at 550 and 800, and the boarding badge counts
        // one point.
        assertEquals(List.of(550L, 800L), fares());
        assertEquals("1", text(R.id.bp_tag));
    }

    private View sheet() {
        // Idling the main looper runs the pending fragment transaction, so the sheet can be found
        // by its "filters_dialog" tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((DialogFragment) trips.getSupportFragmentManager().findFragmentByTag("filters_dialog")).requireView();
    }

    /** The fares of the trips shown, in the order shown. */
    private List<Long> fares() {
        // The list view is read only to check that its row count matches the view model's trips.
        RecyclerView list = trips.findViewById(R.id.rvBusRecyclerView);
        List<Long> fares = new ArrayList<>();
        for (AvailableTrip trip : new ViewModelProvider(trips).get(AvailableTripViewModel.class).getOldAvailableTrips()) {
            fares.add(trip.getFares().get(0).longValue());
        }
        // If the adapter showed a different count from the view model's list, the fare lists would
        // not describe what is on screen, so this fails first.
        assertEquals(fares.size(), list.getAdapter().getItemCount());
        return fares;
    }

    private String text(int id) {
        return ((TextView) trips.findViewById(id)).getText().toString();
    }

    /**
     * Builds a City the same way the app reads one, from JSON through Gson.
     */
    private static City city(String json) {
        return new Gson().fromJson(json, City.class);
    }
}
