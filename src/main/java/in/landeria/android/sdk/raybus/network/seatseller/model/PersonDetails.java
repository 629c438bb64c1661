/*
 * Carries a person's contact and location details, meaning name, mobile, email, location text,
 * state name and numeric state id. It also records the DeviceType a request came from, what the
 * request was for, and free notes. It is a plain mutable bean: setters store values unchecked,
 * getters return them, and every field is null until set.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class PersonDetails {
	
	private String name ;
	private String mobile;
	private String email  ;
	private String location ;
	private String locationState;
	private Long stateId;
	
	/**
	 * Typed as DeviceType rather than a string, so only DeviceType values or null can be stored.
	 */
	private DeviceType requestFrom ;
	private String requestFor ;
	
	private String notes ;
	
	public String getEmail() {
		return email;
	}
	public String getLocation() {
		return location;
	}
	public String getLocationState() {
		return locationState;
	}
	public String getMobile() {
		return mobile;
	}
	public String getName() {
		return name;
	}
	public String getNotes() {
		return notes;
	}
	public String getRequestFor() {
		return requestFor;
	}
	public DeviceType getRequestFrom() {
		return requestFrom;
	}
	public Long getStateId() {
		return stateId;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public void setLocationState(String locationState) {
		this.locationState = locationState;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}
	public void setRequestFor(String requestFor) {
		this.requestFor = requestFor;
	}
	public void setRequestFrom(DeviceType requestFrom) {
		this.requestFrom = requestFrom;
	}
	public void setStateId(Long stateId) {
		this.stateId = stateId;
	}
	@Override
	public String toString() {
		// Prints all nine fields in declaration order; unset fields print as null.
		return "PersonDetails [name=" + name + ", mobile=" + mobile + ", email=" + email + ", location=" + location
				+ ", locationState=" + locationState + ", stateId=" + stateId + ", requestFrom=" + requestFrom
				+ ", requestFor=" + requestFor + ", notes=" + notes + "]";
	}

}
