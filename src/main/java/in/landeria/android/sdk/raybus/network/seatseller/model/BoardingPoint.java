/*
 * Describes one boarding point as a mutable bean: two Long ids, a name and location name, address,
 * landmark, contact number and coordinates, each stored as set without checks.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class BoardingPoint {
    private String address;
    private String contactnumber;
    /**
     * id and rbMasterId are boxed Longs, so an unset value is null, and unboxing one into a long
     * then throws NullPointerException.
     */
    private Long id;
    private String landmark;
    /**
     * Coordinates are Strings, so callers must parse them before any arithmetic, and a blank or
     * malformed value is not caught here.
     */
    private String latitude;
    private String locationName;
    private String longitude;
    private String name;
    private Long rbMasterId;

    public String getAddress() {
        return address;
    }

    public String getContactnumber() {
        return contactnumber;
    }

    public Long getId() {
        return id;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public Long getRbMasterId() {
        return rbMasterId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContactnumber(String contactnumber) {
        this.contactnumber = contactnumber;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRbMasterId(Long rbMasterId) {
        this.rbMasterId = rbMasterId;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while both ids are not, so a null id prints
        // as null and a null string as 'null'.
        return "BoardingPoint [address='" + address + "', contactnumber='" + contactnumber + "', id=" + id + ", landmark='" + landmark + "', latitude='" + latitude + "', locationName='" + locationName + "', longitude='" + longitude + "', name='" + name + "', rbMasterId=" + rbMasterId + "]";
    }
}
