/*
 * Holds one bank's record as Gson reads or writes it, with each field bound to the snake_case JSON
 * key named in its annotation. Every value is kept as a String, including the flag-like is_down,
 * aeps_enabled and imps_enabled, so callers compare text rather than booleans. The fields are
 * public and each has a setter, but only bank name and branch IFSC have getters.
 */
package app.remit.model;

import app.ui.attrs.model.BaseModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankInfo extends BaseModel {

    /**
     * The JSON key is plain "id", so a payload carrying "bank_id" would leave this field null.
     */
    @Expose
    @SerializedName("id")
    public String bankId;

    @Expose
    @SerializedName("bank_name")
    public String bankName;

    @Expose
    @SerializedName("bank_iin")
    public String bankIin;

    @Expose
    @SerializedName("bank_sort_name")
    public String bankSortName;

    /**
     * Nothing here parses this to a boolean or checks its form, so any test on it must compare the
     * raw string.
     */
    @Expose
    @SerializedName("is_down")
    public String isDown;

    @Expose
    @SerializedName("aeps_enabled")
    public String aepsEnabled;

    @Expose
    @SerializedName("imps_enabled")
    public String impsEnabled;

    @Expose
    @SerializedName("branch_ifsc")
    public String branchIfsc;

    @Expose
    @SerializedName("ifsc_alias")
    public String ifscAlias;

    public String getBankName() {
        return bankName;
    }

    public String getBranchIfsc() {
        return branchIfsc;
    }

    public void setAepsEnabled(String aepsEnabled) {
        this.aepsEnabled = aepsEnabled;
    }

    public void setBankIin(String bankIin) {
        this.bankIin = bankIin;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankSortName(String bankSortName) {
        this.bankSortName = bankSortName;
    }

    public void setBranchIfsc(String branchIfsc) {
        this.branchIfsc = branchIfsc;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setIfscAlias(String ifscAlias) {
        this.ifscAlias = ifscAlias;
    }

    public void setImpsEnabled(String impsEnabled) {
        this.impsEnabled = impsEnabled;
    }

    public void setIsDown(String isDown) {
        this.isDown = isDown;
    }

}
