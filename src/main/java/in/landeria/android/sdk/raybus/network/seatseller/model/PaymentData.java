/*
 * Holds one payment record as a plain mutable bean: ids for the login, user and account, the
 * payment type with its sub-type texts, status, branch, deposit reference, date and amount, a
 * redirection URL, notification text and RO client details. Nothing is validated or derived. Each
 * setter stores its argument as given and each getter returns the stored reference, so callers
 * fill the object field by field and read it back, while toString dumps every field on one line.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;
import java.util.Date;

public class PaymentData {
	/**
	 * The identifier field is spelled with a capital I; getId and setId are its accessors, and
	 * toString prints it as Id=.
	 */
	private Long Id;		
	
	private String login ;
	private Long user ;

	private Long accountNo;
	
	/**
	 * Unlike the other fields this one starts non-null: a new instance reports PAYMENT_TYPE.CASH
	 * until setPaymentType is called, and passing null there replaces the default with null.
	 */
	private PAYMENT_TYPE paymentType=PAYMENT_TYPE.CASH;
	private String paymentSubType ;
	private String subTypeDescription ;
	private String subTypeEmailTo ;
	private String subInstructionsToTheUser ;
	private String paymentStatus ;
	
	private String branch ;
	private String description ;
	private String roDepositType ;
		
	private String refNo ;
	private String seatSellerAccount ;
	/**
	 * getDepositeDate returns this same mutable Date object, so a caller that changes it also
	 * changes the stored deposit date.
	 */
	private Date depositeDate ;
	/**
	 * BigDecimal keeps the amount's exact decimal digits; the setter accepts any scale, sign or
	 * null without checks.
	 */
	private BigDecimal  amount ;

	private Long tpTransactionNumber ;
	private String pgRedirectionURL ;	// URL
	
	private String notification ;
	private String clientRefNo ;
	
	//RO details
	private Long client ;
	private Long roUser ;
	
	private String roName ;
	
	public Long getAccountNo() {
		return accountNo;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public String getBranch() {
		return branch;
	}
	public Long getClient() {
		return client;
	}
	public String getClientRefNo() {
		return clientRefNo;
	}
	public Date getDepositeDate() {
		return depositeDate;
	}
	public String getDescription() {
		return description;
	}
	public Long getId() {
		return Id;
	}
	public String getLogin() {
		return login;
	}
	public String getNotification() {
		return notification;
	}
	public String getPaymentStatus() {
		return paymentStatus;
	}
	public String getPaymentSubType() {
		return paymentSubType;
	}
	public PAYMENT_TYPE getPaymentType() {
		return paymentType;
	}
	public String getPgRedirectionURL() {
		return pgRedirectionURL;
	}
	public String getRefNo() {
		return refNo;
	}
	public String getRoDepositType() {
		return roDepositType;
	}
	public String getRoName() {
		return roName;
	}
	public Long getRoUser() {
		return roUser;
	}
	public String getSeatSellerAccount() {
		return seatSellerAccount;
	}
	public String getSubInstructionsToTheUser() {
		return subInstructionsToTheUser;
	}
	public String getSubTypeDescription() {
		return subTypeDescription;
	}
	public String getSubTypeEmailTo() {
		return subTypeEmailTo;
	}
	public Long getTpTransactionNumber() {
		return tpTransactionNumber;
	}
	public Long getUser() {
		return user;
	}
	public void setAccountNo(Long accountNo) {
		this.accountNo = accountNo;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public void setBranch(String branch) {
		this.branch = branch;
	}
	public void setClient(Long client) {
		this.client = client;
	}
	public void setClientRefNo(String clientRefNo) {
		this.clientRefNo = clientRefNo;
	}
	public void setDepositeDate(Date depositeDate) {
		this.depositeDate = depositeDate;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * The parameter is lowercase id, so the plain assignment reaches the capitalised field without
	 * needing this.
	 */
	public void setId(Long id) {
		Id = id;
	}
	public void setLogin(String login) {
		this.login = login;
	}
	public void setNotification(String notification) {
		this.notification = notification;
	}
	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}
	public void setPaymentSubType(String paymentSubType) {
		this.paymentSubType = paymentSubType;
	}
	public void setPaymentType(PAYMENT_TYPE paymentType) {
		this.paymentType = paymentType;
	}
	public void setPgRedirectionURL(String pgRedirectionURL) {
		this.pgRedirectionURL = pgRedirectionURL;
	}
	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}
	public void setRoDepositType(String roDepositType) {
		this.roDepositType = roDepositType;
	}
	public void setRoName(String roName) {
		this.roName = roName;
	}
	
	public void setRoUser(Long roUser) {
		this.roUser = roUser;
	}
	public void setSeatSellerAccount(String seatSellerAccount) {
		this.seatSellerAccount = seatSellerAccount;
	}
	
	public void setSubInstructionsToTheUser(String subInstructionsToTheUser) {
		this.subInstructionsToTheUser = subInstructionsToTheUser;
	}
	public void setSubTypeDescription(String subTypeDescription) {
		this.subTypeDescription = subTypeDescription;
	}
	public void setSubTypeEmailTo(String subTypeEmailTo) {
		this.subTypeEmailTo = subTypeEmailTo;
	}
	public void setTpTransactionNumber(Long tpTransactionNumber) {
		this.tpTransactionNumber = tpTransactionNumber;
	}
	public void setUser(Long user) {
		this.user = user;
	}
	@Override
	public String toString() {
		// Follows declaration order up to pgRedirectionURL, then prints client, clientRefNo,
		// roUser, notification and roName. Unset fields appear as null, the date uses
		// Date.toString and the amount BigDecimal.toString. A field added to the class appears
		// here only when it is added to this string by hand.
		return "PaymentData [Id=" + Id + ", login=" + login + ", user=" + user + ", accountNo=" + accountNo
				+ ", paymentType=" + paymentType + ", paymentSubType=" + paymentSubType + ", subTypeDescription="
				+ subTypeDescription + ", subTypeEmailTo=" + subTypeEmailTo + ", subInstructionsToTheUser="
				+ subInstructionsToTheUser + ", paymentStatus=" + paymentStatus + ", branch=" + branch
				+ ", description=" + description + ", roDepositType=" + roDepositType + ", refNo=" + refNo
				+ ", seatSellerAccount=" + seatSellerAccount + ", depositeDate=" + depositeDate + ", amount=" + amount
				+ ", tpTransactionNumber=" + tpTransactionNumber + ", pgRedirectionURL=" + pgRedirectionURL
				+ ", client=" + client + ", clientRefNo=" + clientRefNo + ", roUser=" + roUser + ", notification="
				+ notification + ", roName=" + roName + "]";
	}

}
