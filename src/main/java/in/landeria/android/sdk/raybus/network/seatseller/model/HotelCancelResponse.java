/*
 * Carries the outcome of one hotel cancellation: a success flag, cancellation and booking
 * identifiers, an email value, a vendor response string and four money amounts. It is a plain
 * holder; setters store values as given and getters return them, with no amount derived from
 * another.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class HotelCancelResponse {

	/**
	 * Primitive, so a response object that was never filled in reads as not successful.
	 */
	private boolean success;
	private String cancellationId;

	private String bookingId;
	private String emailID;
	private String vendorResp;

	/**
	 * All four amounts are separate nullable BigDecimal fields, and no code here relates
	 * refundAmount to cancellationCharges or the tax values. Callers must read each one rather
	 * than compute it.
	 */
	private BigDecimal cancellationCharges;
	private BigDecimal taxAmount;
	private BigDecimal refundAmount;
	private BigDecimal refundAmountTax;

	public HotelCancelResponse() {
	}

	public String getBookingId() {
		return bookingId;
	}

	public BigDecimal getCancellationCharges() {
		return cancellationCharges;
	}

	public String getCancellationId() {
		return cancellationId;
	}

	public String getEmailID() {
		return emailID;
	}

	public BigDecimal getRefundAmount() {
		return refundAmount;
	}

	public BigDecimal getRefundAmountTax() {
		return refundAmountTax;
	}

	public BigDecimal getTaxAmount() {
		return taxAmount;
	}

	public String getVendorResp() {
		return vendorResp;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setBookingId(String bookingId) {
		this.bookingId = bookingId;
	}

	public void setCancellationCharges(BigDecimal cancellationCharges) {
		this.cancellationCharges = cancellationCharges;
	}

	public void setCancellationId(String cancellationId) {
		this.cancellationId = cancellationId;
	}

	public void setEmailID(String emailID) {
		this.emailID = emailID;
	}

	public void setRefundAmount(BigDecimal refundAmount) {
		this.refundAmount = refundAmount;
	}

	public void setRefundAmountTax(BigDecimal refundAmountTax) {
		this.refundAmountTax = refundAmountTax;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setTaxAmount(BigDecimal taxAmount) {
		this.taxAmount = taxAmount;
	}

	public void setVendorResp(String vendorResp) {
		this.vendorResp = vendorResp;
	}

	@Override
	public String toString() {
		// Prints every field, with null amounts and strings shown as "null".
		return "HotelCancelResponse [success=" + success + ", cancellationId="
				+ cancellationId + ", bookingId=" + bookingId + ", emailID="
				+ emailID + ", vendorResp=" + vendorResp
				+ ", cancellationCharges=" + cancellationCharges
				+ ", taxAmount=" + taxAmount + ", refundAmount=" + refundAmount
				+ ", refundAmountTax=" + refundAmountTax + "]";
	}

}
