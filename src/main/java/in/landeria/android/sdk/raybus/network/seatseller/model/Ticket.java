/*
 * Mutable snapshot of one booked bus ticket: fares and charges, cities, pickup and drop points,
 * journey and issue dates, status, identifiers, cancellation and rescheduling rules, inventory
 * items and operator tax details. Money values are BigDecimal, identifiers and several times are
 * boxed Long, some times are plain strings, and flags are primitive booleans that default to
 * false. Each field is filled through its own setter with no checks, and each getter returns the
 * stored reference, including the mutable Dates and the item list. toString builds a long one-line
 * text from most fields.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Represents the ticket information.
 */
public class Ticket {
    /**
     * Money amounts use BigDecimal, so arithmetic and comparison should go through its methods;
     * for example 10.0 and 10.00 are equal by compareTo but not by equals because their scales
     * differ.
     */
    private BigDecimal asnFare;
    private BigDecimal bookingFee;
    private String busType;
    private BigDecimal cancellationCharges;
    private String cancellationPolicy;
    /**
     * Date values are mutable and are stored and returned by reference, so editing one obtained
     * from a getter changes this ticket.
     */
    private Date dateOfCancellation;
    private Date dateOfIssue;
    private String destinationCity;
    private Long destinationCityId;
    private Date doj;
    private String dropLocation;
    private String dropLocationAddress;
    private Long dropLocationId;
    private String dropLocationLandmark;
    /**
     * dropTime and pickupTime are boxed Long, so they may be null; this class fixes no unit for
     * them.
     */
    private Long dropTime;
    private Long inventoryId;
    /**
     * The list is held by reference: the setter keeps the caller's list and the getter hands back
     * that same list, so changes on either side are shared. It is null until set.
     */
    private List<InventoryItem> inventoryItems;
    /**
     * Primitive flag, so it reads false both when set to false and when never set.
     */
    private boolean partialCancellationAllowed;
    /**
     * Casing is mixed: pickUp in the contact number and address accessors, pickup in the location,
     * id, landmark and time accessors, so callers must match each name exactly.
     */
    private String pickUpContactNo;
    private String pickupLocation;
    private String pickUpLocationAddress;
    private Long pickupLocationId;
    private String pickupLocationLandmark;
    private Long pickupTime;
    /**
     * pnr and tin are strings, so leading zeros or letters are kept exactly as given.
     */
    private String pnr;
    private Long primeDepartureTime;
    private BigDecimal refundAmount;
    /**
     * Rescheduling deduction and policy are nested objects held by reference and null until set;
     * TripDetails carries a ReschedulingPolicy of the same type.
     */
    private ReschedulingDeduction reschedulingDeduction;
    private ReschedulingPolicy reschedulingPolicy;
    private BigDecimal serviceCharge;
    private String sourceCity;
    private Long sourceCityId;
    /**
     * Status is free text here, not an enum as in the recharge classes, so checks against it must
     * match the exact string.
     */
    private String status;
    private String tin;
    private String travels;
    private String tripCode;
    private String uidNumber;
    /**
     * serviceNo and routeNo are strings and, unlike the fields declared after them, appear in
     * toString.
     */
    private String serviceNo;
    private String routeNo;
    /**
     * hasRTCBreakup, isMTicketEnabled and hasSpecialTemplate default to false and are not included
     * in toString.
     */
    private boolean hasRTCBreakup;
    /**
     * Because the field name already begins with is, its accessors are isMTicketEnabled and
     * setMTicketEnabled.
     */
    private boolean isMTicketEnabled;
    private String corpCode;
    private boolean hasSpecialTemplate;
    /**
     * Departure, arrival and service start times are strings, unlike the Long pickup, drop and
     * prime departure times, so no format is enforced on them here.
     */
    private String departureTime;
    private String arrivalTime;
    private String serviceStartTime;
    private String otgPolicy;
    /**
     * Nested object, null until set; toString prints it through its own toString.
     */
    private OperatorGSTDetails operatorGSTDetails;

