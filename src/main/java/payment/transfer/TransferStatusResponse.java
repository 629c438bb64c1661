/*
 * Holds a transfer's status record as parsed by Gson: beneficiary bank details, UTR, status,
 * amount, timestamp, transaction ID, acknowledgement number, transfer type and beneficiary code.
 * Every field is a String. Gson fills the private fields by reflection, and the setters let
 * callers build or adjust a record by hand.
 */
package payment.transfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferStatusResponse {

    @Expose
    @SerializedName("BankAccountNumber")
    private String bankAccountNumber;


    @Expose
    @SerializedName("BankIfscode")
    private String bankIfsc;


    @Expose
    @SerializedName("BankName")
    private String bankName;

    @Expose
    @SerializedName("UTR")
    private String utr;

    /**
     * JSON keys here mix casing: the bank fields and AckNo start with capitals, while status,
     * amount, timestamp, tranid and transfertype are lowercase. Gson matches keys
     * case-sensitively, so changing a key's case stops that field from being filled.
     */
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * The amount stays a String, so it keeps the exact text the JSON carried and callers must
     * parse it before any arithmetic.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * The timestamp is kept as raw text and never parsed here, so any date handling is left to the
     * caller.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;


    @Expose
    @SerializedName("tranid")
    private String tranId;


    @Expose
    @SerializedName("AckNo")
    private String ackNo;


    @Expose
    @SerializedName("transfertype")
    private String transferType;


    @Expose
    @SerializedName("BeneficiaryCode")
    private String beneficiaryCode;

    public String getAckNo() {
        return ackNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankIfsc() {
        return bankIfsc;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiaryCode() {
        return beneficiaryCode;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTranId() {
        return tranId;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setAckNo(String ackNo) {
        this.ackNo = ackNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankIfsc(String bankIfsc) {
        this.bankIfsc = bankIfsc;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBeneficiaryCode(String beneficiaryCode) {
        this.beneficiaryCode = beneficiaryCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setUtr(String utr) {
        this.utr = utr;
    }
}
