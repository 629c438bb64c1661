/*
 * Describes one bus trip from a trip search: route and operator ids, times, seat counts, fares,
 * boarding and dropping points, commission figures and many yes-or-no flags. Every setter stores
 * its argument as given, except setMaxSeatsPerTicket. Most fields are private behind accessors,
 * but amenities and notes are public. Boolean accessors come in two styles, isX() for some and
 * bare names such as AC() or sleeper() for others, so code that looks up accessors by the is
 * prefix will not find the bare ones.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class AvailableTrip {

    /**
     * Primitive flags start false, so an unset flag reads the same as an explicit false. AC and
     * availSrCitizen are read through bare-named methods, while availCatCard and bookable use
     * is-prefixed getters.
     */
    private boolean AC, availCatCard, availSrCitizen, bookable;
    private int availableSeats, avlWindowSeats, busImageCount;
    /**
     * Public field, so it can be assigned directly without setAmenities. Nothing in this class
     * splits or parses the text.
     */
    public String amenities;
    /**
     * Boxed Longs start null, so getters such as getArrivalTime or getId can return null, and
     * unboxing them without a check throws NullPointerException.
     */
    private Long arrivalTime, busTypeId, departureTime, destination, maxSeatsPerTicket, operator, opCampaignId, cpId, id, serviceId, routeId, source;
    private String busServiceId, busType, busImageURL, cancellationPolicy, otgPolicy, prefCode, travels, vehicleType;
    /**
     * Public like amenities, so it may be assigned directly.
     */
    public String notes;

    private boolean bpDpSeatLayout;
    private BigDecimal commissionRate, rating;
    /**
     * zeroCancellationTime starts at BigDecimal.ZERO rather than null, so its getter returns zero
     * until set; partnerBaseCommission has no such default and starts null.
     */
    private BigDecimal zeroCancellationTime = BigDecimal.ZERO, partnerBaseCommission;
    private BigDecimal gdsCommission;

    /**
     * All default to false. Each is read by a bare-named accessor, except rtc, which uses isRtc().
     */
    private boolean flatComApplicable, rtc, seater, singleLadies, sleeper, otgEnabled;

    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    /**
     * Defaults to zero like zeroCancellationTime; passing null to setTatkalTime replaces that
     * default with null.
     */
    private BigDecimal tatkalTime = BigDecimal.ZERO;

    public BigDecimal getTatkalTime() {
        return tatkalTime;
    }

    public void setTatkalTime(BigDecimal tatkalTime) {
        this.tatkalTime = tatkalTime;
    }

    public void setCommissionRate(BigDecimal commissionRate) {
        this.commissionRate = commissionRate;
    }

    public BigDecimal getRating() {
        return rating;
    }

    public void setRating(BigDecimal rating) {
        this.rating = rating;
    }

    /**
     * nonAC is an independent field, and nothing here keeps it the opposite of AC, so both may be
     * true or both false depending on what the setters received.
     */
    public boolean nonAC() {
        return nonAC;
    }

    public void setNonAC(boolean nonAC) {
        this.nonAC = nonAC;
    }

    /**
     * Declared after the accessors that use it; field order inside a class does not affect access.
     */
    private boolean nonAC;
    private boolean partialCancellationAllowed;
    private boolean primaryPaxCancellable;
    private boolean idProofRequired;
    /**
     * Stored by reference, so setDoj and getDoj hand the same Date object around, and mutating
     * that object elsewhere changes this trip's date.
     */
    private Date doj;
    private boolean liveTrackingAvailable;

    public BigDecimal getPartnerBaseCommission() {
        return partnerBaseCommission;
    }

    public boolean bpDpSeatLayout() {
        return bpDpSeatLayout;
    }

    public boolean availSrCitizen() {
        return availSrCitizen;
    }

    public void setBpDpSeatLayout(boolean bpDpSeatLayout) {
        this.bpDpSeatLayout = bpDpSeatLayout;
    }

    public void setAvailSrCitizen(boolean availSrCitizen) {
        this.availSrCitizen = availSrCitizen;
    }

    public void setPartnerBaseCommission(BigDecimal partnerBaseCommission) {
        this.partnerBaseCommission = partnerBaseCommission;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public boolean isIdProofRequired() {
        return idProofRequired;
    }

    /**
     * Bare-named accessor, although the neighbouring idProofRequired and
     * partialCancellationAllowed use the is prefix.
     */
    public boolean primaryPaxCancellable() {
        return primaryPaxCancellable;
    }

    public void setPrimaryPaxCancellable(boolean primaryPaxCancellable) {
        this.primaryPaxCancellable = primaryPaxCancellable;
    }

    public boolean isPartialCancellationAllowed() {
        return partialCancellationAllowed;
    }

    public void setPartialCancellationAllowed(boolean partialCancellationAllowed) {
        this.partialCancellationAllowed = partialCancellationAllowed;
    }

    public void setIdProofRequired(boolean idProofRequired) {
        this.idProofRequired = idProofRequired;
    }

    /**
     * These collections start null, not empty, so callers iterating them must check for null
     * first.
     */
    private List<FareDetails> fareDetails;
    /**
     * Dropping times reuse the BoardingTime type, so both lists hold the same kind of element.
     */
    private List<BoardingTime> boardingTimes, droppingTimes;
    private List<BigDecimal> fares;

    /**
     * Read through is-style getters, with mTicketEnabled's written as ismTicketEnabled and its
     * setter as setmTicketEnabled.
     */
    private boolean dropPointMandatory, mTicketEnabled, selfInventory;

    private DirectAgentAttributes directAgentAttributes;
    private CommissionDetails commissionDetails;
    private ReschedulingPolicy reschedulingPolicy;
    private List<RestStop> restStops;
    /**
     * Held as a String, not a number, so a caller doing arithmetic on the review count has to
     * parse it.
     */
    private String totalReviews;

    public boolean isSelfInventory() {
        return selfInventory;
    }

    public void setSelfInventory(boolean selfInventory) {
        this.selfInventory = selfInventory;
    }

    public boolean isAvailCatCard() {
        return availCatCard;
    }

    public void setAvailCatCard(boolean availCatCard) {
        this.availCatCard = availCatCard;
    }

    public boolean flatComApplicable() {
        return flatComApplicable;
    }

    public void setFlatComApplicable(boolean flatComApplicable) {
        this.flatComApplicable = flatComApplicable;
    }

    public List<RestStop> getRestStops() {
        return restStops;
    }

    public void setRestStops(List<RestStop> restStops) {
        this.restStops = restStops;
    }

    public String getTotalReviews() {
        return totalReviews;
    }

    public void setTotalReviews(String totalReviews) {
        this.totalReviews = totalReviews;
    }

    public ReschedulingPolicy getReschedulingPolicy() {
        return reschedulingPolicy;
    }

    public void setReschedulingPolicy(ReschedulingPolicy reschedulingPolicy) {
        this.reschedulingPolicy = reschedulingPolicy;
    }

    public boolean AC() {
        return AC;
    }

    public String getAmenities() {
        return amenities;
    }

    public Long getArrivalTime() {
        return arrivalTime;
    }

    /**
     * Primitive int, so an unset count reads 0 and cannot be told apart from a trip with no seats
     * left.
     */
    public int getAvailableSeats() {
        return availableSeats;
    }

    public int getAvlWindowSeats() {
        return avlWindowSeats;
    }

    public List<BoardingTime> getBoardingTimes() {
        return boardingTimes;
    }

    public boolean isBookable() {
        return bookable;
    }

    public String getBusServiceId() {
        return busServiceId;
    }

    public String getBusType() {
        return busType;
    }

    public Long getBusTypeId() {
        return busTypeId;
    }

    public String getCancellationPolicy() {
        return cancellationPolicy;
    }

    public CommissionDetails getCommissionDetails() {
        return commissionDetails;
    }

    public Long getCpId() {
        return cpId;
    }

    public Long getDepartureTime() {
        return departureTime;
    }

    public Long getDestination() {
        return destination;
    }

    public DirectAgentAttributes getDirectAgentAttributes() {
        return directAgentAttributes;
    }

    public Date getDoj() {
        return doj;
    }

    public List<BoardingTime> getDroppingTimes() {
        return droppingTimes;
    }

    public boolean isDropPointMandatory() {
        return dropPointMandatory;
    }

    public List<FareDetails> getFareDetails() {
        return fareDetails;
    }

    public List<BigDecimal> getFares() {
        return fares;
    }

    public BigDecimal getGdsCommission() {
        return gdsCommission;
    }

    public Long getId() {
        return id;
    }

    public boolean isLiveTrackingAvailable() {
        return liveTrackingAvailable;
    }

    /**
     * Can return null, so a caller comparing a seat count against this value must check for null
     * before unboxing, or the comparison throws NullPointerException.
     */
    public Long getMaxSeatsPerTicket() {
        return maxSeatsPerTicket;
    }

    public boolean ismTicketEnabled() {
        return mTicketEnabled;
    }

    public String getNotes() {
        return notes;
    }

    public Long getOpCampaignId() {
        return opCampaignId;
    }

    public Long getOperator() {
        return operator;
    }

    public String getOtgPolicy() {
        return otgPolicy;
    }

    public boolean otgEnabled() {
        return otgEnabled;
    }

    public String getPrefCode() {
        return prefCode;
    }

    public Long getRouteId() {
        return routeId;
    }

    public Long getSource() {
        return source;
    }

    public String getTravels() {
        return travels;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public boolean isRtc() {
        return rtc;
    }

    public boolean seater() {
        return seater;
    }

    public boolean singleLadies() {
        return singleLadies;
    }

    public boolean sleeper() {
        return sleeper;
    }

    public void setAC(boolean AC) {
        this.AC = AC;
    }

    public void setAmenities(String amenities) {
        this.amenities = amenities;
    }

    public void setArrivalTime(Long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setAvailableSeats(int availableSeats) {
        this.availableSeats = availableSeats;
    }

    public void setAvlWindowSeats(int avlWindowSeats) {
        this.avlWindowSeats = avlWindowSeats;
    }

    public void setBoardingTimes(List<BoardingTime> boardingTimes) {
        this.boardingTimes = boardingTimes;
    }

    public void setBookable(boolean bookable) {
        this.bookable = bookable;
    }

    public void setBusServiceId(String busServiceId) {
        this.busServiceId = busServiceId;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setBusTypeId(Long busTypeId) {
        this.busTypeId = busTypeId;
    }

    public void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public void setCommissionDetails(CommissionDetails commissionDetails) {
        this.commissionDetails = commissionDetails;
    }

    public void setCpId(Long cpId) {
        this.cpId = cpId;
    }

    public void setDepartureTime(Long departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestination(Long destination) {
        this.destination = destination;
    }

    public void setDirectAgentAttributes(DirectAgentAttributes directAgentAttributes) {
        this.directAgentAttributes = directAgentAttributes;
    }

    public void setDoj(Date doj) {
        this.doj = doj;
    }

    public void setDropPointMandatory(boolean dropPointMandatory) {
        this.dropPointMandatory = dropPointMandatory;
    }

    public void setDroppingTimes(List<BoardingTime> droppingTimes) {
        this.droppingTimes = droppingTimes;
    }

    public void setFareDetails(List<FareDetails> fareDetails) {
        this.fareDetails = fareDetails;
    }

    public void setFares(List<BigDecimal> fares) {
        this.fares = fares;
    }

    public void setGdsCommission(BigDecimal gdsCommission) {
        this.gdsCommission = gdsCommission;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLiveTrackingAvailable(boolean liveTrackingAvailable) {
        this.liveTrackingAvailable = liveTrackingAvailable;
    }

    /**
     * Values of 0 or less are stored as null, so a stored limit is always positive or absent. For
     * example, 6 stays 6, while 0 and -1 both become null. A null argument is stored as null.
     */
    public void setMaxSeatsPerTicket(Long maxSeatsPerTicket) {
        this.maxSeatsPerTicket = (maxSeatsPerTicket != null && maxSeatsPerTicket > 0) ? maxSeatsPerTicket : null;
    }

    public void setmTicketEnabled(boolean mTicketEnabled) {
        this.mTicketEnabled = mTicketEnabled;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOpCampaignId(Long opCampaignId) {
        this.opCampaignId = opCampaignId;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }

    public void setOtgEnabled(boolean otgEnabled) {
        this.otgEnabled = otgEnabled;
    }

    public void setOtgPolicy(String otgPolicy) {
        this.otgPolicy = otgPolicy;
    }

    public void setPrefCode(String prefCode) {
        this.prefCode = prefCode;
    }

    public void setRouteId(Long routeId) {
        this.routeId = routeId;
    }

    public void setRtc(boolean rtc) {
        this.rtc = rtc;
    }

    public void setSeater(boolean seater) {
        this.seater = seater;
    }

    public void setSingleLadies(boolean singleLadies) {
        this.singleLadies = singleLadies;
    }

    public void setSleeper(boolean sleeper) {
        this.sleeper = sleeper;
    }

    public void setSource(Long source) {
        this.source = source;
    }

    public void setTravels(String travels) {
        this.travels = travels;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * The image count and busImageURL are set separately, and nothing checks that they agree.
     */
    public int getBusImageCount() {
        return busImageCount;
    }

    public void setBusImageCount(int busImageCount) {
        this.busImageCount = busImageCount;
    }

    public void setBusImageURL(String busImageURL) {
        this.busImageURL = busImageURL;
    }

    public String getBusImageURL() {
        return busImageURL;
    }

    public BigDecimal getZeroCancellationTime() {
        return zeroCancellationTime;
    }

    /**
     * A null argument replaces the zero default, so after setZeroCancellationTime(null) the getter
     * returns null.
     */
    public void setZeroCancellationTime(BigDecimal zeroCancellationTime) {
        this.zeroCancellationTime = zeroCancellationTime;
    }

    /**
     * Leaves out avlWindowSeats, flatComApplicable, otgEnabled, otgPolicy and rtc, so those values
     * never appear in this text.
     */
    @Override
    public String toString() {
        return "AvailableTrip [amenities='" + amenities + '\'' + ", arrivalTime=" + arrivalTime + ", availableSeats=" + availableSeats + ", boardingTimes="
                + boardingTimes + ", bookable=" + bookable + ", busServiceId='" + busServiceId + '\'' + ", busType='" + busType + '\'' + ", busTypeId=" + busTypeId
                + ", cancellationPolicy='" + cancellationPolicy + '\'' + ", commissionDetails=" + commissionDetails + ", commissionRate=" + commissionRate + ", cpId="
                + cpId + ", departureTime=" + departureTime + ", destination=" + destination + ", directAgentAttributes=" + directAgentAttributes + ", doj=" + doj
                + ", droppingTimes=" + droppingTimes + ", dropPointMandatory=" + dropPointMandatory + ", fareDetails=" + fareDetails + ", fares=" + fares + ", id=" + id
                + ", idProofRequired=" + idProofRequired + ", AC=" + AC + ", availCatCard=" + availCatCard + ", availSrCitizen=" + availSrCitizen + ", bpDpSeatLayout="
                + bpDpSeatLayout + ", nonAC=" + nonAC + ", seater=" + seater + ", singleLadies=" + singleLadies + ", sleeper=" + sleeper + ", liveTrackingAvailable="
                + liveTrackingAvailable + ", maxSeatsPerTicket=" + maxSeatsPerTicket + ", mTicketEnabled=" + mTicketEnabled + ", notes='" + notes + '\'' + ", opCampaignId="
                + opCampaignId + ", operator=" + operator + ", partialCancellationAllowed=" + partialCancellationAllowed + ", primaryPaxCancellable='" + primaryPaxCancellable
                + '\'' + ", prefCode='" + prefCode + '\'' + ", rating=" + rating + ", reschedulingPolicy=" + reschedulingPolicy + ", routeId=" + routeId + ", selfInventory="
                + selfInventory + ", serviceId=" + serviceId + ", source=" + source + ", tatkalTime=" + tatkalTime + ", totalReviews='" + totalReviews + '\''
                + ", travels='" + travels + '\'' + ", vehicleType='" + vehicleType + '\'' + ", zeroCancellationTime=" + zeroCancellationTime + ", busImageURL="
                + busImageURL + ", partnerBaseCommission=" + partnerBaseCommission + ", gdsCommission=" + gdsCommission + ", busImageCount=" + busImageCount + "]";
    }
}
