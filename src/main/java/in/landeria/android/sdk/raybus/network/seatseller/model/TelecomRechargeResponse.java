/*
 * Mutable result of a telecom recharge: the echoed mobile number, operator and amount, transaction
 * id, auth code and session strings, a status enum, the recharge time and two error fields. It has
 * only a no-argument constructor, so every field is null until its setter runs, and no setter
 * validates its argument. toString prints all ten fields on one line.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.Date;

public class TelecomRechargeResponse {
    private String mobileNo;
    private String operatorName;
    private Long amount;
    private String transactionId;
    private String authCode;
    private Date rechargeDate;
    /**
     * Uses the same RECHARGE_STATUS enum as TelecomRechargeDetails, so a status can be copied
     * between the two without conversion.
     */
    private RECHARGE_STATUS status;
    /**
     * Error text and error code are separate strings, and both stay null unless a setter fills
     * them.
     */
    private String errorMessage;
    private String session;
    private String cyberPlatErrorCode;

    public TelecomRechargeResponse() {

    }

    public Long getAmount() {
        return amount;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getCyberPlatErrorCode() {
        return cyberPlatErrorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOperatorName() {
        return operatorName;
    }

    /**
     * Returns the stored mutable Date directly rather than a copy.
     */
    public Date getRechargeDate() {
        return rechargeDate;
    }

    public String getSession() {
        return session;
    }

    public RECHARGE_STATUS getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setCyberPlatErrorCode(String cyberPlatErrorCode) {
        this.cyberPlatErrorCode = cyberPlatErrorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setRechargeDate(Date rechargeDate) {
        this.rechargeDate = rechargeDate;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setStatus(RECHARGE_STATUS status) {
        this.status = status;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        // Every string field is quoted, while amount, status and rechargeDate are printed bare, so
        // a null amount shows as null and a null string as 'null'.
        return "TelecomRechargeResponse{" +
                "mobileNo='" + mobileNo + '\'' +
                ", operatorName='" + operatorName + '\'' +
                ", amount=" + amount +
                ", transactionId='" + transactionId + '\'' +
                ", authCode='" + authCode + '\'' +
                ", status=" + status +
                ", rechargeDate=" + rechargeDate +
                ", errorMessage='" + errorMessage + '\'' +
                ", session='" + session + '\'' +
                ", cyberPlatErrorCode='" + cyberPlatErrorCode + '\'' +
                '}';
    }
}
