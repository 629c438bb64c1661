/*
 * Base ordering for trip lists. compare first applies a fixed sold-out rule and hands over to the
 * subclass's doCompare only when that rule finds no difference, so every subclass sorts sold-out
 * trips last.
 */
package in.landeria.android.sdk.raybus.ui.list.comparators;

import in.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip;

import java.util.Comparator;

public abstract class AbstractSearchComparator implements Comparator<AvailableTrip> {

    // Sold-out trips (no available seats) are ordered after trips that still have seats.
    private int soldOutTripComparator(AvailableTrip trip1, AvailableTrip trip2) {
        // Two sold-out trips tie here, so doCompare still orders them among themselves.
        if (trip1.getAvailableSeats() == 0 && trip2.getAvailableSeats() == 0)
            return 0;
        else if (trip1.getAvailableSeats() == 0)
            return 1;
        else if (trip2.getAvailableSeats() == 0)
            return -1;
        return 0;
    }

    @Override
    public int compare(AvailableTrip o1, AvailableTrip o2) {
        int soldOutTripCompare = soldOutTripComparator(o1, o2);
        if (soldOutTripCompare != 0)
            return soldOutTripCompare;
        // Reached when both trips have seats or both are sold out. For example, seats 0 against 5
        // returns 1 above, and doCompare is never called.
        return doCompare(o1, o2);
    }

    public abstract int doCompare(AvailableTrip trip1, AvailableTrip trip2);
}
