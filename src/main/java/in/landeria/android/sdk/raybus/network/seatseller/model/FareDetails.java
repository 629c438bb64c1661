/*
 * Holds one set of fare figures as BigDecimal values, with a getter and setter for each and a
 * toString that prints them all. Nothing in the class computes or checks any figure. totalFare is
 * stored as given rather than derived from base fare, taxes, fees and markup, so a caller that
 * changes one component must set totalFare itself. Every field starts as null and stays null until
 * its setter runs.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class FareDetails {
	private BigDecimal baseFare;
	private BigDecimal opFare;
	private BigDecimal levyFare;
	private BigDecimal childFare;
	/**
	 * Each charge is kept as a percentage/absolute pair with no link between the two. Setting
	 * serviceTaxPercentage to 5 leaves serviceTaxAbsolute unchanged, so a caller must fill both to
	 * keep them consistent. The same holds for the operator service charge and markup pairs below.
	 */
	private BigDecimal serviceTaxPercentage;
	private BigDecimal serviceTaxAbsolute;
	private BigDecimal operatorServiceChargePercentage;
	private BigDecimal operatorServiceChargeAbsolute;
	private BigDecimal tollFee;
	private BigDecimal bookingFee;
	/**
	 * This value is never recomputed here. For example, setting baseFare to 500 and tollFee to 20
	 * leaves totalFare at whatever it already held, including null.
	 */
	private BigDecimal totalFare;
	private BigDecimal bankTrexAmt;
	private BigDecimal srtFee;
	private BigDecimal markupFarePercentage;
	private BigDecimal markupFareAbsolute;
	
	public BigDecimal getBankTrexAmt() {
		return bankTrexAmt;
	}
	public BigDecimal getBaseFare() {
		return baseFare;
	}
	public BigDecimal getBookingFee() {
		return bookingFee;
	}
	public BigDecimal getChildFare() {
		return childFare;
	}
	public BigDecimal getLevyFare() {
		return levyFare;
	}
	
	public BigDecimal getMarkupFareAbsolute() {
		return markupFareAbsolute;
	}
	public BigDecimal getMarkupFarePercentage() {
		return markupFarePercentage;
	}
	public BigDecimal getOpFare() {
		return opFare;
	}
	public BigDecimal getOperatorServiceChargeAbsolute() {
		return operatorServiceChargeAbsolute;
	}
	public BigDecimal getOperatorServiceChargePercentage() {
		return operatorServiceChargePercentage;
	}
	public BigDecimal getServiceTaxAbsolute() {
		return serviceTaxAbsolute;
	}
	public BigDecimal getServiceTaxPercentage() {
		return serviceTaxPercentage;
	}
	public BigDecimal getSrtFee() {
		return srtFee;
	}
	public BigDecimal getTollFee() {
		return tollFee;
	}
	public BigDecimal getTotalFare() {
		return totalFare;
	}
	
	public void setBankTrexAmt(BigDecimal bankTrexAmt) {
		this.bankTrexAmt = bankTrexAmt;
	}
	
	public void setBaseFare(BigDecimal baseFare) {
		this.baseFare = baseFare;
	}
	public void setBookingFee(BigDecimal bookingFee) {
		this.bookingFee = bookingFee;
	}
	public void setChildFare(BigDecimal childFare) {
		this.childFare = childFare;
	}
	public void setLevyFare(BigDecimal levyFare) {
		this.levyFare = levyFare;
	}
	public void setMarkupFareAbsolute(BigDecimal markupFareAbsolute) {
		this.markupFareAbsolute = markupFareAbsolute;
	}
	public void setMarkupFarePercentage(BigDecimal markupFarePercentage) {
		this.markupFarePercentage = markupFarePercentage;
	}
	public void setOpFare(BigDecimal opFare) {
		this.opFare = opFare;
	}
	public void setOperatorServiceChargeAbsolute(BigDecimal operatorServiceChargeAbsolute) {
		this.operatorServiceChargeAbsolute = operatorServiceChargeAbsolute;
	}
	public void setOperatorServiceChargePercentage(BigDecimal operatorServiceChargePercentage) {
		this.operatorServiceChargePercentage = operatorServiceChargePercentage;
	}
	public void setServiceTaxAbsolute(BigDecimal serviceTaxAbsolute) {
		this.serviceTaxAbsolute = serviceTaxAbsolute;
	}
	public void setServiceTaxPercentage(BigDecimal serviceTaxPercentage) {
		this.serviceTaxPercentage = serviceTaxPercentage;
	}
	public void setSrtFee(BigDecimal srtFee) {
		this.srtFee = srtFee;
	}
	public void setTollFee(BigDecimal tollFee) {
		this.tollFee = tollFee;
	}
	public void setTotalFare(BigDecimal totalFare) {
		this.totalFare = totalFare;
	}
	/**
	 * Prints the fields in alphabetical order of their names, not in declaration order, and null
	 * fields show as "null". Each value goes through BigDecimal.toString, which can use exponent
	 * notation, so a value built as new BigDecimal("1E+3") prints as 1E+3 rather than 1000.
	 */
	@Override
	public String toString() {
		return "FareDetails [bankTrexAmt=" + bankTrexAmt + ", baseFare=" + baseFare+", bookingFee="+bookingFee+", childFare="+childFare+", levyFare="+levyFare+", markupFareAbsolute="+markupFareAbsolute+", markupFarePercentage="+markupFarePercentage+", operatorServiceChargeAbsolute="+operatorServiceChargeAbsolute+", operatorServiceChargePercentage="+operatorServiceChargePercentage+", opFare=" + opFare+", serviceTaxAbsolute="+serviceTaxAbsolute+", serviceTaxPercentage="+serviceTaxPercentage+", srtFee="+srtFee+", tollFee="+tollFee+", totalFare="+totalFare+"]";
	}	

}
