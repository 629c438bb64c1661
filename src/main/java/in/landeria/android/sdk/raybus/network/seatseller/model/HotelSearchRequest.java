/*
 * Collects the parameters of a hotel search: a city by name or id, an optional area and hotel
 * code, a room count, check-in and check-out, guest counts and ages, a booking agency, and further
 * string parameters. Dates, ages and guest counts are all plain strings with no parsing or format
 * check here. The caller decides their format and must match whatever the receiver expects.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class HotelSearchRequest {

	private String cityName;
	/**
	 * Primitive int, so an unset room count reads as 0; nothing here checks it against the counts
	 * in adultNums or childNums.
	 */
	private int noOfRooms;
	private String checkIn;
	private String checkOut;
	/**
	 * Ages and counts are single strings rather than lists, so the caller must encode any per-room
	 * or per-guest breakdown into the string; this class does not split or join them.
	 */
	private String adultAge;
	private String childAge;
	private String adultNums;
	private String childNums;
	/**
	 * A nullable Long, unlike HotelBooking's primitive bookingAgency, so an unset agency reads as
	 * null here rather than 0.
	 */
	private Long bookingAgency;
	private String cityId;
	private String hotelcode;
	private String forwardParam;
	private String ibiboPartner;
	private String areaId;

	public HotelSearchRequest() {
	}

	public String getAdultAge() {
		return adultAge;
	}

	public String getAdultNums() {
		return adultNums;
	}

	public String getAreaId() {
		return areaId;
	}

	public Long getBookingAgency() {
		return bookingAgency;
	}

	public String getCheckIn() {
		return checkIn;
	}

	public String getCheckOut() {
		return checkOut;
	}

	public String getChildAge() {
		return childAge;
	}

	public String getChildNums() {
		return childNums;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getForwardParam() {
		return forwardParam;
	}

	public String getHotelcode() {
		return hotelcode;
	}

	public String getIbiboPartner() {
		return ibiboPartner;
	}

	public int getNoOfRooms() {
		return noOfRooms;
	}

	public void setAdultAge(String adultAge) {
		this.adultAge = adultAge;
	}

	public void setAdultNums(String adultNums) {
		this.adultNums = adultNums;
	}

	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}

	public void setBookingAgency(Long bookingAgency) {
		this.bookingAgency = bookingAgency;
	}

	public void setCheckIn(String checkIn) {
		this.checkIn = checkIn;
	}

	public void setCheckOut(String checkOut) {
		this.checkOut = checkOut;
	}

	public void setChildAge(String childAge) {
		this.childAge = childAge;
	}

	public void setChildNums(String childNums) {
		this.childNums = childNums;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setForwardParam(String forwardParam) {
		this.forwardParam = forwardParam;
	}

	public void setHotelcode(String hotelcode) {
		this.hotelcode = hotelcode;
	}

	public void setIbiboPartner(String ibiboPartner) {
		this.ibiboPartner = ibiboPartner;
	}

	public void setNoOfRooms(int noOfRooms) {
		this.noOfRooms = noOfRooms;
	}

	@Override
	public String toString() {
		// Prints every field, with null ones shown as "null".
		return "HotelSearchRequest [noOfRooms=" + noOfRooms + ", cityName="
				+ cityName + ", checkIn=" + checkIn + ", checkOut=" + checkOut
				+ ", adultAge=" + adultAge + ", childAge=" + childAge
				+ ", adultNums=" + adultNums + ", childNums=" + childNums
				+ ", hotelcode=" + hotelcode + ", bookingAgency="
				+ bookingAgency + ", cityId=" + cityId + ", forwardParam="
				+ forwardParam + ", ibiboPartner=" + ibiboPartner + ", areaId="
				+ areaId + "]";
	}

}
