/*
 * Records a device tied to an account: a Long account id, a registration id, an IMEI number, a
 * device id, a model and a software version, each with a plain getter and setter. All fields start
 * null, including account. Because account is a boxed Long, unboxing it into a long before it is
 * set throws NullPointerException.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class DeviceDetail {

    private Long account;

    private String registrationId;

    private String imeiNumber;

    private String deviceId;

    private String deviceModel;

    private String softwareVersion;

    public Long getAccount() {
        return account;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getImeiNumber() {
        return imeiNumber;
    }


    public String getRegistrationId() {
        return registrationId;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setAccount(Long account) {
        this.account = account;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setImeiNumber(String imeiNumber) {
        this.imeiNumber = imeiNumber;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    @Override
    public String toString() {
        // String fields are printed in single quotes, so a null shows as 'null' and an empty
        // string as '', which lets the two be told apart in logs. account is printed without
        // quotes.
        return "DeviceDetail{" +
                "account=" + account +
                ", registrationId='" + registrationId + '\'' +
                ", imeiNumber='" + imeiNumber + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                '}';
    }


}
