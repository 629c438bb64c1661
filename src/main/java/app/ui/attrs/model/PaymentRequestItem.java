/*
 * Mutable holder for one request to add money, held in AppState.paymentRequests. Every field,
 * including the amount and the ids, is kept as server text with no parsing or checks. A field
 * whose setter never ran reads as null, so display code should allow for missing values.
 */
package app.ui.attrs.model;

/**
 * One of the user's requests to have money added to the wallet.
 */
public class PaymentRequestItem {
    /**
     * prid is the value that names this request.
     */
    private String prid;
    private String username;
    private String name;
    private String paymentMode;
    /**
     * paymentModeId and bankId are kept as text next to their display names paymentMode and bank.
     */
    private String paymentModeId;
    private String timestamp;
    private String type;
    /**
     * The amount is a string, so totals or limit checks must parse it and deal with blank or
     * non-numeric text.
     */
    private String amount;
    private String bankId;
    private String bank;
    /**
     * The account number is stored exactly as given, with no masking.
     */
    private String accountNumber;

    public String getPrid() {
        return prid;
    }

    public void setPrid(String prid) {
        this.prid = prid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getPaymentModeId() {
        return paymentModeId;
    }

    public void setPaymentModeId(String paymentModeId) {
        this.paymentModeId = paymentModeId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