    /**
     * Leaves every reference field null and every flag false, so callers must fill each field they
     * later read.
     */
    public Ticket() {
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public BigDecimal getAsnFare() {
        return asnFare;
    }

    public BigDecimal getBookingFee() {
        return bookingFee;
    }

    public String getBusType() {
        return busType;
    }

    public BigDecimal getCancellationCharges() {
        return cancellationCharges;
    }

    public String getCancellationPolicy() {
        return cancellationPolicy;
    }

    public String getCorpCode() {
        return corpCode;
    }

    public Date getDateOfCancellation() {
        return dateOfCancellation;
    }

    public Date getDateOfIssue() {
        return dateOfIssue;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public Long getDestinationCityId() {
        return destinationCityId;
    }

    public Date getDoj() {
        return doj;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public String getDropLocationAddress() {
        return dropLocationAddress;
    }

    public Long getDropLocationId() {
        return dropLocationId;
    }

    public String getDropLocationLandmark() {
        return dropLocationLandmark;
    }

    public Long getDropTime() {
        return dropTime;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public List<InventoryItem> getInventoryItems() {
        return inventoryItems;
    }

    public OperatorGSTDetails getOperatorGSTDetails() {
        return operatorGSTDetails;
    }

    public String getOtgPolicy() {
        return otgPolicy;
    }

    public String getPickUpContactNo() {
        return pickUpContactNo;
    }

    public String getPickUpLocationAddress() {
        return pickUpLocationAddress;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public Long getPickupLocationId() {
        return pickupLocationId;
    }

    public String getPickupLocationLandmark() {
        return pickupLocationLandmark;
    }

    public Long getPickupTime() {
        return pickupTime;
    }

    public String getPnr() {
        return pnr;
    }

    public Long getPrimeDepartureTime() {
        return primeDepartureTime;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public ReschedulingDeduction getReschedulingDeduction() {
        return reschedulingDeduction;
    }

    public ReschedulingPolicy getReschedulingPolicy() {
        return reschedulingPolicy;
    }

    public String getRouteNo() {
        return routeNo;
    }

    public BigDecimal getServiceCharge() {
        return serviceCharge;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public String getServiceStartTime() {
        return serviceStartTime;
    }

    public String getSourceCity() {
        return sourceCity;
    }

    public Long getSourceCityId() {
        return sourceCityId;
    }

    public String getStatus() {
        return status;
    }

    public String getTin() {
        return tin;
    }

    public String getTravels() {
        return travels;
    }

    public String getTripCode() {
        return tripCode;
    }

    public String getUidNumber() {
        return uidNumber;
    }

    /**
     * Named isHasRTCBreakup because the field name already starts with has.
     */
    public boolean isHasRTCBreakup() {
        return hasRTCBreakup;
    }

    public boolean isHasSpecialTemplate() {
        return hasSpecialTemplate;
    }

    public boolean isMTicketEnabled() {
        return isMTicketEnabled;
    }

    public boolean isPartialCancellationAllowed() {
        return partialCancellationAllowed;
    }

    /**
     * The setters that follow store their argument as given, with no null or range checks; for
     * example, a negative refundAmount is kept unchanged.
     */
    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setAsnFare(BigDecimal asnFare) {
        this.asnFare = asnFare;
    }

    public void setBookingFee(BigDecimal bookingFee) {
        this.bookingFee = bookingFee;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setCancellationCharges(BigDecimal cancellationCharges) {
        this.cancellationCharges = cancellationCharges;
    }

    public void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public void setCorpCode(String corpCode) {
        this.corpCode = corpCode;
    }

    public void setDateOfCancellation(Date dateOfCancellation) {
        this.dateOfCancellation = dateOfCancellation;
    }

    public void setDateOfIssue(Date dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestinationCity(String destinationCity) {
        this.destinationCity = destinationCity;
    }

    public void setDestinationCityId(Long destinationCityId) {
        this.destinationCityId = destinationCityId;
    }

    public void setDoj(Date doj) {
        this.doj = doj;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public void setDropLocationAddress(String dropLocationAddress) {
        this.dropLocationAddress = dropLocationAddress;
    }

    public void setDropLocationId(Long dropLocationId) {
        this.dropLocationId = dropLocationId;
    }

    public void setDropLocationLandmark(String dropLocationLandmark) {
        this.dropLocationLandmark = dropLocationLandmark;
    }

    public void setDropTime(Long dropTime) {
        this.dropTime = dropTime;
    }

    public void setHasRTCBreakup(boolean hasRTCBreakup) {
        this.hasRTCBreakup = hasRTCBreakup;
    }

    public void setHasSpecialTemplate(boolean hasSpecialTemplate) {
        this.hasSpecialTemplate = hasSpecialTemplate;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public void setInventoryItems(List<InventoryItem> inventoryItems) {
        this.inventoryItems = inventoryItems;
    }

    /**
     * The parameter name differs from the field name, so the assignment needs no this prefix; it
     * still writes the isMTicketEnabled field.
     */
    public void setMTicketEnabled(boolean MTicketEnabled) {
        isMTicketEnabled = MTicketEnabled;
    }

    public void setOperatorGSTDetails(OperatorGSTDetails operatorGSTDetails) {
        this.operatorGSTDetails = operatorGSTDetails;
    }

    public void setOtgPolicy(String otgPolicy) {
        this.otgPolicy = otgPolicy;
    }

    public void setPartialCancellationAllowed(boolean partialCancellationAllowed) {
        this.partialCancellationAllowed = partialCancellationAllowed;
    }

    public void setPickUpContactNo(String pickUpContactNo) {
        this.pickUpContactNo = pickUpContactNo;
    }

    public void setPickUpLocationAddress(String pickUpLocationAddress) {
        this.pickUpLocationAddress = pickUpLocationAddress;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setPickupLocationId(Long pickupLocationId) {
        this.pickupLocationId = pickupLocationId;
    }

    public void setPickupLocationLandmark(String pickupLocationLandmark) {
        this.pickupLocationLandmark = pickupLocationLandmark;
    }

    public void setPickupTime(Long pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setPrimeDepartureTime(Long primeDepartureTime) {
        this.primeDepartureTime = primeDepartureTime;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setReschedulingDeduction(ReschedulingDeduction reschedulingDeduction) {
        this.reschedulingDeduction = reschedulingDeduction;
    }

    public void setReschedulingPolicy(ReschedulingPolicy reschedulingPolicy) {
        this.reschedulingPolicy = reschedulingPolicy;
    }

    public void setRouteNo(String routeNo) {
        this.routeNo = routeNo;
    }

    public void setServiceCharge(BigDecimal serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setServiceStartTime(String serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public void setSourceCity(String sourceCity) {
        this.sourceCity = sourceCity;
    }

    public void setSourceCityId(Long sourceCityId) {
        this.sourceCityId = sourceCityId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }

    public void setTravels(String travels) {
        this.travels = travels;
    }

    public void setTripCode(String tripCode) {
        this.tripCode = tripCode;
    }

    public void setUidNumber(String uidNumber) {
        this.uidNumber = uidNumber;
    }

    @Override
    public String toString() {
        // Quotes wrap the string fields and also operatorGSTDetails, an object whose own toString
        // is printed inside them. Null references print as null, or as 'null' where quoted. The
        // output leaves out the three flags hasRTCBreakup, isMTicketEnabled and
        // hasSpecialTemplate, as well as corpCode, departureTime, arrivalTime, serviceStartTime
        // and otgPolicy.
        return "Ticket [asnFare=" + asnFare + ", bookingFee=" + bookingFee
                + ", busType='" + busType + "', cancellationCharges="
                + cancellationCharges + ", cancellationPolicy='"
                + cancellationPolicy + "', dateOfCancellation="
                + dateOfCancellation + ", dateOfIssue=" + dateOfIssue
                + ", destinationCity='" + destinationCity
                + "', destinationCityId=" + destinationCityId + ", doj=" + doj
                + ", dropLocation='" + dropLocation + "', dropLocationAddress='"
                + dropLocationAddress + "', dropLocationId=" + dropLocationId
                + ", dropLocationLandmark='" + dropLocationLandmark
                + "', dropTime=" + dropTime + ", inventoryId=" + inventoryId
                + ", inventoryItems=" + inventoryItems
                + ", partialCancellationAllowed=" + partialCancellationAllowed
                + ", pickUpContactNo='" + pickUpContactNo + "', pickupLocation='"
                + pickupLocation + "', pickUpLocationAddress='"
                + pickUpLocationAddress + "', pickupLocationId=" + pickupLocationId
                + ", pickupLocationLandmark='" + pickupLocationLandmark
                + "', pickupTime=" + pickupTime + ", pnr='" + pnr
                + "', primeDepartureTime=" + primeDepartureTime + ", refundAmount="
                + refundAmount + ", reschedulingDeduction=" + reschedulingDeduction
                + ", reschedulingPolicy=" + reschedulingPolicy
                + ", serviceCharge=" + serviceCharge + ", sourceCity='"
                + sourceCity + "', sourceCityId=" + sourceCityId + ", status='"
                + status + "', tin='" + tin + "', travels='" + travels
                + "', tripCode='" + tripCode + "', uidNumber='" + uidNumber
                + "', serviceNo='" + serviceNo + "', routeNo='" + routeNo + "', operatorGSTDetails='"
                + operatorGSTDetails + "']";
    }
}
