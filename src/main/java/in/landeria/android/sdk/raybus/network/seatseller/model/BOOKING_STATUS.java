package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * State of a hotel booking.
 */
public enum BOOKING_STATUS {
    BLOCKED, BOOKED, CANCELLED, FAILED
}
