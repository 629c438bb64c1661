/*
 * Carries the data for one sign-in request as a mutable bean: user name and password, the chosen
 * login option, social and OAuth identifiers, an access token and device details, each set and
 * read through its own accessor.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class Login {

	public DeviceDetail getDeviceDetail() {
		return deviceDetail;
	}

	private String userName;
	private String password;
	/**
	 * Defaults to NORMAL so a fresh request has an option even if the setter is never called;
	 * passing null to the setter replaces that default.
	 */
	private USER_LOGIN_OPTIONS selectedLoginOption = USER_LOGIN_OPTIONS.NORMAL;
	private String oAuthId;
	private String socialUserId;
	/**
	 * deviceDetail has no default, so getDeviceDetail, declared above the fields, returns null
	 * until setDeviceDetail is called.
	 */
	private DeviceDetail deviceDetail;
	private String accessToken;

	public String getAccessToken() {
		return accessToken;
	}

	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}

	public String getPassword() {
		return password;
	}

	public USER_LOGIN_OPTIONS getSelectedLoginOption() {
		return selectedLoginOption;
	}

	public String getSocialUserId() {
		return socialUserId;
	}

	public String getUserName() {
		return userName;
	}

	public String getoAuthId() {
		return oAuthId;
	}

	public void setDeviceDetail(DeviceDetail deviceDetail) {
		this.deviceDetail = deviceDetail;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setSelectedLoginOption(USER_LOGIN_OPTIONS selectedLoginOption) {
		this.selectedLoginOption = selectedLoginOption;
	}

	public void setSocialUserId(String socialUserId) {
		this.socialUserId = socialUserId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setoAuthId(String oAuthId) {
		this.oAuthId = oAuthId;
	}

	@Override
	public String toString() {
		return "Login{" + "userName='" + userName + '\'' + ", password='" + password + '\'' + ", selectedLoginOption="
				+ selectedLoginOption + ", oAuthId='" + oAuthId + '\'' + ", accessToken='" + accessToken + '\''
				+ ", socialUserId='" + socialUserId + '\'' + ", deviceDetail=" + deviceDetail + '}';
	}
}
