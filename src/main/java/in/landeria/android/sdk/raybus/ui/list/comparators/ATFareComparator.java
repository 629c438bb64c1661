/*
 * Supplies the trip list's two fare orders as AbstractSearchComparator instances, each comparing
 * only the first fare of each trip.
 */
package in.landeria.android.sdk.raybus.ui.list.comparators;

import in.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip;

public class ATFareComparator {

    /**
     * Lowest first fare (the fare the list shows) first; sold-out trips still sort last.
     */
    public AbstractSearchComparator getAscendingComparator() {
        return new AbstractSearchComparator() {
            @Override
            public int doCompare(AvailableTrip trip1, AvailableTrip trip2) {
                // get(0) needs at least one fare per trip; an empty fare list throws
                // IndexOutOfBoundsException.
                return trip1.getFares().get(0).compareTo(trip2.getFares().get(0));
            }
        };
    }

    public AbstractSearchComparator getDescendingComparator() {
        return new AbstractSearchComparator() {
            @Override
            public int doCompare(AvailableTrip trip1, AvailableTrip trip2) {
                // The operands are swapped to reverse the ascending order.
                return trip2.getFares().get(0).compareTo(trip1.getFares().get(0));
            }
        };
    }
}
