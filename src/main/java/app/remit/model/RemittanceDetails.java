/*
 * Plain holder for the details of one remittance, with no JSON annotations, so any mapping depends
 * on the field names themselves. All nine fields are public Strings with setters. Getters cover
 * seven of them; senderId and bankIfsc can only be read through their public fields.
 */
package app.remit.model;

public class RemittanceDetails {
    public String remark;
    public String beneficiaryAccount;
    public String mobile;
    /**
     * Amount is free text; no range or number format is enforced, so "abc" or "-5" is stored as
     * given.
     */
    public String amount;
    public String senderId;
    public String bankIfsc;
    public String beneficiaryName;
    public String ackNo;
    public String transactionRef;


    public String getRemark() {
        return remark;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAmount() {
        return amount;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getAckNo() {
        return ackNo;
    }

    public String getTransactionRef() {
        return transactionRef;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setBankIfsc(String bankIfsc) {
        this.bankIfsc = bankIfsc;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public void setAckNo(String ackNo) {
        this.ackNo = ackNo;
    }

    public void setTransactionRef(String transactionRef) {
        this.transactionRef = transactionRef;
    }
}
