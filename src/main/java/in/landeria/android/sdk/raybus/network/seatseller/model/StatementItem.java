/*
 * Holds one line of an account statement: an id, a description, the transaction time, a reference,
 * a type, the resulting balance and the amount split into tax, service charge, tds and markup
 * parts. Values are stored and returned as given, with no rounding or checks. The Date is kept by
 * reference, so changing the Date passed in or returned also changes this item.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;
import java.util.Date;

public class StatementItem {
	/**
	 * Primitive int id reads 0 when never set, while the amount fields read null.
	 */
	private int id;
	private String details;
	private Date transactionTime;
	private String refNo;
	/**
	 * Type is free text; nothing here restricts its values.
	 */
	private String transactionType;
	private BigDecimal balance;
	private BigDecimal netAmount;
	private BigDecimal serviceTax;
	private BigDecimal operatorServiceCharge;
	private BigDecimal tds;
	private BigDecimal markupFare;

	public BigDecimal getBalance() {
		return balance;
	}

	public String getDetails() {
		return details;
	}

	public int getId() {
		return id;
	}

	public BigDecimal getMarkupFare() {
		return markupFare;
	}

	public BigDecimal getNetAmount() {
		return netAmount;
	}

	public BigDecimal getOperatorServiceCharge() {
		return operatorServiceCharge;
	}

	public String getRefNo() {
		return refNo;
	}

	public BigDecimal getServiceTax() {
		return serviceTax;
	}

	public BigDecimal getTds() {
		return tds;
	}

	public Date getTransactionTime() {
		return transactionTime;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMarkupFare(BigDecimal markupFare) {
		this.markupFare = markupFare;
	}

	public void setNetAmount(BigDecimal netAmount) {
		this.netAmount = netAmount;
	}

	public void setOperatorServiceCharge(BigDecimal operatorServiceCharge) {
		this.operatorServiceCharge = operatorServiceCharge;
	}

	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}

	public void setServiceTax(BigDecimal serviceTax) {
		this.serviceTax = serviceTax;
	}

	public void setTds(BigDecimal tds) {
		this.tds = tds;
	}

	public void setTransactionTime(Date transactionTime) {
		this.transactionTime = transactionTime;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	@Override
	public String toString() {

		// Concatenates the fields for logging; unset amounts appear as null.
		return "id="+id+"details="+details+"transactionTime"+transactionTime+"refNo"+refNo+"transactionType"+transactionType+
				"balance="+balance+"netAmount="+netAmount+"details="+details+"serviceTax="+serviceTax+
				"operatorServiceCharge="+operatorServiceCharge+"tds="+tds+"markupFare="+markupFare;
	}

}
