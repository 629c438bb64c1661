/*
 * Describes one seat of a vehicle layout: its grid position and layer, its size, its availability
 * and reservation flags, and a set of fare components held as BigDecimal. Most setters store
 * values unchanged. The fare, base fare, service tax absolute, operator service charge absolute
 * and markup absolute setters instead round to two decimal places and ignore null. setRow and
 * setzIndex both write zIndex, so the order they are called in decides the final layer, as traced
 * at each.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Seat {

	private String name;
	private int row;
	private int column;
	/**
	 * Layer of the seat, written by setRow for rows of 6 and above and by setzIndex, which only
	 * writes while the current value is 0 or below.
	 */
	private int zIndex;

	private int length;
	private int width;

	/**
	 * Amount fields default to null, not zero, until their setter runs.
	 */
	private BigDecimal fare;
	private BigDecimal baseFare;
	private BigDecimal serviceTaxPercentage;
	private BigDecimal serviceTaxAbsolute;
	private BigDecimal commission;
	private boolean available;
	private boolean ladiesSeat;
	private BigDecimal operatorServiceChargePercent;
	private BigDecimal operatorServiceChargeAbsolute;
	private BigDecimal markupFareAbsolute;
	private BigDecimal markupFarePercentage;
	private BigDecimal levyFare;
	private BigDecimal srtFee;
	private BigDecimal tollFee;
	private BigDecimal childFare;
	private BigDecimal bankTrexAmt;
	private BigDecimal bookingFee;
	private BigDecimal concession;
	private boolean malesSeat;
	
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
	public int getColumn() {
		return column;
	}
	public BigDecimal getCommission() {
		return commission;
	}
	public BigDecimal getConcession() {
		return concession;
	}
	public BigDecimal getFare() {
		return fare;
	}
	public int getLength() {
		return length;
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
	public String getName() {
		return name;
	}
	public BigDecimal getOperatorServiceChargeAbsolute() {
		return operatorServiceChargeAbsolute;
	}
	public BigDecimal getOperatorServiceChargePercent() {
		return operatorServiceChargePercent;
	}
	public int getRow() {
		return row;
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
	public int getWidth() {
		return width;
	}
	public int getzIndex() {
		return zIndex;
	}
	public boolean isAvailable() {
		return available;
	}
	public boolean isLadiesSeat() {
		return ladiesSeat;
	}
	public boolean isMalesSeat() {
		return malesSeat;
	}
	public void setAvailable(boolean available) {
		this.available = available;
	}
	public void setBankTrexAmt(BigDecimal bankTrexAmt) {
		this.bankTrexAmt = bankTrexAmt;
	}
	public void setBaseFare(BigDecimal baseFare) {
		// A null argument leaves the current value in place rather than clearing it, so once set
		// this field cannot be reset to null. Otherwise the value is rounded to two decimals with
		// HALF_UP: 120.345 becomes 120.35 and 120.344 becomes 120.34.
		if(baseFare!=null)
			this.baseFare = baseFare.setScale(2,RoundingMode.HALF_UP);
	}
	public void setBookingFee(BigDecimal bookingFee) {
		this.bookingFee = bookingFee;
	}
	public void setChildFare(BigDecimal childFare) {
		this.childFare = childFare;
	}
	public void setColumn(int column) {
		this.column = column;
	}
	public void setCommission(BigDecimal commission) {
		this.commission = commission;
	}
	public void setConcession(BigDecimal concession) {
		this.concession = concession;
	}
	public void setFare(BigDecimal fare) {
		// Same null skip and two-decimal HALF_UP rounding as setBaseFare.
		if(fare!=null)
			this.fare = fare.setScale(2, RoundingMode.HALF_UP);
	}
	public void setLadiesSeat(boolean ladiesSeat) {
		this.ladiesSeat = ladiesSeat;
	}
	public void setLength(int length) {
		this.length = length;
	}
	public void setLevyFare(BigDecimal levyFare) {
		this.levyFare = levyFare;
	}
	public void setMalesSeat(boolean malesSeat) {
		this.malesSeat = malesSeat;
	}
	public void setMarkupFareAbsolute(BigDecimal markupFareAbsolute) {
		if(markupFareAbsolute!=null)
			this.markupFareAbsolute = markupFareAbsolute.setScale(2, RoundingMode.HALF_UP);
	}
	public void setMarkupFarePercentage(BigDecimal markupFarePercentage) {
		// The percentage is stored at the scale it was given; only the absolute markup is rounded.
		this.markupFarePercentage = markupFarePercentage;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOperatorServiceChargeAbsolute(
			BigDecimal operatorServiceChargeAbsolute) {
		if(operatorServiceChargeAbsolute!=null)
			this.operatorServiceChargeAbsolute = operatorServiceChargeAbsolute.setScale(2, RoundingMode.HALF_UP);
	}
	public void setOperatorServiceChargePercent(
			BigDecimal operatorServiceChargePercent) {
		this.operatorServiceChargePercent = operatorServiceChargePercent;
	}
	public void setRow(int row) {
		// Storing the raw value first means a row below 6, including a negative one, is kept
		// unchanged and leaves zIndex as it was.
		this.row = row;
		// rows of 6 and above carry the zIndex in their multiples of 6
		if(row>=6){
			// Example: row 14 gives zIndex 14/6 = 2 and row 14%6 = 2, and row 6 gives zIndex 1 and
			// row 0. This overwrites any zIndex set earlier, and once zIndex is positive a later
			// setzIndex call has no effect.
			this.zIndex = row/6;
			this.row = row%6;
		}
	}
	public void setServiceTaxAbsolute(BigDecimal serviceTaxAbsolute) {
		if(serviceTaxAbsolute!=null)
			this.serviceTaxAbsolute = serviceTaxAbsolute.setScale(2, RoundingMode.HALF_UP);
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
	public void setWidth(int width) {
		this.width = width;
	}
	public void setzIndex(int zIndex) {
		// Only the first positive value sticks: starting from 0, setzIndex(3) stores 3 and a later
		// setzIndex(1) returns early. A zero or negative argument is stored but leaves the guard
		// open, and setRow with a row of 6 or more can still overwrite the layer.
		if(this.zIndex >0)
			return;
		this.zIndex = zIndex;
	}

	@Override
	public String toString() {
		// Prints every field; unset amounts appear as null.
		return "Seat{" +
				"name='" + name + '\'' +
				", row=" + row +
				", column=" + column +
				", zIndex=" + zIndex +
				", length=" + length +
				", width=" + width +
				", fare=" + fare +
				", baseFare=" + baseFare +
				", serviceTaxPercentage=" + serviceTaxPercentage +
				", serviceTaxAbsolute=" + serviceTaxAbsolute +
				", commission=" + commission +
				", available=" + available +
				", ladiesSeat=" + ladiesSeat +
				", operatorServiceChargePercent=" + operatorServiceChargePercent +
				", operatorServiceChargeAbsolute=" + operatorServiceChargeAbsolute +
				", markupFareAbsolute=" + markupFareAbsolute +
				", markupFarePercentage=" + markupFarePercentage +
				", levyFare=" + levyFare +
				", srtFee=" + srtFee +
				", tollFee=" + tollFee +
				", childFare=" + childFare +
				", bankTrexAmt=" + bankTrexAmt +
				", bookingFee=" + bookingFee +
				", concession=" + concession +
				", malesSeat=" + malesSeat +
				'}';
	}
}
