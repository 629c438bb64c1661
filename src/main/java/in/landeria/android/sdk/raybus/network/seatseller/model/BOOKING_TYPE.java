package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * How a booking was made.
 */
public enum BOOKING_TYPE {
    ONLINE, PHONE, AGENT
}
