package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * State of the payment for a recharge.
 */
public enum PAYMENT_STATUS {
    PENDING, SUCCESS, FAILED, REFUNDED
}
