/*
 * Plain holder for an account's balance figures: four BigDecimal amounts, a boxed account number
 * and a credit-used flag. Every setter stores its argument unchanged, and nothing derives one
 * amount from another, so any relation between the balances is up to whoever fills the object.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class AvailableFunds {
	
	/**
	 * All four amounts start null rather than zero, so code reading them before they are set must
	 * handle null.
	 */
	private BigDecimal		accountBalance, availableBalance, rmOrRoCredit, systemCredit;
	private Long			boAccount;
	private boolean			creditUsed;


	public BigDecimal getAccountBalance() {
		return accountBalance;
	}

	public BigDecimal getAvailableBalance() {
		return availableBalance;
	}

	public Long getBoAccount() {
		return boAccount;
	}

	public BigDecimal getRmOrRoCredit() {
		return rmOrRoCredit;
	}

	public BigDecimal getSystemCredit() {
		return systemCredit;
	}

	public boolean isCreditUsed() {
		return creditUsed;
	}

	public void setAccountBalance(BigDecimal accountBalance) {
		this.accountBalance = accountBalance;
	}

	public void setAvailableBalance(BigDecimal availableBalance) {
		this.availableBalance = availableBalance;
	}

	public void setBoAccount(Long boAccount) {
		this.boAccount = boAccount;
	}

	public void setCreditUsed(boolean creditUsed) {
		this.creditUsed = creditUsed;
	}

	public void setRmOrRoCredit(BigDecimal rmOrRoCredit) {
		this.rmOrRoCredit = rmOrRoCredit;
	}

	public void setSystemCredit(BigDecimal systemCredit) {
		this.systemCredit = systemCredit;
	}
	
	/**
	 * Includes all six fields, but in a different order from their declaration, with
	 * availableBalance first.
	 */
	@Override
	public String toString() {
		return "AvailableFunds [availableBalance=" + availableBalance + ", creditUsed=" + creditUsed + ", systemCredit=" + systemCredit + ", rmOrRoCredit=" + rmOrRoCredit
				+ ", accountBalance=" + accountBalance + ", boAccount=" + boAccount + "]";
	}

}
