package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * Device a request comes from.
 */
public enum DeviceType {
    WEB, ANDROID, IOS
}
