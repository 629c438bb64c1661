/*
 * Holds the state of one hotel booking as plain fields with getters and setters: identifiers, type
 * and status, stay city and dates, hotel, guest contact and identity details, four money amounts,
 * bookkeeping values, the booked rooms and a cancellation policy. No method computes, checks or
 * links one field to another. Each setter stores what it is given and each getter returns the
 * stored reference, so callers may fill the object in any order. Only the room list starts
 * non-null; every other object field stays null until set, and primitive fields start at zero or
 * false.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HotelBooking {
	
	/**
	 * A nullable wrapper, unlike the primitive version and bookingAgency, so an unset id reads as
	 * null rather than 0.
	 */
	private Long id;
	private String hbin;
	
	private BOOKING_TYPE bookingType;
	private BOOKING_STATUS status;
	/**
	 * Primitive, so an unset value reads as false.
	 */
	private boolean creditPointBooking;

	
	private String cityName;
	private String cityId;
	/**
	 * java.util.Date is mutable, and both the getter and the setter pass the same object through.
	 * Changing a returned or supplied Date therefore changes this booking's check-in as well; the
	 * same holds for checkOut, creationTime and cancellationDate.
	 */
	private Date checkIn;
	private Date checkOut;
	
	private String hotelCode;
	private String hotelName;
	private String hotelFeatures;
	
	private String offerId;
	
	private String name;
	private String firstName;
	private String lastName;
	private String email;
	private String phone;
	private ID_TYPE idType;
	private String idValue;
	
	/**
	 * The four amounts are independent BigDecimal fields, and any of them may be null; nothing
	 * here derives one amount from another.
	 */
	private BigDecimal fare;
	private BigDecimal serviceCharge;
	private BigDecimal sellingFare;
	private BigDecimal sellingFareToAgent;
	
	
	/**
	 * Primitive long, so it reads 0 until set; nothing in this class increments it.
	 */
	private long version;
	private Date creationTime;
	private Date cancellationDate;
	
	private long bookingAgency;
	
	private List<RoomRec> rooms;
	/**
	 * Stored separately from rooms and not kept in step with rooms.size(): a booking holding three
	 * RoomRec entries still reports totalRooms 0 until setTotalRooms is called.
	 */
	private int totalRooms;
	
	private HotelCancellationPolicy hotelCancellationPolicy;
	
	public HotelBooking() {	
		// Starting with an empty list lets callers add rooms through getRooms() right after
		// construction without a null check; setRooms can still replace it, including with null.
		this.rooms= new ArrayList<RoomRec>();
	}

	public long getBookingAgency() {
		return bookingAgency;
	}

	public BOOKING_TYPE getBookingType() {
		return bookingType;
	}

	public Date getCancellationDate() {
		return cancellationDate;
	}

	public Date getCheckIn() {
		return checkIn;
	}

	public Date getCheckOut() {
		return checkOut;
	}

	public String getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public String getEmail() {
		return email;
	}

	public BigDecimal getFare() {
		return fare;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getHbin() {
		return hbin;
	}

	public HotelCancellationPolicy getHotelCancellationPolicy() {
		return hotelCancellationPolicy;
	}

	public String getHotelCode() {
		return hotelCode;
	}

	public String getHotelFeatures() {
		return hotelFeatures;
	}

	public String getHotelName() {
		return hotelName;
	}

	public Long getId() {
		return id;
	}

	public ID_TYPE getIdType() {
		return idType;
	}

	public String getIdValue() {
		return idValue;
	}

	public String getLastName() {
		return lastName;
	}

	public String getName() {
		return name;
	}

	public String getOfferId() {
		return offerId;
	}

	public String getPhone() {
		return phone;
	}

	/**
	 * Returns the live list, not a copy, so adding or removing entries changes this booking
	 * directly.
	 */
	public List<RoomRec> getRooms() {
		return rooms;
	}

	public BigDecimal getSellingFare() {
		return sellingFare;
	}

	public BigDecimal getSellingFareToAgent() {
		return sellingFareToAgent;
	}

	public BigDecimal getServiceCharge() {
		return serviceCharge;
	}

	public BOOKING_STATUS getStatus() {
		return status;
	}

	public int getTotalRooms() {
		return totalRooms;
	}

	public long getVersion() {
		return version;
	}

	public boolean isCreditPointBooking() {
		return creditPointBooking;
	}

	public void setBookingAgency(long bookingAgency) {
		this.bookingAgency = bookingAgency;
	}

	public void setBookingType(BOOKING_TYPE bookingType) {
		this.bookingType = bookingType;
	}

	public void setCancellationDate(Date cancellationDate) {
		this.cancellationDate = cancellationDate;
	}

	public void setCheckIn(Date checkIn) {
		this.checkIn = checkIn;
	}

	public void setCheckOut(Date checkOut) {
		this.checkOut = checkOut;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public void setCreditPointBooking(boolean creditPointBooking) {
		this.creditPointBooking = creditPointBooking;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFare(BigDecimal fare) {
		this.fare = fare;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setHbin(String hbin) {
		this.hbin = hbin;
	}

	public void setHotelCancellationPolicy(
			HotelCancellationPolicy hotelCancellationPolicy) {
		this.hotelCancellationPolicy = hotelCancellationPolicy;
	}

	public void setHotelCode(String hotelCode) {
		this.hotelCode = hotelCode;
	}

	public void setHotelFeatures(String hotelFeatures) {
		this.hotelFeatures = hotelFeatures;
	}

	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIdType(ID_TYPE idType) {
		this.idType = idType;
	}

	public void setIdValue(String idValue) {
		this.idValue = idValue;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOfferId(String offerId) {
		this.offerId = offerId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list show up
	 * here.
	 */
	public void setRooms(List<RoomRec> rooms) {
		this.rooms = rooms;
	}

	public void setSellingFare(BigDecimal sellingFare) {
		this.sellingFare = sellingFare;
	}

	public void setSellingFareToAgent(BigDecimal sellingFareToAgent) {
		this.sellingFareToAgent = sellingFareToAgent;
	}

	public void setServiceCharge(BigDecimal serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public void setStatus(BOOKING_STATUS status) {
		this.status = status;
	}

	public void setTotalRooms(int totalRooms) {
		this.totalRooms = totalRooms;
	}

	public void setVersion(long version) {
		this.version = version;
	}

	@Override
	public String toString() {
		// Concatenates every field, in an order that differs from declaration order. Null fields
		// print as "null", dates use Date.toString(), and rooms and hotelCancellationPolicy print
		// through their own toString methods.
		return "HotelBooking [id=" + id + ", hbin=" + hbin + ", bookingType="
				+ bookingType + ", status=" + status + ", cityName=" + cityName
				+ ", checkIn=" + checkIn + ", checkOut=" + checkOut
				+ ", hotelCode=" + hotelCode + ", name=" + name + ", firstName="
				+ firstName + ", lastName=" + lastName + ", email=" + email
				+ ", phone=" + phone + ", idType=" + idType + ", idValue="
				+ idValue + ", fare=" + fare + ", version=" + version
				+ ", creationTime=" + creationTime + ", bookingAgency="
				+ bookingAgency + ", offerId=" + offerId + ", hotelName="
				+ hotelName + ", rooms=" + rooms + ", cancellationDate="
				+ cancellationDate + ", totalRooms=" + totalRooms
				+ ", hotelCancellationPolicy=" + hotelCancellationPolicy
				+ ", serviceCharge=" + serviceCharge + ", sellingFare="
				+ sellingFare + ", cityId=" + cityId + ", sellingFareToAgent="
				+ sellingFareToAgent + ", creditPointBooking="
				+ creditPointBooking + ", hotelFeatures=" + hotelFeatures + "]";
	}

}
