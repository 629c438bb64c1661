/*
 * Describes a boarding point together with a time value and a prime flag as a mutable bean; the
 * id, name, address, landmark, contact and coordinate fields are kept as set with no checks.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class BoardingTime {
    private String address;
    private Long bpId;
    private String bpName;
    private String contactNumber;
    private String landmark;
    private String latitude;
    private String location;
    private String longitude;
    /**
     * A primitive boolean, so it reads false until set and cannot be null, unlike the boxed bpId
     * and time.
     */
    private boolean prime;
    /**
     * A boxed Long whose unit this class does not fix; it is null until set, and unboxing it then
     * throws NullPointerException.
     */
    private Long time;

    public String getAddress() {
        return address;
    }

    public Long getBpId() {
        return bpId;
    }

    public String getBpName() {
        return bpName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getLandmark() {
        return landmark;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public Long getTime() {
        return time;
    }

    public boolean isPrime() {
        return prime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBpId(Long bpId) {
        this.bpId = bpId;
    }

    public void setBpName(String bpName) {
        this.bpName = bpName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPrime(boolean prime) {
        this.prime = prime;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Quotes address, bpName, contactNumber, landmark and location but prints latitude and
        // longitude bare, so the coordinates look like numbers in the output even though they are
        // Strings.
        return "BoardingTime [address='" + address + "', bpId=" + bpId + ", bpName='" + bpName + "', contactNumber='" + contactNumber + "', landmark='" + landmark + "', latitude=" + latitude + ", location='" + location + "', longitude=" + longitude + ", prime=" + prime + ", time=" + time + "]";
    }
}
