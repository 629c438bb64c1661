/*
 * Serializable per-seat record holding a seat name, its fare, a discount amount, a discounted fare
 * and an offer id. No relation between SeatFare, DiscAmt and DiscFare is checked or derived here,
 * so callers must set each value themselves.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class RedDealSeatDetail implements Serializable {

    private BigDecimal DiscAmt;
    private BigDecimal DiscFare;
    /**
     * offerId is a Double, unlike the BigDecimal amount fields, so it holds a floating-point
     * value.
     */
    private Double offerId;
    private BigDecimal SeatFare;
    private String seatName;

    public BigDecimal getDiscAmt() {
        return DiscAmt;
    }

    public BigDecimal getDiscFare() {
        return DiscFare;
    }

    public Double getOfferId() {
        return offerId;
    }

    public BigDecimal getSeatFare() {
        return SeatFare;
    }

    public String getSeatName() {
        return seatName;
    }

    public void setDiscAmt(BigDecimal discAmt) {
        DiscAmt = discAmt;
    }

    public void setDiscFare(BigDecimal discFare) {
        DiscFare = discFare;
    }

    public void setOfferId(Double offerId) {
        this.offerId = offerId;
    }

    public void setSeatFare(BigDecimal seatFare) {
        SeatFare = seatFare;
    }

    public void setSeatName(String seatName) {
        this.seatName = seatName;
    }

    @Override
    public String toString() {
        return "RedDealSeatDetail [DiscAmt=" + DiscAmt + ", DiscFare=" + DiscFare + ", offerId=" + offerId
                + ", SeatFare=" + SeatFare + ", seatName='" + seatName + "']";
    }

}
