/*
 * Provides two orderings of trips by the maximum net commission percentage with TDS from each
 * trip's commission details. Both are AbstractSearchComparator subclasses, so sold-out trips are
 * still placed last before commission is compared.
 */
package in.landeria.android.sdk.raybus.ui.list.comparators;

import in.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip;

public class ATCommissionComparator {

    public AbstractSearchComparator getAscendingComparator() {
        return new AbstractSearchComparator() {
            @Override
            public int doCompare(AvailableTrip trip1, AvailableTrip trip2) {

                return trip1.getCommissionDetails().getMaxNetCommissionPercentageWithTds().compareTo(trip2.getCommissionDetails().getMaxNetCommissionPercentageWithTds());
            }
        };
    }

    public AbstractSearchComparator getDescendingComparator() {
        return new AbstractSearchComparator() {
            @Override
            public int doCompare(AvailableTrip trip1, AvailableTrip trip2) {
                // Swapping the operands reverses the ascending order without negating a result.
                return trip2.getCommissionDetails().getMaxNetCommissionPercentageWithTds().compareTo(trip1.getCommissionDetails().getMaxNetCommissionPercentageWithTds());

            }
        };
    }
}
