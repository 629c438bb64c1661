/*
 * Carries the outcome of a hotel booking: a success flag, booking ids, hotel and room details,
 * contact numbers, stay dates and a HotelCancellationPolicy. Each field is only stored, with no
 * check between fields. success reads false and noOfRooms reads 0 until set; the other fields read
 * null.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.Date;

public class HotelBookResponse {
	private int noOfRooms;
	/**
	 * java.util.Date is mutable, and the getters and setters pass the same object. Changing a Date
	 * obtained from getCheckIn therefore also changes this response.
	 */
	private Date checkOut;
	private Date checkIn;
	private String mealplan;
	private String mobile;
	private String vendorBookingId;
	private String roomTypeName;
	private String phone;
	private String hotelName;
	private String address;
	private String redBusBookingId;
	private String hbin;
	private boolean success;
	/**
	 * As a Long wrapper this is null when unset, so unboxing it to long without a check throws
	 * NullPointerException.
	 */
	private Long hotelId;
	private HotelCancellationPolicy cancellationPolicy;
	private String hotelFeatures;
	/**
	 * The field name starts with a capital A. The setter assigns it without this., which works
	 * because the parameter arrivalTime differs in case. If either name is changed so they match,
	 * the assignment needs this. to reach the field.
	 */
	private String ArrivalTime;
	
	
	public String getAddress() {
		return address;
	}
	public String getArrivalTime() {
		return ArrivalTime;
	}
	public HotelCancellationPolicy getCancellationPolicy() {
		return cancellationPolicy;
	}
	public Date getCheckIn() {
		return checkIn;
	}
	public Date getCheckOut() {
		return checkOut;
	}
	public String getHbin() {
		return hbin;
	}
	public String getHotelFeatures() {
		return hotelFeatures;
	}
	public Long getHotelId() {
		return hotelId;
	}
	public String getHotelName() {
		return hotelName;
	}
	public String getMealplan() {
		return mealplan;
	}
	public String getMobile() {
		return mobile;
	}
	public int getNoOfRooms() {
		return noOfRooms;
	}
	public String getPhone() {
		return phone;
	}
	public String getRedBusBookingId() {
		return redBusBookingId;
	}
	public String getRoomTypeName() {
		return roomTypeName;
	}
	public String getVendorBookingId() {
		return vendorBookingId;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setArrivalTime(String arrivalTime) {
		ArrivalTime = arrivalTime;
	}
	public void setCancellationPolicy(HotelCancellationPolicy cancellationPolicy) {
		this.cancellationPolicy = cancellationPolicy;
	}
	public void setCheckIn(Date checkIn) {
		this.checkIn = checkIn;
	}
	public void setCheckOut(Date checkOut) {
		this.checkOut = checkOut;
	}
	public void setHbin(String hbin) {
		this.hbin = hbin;
	}
	public void setHotelFeatures(String hotelFeatures) {
		this.hotelFeatures = hotelFeatures;
	}
	public void setHotelId(Long hotelId) {
		this.hotelId = hotelId;
	}
	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}
	public void setMealplan(String mealplan) {
		this.mealplan = mealplan;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public void setNoOfRooms(int noOfRooms) {
		this.noOfRooms = noOfRooms;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setRedBusBookingId(String redBusBookingId) {
		this.redBusBookingId = redBusBookingId;
	}
	public void setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public void setVendorBookingId(String vendorBookingId) {
		this.vendorBookingId = vendorBookingId;
	}
	/**
	 * Date values print through Date.toString, which uses the default time zone of the JVM. Null
	 * fields print as "null".
	 */
	@Override
	public String toString() {
		return "HotelBookResponse [noOfRooms=" + noOfRooms + 
				", checkOut=" + checkOut + ", checkIn=" + checkIn+ ", mealplan=" + mealplan + 
				", mobile=" + mobile + ", vendorBookingId=" + vendorBookingId + 
				", roomTypeName=" + roomTypeName + ", phone=" +phone +
				", hotelName=" + hotelName+", address=" + address+", redBusBookingId="+redBusBookingId+", success=" + success + 
				", hotelId=" + hotelId + ", hbin=" + hbin + ", cancellationPolicy=" + cancellationPolicy
				+ ", hotelFeatures=" + hotelFeatures + ", ArrivalTime=" + ArrivalTime + "]";
	}
	
}
