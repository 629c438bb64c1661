/*
 * Holds the fields of a seat-block request as a mutable bean, with plain getters and setters and
 * two derived views over the inventory item list. getListOfSeats and getTotalFare walk
 * inventoryItems at call time, so they reflect whatever list was last set or changed through
 * getInventoryItems. toString serializes the whole object, nested items included, with Gson.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BlockRequest {
    private Long availableTripId;
    private String apiVersion;
    private String clientIp;
    private Long boardingPointId;
    private Long droppingPointId;
    private boolean phoneReservation;
    private String phoneReservationExpiryTime;
    private String paymentMode;
    private String bookingDevice;
    private String bookingType;
    private Long onBehalfAccount;
    private Long source;
    private Long destination;
    private Long operator;
    /**
     * Starts null and is stored as passed, so later changes to the caller's map show through
     * getExtras and toString.
     */
    private HashMap<String, Object> extras;
    private String notes;
    /**
     * Starts at -1 rather than null, so an unset request still carries a value; setAutoReleaseType
     * accepts null, which replaces that default.
     */
    private Integer autoReleaseType = -1;
    private boolean isBPDPSeatlayout;
    /**
     * Starts at zero so a request built without a charge reports zero instead of null;
     * setServiceCharge stores whatever is passed, null included.
     */
    private BigDecimal serviceCharge = BigDecimal.ZERO;
    /**
     * Starts empty, not null, so the two derived getters give an empty list and zero on a fresh
     * object; after setInventoryItems(null) both throw NullPointerException.
     */
    private List<InventoryItem> inventoryItems = new ArrayList<>();

    public String getApiVersion() {
        return apiVersion;
    }

    public Integer getAutoReleaseType() {
        return autoReleaseType;
    }

    public Long getAvailableTripId() {
        return availableTripId;
    }

    public Long getBoardingPointId() {
        return boardingPointId;
    }

    public String getBookingDevice() {
        return bookingDevice;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getClientIp() {
        return clientIp;
    }

    public Long getDestination() {
        return destination;
    }

    public Long getDroppingPointId() {
        return droppingPointId;
    }

    public HashMap<String, Object> getExtras() {
        return extras;
    }

    public List<InventoryItem> getInventoryItems() {
        return inventoryItems;
    }

    /**
     * Builds a new list on each call with one seat name per item, in item order, so edits to the
     * result leave the request alone; duplicate or null names are copied through as they are.
     */
    public List<String> getListOfSeats() {
        List<String> seats = new ArrayList<>();
        for (InventoryItem item : inventoryItems) {
            seats.add(item.getSeatName());
        }
        return seats;
    }

    public String getNotes() {
        return notes;
    }

    public Long getOnBehalfAccount() {
        return onBehalfAccount;
    }

    public Long getOperator() {
        return operator;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPhoneReservationExpiryTime() {
        return phoneReservationExpiryTime;
    }

    public BigDecimal getServiceCharge() {
        return serviceCharge;
    }

    public Long getSource() {
        return source;
    }

    /**
     * Sums the item fares with BigDecimal.add, starting from zero: an empty list gives 0, and
     * fares 500 and 350.50 give 850.50, since the sum keeps the larger scale. A null fare from any
     * item makes add throw NullPointerException.
     */
    public BigDecimal getTotalFare() {
        BigDecimal totalFare = BigDecimal.ZERO;
        for (InventoryItem item : inventoryItems) {
            totalFare = totalFare.add(item.getFare());
        }
        return totalFare;
    }

    public boolean isBPDPSeatlayout() {
        return isBPDPSeatlayout;
    }

    public boolean isPhoneReservation() {
        return phoneReservation;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setAutoReleaseType(Integer autoReleaseType) {
        this.autoReleaseType = autoReleaseType;
    }

    public void setAvailableTripId(Long availableTripId) {
        this.availableTripId = availableTripId;
    }

    /**
     * The field keeps its is-prefixed name, so Gson writes it as isBPDPSeatlayout in the toString
     * output.
     */
    public void setBPDPSeatlayout(boolean BPDPSeatlayout) {
        isBPDPSeatlayout = BPDPSeatlayout;
    }

    public void setBoardingPointId(Long boardingPointId) {
        this.boardingPointId = boardingPointId;
    }

    public void setBookingDevice(String bookingDevice) {
        this.bookingDevice = bookingDevice;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setDestination(Long destination) {
        this.destination = destination;
    }

    public void setDroppingPointId(Long droppingPointId) {
        this.droppingPointId = droppingPointId;
    }

    public void setExtras(HashMap<String, Object> extras) {
        this.extras = extras;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list alter the seat
     * list and the total fare.
     */
    public void setInventoryItems(List<InventoryItem> inventoryItems) {
        this.inventoryItems = inventoryItems;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOnBehalfAccount(Long onBehalfAccount) {
        this.onBehalfAccount = onBehalfAccount;
    }

    public void setOperator(Long operator) {
        this.operator = operator;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPhoneReservation(boolean phoneReservation) {
        this.phoneReservation = phoneReservation;
    }

    public void setPhoneReservationExpiryTime(String phoneReservationExpiryTime) {
        this.phoneReservationExpiryTime = phoneReservationExpiryTime;
    }

    public void setServiceCharge(BigDecimal serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setSource(Long source) {
        this.source = source;
    }

    @Override
    public String toString() {
        // Builds a new Gson instance on each call; by default Gson omits null fields, so unset
        // ones are absent from the JSON.
        return (new Gson().toJson(this));
    }
}
