/*
 * Mutable record of one telecom recharge: the mobile number and amount, account, operator, two
 * commission values, recharge and payment status enums, recharge type, identifiers and a
 * credit-point flag. After the no-argument constructor every field is null, or false for the flag,
 * and each is filled by its own setter. No setter checks or converts its argument, so nulls and
 * any numeric values pass straight through. Getters return the stored references as they are,
 * including the mutable Date, and toString builds a one-line text from most of the fields.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.Date;

/**
 * Represents telecom recharge details.
 */
public class TelecomRechargeDetails {
    private String mobileNo;
    /**
     * Whole-number amount held as a boxed Long, so it can be null; unboxing an unset value throws
     * NullPointerException.
     */
    private Long amount;
    private Long account;
    private Date rechargeDate;
    private String operatorName;
    /**
     * Both commission fields are boxed Double, so they can be null and carry binary floating-point
     * rounding, unlike the BigDecimal money fields of Ticket.
     */
    private Double commissionFromCyberPlat;
    private Double agentCommission;
    private RECHARGE_STATUS rechargeStatus;
    private PAYMENT_STATUS paymentStatus;
    private String rechargeId;
    private TELECOM_RECHARGE_TYPE rechargeType;
    private String cyberplatTransactionId;
    private String cyberplatSessionId;
    /**
     * Primitive flag, so it defaults to false and can never be null, unlike the boxed fields
     * above.
     */
    private boolean creditPointBooking;

    public TelecomRechargeDetails() {
    }

    public Long getAccount() {
        return account;
    }

    public Double getAgentCommission() {
        return agentCommission;
    }

    public Long getAmount() {
        return amount;
    }

    public Double getCommissionFromCyberPlat() {
        return commissionFromCyberPlat;
    }

    public String getCyberplatSessionId() {
        return cyberplatSessionId;
    }

    public String getCyberplatTransactionId() {
        return cyberplatTransactionId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public PAYMENT_STATUS getPaymentStatus() {
        return paymentStatus;
    }

    /**
     * Returns the stored Date itself, so changing it through the result also changes this object.
     */
    public Date getRechargeDate() {
        return rechargeDate;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public RECHARGE_STATUS getRechargeStatus() {
        return rechargeStatus;
    }

    public TELECOM_RECHARGE_TYPE getRechargeType() {
        return rechargeType;
    }

    /**
     * Named with the is prefix because the field is a primitive boolean.
     */
    public boolean isCreditPointBooking() {
        return creditPointBooking;
    }

    public void setAccount(Long account) {
        this.account = account;
    }

    public void setAgentCommission(Double agentCommission) {
        this.agentCommission = agentCommission;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setCommissionFromCyberPlat(Double commissionFromCyberPlat) {
        this.commissionFromCyberPlat = commissionFromCyberPlat;
    }

    public void setCreditPointBooking(boolean creditPointBooking) {
        this.creditPointBooking = creditPointBooking;
    }

    public void setCyberplatSessionId(String cyberplatSessionId) {
        this.cyberplatSessionId = cyberplatSessionId;
    }

    public void setCyberplatTransactionId(String cyberplatTransactionId) {
        this.cyberplatTransactionId = cyberplatTransactionId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setPaymentStatus(PAYMENT_STATUS paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setRechargeDate(Date rechargeDate) {
        this.rechargeDate = rechargeDate;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public void setRechargeStatus(RECHARGE_STATUS rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public void setRechargeType(TELECOM_RECHARGE_TYPE rechargeType) {
        this.rechargeType = rechargeType;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes while numbers, dates and enums are not, so a
        // null string prints as 'null'. The two session and transaction identifiers and the
        // credit-point flag do not appear in the output.
        return "TelecomRechargeDetails{" +
                "mobileNo='" + mobileNo + '\'' +
                ", amount=" + amount +
                ", account=" + account +
                ", rechargeDate=" + rechargeDate +
                ", operatorName='" + operatorName + '\'' +
                ", commissionFromCyberPlat=" + commissionFromCyberPlat +
                ", agentCommission=" + agentCommission +
                ", rechargeStatus=" + rechargeStatus +
                ", paymentStatus=" + paymentStatus +
                ", rechargeId='" + rechargeId + '\'' +
                ", rechargeType=" + rechargeType +
                '}';
    }
}
