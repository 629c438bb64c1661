/*
 * Plain holder for a money transfer's mode, amount, service charge, purpose and reference, with
 * public fields and no Gson annotations.
 */
package payment.transfer;

import app.ui.attrs.model.BaseModel;

public class TransferRequest extends BaseModel{


    public String transferMode;

    /**
     * Amounts are Strings, so any arithmetic needs parsing by the caller.
     */
    public String amount;

    public String serviceCharge;

    public String purpose;

    public String reference;

    /**
     * Every field gets a non-null default: amount and charge are the text 0 and the mode is IMPS.
     * A request built without calling setters therefore still has usable values.
     */
    public TransferRequest(){

        amount="0";
        transferMode = "IMPS";
        serviceCharge = "0";
        purpose = "";
        reference = "";
    }

    public String getPurpose() {
        return purpose;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getAmount() {
        return amount;
    }

    public String getReference() {
        return reference;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
