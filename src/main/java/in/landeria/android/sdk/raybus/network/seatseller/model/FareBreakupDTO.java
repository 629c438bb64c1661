/*
 * Collects fare totals and fees for a booking as BigDecimal values, together with a FareBreakups
 * object. The constructor starts every amount at zero except redDealDiscount, which stays null, so
 * an unset discount can be told apart from a discount of zero. Getters and setters pass values
 * through unchanged.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class FareBreakupDTO {

    private FareBreakups fareBreakups;
    private BigDecimal updatedFare,previousFare,otherCharges,convenienceFee,bookingFee,reservationFee,tollFee,asnFare,redDealDiscount;

    /**
     * Each amount in the chain shares the one immutable ZERO instance. redDealDiscount is set to
     * null explicitly, so callers adding it to a fare must check for null first, or BigDecimal.add
     * throws NullPointerException. fareBreakups is not assigned here and also stays null.
     */
    public FareBreakupDTO(){
        updatedFare=previousFare=otherCharges=convenienceFee=bookingFee=reservationFee=tollFee=asnFare=BigDecimal.ZERO;
        redDealDiscount = null;
    }

    public BigDecimal getAsnFare() {
        return asnFare;
    }

    public BigDecimal getBookingFee() {
        return bookingFee;
    }

    public BigDecimal getConvenienceFee() {
        return convenienceFee;
    }

    /**
     * The accessor pair uses the singular name fareBreakup while the field is fareBreakups. A
     * mapper that works through getters and setters therefore sees a property named fareBreakup,
     * while one that reads fields directly sees fareBreakups.
     */
    public FareBreakups getFareBreakup() {
        return fareBreakups;
    }

    public BigDecimal getOtherCharges() {
        return otherCharges;
    }

    public BigDecimal getPreviousFare() {
        return previousFare;
    }

    public BigDecimal getRedDealDiscount() {
        return redDealDiscount;
    }

    public BigDecimal getReservationFee() {
        return reservationFee;
    }

    public BigDecimal getTollFee() {
        return tollFee;
    }

    public BigDecimal getUpdatedFare() {
        return updatedFare;
    }

    public void setAsnFare(BigDecimal asnFare) {
        this.asnFare = asnFare;
    }

    public void setBookingFee(BigDecimal bookingFee) {
        this.bookingFee = bookingFee;
    }

    public void setConvenienceFee(BigDecimal convenienceFee) {
        this.convenienceFee = convenienceFee;
    }

    public void setFareBreakup(FareBreakups fareBreakups) {
        this.fareBreakups = fareBreakups;
    }

    public void setOtherCharges(BigDecimal otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setPreviousFare(BigDecimal previousFare) {
        this.previousFare = previousFare;
    }

    public void setRedDealDiscount(BigDecimal redDealDiscount) {
        this.redDealDiscount = redDealDiscount;
    }

    public void setReservationFee(BigDecimal reservationFee) {
        this.reservationFee = reservationFee;
    }

    public void setTollFee(BigDecimal tollFee) {
        this.tollFee = tollFee;
    }

    public void setUpdatedFare(BigDecimal updatedFare) {
        this.updatedFare = updatedFare;
    }

    @Override
    public String toString() {
        return "FareBreakupDTO ["
                + "asnFare=" + asnFare
                + ", bookingFee=" + bookingFee
                + ", convenienceFee=" + convenienceFee
                + ", fareBreakup=" + fareBreakups
                + ", otherCharges=" + otherCharges
                + ", previousFare=" + previousFare
                + ", redDealDiscount=" + redDealDiscount
                + ", reservationFee=" + reservationFee
                + ", tollFee=" + tollFee
                + ", updatedFare=" + updatedFare + "]";
    }

}
