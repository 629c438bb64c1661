package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * How a user signs in.
 */
public enum USER_LOGIN_OPTIONS {
    NORMAL, OAUTH, SOCIAL
}
