/*
 * Holds the price breakdown for one room as plain mutable fields, each read and written through a
 * getter and setter pair with no checks or conversion. Every field is a boxed type, so a value
 * never set reads back as null rather than zero or false. All amounts are Double except the
 * pay-at-hotel amount, which is a BigDecimal, and toString prints every field for logging.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class RoomPrice {

/**
 * Per-night, net, selling and total amounts are stored exactly as set; nothing here derives one
 * from another, so keeping them consistent is up to whoever fills the object.
 */
private Double pricePerNight;
private Double OriginalPrice;
private Double TotalBaseFare;
/**
 * The only BigDecimal amount in the class, so callers combining it with the Double fields must
 * convert one side first.
 */
private BigDecimal PayAtHotel;
/**
 * Boxed Boolean, so null means not set and is distinct from false; unboxing a null into a boolean
 * throws NullPointerException.
 */
private Boolean FreeCancellation;
private Double GuestCharges;
private Double Taxes;
private Double TotalCharges;
private Double netPricePerNight;
private Double netPricePerNightAfterMarkUp;
private Double totalBaseAmount;
private Double sellingPrice;
	public Boolean getFreeCancellation() {
	return FreeCancellation;
}
public Double getGuestCharges() {
	return GuestCharges;
}
public Double getNetPricePerNight() {
	return netPricePerNight;
}
public Double getNetPricePerNightAfterMarkUp() {
	return netPricePerNightAfterMarkUp;
}
public Double getOriginalPrice() {
	return OriginalPrice;
}
public BigDecimal getPayAtHotel() {
	return PayAtHotel;
}
public Double getPricePerNight() {
	return pricePerNight;
}
public Double getSellingPrice() {
	return sellingPrice;
}
public Double getTaxes() {
	return Taxes;
}
public Double getTotalBaseAmount() {
	return totalBaseAmount;
}
public Double getTotalBaseFare() {
	return TotalBaseFare;
}
public Double getTotalCharges() {
	return TotalCharges;
}
public void setFreeCancellation(Boolean freeCancellation) {
	FreeCancellation = freeCancellation;
}
public void setGuestCharges(Double guestCharges) {
	GuestCharges = guestCharges;
}
public void setNetPricePerNight(Double netPricePerNight) {
	this.netPricePerNight = netPricePerNight;
}
public void setNetPricePerNightAfterMarkUp(Double netPricePerNightAfterMarkUp) {
	this.netPricePerNightAfterMarkUp = netPricePerNightAfterMarkUp;
}
public void setOriginalPrice(Double originalPrice) {
	OriginalPrice = originalPrice;
}
public void setPayAtHotel(BigDecimal payAtHotel) {
	PayAtHotel = payAtHotel;
}
public void setPricePerNight(Double pricePerNight) {
	this.pricePerNight = pricePerNight;
}
public void setSellingPrice(Double sellingPrice) {
	this.sellingPrice = sellingPrice;
}
public void setTaxes(Double taxes) {
	Taxes = taxes;
}
public void setTotalBaseAmount(Double totalBaseAmount) {
	this.totalBaseAmount = totalBaseAmount;
}
public void setTotalBaseFare(Double totalBaseFare) {
	TotalBaseFare = totalBaseFare;
}
public void setTotalCharges(Double totalCharges) {
	TotalCharges = totalCharges;
}
@Override
public String toString() {
	// String concatenation prints unset fields as the text null.
	return "RoomPrice [pricePerNight=" + pricePerNight + ", OriginalPrice=" + OriginalPrice + ", TotalBaseFare="
			+ TotalBaseFare + ", PayAtHotel=" + PayAtHotel + ", FreeCancellation=" + FreeCancellation
			+ ", GuestCharges=" + GuestCharges + ", Taxes=" + Taxes + ", TotalCharges=" + TotalCharges
			+ ", netPricePerNight=" + netPricePerNight + ", netPricePerNightAfterMarkUp=" + netPricePerNightAfterMarkUp
			+ ", totalBaseAmount=" + totalBaseAmount + ", sellingPrice=" + sellingPrice + "]";
}

	
}
