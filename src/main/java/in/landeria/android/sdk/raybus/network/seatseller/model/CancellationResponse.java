/*
 * Holds the outcome of a cancellation: the ticket number, plus the refund amount and cancellation
 * charge as BigDecimal values. It also nests a CancellationOtherDetails with further text fields.
 * Every field stays null until its setter runs.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class CancellationResponse {

    private String tin;

    private BigDecimal refundAmount;

    private BigDecimal cancellationCharge;

    private CancellationOtherDetails  cancellationOtherDetails;

    public BigDecimal getCancellationCharge() {
        return cancellationCharge;
    }

    public CancellationOtherDetails getCancellationOtherDetails() {
        return cancellationOtherDetails;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public String getTin() {
        return tin;
    }

    public void setCancellationCharge(BigDecimal cancellationCharge) {
        this.cancellationCharge = cancellationCharge;
    }

    public void setCancellationOtherDetails(CancellationOtherDetails cancellationOtherDetails) {
        this.cancellationOtherDetails = cancellationOtherDetails;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setTin(String tin) {
        this.tin = tin;
    }

    @Override
    public String toString() {
        // CancellationOtherDetails defines no toString, so its part of this text is Object's
        // default form of class name and hash code, or "null" when no details were set. tin is
        // wrapped in single quotes.
        return "CancellationResponse [cancellationCharge=" + cancellationCharge
                + ", cancellationOtherDetails=" + cancellationOtherDetails
                + ", refundAmount=" + refundAmount + ", tin='" + tin + "']";
    }


}
