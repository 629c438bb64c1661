package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * Contact details of a hotel.
 */
public class ContactInfo {
    private String phone;
    private String email;
    private String address;
}
