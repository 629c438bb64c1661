/*
 * Describes one hotel result with prices, rating, amenities, partner fields and a credit charge
 * rate, exposed through getters, setters and a toString. Most prices are Strings (priceOrg,
 * pricePerNight, netPricePerNight, totalCharges). netPricePerNightAfterMarkUp,
 * agentHotelServiceCharge, tax and creditCHargeRate are BigDecimal, so any arithmetic needs the
 * Strings parsed first, and nothing here keeps the two kinds in step. Only creditCHargeRate has a
 * non-null default; every other reference field is null until set.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;
import java.util.List;

public class Hotel {
	private String name;
	private String displayName;
	private String code;
	/**
	 * Price text is stored exactly as given, with no format or numeric check. An empty or
	 * non-numeric string is kept here and only fails when some caller parses it.
	 */
	private String priceOrg;
	private String pricePerNight;
	private String description;
	private String stars;
	/**
	 * The setter keeps the caller's list itself, so later changes to that list show through
	 * getAmenities. The field is null when never set.
	 */
	private List<String> amenities;
	private String thumbNail;
	private String location;
	private String category;
	private String totalCharges;
	/**
	 * This is a primitive boolean, so it reads false when never set, as creditUsed does. The
	 * wrapper fields read null instead.
	 */
	private boolean prefferred;
	/**
	 * As a Double wrapper this is null when unset. Ordering by it needs a null check, because
	 * unboxing a null Double throws NullPointerException.
	 */
	private Double resultOrder;
	private BigDecimal agentHotelServiceCharge;
	private String netPricePerNight;
	private BigDecimal netPricePerNightAfterMarkUp;
	/**
	 * Starts at BigDecimal.ZERO, so a fresh Hotel returns zero from getCreditCHargeRate instead of
	 * null. Passing null to the setter still replaces it with null.
	 */
	private BigDecimal creditCHargeRate=BigDecimal.ZERO;
    private boolean creditUsed;
    private String forwardParam;
    private String ibiboPartner;
    /**
     * These wrapper types stay null when the result carries no rating, so code that unboxes them
     * to int or double must check for null first.
     */
    private Integer ratingNumberCount;
    private Double ratingNumber;
    private String typeOfHotel;
    /**
     * Held as an Integer rather than a boolean, so callers compare its value themselves. It is
     * null when unset.
     */
    private Integer is_24_HrsCheckinAllowed;
    private BigDecimal tax;
	
	public BigDecimal getAgentHotelServiceCharge() {
		return agentHotelServiceCharge;
	}
	public List<String> getAmenities() {
		return amenities;
	}
	public String getCategory() {
		return category;
	}
	public String getCode() {
		return code;
	}
	public BigDecimal getCreditCHargeRate() {
		return creditCHargeRate;
	}
	public String getDescription() {
		return description;
	}
	public String getDisplayName() {
		return displayName;
	}
	public String getForwardParam() {
		return forwardParam;
	}
	public String getIbiboPartner() {
		return ibiboPartner;
	}
	public Integer getIs_24_HrsCheckinAllowed() {
		return is_24_HrsCheckinAllowed;
	}
	public String getLocation() {
		return location;
	}
	public String getName() {
		return name;
	}
	public String getNetPricePerNight() {
		return netPricePerNight;
	}
	public BigDecimal getNetPricePerNightAfterMarkUp() {
		return netPricePerNightAfterMarkUp;
	}
	public String getPriceOrg() {
		return priceOrg;
	}
	public String getPricePerNight() {
		return pricePerNight;
	}
	public Double getRatingNumber() {
		return ratingNumber;
	}
	public Integer getRatingNumberCount() {
		return ratingNumberCount;
	}
	public Double getResultOrder() {
		return resultOrder;
	}
	public String getStars() {
		return stars;
	}
	public BigDecimal getTax() {
		return tax;
	}
	public String getThumbNail() {
		return thumbNail;
	}
	public String getTotalCharges() {
		return totalCharges;
	}
	public String getTypeOfHotel() {
		return typeOfHotel;
	}
	public boolean isCreditUsed() {
		return creditUsed;
	}
	public boolean isPrefferred() {
		return prefferred;
	}
	public void setAgentHotelServiceCharge(BigDecimal agentHotelServiceCharge) {
		this.agentHotelServiceCharge = agentHotelServiceCharge;
	}
	public void setAmenities(List<String> amenities) {
		this.amenities = amenities;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setCreditCHargeRate(BigDecimal creditCHargeRate) {
		this.creditCHargeRate = creditCHargeRate;
	}
	public void setCreditUsed(boolean creditUsed) {
		this.creditUsed = creditUsed;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	public void setForwardParam(String forwardParam) {
		this.forwardParam = forwardParam;
	}
	public void setIbiboPartner(String ibiboPartner) {
		this.ibiboPartner = ibiboPartner;
	}
	public void setIs_24_HrsCheckinAllowed(Integer is_24_HrsCheckinAllowed) {
		this.is_24_HrsCheckinAllowed = is_24_HrsCheckinAllowed;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setNetPricePerNight(String netPricePerNight) {
		this.netPricePerNight = netPricePerNight;
	}
	public void setNetPricePerNightAfterMarkUp(BigDecimal netPricePerNightAfterMarkUp) {
		this.netPricePerNightAfterMarkUp = netPricePerNightAfterMarkUp;
	}
	public void setPrefferred(boolean prefferred) {
		this.prefferred = prefferred;
	}
	public void setPriceOrg(String priceOrg) {
		this.priceOrg = priceOrg;
	}
	public void setPricePerNight(String pricePerNight) {
		this.pricePerNight = pricePerNight;
	}
	public void setRatingNumber(Double ratingNumber) {
		this.ratingNumber = ratingNumber;
	}
	public void setRatingNumberCount(Integer ratingNumberCount) {
		this.ratingNumberCount = ratingNumberCount;
	}
	public void setResultOrder(Double resultOrder) {
		this.resultOrder = resultOrder;
	}
	public void setStars(String stars) {
		this.stars = stars;
	}
	public void setTax(BigDecimal tax) {
		this.tax = tax;
	}
	public void setThumbNail(String thumbNail) {
		this.thumbNail = thumbNail;
	}
	public void setTotalCharges(String totalCharges) {
		this.totalCharges = totalCharges;
	}
	public void setTypeOfHotel(String typeOfHotel) {
		this.typeOfHotel = typeOfHotel;
	}
	/**
	 * Each value is appended straight after its label, and null fields print as "null". amenities
	 * prints through the list's own toString.
	 */
	@Override
	public String toString() {
		return "Hotel [name=" + name + "displayName="
				+ displayName + "code="  + code + "priceOrg=" + priceOrg + "pricePerNight=" + pricePerNight + "description=" + description + "stars=" + stars+ "amenities=" + amenities + 
			    "thumbNail=" + thumbNail + "location=" + location + "category=" + category + "totalCharges=" + totalCharges + "resultOrder=" + resultOrder + 
			   "prefferred=" + prefferred + "creditCHargeRate=" + creditCHargeRate + "creditUsed=" + creditUsed + "netPricePerNight=" + netPricePerNight+ "netPricePerNightAfterMarkUp=" + netPricePerNightAfterMarkUp + 
			   "forwardParam=" + forwardParam+ "ibiboPartner=" + ibiboPartner + "ratingNumber=" + ratingNumber + "ratingNumberCount=" + ratingNumberCount + "typeOfHotel=" + typeOfHotel + 
			   "is_24_HrsCheckinAllowed=" +is_24_HrsCheckinAllowed+ "agentHotelServiceCharge=" + agentHotelServiceCharge + "tax=" + tax + "]";
	}
}
