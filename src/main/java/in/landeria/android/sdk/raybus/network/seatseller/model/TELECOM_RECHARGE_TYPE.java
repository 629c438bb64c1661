package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * Kind of a telecom recharge.
 */
public enum TELECOM_RECHARGE_TYPE {
    PREPAID, POSTPAID, DTH, DATACARD
}
