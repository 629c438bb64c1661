package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * State of a telecom recharge.
 */
public enum RECHARGE_STATUS {
    PENDING, SUCCESS, FAILED
}
