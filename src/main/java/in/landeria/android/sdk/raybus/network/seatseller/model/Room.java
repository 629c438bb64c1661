/*
 * Describes one room type offered by a hotel: codes for room type, rate plan, contract and
 * cancellation, offer details, inclusions, a thumbnail, two further id strings, the available
 * count and a RoomPrice. It is a mutable bean whose only defaults are the empty inclusion set and
 * a room count of zero. Every other field stays null until a setter stores a value, unchecked.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.HashSet;
import java.util.Set;

/**
 * Room details
 */

public class Room {
	 
	private String roomTypeName;// The name of the hotel room
	
	private String roomTypeCode;
	private String ratePlanCode;
	private String contractType;
	private String cancellationId;
	private String forwardParam;
	private String offerCode;//Offer code related to the room
	/**
	 * Primitive int, so an unset count reads 0 rather than null.
	 */
	private int availableRoomCount;// The number of rooms of this type available in the hotel
	private String offer;
	/**
	 * This inclusions string and the inclusion set are separate fields, and nothing keeps them in
	 * step; a caller must set whichever one it later reads.
	 */
	private String inclusions;
	
	private String thumbnail ;// Room thumbnail
	private String ibiboPartner;
	private String vendorBookingId; 
	/**
	 * Starts as an empty HashSet, so getInclusion returns a non-null set until setInclusion(null)
	 * is called. Adding the same text twice keeps one copy.
	 */
	private Set<String> inclusion = new HashSet<>();
	
	/**
	 * Null until setPrice; toString prints it through RoomPrice's own toString.
	 */
	private RoomPrice price;
	public int getAvailableRoomCount() {
		return availableRoomCount;
	}
	public String getCancellationId() {
		return cancellationId;
	}

	public String getContractType() {
		return contractType;
	}
	public String getForwardParam() {
		return forwardParam;
	}
	public String getIbiboPartner() {
		return ibiboPartner;
	}
	/**
	 * Returns the live set, so a caller can add inclusions directly to it.
	 */
	public Set<String> getInclusion() {
		return inclusion;
	}

	public String getInclusions() {
		return inclusions;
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
	public String getRatePlanCode() {
		return ratePlanCode;
	}
	public String getRoomTypeCode() {
		return roomTypeCode;
	}
	public String getRoomTypeName() {
		return roomTypeName;
	}
	
	public String getThumbnail() {
		return thumbnail;
	}
	public String getVendorBookingId() {
		return vendorBookingId;
	}
	public void setAvailableRoomCount(int availableRoomCount) {
		this.availableRoomCount = availableRoomCount;
	}
	public void setCancellationId(String cancellationId) {
		this.cancellationId = cancellationId;
	}
	public void setContractType(String contractType) {
		this.contractType = contractType;
	}
	public void setForwardParam(String forwardParam) {
		this.forwardParam = forwardParam;
	}
	public void setIbiboPartner(String ibiboPartner) {
		this.ibiboPartner = ibiboPartner;
	}
	/**
	 * Replaces the whole set with the caller's object rather than copying entries into the
	 * existing one.
	 */
	public void setInclusion(Set<String> inclusion) {
		this.inclusion = inclusion;
	}

	public void setInclusions(String inclusions) {
		this.inclusions = inclusions;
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
	public void setRatePlanCode(String ratePlanCode) {
		this.ratePlanCode = ratePlanCode;
	}
	public void setRoomTypeCode(String roomTypeCode) {
		this.roomTypeCode = roomTypeCode;
	}
	public void setRoomTypeName(String roomTypeName) {
		this.roomTypeName = roomTypeName;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public void setVendorBookingId(String vendorBookingId) {
		this.vendorBookingId = vendorBookingId;
	}
	@Override
	public String toString() {
		// Lists fields alphabetically, not in declaration order. The inclusion set prints in
		// HashSet iteration order, which is not guaranteed to match insertion order.
		return "Room [availableRoomCount=" + availableRoomCount + ", cancellationId='" + cancellationId
				+ "', contractType='" + contractType + "', forwardParam='" + forwardParam + "', ibiboPartner='"
				+ ibiboPartner + "', inclusion=" + inclusion + ", inclusions='" + inclusions + "', offer='" + offer
				+ "', offerCode='" + offerCode + "', price=" + price + ", ratePlanCode='" + ratePlanCode
				+ "', roomTypeCode='" + roomTypeCode + "', roomTypeName='" + roomTypeName + "', thumbnail='" + thumbnail
				+ "', vendorBookingId='" + vendorBookingId + "']";
	}

}
