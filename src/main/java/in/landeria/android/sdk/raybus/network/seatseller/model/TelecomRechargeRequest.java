/*
 * Mutable set of inputs for starting a telecom recharge: mobile number, amount, account, operator
 * given by both name and numeric id, recharge type and plan text. Fields are filled through
 * setters with no checks, and toString gives a one-line summary of all seven.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

/**
 * Request sent to perform a telecom recharge transaction
 */
public class TelecomRechargeRequest {
    private String mobileNo;
    /**
     * Amount and account are boxed Long, so either can stay null until set.
     */
    private Long amount;
    private Long account;
    private String operatorName;
    /**
     * The operator is carried twice, as a name and as a numeric id, and nothing in this class
     * keeps the two consistent.
     */
    private Long operatorId;
    private TELECOM_RECHARGE_TYPE rechargeType;
    private String rechargePlan;

    public TelecomRechargeRequest() {
    }

    public Long getAccount() {
        return account;
    }

    public Long getAmount() {
        return amount;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public Long getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getRechargePlan() {
        return rechargePlan;
    }

    public TELECOM_RECHARGE_TYPE getRechargeType() {
        return rechargeType;
    }

    public void setAccount(Long account) {
        this.account = account;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOperatorId(Long operatorId) {
        this.operatorId = operatorId;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setRechargePlan(String rechargePlan) {
        this.rechargePlan = rechargePlan;
    }

    public void setRechargeType(TELECOM_RECHARGE_TYPE rechargeType) {
        this.rechargeType = rechargeType;
    }

    @Override
    public String toString() {
        // Unlike the other string fields, rechargePlan is printed without surrounding quotes.
        return "TelecomRechargeRequest{" +
                "mobileNo='" + mobileNo + '\'' +
                ", amount=" + amount +
                ", account=" + account +
                ", operatorName='" + operatorName + '\'' +
                ", operatorId=" + operatorId +
                ", rechargeType=" + rechargeType +
                ", rechargePlan=" + rechargePlan +
                '}';
    }
}
