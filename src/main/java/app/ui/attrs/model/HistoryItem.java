/*
 * Mutable holder for one statement entry, held in AppState.historyItems. HistoryActivity formats
 * six of its fields (summary, status, deduction, balance, timestamp and tranId) into each row. All
 * values are server text, and any field not set reads as null.
 */
package app.ui.attrs.model;

/**
 * One entry of the user's statement.
 */
public class HistoryItem {
    private String summary;
    /**
     * deduction and balance are text, so any arithmetic needs parsing first.
     */
    private String deduction;
    private String balance;
    private String status;
    private String timestamp;
    private String refundRequest;
    private String refundProcessed;
    /**
     * A null here appears as "null" in the row that HistoryActivity formats.
     */
    private String tranId;

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getRefundRequest() {
        return refundRequest;
    }

    public void setRefundRequest(String refundRequest) {
        this.refundRequest = refundRequest;
    }

    public String getRefundProcessed() {
        return refundProcessed;
    }

    public void setRefundProcessed(String refundProcessed) {
        this.refundProcessed = refundProcessed;
    }

    public String getTranId() {
        return tranId;
    }

    public void setTranId(String tranId) {
        this.tranId = tranId;
    }
}
