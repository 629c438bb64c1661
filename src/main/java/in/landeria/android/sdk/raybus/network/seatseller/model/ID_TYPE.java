package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * Identity document shown by a traveller.
 */
public enum ID_TYPE {
    PAN_CARD, DRIVING_LICENCE, VOTER_CARD, PASSPORT, AADHAAR
}
