package app.remit.model;

import f.h.d.r.a;
import f.h.d.r.c_2;

/**
 * The class has no accessors. MiddleName and MotherMaidenName are typed Object, so they can hold
 * any value type, and callers must check the type before use.
 */
public class CustomerDetails {
    @a

    @c_2("SessionID")
    private String sessionId;
    @a

    @c_2("TransactionRefNo")
    private String transactionRefNo;
    @a

    @c_2("QueryRefNo")
    private String queryRefNo;
    @a

    @c_2("ProductCode")
    private String productCode;
    @a

    @c_2("Name")
    private String name;
    @a

    @c_2("FirstName")
    private String firstName;
    @a

    @c_2("MiddleName")
    private Object middleName;
    @a

    @c_2("LastName")
    private String lastName;
    @a

    @c_2("Gender")
    private String gender;
    @a

    @c_2("Mobile")
    private String mobile;
    @a

    @c_2("Email")
    private String email;
    @a

    @c_2("Address1")
    private String address1;
    @a

    @c_2("Address2")
    private String address2;
    @a

    @c_2("MotherMaidenName")
    private Object motherMaidenName;
    @a

    @c_2("City")
    private String city;
    @a

    @c_2("State")
    private String state;
    @a

    @c_2("PinCode")
    private String pinCode;
    @a

    @c_2("DateOfBirth")
    private String dateOfBirth;
    @a

    @c_2("TransactionStatus")
    private String transactionStatus;
    /**
     * The limit is kept as text, not a number.
     */
    @a

    @c_2("AvailLimit")
    private String availLimit;
    @a

    @c_2("ResponseCode")
    private String responseCode;
    @a

    @c_2("ResponseMessage")
    private String responseMessage;

}
