/*
 * Receives a customer record whose JSON keys are PascalCase, such as "SessionID" and "PinCode",
 * filled by Gson through reflection on private fields. No accessors are declared, so reading a
 * value needs reflection or added methods. Most values are Strings; the two typed Object accept
 * whatever JSON type the server sends.
 */
package app.remit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerDetails {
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
     * Declared as Object, so Gson stores a JSON string as a String, a number as a Double, an
     * object as a map, and null as null, rather than failing on an unexpected type.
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
    /**
     * Object for the same reason as middleName; callers must check the runtime type before using
     * it.
     */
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
    @Expose

    @SerializedName("DateOfBirth")
    private String dateOfBirth;
    @Expose

    @SerializedName("TransactionStatus")
    private String transactionStatus;
    /**
     * The limit comes as text, so arithmetic on it first needs parsing, which can fail on
     * non-numeric content.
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

}
