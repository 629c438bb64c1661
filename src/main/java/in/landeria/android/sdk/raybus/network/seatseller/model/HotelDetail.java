/*
 * Holds the descriptive data for one hotel: code and names, an amenities object, address parts,
 * coordinates, a type string, a 24-hour check-in value, a rating, a description, an image list and
 * contact information. It only stores and returns values. Nothing parses the coordinates,
 * validates the rating or fills nested objects, so every object field is null until set.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class HotelDetail {

	private String hotelCode;
	private String displayName;
	private String hotelName;

	/**
	 * Like hotelImages and contact, this is held by reference and stays null unless a caller sets
	 * it, so code reading getAmenities() must handle null.
	 */
	private AmenitiesList amenities;
	private String address;
	private String state;
	private String city;
	private String zip;
	private String location;
	/**
	 * Both coordinates are kept as strings exactly as supplied; a caller that needs numbers must
	 * parse them and handle values that do not parse.
	 */
	private String latitude;
	private String longitude;

	private String type;	
	/**
	 * An Integer rather than a boolean, so it is null when not supplied and otherwise holds
	 * whatever number the setter received; nothing here maps it to true or false.
	 */
	private Integer is_24_HrsCheckinAllowed;
	/**
	 * Primitive int, so an unset rating reads as 0 and cannot be told apart from a rating of 0
	 * that was set.
	 */
	private int rating;
	private String description;
	/**
	 * HotelImageList's own no-argument constructor starts with an empty list, but this field
	 * itself is null until setHotelImages is called.
	 */
	private HotelImageList hotelImages;
	private ContactInfo contact;

	public HotelDetail() {		
	}

	public String getAddress() {
		return address;
	}

	public AmenitiesList getAmenities() {
		return amenities;
	}

	public String getCity() {
		return city;
	}

	public ContactInfo getContact() {
		return contact;
	}

	public String getDescription() {
		return description;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getHotelCode() {
		return hotelCode;
	}

	public HotelImageList getHotelImages() {
		return hotelImages;
	}

	public String getHotelName() {
		return hotelName;
	}

	public Integer getIs_24_HrsCheckinAllowed() {
		return is_24_HrsCheckinAllowed;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLocation() {
		return location;
	}

	public String getLongitude() {
		return longitude;
	}

	public int getRating() {
		return rating;
	}

	public String getState() {
		return state;
	}

	public String getType() {
		return type;
	}

	public String getZip() {
		return zip;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAmenities(AmenitiesList amenities) {
		this.amenities = amenities;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setContact(ContactInfo contact) {
		this.contact = contact;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setHotelCode(String hotelCode) {
		this.hotelCode = hotelCode;
	}

	public void setHotelImages(HotelImageList hotelImages) {
		this.hotelImages = hotelImages;
	}

	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}

	public void setIs_24_HrsCheckinAllowed(Integer is_24_HrsCheckinAllowed) {
		this.is_24_HrsCheckinAllowed = is_24_HrsCheckinAllowed;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	@Override
	public String toString() {
		// The output order differs from field order. Nested amenities, images and contact print
		// through their own toString methods.
		return "HotelDetail [hotelCode=" + hotelCode + ", rating=" + rating
				+ ", city=" + city + ", zip=" + zip + ", state=" + state
				+ ", location=" + location + ", latitude=" + latitude
				+ ", displayName=" + displayName + ", hotelName=" + hotelName
				+ ", amenities=" + amenities + ", longitude=" + longitude
				+ ", address=" + address + ", hotelImages=" + hotelImages
				+ ", description=" + description + ", contact=" + contact
				+ ", is_24_HrsCheckinAllowed=" + is_24_HrsCheckinAllowed
				+ ", type=" + type + "]";
	}

	
}
