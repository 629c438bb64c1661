package app.remit.model;

import app.core.model.BaseModel;
import f.h.d.r.a;
import f.h.d.r.c_2;

/**
 * All fields are strings, including the flags isDown, aepsEnabled and impsEnabled, so their values
 * are compared as text, not booleans.
 */
public class BankInfo extends BaseModel {

    @a
    @c_2("id")
    public String bankId;

    @a
    @c_2("bank_name")
    public String bankName;

    @a
    @c_2("bank_iin")
    public String bankIin;

    @a
    @c_2("bank_sort_name")
    public String bankSortName;

    @a
    @c_2("is_down")
    public String isDown;

    @a
    @c_2("aeps_enabled")
    public String aepsEnabled;

    @a
    @c_2("imps_enabled")
    public String impsEnabled;

    @a
    @c_2("branch_ifsc")
    public String branchIfsc;

    @a
    @c_2("ifsc_alias")
    public String ifscAlias;

    /**
     * Only bankName and branchIfsc can be read back through getters; the other fields are read
     * through the public fields.
     */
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
