/*
 * Holds one seat's pricing and the passenger assigned to it as a plain mutable bean. Each field is
 * read and written only through its getter and setter. toString folds every field into one line,
 * including the nested passenger, GST and fare breakup objects.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;

public class InventoryItem {

	private String seatName;
	/**
	 * The money amounts use BigDecimal so decimal fares keep exact values, and each stays null
	 * until its setter runs.
	 */
	private BigDecimal fare;
	private BigDecimal serviceTax;
	private BigDecimal operatorServiceCharge;
	/**
	 * The two seat flags are primitives, so they read false until set, and nothing here stops both
	 * from being true at once.
	 */
	private boolean ladiesSeat;
	private boolean malesSeat;
	private Passenger passenger;
	private PassengerGSTDetails passengerGSTDetails;
	private FareBreakup fareBreakup;

	public BigDecimal getFare() {
		return fare;
	}

	public FareBreakup getFareBreakup() {
		return fareBreakup;
	}

	public BigDecimal getOperatorServiceCharge() {
		return operatorServiceCharge;
	}

	public Passenger getPassenger() {
		return passenger;
	}

	public PassengerGSTDetails getPassengerGSTDetails() {
		return passengerGSTDetails;
	}

	public String getSeatName() {
		return seatName;
	}

	public BigDecimal getServiceTax() {
		return serviceTax;
	}

	public boolean isLadiesSeat() {
		return ladiesSeat;
	}

	public boolean isMalesSeat() {
		return malesSeat;
	}

	public void setFare(BigDecimal fare) {
		this.fare = fare;
	}

	public void setFareBreakup(FareBreakup fareBreakup) {
		this.fareBreakup = fareBreakup;
	}

	public void setLadiesSeat(boolean ladiesSeat) {
		this.ladiesSeat = ladiesSeat;
	}

	public void setMalesSeat(boolean malesSeat) {
		this.malesSeat = malesSeat;
	}

	public void setOperatorServiceCharge(BigDecimal operatorServiceCharge) {
		this.operatorServiceCharge = operatorServiceCharge;
	}

	public void setPassenger(Passenger passenger) {
		this.passenger = passenger;
	}

	public void setPassengerGSTDetails(PassengerGSTDetails passengerGSTDetails) {
		this.passengerGSTDetails = passengerGSTDetails;
	}

	public void setSeatName(String seatName) {
		this.seatName = seatName;
	}

	public void setServiceTax(BigDecimal serviceTax) {
		this.serviceTax = serviceTax;
	}

	@Override
	public String toString() {
		// Nested objects print through their own toString, and a null one prints as the word null.
		return "InventoryItem{" + "seatName='" + seatName + '\'' + ", fare=" + fare + ", serviceTax=" + serviceTax
				+ ", operatorServiceCharge=" + operatorServiceCharge + ", ladiesSeat=" + ladiesSeat + ", malesSeat="
				+ malesSeat + ", passenger=" + passenger + ", passengerGSTDetails=" + passengerGSTDetails
				+ ", fareBreakup=" + fareBreakup + '}';
	}
}
