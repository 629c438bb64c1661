/*
 * Holds one chart of a service's seats as a mutable bean: header fields about the bus, its run and
 * its seat counts, plus a map from a string key to lists of BoardingChartDetails rows. Every
 * header value, counts included, is a String, so callers parse numbers themselves, and nothing
 * checks that the counts match the seat-name fields. The map is created as a LinkedHashMap, so
 * groups come back in the order they were put, and toString prints each row through that row's own
 * toString.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BoardingChart {
    private String DOJ;
    private String user;
    private String serviceId;
    private String driverName;
    private String driverContactNo;
    private String busNo;
    private String travelsName;
    private String busType;
    private String serviceNo;
    private String sourceStation;
    private String destinationStation;
    private String startTime;
    /**
     * Kept as text, not a number, so an empty string or non-digit text passes through unchanged;
     * the same holds for the other count fields.
     */
    private String noOfSeatsBooked;
    private String noOfVacantSeats;
    /**
     * A single String rather than a list, so splitting several seat names apart is left to whoever
     * writes and reads it.
     */
    private String bookedSeatName;
    private String vacantSeatName;

    /**
     * Phone-reserved seat names and their count are two separate strings, so keeping them in
     * agreement is up to the writer.
     */
    private String phoneReservedSeats;
    private String noOfPhoneReservedSeats;

    /**
     * Not null on a fresh object, so callers can add entries through the getter without a null
     * check, and iteration keeps insertion order.
     */
    private Map<String, List<BoardingChartDetails>> boardingchartdetails = new LinkedHashMap<>();

    /**
     * Returns the live map, not a copy, so entries added through it appear in toString and to
     * every other holder of this chart.
     */
    public Map<String, List<BoardingChartDetails>> getBoardingchartdetails() {
        return boardingchartdetails;
    }

    public String getBookedSeatName() {
        return bookedSeatName;
    }

    public String getBusNo() {
        return busNo;
    }

    public String getBusType() {
        return busType;
    }

    public String getDOJ() {
        return DOJ;
    }

    public String getDestinationStation() {
        return destinationStation;
    }

    public String getDriverContactNo() {
        return driverContactNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getNoOfPhoneReservedSeats() {
        return noOfPhoneReservedSeats;
    }

    public String getNoOfSeatsBooked() {
        return noOfSeatsBooked;
    }

    public String getNoOfVacantSeats() {
        return noOfVacantSeats;
    }

    public String getPhoneReservedSeats() {
        return phoneReservedSeats;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public String getSourceStation() {
        return sourceStation;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTravelsName() {
        return travelsName;
    }

    public String getUser() {
        return user;
    }

    public String getVacantSeatName() {
        return vacantSeatName;
    }

    /**
     * Stores the passed map itself: a HashMap drops the order guarantee, and null makes callers of
     * the getter hit NullPointerException on use.
     */
    public void setBoardingchartdetails(Map<String, List<BoardingChartDetails>> boardingchartdetails) {
        this.boardingchartdetails = boardingchartdetails;
    }

    public void setBookedSeatName(String bookedSeatName) {
        this.bookedSeatName = bookedSeatName;
    }

    public void setBusNo(String busNo) {
        this.busNo = busNo;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setDOJ(String DOJ) {
        this.DOJ = DOJ;
    }

    public void setDestinationStation(String destinationStation) {
        this.destinationStation = destinationStation;
    }

    public void setDriverContactNo(String driverContactNo) {
        this.driverContactNo = driverContactNo;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setNoOfPhoneReservedSeats(String noOfPhoneReservedSeats) {
        this.noOfPhoneReservedSeats = noOfPhoneReservedSeats;
    }

    public void setNoOfSeatsBooked(String noOfSeatsBooked) {
        this.noOfSeatsBooked = noOfSeatsBooked;
    }

    public void setNoOfVacantSeats(String noOfVacantSeats) {
        this.noOfVacantSeats = noOfVacantSeats;
    }

    public void setPhoneReservedSeats(String phoneReservedSeats) {
        this.phoneReservedSeats = phoneReservedSeats;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public void setSourceStation(String sourceStation) {
        this.sourceStation = sourceStation;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTravelsName(String travelsName) {
        this.travelsName = travelsName;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setVacantSeatName(String vacantSeatName) {
        this.vacantSeatName = vacantSeatName;
    }

    @Override
    public String toString() {
        // Prints each header field in single quotes and the map without quotes; the map prints its
        // entries in iteration order as key=list, and each list prints its rows through
        // BoardingChartDetails.toString.
        return "BoardingChart{" +
                "DOJ='" + DOJ + '\'' +
                ", user='" + user + '\'' +
                ", serviceId='" + serviceId + '\'' +
                ", driverName='" + driverName + '\'' +
                ", driverContactNo='" + driverContactNo + '\'' +
                ", busNo='" + busNo + '\'' +
                ", travelsName='" + travelsName + '\'' +
                ", busType='" + busType + '\'' +
                ", serviceNo='" + serviceNo + '\'' +
                ", sourceStation='" + sourceStation + '\'' +
                ", destinationStation='" + destinationStation + '\'' +
                ", startTime='" + startTime + '\'' +
                ", noOfSeatsBooked='" + noOfSeatsBooked + '\'' +
                ", noOfVacantSeats='" + noOfVacantSeats + '\'' +
                ", bookedSeatName='" + bookedSeatName + '\'' +
                ", vacantSeatName='" + vacantSeatName + '\'' +
                ", phoneReservedSeats='" + phoneReservedSeats + '\'' +
                ", noOfPhoneReservedSeats='" + noOfPhoneReservedSeats + '\'' +
                ", boardingchartdetails=" + boardingchartdetails +
                '}';
    }
}
