/*
 * Holds a passenger's GST registration name, GST id and address, each null until set; toString
 * quotes all three for logging.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * Stops IDE inspections from suggesting narrower visibility for this class and its members.
 */
@SuppressWarnings("WeakerAccess")
public class PassengerGSTDetails {
    private String registrationName;
    private String gstId;
    private String address;

    public String getAddress() {
        return address;
    }

    public String getGstId() {
        return gstId;
    }

    public String getRegistrationName() {
        return registrationName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGstId(String gstId) {
        this.gstId = gstId;
    }

    public void setRegistrationName(String registrationName) {
        this.registrationName = registrationName;
    }

    @Override
    public String toString() {
        return "PassengerGSTDetails{" + "registrationName='" + registrationName + '\'' + ", gstId='" + gstId + '\''
                + ", address='" + address + '\'' + '}';
    }
}
