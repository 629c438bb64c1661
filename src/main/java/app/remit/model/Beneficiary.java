/*
 * Maps one saved beneficiary to and from JSON through Gson, binding each private field to the key
 * in its annotation. All values, including status, the imps flag and the last-success date, stay
 * as unparsed Strings. Every field has a setter, but getters exist only for id, name, account,
 * bank, IFSC and status, so mobile, imps and the three last-success fields can be written through
 * this class but only read back by Gson.
 */
package app.remit.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Beneficiary {

    /**
     * JSON "id" lands in beneficiaryId; the Java name differs from the key.
     */
    @Expose
    @SerializedName("id")
    private String beneficiaryId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("mobile")
    private String mobile;

    @Expose
    @SerializedName("account")
    private String account;

    @Expose
    @SerializedName("bank")
    private String bank;

    @Expose
    @SerializedName("ifsc")
    private String ifsc;

    /**
     * Kept as raw text; any comparison against expected status words happens in the code that
     * reads it.
     */
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("imps")
    private String imps;

    /**
     * The three last_success_* keys share one prefix but are separate values, and the date among
     * them is a String that is never parsed here.
     */
    @Expose
    @SerializedName("last_success_name")
    private String lastSuccessName;

    @Expose
    @SerializedName("last_success_date")
    private String lastSuccessDate;

    @Expose
    @SerializedName("last_success_imps")
    private String lastSuccessImps;

    public String getAccount() {
        return account;
    }

    public String getBank() {
        return bank;
    }

    public String getBeneficiaryId() {
        return beneficiaryId;
    }

    public String getIfsc() {
        return ifsc;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBeneficiaryId(String beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setImps(String imps) {
        this.imps = imps;
    }

    public void setLastSuccessDate(String lastSuccessDate) {
        this.lastSuccessDate = lastSuccessDate;
    }

    public void setLastSuccessImps(String lastSuccessImps) {
        this.lastSuccessImps = lastSuccessImps;
    }

    public void setLastSuccessName(String lastSuccessName) {
        this.lastSuccessName = lastSuccessName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
