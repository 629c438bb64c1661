/*
 * Plain JUnit tests, without Robolectric, of the rules behind the trip list: BusFilter's filters
 * and time slots, the fare and departure comparators, and TripUtil's counts of options. Six trips
 * are built from JSON with Gson. Their departure times, in minutes from midnight, sit on either
 * side of 6:00, 12:00 and 18:00 (360, 720 and 1080). Trip 2 is sold out.
 */
package in.landeria.android.sdk.raybus;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import in.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip;
import in.landeria.android.sdk.raybus.ui.list.adapter.BusFilter;
import in.landeria.android.sdk.raybus.ui.list.comparators.ATDepartureComparator;
import in.landeria.android.sdk.raybus.ui.list.comparators.ATFareComparator;
import in.landeria.android.sdk.raybus.utils.TripUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The rules under the trip list: each filter, the time slots, the sort orders, the filter options. */
public class BusFilterTest {

    /**
     * Fares 350, 900, 550, 800, 450 and 300; trip 2 has 0 seats left and leaves at exactly 360,
     * that is 6:00.
     */
    private final ArrayList<AvailableTrip> trips = new ArrayList<>(List.of(
            trip(1, 359, 350, false, false, "Alpha", "Dadar", "Wakad", 10),
            trip(2, 360, 900, true, true, "Beta", "Sion", "Swargate", 0),
            trip(3, 719, 550, true, false, "Alpha", "Sion", "Wakad", 4),
            trip(4, 720, 800, false, true, "Beta", "Dadar", "Swargate", 2),
            trip(5, 1079, 450, true, false, "Gamma", "Dadar", "Wakad", 6),
            trip(6, 1080, 300, false, false, "Gamma", "Borivali", "Swargate", 8)));
    /**
     * The filter works over this same list, so ids() always filters these six trips.
     */
    private final BusFilter filter = BusFilter.Companion.getInstance(trips);

    @Test
    public void eachFilterKeepsOnlyItsTrips() {
        // Dropping points match by name: Swargate keeps trips 2, 4 and 6.
        filter.getSelectedDroppingTimes().add("Swargate");
        assertEquals(List.of(2L, 4L, 6L), ids());
        // Travels match regardless of case ("beta" keeps the Beta trips), and an added filter
        // narrows the earlier one.
        filter.getSelectedTravels().add("beta");
        assertEquals(List.of(2L, 4L), ids());
        // clear removes every selection, so the next filter starts from all six trips.
        filter.clear();
        filter.getSelectedBoardingTimes().add("Dadar");
        filter.getSelectedBoardingTimes().add("Borivali");
        // Several values within one filter widen it: Dadar or Borivali.
        assertEquals(List.of(1L, 4L, 5L, 6L), ids());
        filter.clear();
        filter.setMNonAc(true);
        assertEquals(List.of(1L, 4L, 6L), ids());
        filter.setMSleeper(true);
        // Of the non-AC trips 1, 4 and 6, only 4 is a sleeper.
        assertEquals(List.of(4L), ids());
        filter.clear();
        filter.setMAC(true);
        filter.setMNonSleeper(true);
        // The AC trips are 2, 3 and 5; trip 2 is a sleeper, so 3 and 5 remain.
        assertEquals(List.of(3L, 5L), ids());
    }

    @Test
    public void timeSlotsSplitTheDayAtSixTwelveAndEighteen() {
        filter.setBefore6(true);
        // Only 359 falls before 360.
        assertEquals(List.of(1L), ids());
        filter.setBefore6(false);
        filter.setTime6to12(true);
        // 360 and 719 fall in the 6 to 12 slot, so 360 counts as 6:00 and not as before it.
        assertEquals(List.of(2L, 3L), ids());
        filter.setTime12to6(true);
        // Slots add up: 720 and 1079 join from the 12 to 6 slot.
        assertEquals(List.of(2L, 3L, 4L, 5L), ids());
        filter.setTime6to12(false);
        filter.setTime12to6(false);
        filter.setAfter6(true);
        // 1080 is the first minute after 18:00.
        assertEquals(List.of(6L), ids());
    }

    @Test
    public void sortsByTimeOrFareWithSoldOutTripsLast() {
        List<AvailableTrip> sorted = new ArrayList<>(trips);
        sorted.sort(new ATFareComparator().getAscendingComparator());
        // Ascending fares 300, 350, 450, 550 and 800, with trip 2 last despite its 900, because it
        // is sold out.
        assertEquals(List.of(6L, 1L, 5L, 3L, 4L, 2L), ids(sorted));
        sorted.sort(new ATFareComparator().getDescendingComparator());
        // Descending puts 800 first, and trip 2 stays last.
        assertEquals(List.of(4L, 3L, 5L, 1L, 6L, 2L), ids(sorted));
        sorted.sort(new ATDepartureComparator().getDescendingComparator());
        // Departure descending runs 1080 down to 359, and trip 2's 360 still goes to the end.
        assertEquals(List.of(6L, 5L, 4L, 3L, 1L, 2L), ids(sorted));
    }

    @Test
    public void offersEachNameWithItsNumberOfTrips() {
        // Counts per boarding point: Dadar has trips 1, 4 and 5, and Sion has 2 and 3.
        assertEquals(Map.of("Dadar", 3, "Sion", 2, "Borivali", 1), TripUtil.INSTANCE.getBoardingPoints(trips));
        // Here the order of first appearance and the alphabetical order are the same: Alpha, Beta,
        // Gamma.
        assertEquals(List.of("Alpha", "Beta", "Gamma"), new ArrayList<>(TripUtil.INSTANCE.getTravels(trips).keySet()));
    }

    private List<Long> ids() {
        // Filters with whatever selections the test has set so far.
        return ids(filter.performFiltering());
    }

    private static List<Long> ids(List<AvailableTrip> trips) {
        // Keeps the list's order, so the assertions check order as well as content.
        List<Long> ids = new ArrayList<>();
        trips.forEach(trip -> ids.add(trip.getId()));
        return ids;
    }

    private static AvailableTrip trip(long id, long departure, int fare, boolean ac, boolean sleeper, String travels,
                                      String bp, String dp, int seats) {
        // Gson reads this lenient JSON with unquoted names and single quotes; nonAC is always the
        // opposite of AC, and both point lists use the key bpName.
        return new Gson().fromJson(String.format("{id:%d,departureTime:%d,fares:[%d],AC:%b,nonAC:%b,sleeper:%b,"
                        + "travels:'%s',boardingTimes:[{bpName:'%s'}],droppingTimes:[{bpName:'%s'}],availableSeats:%d}",
                id, departure, fare, ac, !ac, sleeper, travels, bp, dp, seats), AvailableTrip.class);
    }
}
