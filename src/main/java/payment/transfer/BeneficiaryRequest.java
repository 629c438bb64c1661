/*
 * Holds one beneficiary's bank and identity details as a Gson data object, with each field bound
 * to a fixed JSON key by @SerializedName. Callers fill it through setters and read back the
 * account, IFSC, name, code, status and reference fields through getters. Gson reads and writes
 * the private fields directly by reflection.
 */
package payment.transfer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BeneficiaryRequest {

    /**
     * This no-arg constructor lets Gson create an instance when parsing JSON. Every field stays
     * null until it is set or parsed.
     */
    public BeneficiaryRequest(){

    }


    @Expose
    @SerializedName("Name")
    private String beneficiaryName;

    @Expose
    @SerializedName("BankName")
    private String bankName;

    @Expose
    @SerializedName("BankBranch")
    private String bankBranch;

    @Expose
    @SerializedName("BankCity")
    private String bankCity;

    /**
     * The Java name differs from its JSON key BankIfscode, so search by the key rather than the
     * field name when tracing payloads.
     */
    @Expose
    @SerializedName("BankIfscode")
    private String bankIfsc;

    @Expose
    @SerializedName("BankAccountNumber")
    private String bankAccountNumber;

    @Expose
    @SerializedName("BeneficiaryType")
    private String beneficiaryType;

    @Expose
    @SerializedName("BeneficiaryCode")
    private String beneficiaryCode;

    @Expose
    @SerializedName("Status")
    private String status;

    @Expose
    @SerializedName("OrgTransRefNum")
    private String orgTransRefNum;



    @Expose
    @SerializedName("OrgAckNo")
    private String orgAckNo;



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

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getOrgAckNo() {
        return orgAckNo;
    }

    public String getOrgTransRefNum() {
        return orgTransRefNum;
    }

    public String getStatus() {
        return status;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    /**
     * Branch, city and type have setters only, so their values leave this object through Gson
     * serialization of the fields.
     */
    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankCity(String bankCity) {
        this.bankCity = bankCity;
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

    public void setBeneficiaryType(String beneficiaryType) {
        this.beneficiaryType = beneficiaryType;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setOrgAckNo(String orgAckNo) {
        this.orgAckNo = orgAckNo;
    }

    public void setOrgTransRefNum(String orgTransRefNum) {
        this.orgTransRefNum = orgTransRefNum;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
