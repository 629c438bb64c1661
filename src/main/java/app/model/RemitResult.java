package app.model;

/**
 * Result of a recharge or other transaction, as the server answers it.
 */
public class RemitResult {
    private String reqId;
    private String status;
    private String remark;
    private String balance;
    private String mn;
    private String field1;
    private String ec;

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMn() {
        return mn;
    }

    public void setMn(String mn) {
        this.mn = mn;
    }

    public void setField1(String field1) {
        this.field1 = field1;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    /** The server's remark is the message shown for a transaction. */
    public String getMessage() {
        return remark;
    }
}
