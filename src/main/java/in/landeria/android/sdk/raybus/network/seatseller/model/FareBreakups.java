package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.List;

/**
 * The fare breakups of a booking, one per seat.
 */
public class FareBreakups {
    private List<FareBreakup> fareBreakup;
}
