/*
 * Carries a customer's profile for Gson to turn into JSON, with personal, contact, address and
 * limit fields each bound to a fixed key by @SerializedName. Callers fill it only through setters
 * and then serialize it. With no getters, values come back out only through Gson or reflection.
 * Session ID, response code and response message have no setters and stay null unless Gson parses
 * JSON into this type.
 */
package payment.transfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerProfileRequest {

    /**
     * This field is null on a freshly built object, since nothing here sets it. Gson with default
     * settings leaves null fields out of its output.
     */
    @Expose
    @SerializedName("SessionID")
    private String sessionId;

    @Expose
    @SerializedName("TransactionRefNo")
    private String transactionRefNo;


    @Expose
    @SerializedName("QueryRefNo")
    private String queryRefNo;


    @Expose
    @SerializedName("ProductCode")
    private String productCode;


    @Expose
    @SerializedName("Name")
    private String name;

    @Expose
    @SerializedName("FirstName")
    private String firstName;

    /**
     * It is typed Object rather than String, so Gson writes whatever runtime value is set. When
     * parsing, Gson fills it with a String, Double, Boolean, list or map, depending on the JSON.
     */
    @Expose
    @SerializedName("MiddleName")
    private Object middleName;


    @Expose
    @SerializedName("LastName")
    private String lastName;


    @Expose
    @SerializedName("Gender")
    private String gender;


    @Expose
    @SerializedName("Mobile")
    private String mobile;


    @Expose
    @SerializedName("Email")
    private String email;


    @Expose
    @SerializedName("Address1")
    private String address1;


    @Expose
    @SerializedName("Address2")
    private String address2;


    @Expose
    @SerializedName("MotherMaidenName")
    private Object motherMaidenName;


    @Expose
    @SerializedName("City")
    private String city;

    @Expose
    @SerializedName("State")
    private String state;

    @Expose
    @SerializedName("PinCode")
    private String pinCode;


    /**
     * Date of birth is a plain String and no format is checked here, so the text that is set is
     * the text that is sent.
     */
    @Expose
    @SerializedName("DateOfBirth")
    private String dateOfBirth;


    @Expose
    @SerializedName("TransactionStatus")
    private String transactionStatus;


    /**
     * The limit is also a String, so callers must format numbers themselves; this class does no
     * parsing or range check.
     */
    @Expose
    @SerializedName("AvailLimit")
    private String availLimit;


    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;


    @Expose
    @SerializedName("ResponseMessage")
    private String responseMessage;


    /**
     * Gson needs this no-arg constructor to create instances when parsing.
     */
    public CustomerProfileRequest() {

    }


    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAvailLimit(String availLimit) {
        this.availLimit = availLimit;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(Object middleName) {
        this.middleName = middleName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMotherMaidenName(Object motherMaidenName) {
        this.motherMaidenName = motherMaidenName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setQueryRefNo(String queryRefNo) {
        this.queryRefNo = queryRefNo;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTransactionRefNo(String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }

    public void setTransactionStatus(String transactionStatus) {
        this.transactionStatus = transactionStatus;
    }
}
