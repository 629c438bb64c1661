/*
 * Supplies the trip list's two departure-time orders as AbstractSearchComparator instances, each
 * overriding doCompare.
 */
package in.landeria.android.sdk.raybus.ui.list.comparators;

import in.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip;

public class ATDepartureComparator {

    /**
     * Earliest departure first; sold-out trips still sort last.
     */
    public AbstractSearchComparator getAscendingComparator() {
        return new AbstractSearchComparator() {
            @Override
            public int doCompare(AvailableTrip trip1, AvailableTrip trip2) {
                // Uses the natural order of the departure times; a null time on trip1 throws.
                return trip1.getDepartureTime().compareTo(trip2.getDepartureTime());
            }
        };
    }

    public AbstractSearchComparator getDescendingComparator() {
        return new AbstractSearchComparator() {
            @Override
            public int doCompare(AvailableTrip trip1, AvailableTrip trip2) {
                // The operands are swapped to reverse the order; equal times still compare as 0.
                return trip2.getDepartureTime().compareTo(trip1.getDepartureTime());
            }
        };
    }
}
