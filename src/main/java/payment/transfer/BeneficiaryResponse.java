/*
 * Holds a reply about a beneficiary, parsed by Gson from the keys SessionID, TransactionRefNo,
 * AckNo, BeneficiaryCode, ResponseCode and ResponseMessage. Only the beneficiary code and the
 * transaction reference have getters.
 */
package payment.transfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeneficiaryResponse {


    /**
     * Gson sets private fields by reflection, so fields without setters, such as SessionID and
     * ResponseCode, are still filled on parse.
     */
    @Expose
    @SerializedName("SessionID")
    private String sessionId;


    @Expose
    @SerializedName("TransactionRefNo")
    private String transactionRefNo;

    @Expose
    @SerializedName("AckNo")
    private String ackNo;



    @Expose
    @SerializedName("BeneficiaryCode")
    private String beneficiaryCode;


    @Expose
    @SerializedName("ResponseCode")
    private String responseCode;


    @Expose
    @SerializedName("ResponseMessage")
    private String responseMessage;

    public BeneficiaryResponse(){

    }

    public String getBeneficiaryCode() {
        return beneficiaryCode;
    }

    public String getTransactionRefNo() {
        return transactionRefNo;
    }

    public void setAckNo(String ackNo) {
        this.ackNo = ackNo;
    }

    public void setBeneficiaryCode(String beneficiaryCode) {
        this.beneficiaryCode = beneficiaryCode;
    }

    public void setTransactionRefNo(String transactionRefNo) {
        this.transactionRefNo = transactionRefNo;
    }
}
