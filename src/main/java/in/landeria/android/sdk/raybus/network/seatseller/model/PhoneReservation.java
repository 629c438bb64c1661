/*
 * Describes one seat reservation: route, seat list, boarding point and time, fare, who booked it
 * and for which account, passenger contact, booking type and time, auto-release settings, journey
 * date, departure time, and a flag marking it as a phone reservation. Fields are filled through
 * setters and read through getters with no checks. The one derived value is getSeatNamesAsString,
 * which flattens the seat list into a single comma-separated string.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class PhoneReservation {

    private Long iSServiceIdIGDoj;
    private String tin;
    private String pnr;
    private String source;
    private String destination;
    /**
     * Seat names in the order given. setSeats stores the caller's list itself, so later changes to
     * that list show up here and in getSeatNamesAsString.
     */
    private List<String> seats;
    private String boardingPoint;
    /**
     * Boarding and departure times are Long values, while bookingTime, autoReleaseTime and doj are
     * Date objects; this class does no conversion between them.
     */
    private Long boardingTime;
    private BigDecimal fare;
    private Long bookedByAccount;
    private String bookedBy;
    private Long account;
    private String accountName;
    private String passengerName;
    private String mobile;
    private String comments;
    private BOOKING_TYPE bookingType;
    private Date bookingTime;
    private String agentRefTin;
    /**
     * A primitive boolean, so it reads false until setPhoneReservation(true) is called and it can
     * never be null. The accessor pair is isPhoneReservation/setPhoneReservation rather than
     * get/set.
     */
    private boolean isPhoneReservation;
    private Date autoReleaseTime;
    private Date doj;
    private Long departureTime;
    private String bookedName;
    private Long blockId;
    private String bookingAgent;
    private Long bookingUser;
    /**
     * A boxed Integer, so an unset release type is null rather than 0.
     */
    private Integer autoReleaseType;

    public Long getAccount() {
        return account;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAgentRefTin() {
        return agentRefTin;
    }

    public Date getAutoReleaseTime() {
        return autoReleaseTime;
    }

    public Integer getAutoReleaseType() {
        return autoReleaseType;
    }

    public Long getBlockId() {
        return blockId;
    }

    public String getBoardingPoint() {
        return boardingPoint;
    }

    public Long getBoardingTime() {
        return boardingTime;
    }

    public String getBookedBy() {
        return bookedBy;
    }

    public Long getBookedByAccount() {
        return bookedByAccount;
    }

    public String getBookedName() {
        return bookedName;
    }

    public String getBookingAgent() {
        return bookingAgent;
    }

    public Date getBookingTime() {
        return bookingTime;
    }

    public BOOKING_TYPE getBookingType() {
        return bookingType;
    }

    public Long getBookingUser() {
        return bookingUser;
    }

    public String getComments() {
        return comments;
    }

    public Long getDepartureTime() {
        return departureTime;
    }

    public String getDestination() {
        return destination;
    }

    public Date getDoj() {
        return doj;
    }

    public BigDecimal getFare() {
        return fare;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPnr() {
        return pnr;
    }

    /**
     * Strips the brackets from the list's toString. With seats A1 and B2 a standard list prints
     * [A1, B2] and this returns A1, B2; a single seat L3 gives L3. A null or empty list returns an
     * empty string, never null. The replace calls remove every square bracket, so a seat name
     * containing one loses it too, and the separator is whatever the list's toString uses.
     */
    public String getSeatNamesAsString() {
        if (seats != null && !seats.isEmpty()) {
            return this.seats.toString().replace("[", "").replace("]", "");
        }
        return "";
    }

    /**
     * Returns the stored list reference, possibly null; getSeatNamesAsString gives a non-null
     * string instead.
     */
    public List<String> getSeats() {
        return seats;
    }

    public String getSource() {
        return source;
    }

    public String getTin() {
        return tin;
    }

    public Long getiSServiceIdIGDoj() {
        return iSServiceIdIGDoj;
    }

    public boolean isPhoneReservation() {
        return isPhoneReservation;
    }

    public void setAccount(Long account) {
        this.account = account;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAgentRefTin(String agentRefTin) {
        this.agentRefTin = agentRefTin;
    }

    public void setAutoReleaseTime(Date autoReleaseTime) {
        this.autoReleaseTime = autoReleaseTime;
    }

    public void setAutoReleaseType(Integer autoReleaseType) {
        this.autoReleaseType = autoReleaseType;
    }

    public void setBlockId(Long blockId) {
        this.blockId = blockId;
    }

    public void setBoardingPoint(String boardingPoint) {
        this.boardingPoint = boardingPoint;
    }

    public void setBoardingTime(Long boardingTime) {
        this.boardingTime = boardingTime;
    }

    public void setBookedBy(String bookedBy) {
        this.bookedBy = bookedBy;
    }

    public void setBookedByAccount(Long bookedByAccount) {
        this.bookedByAccount = bookedByAccount;
    }

    public void setBookedName(String bookedName) {
        this.bookedName = bookedName;
    }

    public void setBookingAgent(String bookingAgent) {
        this.bookingAgent = bookingAgent;
    }

    public void setBookingTime(Date bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setBookingType(BOOKING_TYPE bookingType) {
        this.bookingType = bookingType;
    }

    public void setBookingUser(Long bookingUser) {
        this.bookingUser = bookingUser;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setDepartureTime(Long departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDoj(Date doj) {
        this.doj = doj;
    }

    public void setFare(BigDecimal fare) {
        this.fare = fare;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    /**
     * Writes the isPhoneReservation field; the parameter name drops the is prefix, so no this is
     * needed.
     */
    public void setPhoneReservation(boolean phoneReservation) {
        isPhoneReservation = phoneReservation;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setSeats(List<String> seats) {
        this.seats = seats;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }

    public void setiSServiceIdIGDoj(Long iSServiceIdIGDoj) {
        this.iSServiceIdIGDoj = iSServiceIdIGDoj;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an unset one prints as 'null', while
        // unset numbers, dates and lists print as bare null. seats prints with its brackets,
        // unlike getSeatNamesAsString.
        return "PhoneReservation{" +
                "iSServiceIdIGDoj=" + iSServiceIdIGDoj +
                ", tin='" + tin + '\'' +
                ", pnr='" + pnr + '\'' +
                ", source='" + source + '\'' +
                ", destination='" + destination + '\'' +
                ", seats=" + seats +
                ", boardingPoint='" + boardingPoint + '\'' +
                ", boardingTime=" + boardingTime +
                ", fare=" + fare +
                ", bookedByAccount=" + bookedByAccount +
                ", bookedBy='" + bookedBy + '\'' +
                ", account=" + account +
                ", accountName='" + accountName + '\'' +
                ", passengerName='" + passengerName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", comments='" + comments + '\'' +
                ", bookingType=" + bookingType +
                ", bookingTime=" + bookingTime +
                ", agentRefTin='" + agentRefTin + '\'' +
                ", isPhoneReservation=" + isPhoneReservation +
                ", autoReleaseTime=" + autoReleaseTime +
                ", doj=" + doj +
                ", departureTime=" + departureTime +
                ", bookedName='" + bookedName + '\'' +
                ", blockId=" + blockId +
                ", bookingAgent='" + bookingAgent + '\'' +
                ", bookingUser=" + bookingUser +
                ", autoReleaseType=" + autoReleaseType +
                '}';
    }
}
