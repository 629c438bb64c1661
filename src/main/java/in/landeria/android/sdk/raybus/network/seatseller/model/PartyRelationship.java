/*
 * Links a primary party, a secondary party and an account by their Long ids; each is a boxed Long
 * that stays null until its setter runs.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class PartyRelationship {

	private Long primaryParty;

	private Long secondaryParty;

	private Long account;

	public Long getAccount() {
		return account;
	}

	public Long getPrimaryParty() {
		return primaryParty;
	}

	public Long getSecondaryParty() {
		return secondaryParty;
	}

	public void setAccount(Long account) {
		this.account = account;
	}

	public void setPrimaryParty(Long primaryParty) {
		this.primaryParty = primaryParty;
	}

	public void setSecondaryParty(Long secondaryParty) {
		this.secondaryParty = secondaryParty;
	}
}
