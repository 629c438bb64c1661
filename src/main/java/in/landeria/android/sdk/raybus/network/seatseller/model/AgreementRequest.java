/*
 * Holds an account id together with an agreement flag for a request. Getters and setters read and
 * write the two fields independently, and toString renders both.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class AgreementRequest {
	
	/**
	 * Boxed Long, so it stays null until setAccount is called, while agreementStatus starts false.
	 */
	private Long			account;
	private boolean			agreementStatus;

	public Long getAccount() {
		return account;
	}

	public boolean isAgreementStatus() {
		return agreementStatus;
	}

	public void setAccount(Long account) {
		this.account = account;
	}

	public void setAgreementStatus(boolean agreementStatus) {
		this.agreementStatus = agreementStatus;
	}
	
	@Override
	public String toString() {
		return "AgreementRequest{" +
				"account=" + account +
				", agreementStatus=" + agreementStatus +
				'}';
	}
}
