/*
 * Names a tin, the email and mobile contact to notify, and which notification types to send. Every
 * field starts null and is filled by its setter.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.Set;

public class NotificationRequest {

	private String tin;
	private String userEmailId;

	public String getUserMobileNumber() {
		return userMobileNumber;
	}

	private String userMobileNumber;
	/**
	 * A Set, so each notification type appears at most once; it stays null, not empty, until
	 * setNotificationTypeSet is called.
	 */
	private Set<NotificationType> notificationTypeSet;

	public Set<NotificationType> getNotificationTypeSet() {
		return notificationTypeSet;
	}

	public String getTin() {
		return tin;
	}

	public String getUserEmailId() {
		return userEmailId;
	}

	public void setNotificationTypeSet(Set<NotificationType> notificationTypeSet) {
		this.notificationTypeSet = notificationTypeSet;
	}

	public void setTin(String tin) {
		this.tin = tin;
	}

	public void setUserEmailId(String userEmailId) {
		this.userEmailId = userEmailId;
	}

	public void setUserMobileNumber(String userMobileNumber) {
		this.userMobileNumber = userMobileNumber;
	}

	@Override
	public String toString() {
		return "NotificationRequest [tin='" + tin + "', userEmailId='" + userEmailId + "', userMobileNumber='"
				+ userMobileNumber + "', notificationTypeSet=" + notificationTypeSet + "]";
	}

}
