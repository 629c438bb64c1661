/*
 * Holds one passenger row of a boarding chart as a mutable bean of strings: boarding point, seat,
 * PNR, passenger details, cities, fare, time and agent fields. BoardingChart groups these rows
 * into lists under string keys and prints them through toString.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class BoardingChartDetails {
    private String boardingPoint;
    /**
     * seatname and pnr are stored as given; nothing here checks them for duplicates within a
     * chart.
     */
    private String seatname;
    private String pnr;
    private String passengerName;
    private String passengerContact;
    private String sourcecity;
    private String destinationcity;
    /**
     * Fare is a String here, unlike the BigDecimal total in BlockRequest, so summing rows means
     * parsing each value and handling blank or non-numeric text.
     */
    private String fare;

    /**
     * Free text; no format is checked on set or get.
     */
    private String time;
    private String agentName;
    private String agentRefNum;

    public String getAgentName() {
        return agentName;
    }

    public String getAgentRefNum() {
        return agentRefNum;
    }

    public String getBoardingPoint() {
        return boardingPoint;
    }

    public String getDestinationcity() {
        return destinationcity;
    }

    public String getFare() {
        return fare;
    }

    public String getPassengerContact() {
        return passengerContact;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getPnr() {
        return pnr;
    }

    public String getSeatname() {
        return seatname;
    }

    public String getSourcecity() {
        return sourcecity;
    }

    public String getTime() {
        return time;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAgentRefNum(String agentRefNum) {
        this.agentRefNum = agentRefNum;
    }

    public void setBoardingPoint(String boardingPoint) {
        this.boardingPoint = boardingPoint;
    }

    public void setDestinationcity(String destinationcity) {
        this.destinationcity = destinationcity;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setPassengerContact(String passengerContact) {
        this.passengerContact = passengerContact;
    }

    public void setPassengerName(String passengerName) {
        this.passengerName = passengerName;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }

    public void setSeatname(String seatname) {
        this.seatname = seatname;
    }

    public void setSourcecity(String sourcecity) {
        this.sourcecity = sourcecity;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Values are printed without quotes, unlike in BoardingChart, so a null field and the text
        // null look the same, and an empty string leaves nothing between the separators.
        return "BoardingChartDetails{" +
                "boardingPoint=" + boardingPoint +
                ", seatname=" + seatname +
                ", pnr=" + pnr +
                ", passengerName=" + passengerName +
                ", passengerContact=" + passengerContact +
                ", sourcecity=" + sourcecity +
                ", destinationcity=" + destinationcity +
                ", fare=" + fare +
                ", time=" + time +
                ", agentName=" + agentName +
                ", agentRefNum=" + agentRefNum +
                '}';
    }
}
