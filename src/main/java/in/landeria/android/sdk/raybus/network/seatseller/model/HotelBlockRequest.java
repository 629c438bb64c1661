/*
 * Collects the data for a hotel block call: stay dates and guest counts as Strings, the chosen
 * hotel and rooms, agency and agent ids, payment and booking type enums, and fare amounts. It only
 * stores values. No check ties totalFare, serviceCharge and totalSellingPrice together, and chkIn
 * and chkOut are kept as text with no check on their order. The primitive fields nr and rating
 * read 0 and isPackageDealApplicable reads false when never set; all other fields read null.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;
import java.util.List;

public class HotelBlockRequest {
	
	private String ctNm;
	/**
	 * The dates are held as Strings. Whatever format the caller supplies is passed through
	 * unchanged, because nothing here parses or compares them.
	 */
	private String chkIn;
	private String chkOut;
	private int nr;
	private String childAge;
	/**
	 * These counts are Strings, not numbers, so "2" and "02" are each stored exactly as given.
	 */
	private String adNum;
	private String cdNum;
	private String htCode;
	/**
	 * totalFare, serviceCharge and totalSellingPrice are set independently. Setting totalFare to
	 * 1000 leaves totalSellingPrice at its earlier value, or null.
	 */
	private BigDecimal totalFare;
	private BOOKING_TYPE bookingType;
	/**
	 * The setter keeps the caller's list reference, so later edits to that list show here. It is
	 * null when never set, and nothing checks for an empty list.
	 */
	private List<Room> rooms;
	/**
	 * These are Long wrappers, so an unset agency or agent reads null rather than 0, unlike the
	 * int fields in this class.
	 */
	private Long bookingAgency;
	private Long bookingAgent;
	private PAYMENT_TYPE paymentMode;
	private String htName;
	private String address;
	/**
	 * As an int this reads 0 when unset and cannot be null.
	 */
	private int rating;
    private BigDecimal serviceCharge;
	private ContactInfo hotelContactInfo;
	private BigDecimal totalSellingPrice;
	/**
	 * The explicit false matches the default value. The accessors are isPackageDealApplicable()
	 * and setIsPackageDealApplicable.
	 */
	private boolean isPackageDealApplicable=false;
	private String ctId;
	private String arrivalTime;
	private String hotelFeatures;
	private String forwardParam;
	private String ibiboPartner;
	public String getAdNum() {
		return adNum;
	}
	public String getAddress() {
		return address;
	}
	public String getArrivalTime() {
		return arrivalTime;
	}
	public Long getBookingAgency() {
		return bookingAgency;
	}
	public Long getBookingAgent() {
		return bookingAgent;
	}
	public BOOKING_TYPE getBookingType() {
		return bookingType;
	}
	public String getCdNum() {
		return cdNum;
	}
	public String getChildAge() {
		return childAge;
	}
	public String getChkIn() {
		return chkIn;
	}
	public String getChkOut() {
		return chkOut;
	}
	public String getCtId() {
		return ctId;
	}
	public String getCtNm() {
		return ctNm;
	}
	public String getForwardParam() {
		return forwardParam;
	}
	public ContactInfo getHotelContactInfo() {
		return hotelContactInfo;
	}
	public String getHotelFeatures() {
		return hotelFeatures;
	}
	public String getHtCode() {
		return htCode;
	}
	public String getHtName() {
		return htName;
	}
	public String getIbiboPartner() {
		return ibiboPartner;
	}
	public int getNr() {
		return nr;
	}
	public PAYMENT_TYPE getPaymentMode() {
		return paymentMode;
	}
	public int getRating() {
		return rating;
	}
	public List<Room> getRooms() {
		return rooms;
	}
	public BigDecimal getServiceCharge() {
		return serviceCharge;
	}
	public BigDecimal getTotalFare() {
		return totalFare;
	}
	public BigDecimal getTotalSellingPrice() {
		return totalSellingPrice;
	}
	public boolean isPackageDealApplicable() {
		return isPackageDealApplicable;
	}
	public void setAdNum(String adNum) {
		this.adNum = adNum;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setArrivalTime(String arrivalTime) {
		this.arrivalTime = arrivalTime;
	}
	public void setBookingAgency(Long bookingAgency) {
		this.bookingAgency = bookingAgency;
	}
	public void setBookingAgent(Long bookingAgent) {
		this.bookingAgent = bookingAgent;
	}
	public void setBookingType(BOOKING_TYPE bookingType) {
		this.bookingType = bookingType;
	}
	public void setCdNum(String cdNum) {
		this.cdNum = cdNum;
	}
	public void setChildAge(String childAge) {
		this.childAge = childAge;
	}
	public void setChkIn(String chkIn) {
		this.chkIn = chkIn;
	}
	public void setChkOut(String chkOut) {
		this.chkOut = chkOut;
	}
	public void setCtId(String ctId) {
		this.ctId = ctId;
	}
	public void setCtNm(String ctNm) {
		this.ctNm = ctNm;
	}
	public void setForwardParam(String forwardParam) {
		this.forwardParam = forwardParam;
	}
	public void setHotelContactInfo(ContactInfo hotelContactInfo) {
		this.hotelContactInfo = hotelContactInfo;
	}
	public void setHotelFeatures(String hotelFeatures) {
		this.hotelFeatures = hotelFeatures;
	}
	public void setHtCode(String htCode) {
		this.htCode = htCode;
	}
	public void setHtName(String htName) {
		this.htName = htName;
	}
	public void setIbiboPartner(String ibiboPartner) {
		this.ibiboPartner = ibiboPartner;
	}
	public void setIsPackageDealApplicable(boolean isPackageDealApplicable) {
		this.isPackageDealApplicable = isPackageDealApplicable;
	}
	public void setNr(int nr) {
		this.nr = nr;
	}
	public void setPaymentMode(PAYMENT_TYPE paymentMode) {
		this.paymentMode = paymentMode;
	}
	public void setRating(int rating) {
		this.rating = rating;
	}
	public void setRooms(List<Room> rooms) {
		this.rooms = rooms;
	}
	public void setServiceCharge(BigDecimal serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	public void setTotalFare(BigDecimal totalFare) {
		this.totalFare = totalFare;
	}
	public void setTotalSellingPrice(BigDecimal totalSellingPrice) {
		this.totalSellingPrice = totalSellingPrice;
	}
	
	/**
	 * Each value is appended straight after its label. rooms and hotelContactInfo print through
	 * their own toString methods, and null fields print as "null".
	 */
	@Override
	public String toString() {
		return "HotelBlockRequest [ctNm="+ ctNm +"chkIn="+ chkIn +"chkOut="+ chkOut +"nr="+ nr +"childAge="+ childAge +"adNum="+ adNum+"cdNum="+ cdNum +
				"htCode=" + htCode + "totalFare="+totalFare+"bookingType="+bookingType+"rooms="+rooms+"bookingAgency="+bookingAgency+"bookingAgent="+
				bookingAgent+"paymentMode="+paymentMode+"htName=" + htName + "address="+address+"rating="+rating +"serviceCharge="+ serviceCharge +
				"hotelContactInfo="+ hotelContactInfo +"totalSellingPrice="+totalSellingPrice + "isPackageDealApplicable="+isPackageDealApplicable+
				"ctId="+ctId +"arrivalTime="+arrivalTime+"hotelFeatures="+hotelFeatures +"forwardParam="+forwardParam+"ibiboPartner="+ibiboPartner+"]";
	}
	
	
	

}
