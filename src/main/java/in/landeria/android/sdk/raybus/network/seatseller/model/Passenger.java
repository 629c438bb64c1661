/*
 * Holds one traveller's identity, contact and eligibility details as a mutable bean, the type
 * InventoryItem keeps per seat. toString prints every field for logging.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class Passenger {

	/**
	 * idType and idNumber are kept as two free strings, and nothing here pairs or validates them.
	 */
	private String idType;
	private String idNumber;
	private String name;
	private String title;
	private String gender;
	private String mobile;
	private String email;
	private String address;
	/**
	 * age is a boxed Long and may be null, while primary and isSingleLadies are primitives that
	 * read false until set.
	 */
	private Long age;
	private boolean primary;
	/**
	 * srCitizen and catCard are strings, not flags, and this class does not validate their values.
	 */
	private String srCitizen;
	private String catCard;
	private boolean isSingleLadies;

	public String getAddress() {
		return address;
	}

	public Long getAge() {
		return age;
	}

	public String getCatCard() {
		return catCard;
	}

	public String getEmail() {
		return email;
	}

	public String getGender() {
		return gender;
	}

	public String getIdNumber() {
		return idNumber;
	}

	public String getIdType() {
		return idType;
	}

	public String getMobile() {
		return mobile;
	}

	public String getName() {
		return name;
	}

	public String getSrCitizen() {
		return srCitizen;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Nothing here stops several passengers from all being marked primary.
	 */
	public boolean isPrimary() {
		return primary;
	}

	public boolean isSingleLadies() {
		return isSingleLadies;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAge(Long age) {
		this.age = age;
	}

	public void setCatCard(String catCard) {
		this.catCard = catCard;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}

	public void setIdType(String idType) {
		this.idType = idType;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary;
	}

	public void setSingleLadies(boolean isSingleLadies) {
		this.isSingleLadies = isSingleLadies;
	}

	public void setSrCitizen(String srCitizen) {
		this.srCitizen = srCitizen;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// isSingleLadies is printed inside quotes although it is a boolean, while primary prints
		// bare.
		return "Passenger [address='" + address + "', age=" + age + ", catCard='" + catCard + "', email='" + email
				+ "', gender='" + gender + "', idNumber='" + idNumber + "', idType='" + idType + "', mobile='" + mobile
				+ "', name='" + name + "', primary=" + primary + ", srCitizen='" + srCitizen + "', title='" + title
				+ "', isSingleLadies='" + isSingleLadies + "']";
	}
}
