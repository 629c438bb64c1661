package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * Channel a notification is sent on.
 */
public enum NotificationType {
    EMAIL, SMS
}
