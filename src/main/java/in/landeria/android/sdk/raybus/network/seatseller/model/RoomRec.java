/*
 * Describes one room line of a hotel booking: room type identifiers, room count, occupancy
 * strings, offer details, and cancellation and refund amounts, with the nightly price breakdown
 * held in a nested RoomPrice. The class is a passive holder whose setters store values unchanged
 * and whose getters return the same references. A RoomPrice read through getPrice and then
 * modified therefore changes this record too. Only agentCommission has a non-null default.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class RoomRec {
	
	private String roomTypeName;
	
	/**
	 * Primitive int, so it reads 0 until set and cannot express an unknown count.
	 */
	private int numberOfRooms;
	
	private String roomTypeCode;
	
	private String rtPlCode;
	
	/**
	 * Null until setPrice is called; the setter keeps the caller's object itself, so later changes
	 * to it show through getPrice.
	 */
	private RoomPrice price;
	
	private String inclusions;
	
	/**
	 * Refund, refund tax, cancellation charge and post-cancellation tax amounts use BigDecimal and
	 * stay null until set, unlike the commission field below.
	 */
	private BigDecimal refundAmount;
	
	private String offer;
	
	private BigDecimal refundTax;
	
	private String tentiveKey;
	
	private String vendorBookingId;
	
	private String cancellationId;
	
	private BigDecimal cancellationCharges;
	
	private BigDecimal taxesAfterCancellation;
	
	/**
	 * Occupancy is held as free text in these three strings; nothing in this class parses or
	 * validates them, so any format they follow is set by the code that fills them.
	 */
	private String adultNums;
	
	private String childNums;
	
	private String childAges;
	
	private String hbin;
	
	private String forwardParam;
	
	private String ibiboPartner;

private String offerCode;

public String getAdultNums() {
	return adultNums;
}

/**
 * Starts at BigDecimal.ZERO so arithmetic on a record that never received a commission does not
 * hit a null; setAgentCommission can still store null and undo that.
 */
private BigDecimal agentCommission = BigDecimal.ZERO;

public BigDecimal getAgentCommission() {
	return agentCommission;
}

public BigDecimal getCancellationCharges() {
	return cancellationCharges;
}

public String getCancellationId() {
	return cancellationId;
}

public String getChildAges() {
	return childAges;
}

public String getChildNums() {
	return childNums;
}

public String getForwardParam() {
	return forwardParam;
}

public String getHbin() {
	return hbin;
}

public String getIbiboPartner() {
	return ibiboPartner;
}

public String getInclusions() {
	return inclusions;
}

public int getNumberOfRooms() {
	return numberOfRooms;
}

public String getOffer() {
	return offer;
}

public String getOfferCode() {
	return offerCode;
}

public RoomPrice getPrice() {
	return price;
}

public BigDecimal getRefundAmount() {
	return refundAmount;
}

public BigDecimal getRefundTax() {
	return refundTax;
}

public String getRoomTypeCode() {
	return roomTypeCode;
}

public String getRoomTypeName() {
	return roomTypeName;
}

public String getRtPlCode() {
	return rtPlCode;
}

public BigDecimal getTaxesAfterCancellation() {
	return taxesAfterCancellation;
}

public String getTentiveKey() {
	return tentiveKey;
}

public String getVendorBookingId() {
	return vendorBookingId;
}

public void setAdultNums(String adultNums) {
	this.adultNums = adultNums;
}

public void setAgentCommission(BigDecimal agentCommission) {
	this.agentCommission = agentCommission;
}

public void setCancellationCharges(BigDecimal cancellationCharges) {
	this.cancellationCharges = cancellationCharges;
}

public void setCancellationId(String cancellationId) {
	this.cancellationId = cancellationId;
}

public void setChildAges(String childAges) {
	this.childAges = childAges;
}

public void setChildNums(String childNums) {
	this.childNums = childNums;
}

public void setForwardParam(String forwardParam) {
	this.forwardParam = forwardParam;
}

public void setHbin(String hbin) {
	this.hbin = hbin;
}

public void setIbiboPartner(String ibiboPartner) {
	this.ibiboPartner = ibiboPartner;
}

public void setInclusions(String inclusions) {
	this.inclusions = inclusions;
}

public void setNumberOfRooms(int numberOfRooms) {
	this.numberOfRooms = numberOfRooms;
}

public void setOffer(String offer) {
	this.offer = offer;
}

public void setOfferCode(String offerCode) {
	this.offerCode = offerCode;
}

public void setPrice(RoomPrice price) {
	this.price = price;
}

public void setRefundAmount(BigDecimal refundAmount) {
	this.refundAmount = refundAmount;
}

public void setRefundTax(BigDecimal refundTax) {
	this.refundTax = refundTax;
}

public void setRoomTypeCode(String roomTypeCode) {
	this.roomTypeCode = roomTypeCode;
}

public void setRoomTypeName(String roomTypeName) {
	this.roomTypeName = roomTypeName;
}

public void setRtPlCode(String rtPlCode) {
	this.rtPlCode = rtPlCode;
}

public void setTaxesAfterCancellation(BigDecimal taxesAfterCancellation) {
	this.taxesAfterCancellation = taxesAfterCancellation;
}

public void setTentiveKey(String tentiveKey) {
	this.tentiveKey = tentiveKey;
}

public void setVendorBookingId(String vendorBookingId) {
	this.vendorBookingId = vendorBookingId;
}

@Override
public String toString() {
	// Builds a debug string by concatenation; unset fields print as null, and a non-null price
	// expands through RoomPrice.toString.
	return "RoomRec [roomTypeName=" + numberOfRooms + ", roomTypeCode=" + rtPlCode
			+ ", rtPlCode=" + roomTypeCode + ", thumbnail=" + roomTypeName
			+ ", price=" + price + ", inclusions=" + inclusions
			+ ", inclusion=" + offer + ", offer=" + tentiveKey
			+ ", offerCode=" + vendorBookingId + ", vendorBookingId="
			+ cancellationId + ", cancellationId=" + adultNums
			+ ", forwardParam=" + childNums + ", ibiboPartner=" + childAges
			+ ", agentCommission=" + hbin + ", forwardParam="
			+ agentCommission + ", ibiboPartner=" + cancellationCharges
			+ ", agentCommission=" + taxesAfterCancellation + ", forwardParam="
			+ refundAmount + ", ibiboPartner=" + refundTax
			+ ", agentCommission=" + offerCode + ", forwardParam="
			+ forwardParam + ", ibiboPartner=" + ibiboPartner
			+ "]";
}

}
