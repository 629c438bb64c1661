/*
 * Describes one booking entry: route, operator, bus type, fare, journey date, arrival and
 * departure times, tin and status, all mutable and nullable. toString renders every field for
 * logging, with the string values quoted.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.math.BigDecimal;
import java.util.Date;

public class MyBooking {

	private String source;

	private String destination;

	private String travels;

	private String busType;

	/**
	 * fare is a BigDecimal so the amount keeps its exact decimal value, and it is null until
	 * setFare runs.
	 */
	private BigDecimal fare;

	private Date doj;

	/**
	 * Both times are boxed Long values, so either can be null, and unboxing a null one into a long
	 * throws NullPointerException.
	 */
	private Long arrivalTime;

	private Long departureTime;

	public String getTin() {
		return tin;
	}

	public void setTin(String tin) {
		this.tin = tin;
	}

	/**
	 * tin and status are plain strings; nothing here checks their format, and the tin accessors
	 * above read and write this field like the others.
	 */
	private String tin;

	private String status;

	public Long getArrivalTime() {
		return arrivalTime;
	}

	public String getBusType() {
		return busType;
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

	public String getSource() {
		return source;
	}

	public String getStatus() {
		return status;
	}

	public String getTravels() {
		return travels;
	}

	public void setArrivalTime(Long arrivalTime) {
		this.arrivalTime = arrivalTime;
	}

	public void setBusType(String busType) {
		this.busType = busType;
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

	public void setSource(String source) {
		this.source = source;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTravels(String travels) {
		this.travels = travels;
	}

	@Override
	public String toString() {
		return "MyBooking [source='" + source + "', destination='" + destination + "', travels='" + travels
				+ "', busType='" + busType + "', fare=" + fare + ", doj=" + doj + ", arrivalTime=" + arrivalTime
				+ ", departureTime=" + departureTime + ", tin='" + tin + "', status='" + status + "']";
	}
}
