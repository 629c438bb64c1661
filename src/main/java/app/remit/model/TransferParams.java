/*
 * Carries the options of one transfer with non-null starting values, so a caller that never sets a
 * field reads a usable default instead of null.
 */
package app.remit.model;

import app.ui.attrs.model.BaseModel;

public class TransferParams extends BaseModel {
    /**
     * Defaults: mode "IMPS", charge "0", amount "0", note and tag empty. For example, getAmount()
     * on a fresh instance returns "0", and a caller that adds it to charge must parse both.
     */
    public String transferMode="IMPS", charge="0", amount="0", note="", tag="";

    public String getNote() {
        return note;
    }

    public String getAmount() {
        return amount;
    }

    public String getCharge() {
        return charge;
    }

    public String getTransferMode() {
        return transferMode;
    }

    public String getTag() {
        return tag;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }


}
