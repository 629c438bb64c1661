/*
 * Describes one stop on a route: its name, arrival time, stay duration, latitude, longitude and
 * sequence number. Every value is boxed and null until set. The setters store values without range
 * checks on coordinates or duration.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class RestStop {
	
	/**
	 * Kept as a String, so this class never parses or validates the time format.
	 */
	private String arrivalTime; // arrival time of the bus at the rest stop
	private Long duration;		// duration of stay at the stop
	private Double latitude;	// geo co-ordinates of the location
	private String locationname;
	private Double longitude;
	private Long seq;	// sequence number
	
	public String getArrivalTime() {
		return arrivalTime;
	}
	public Long getDuration() {
		return duration;
	}
	public Double getLatitude() {
		return latitude;
	}
	public String getLocationname() {
		return locationname;
	}
	public Double getLongitude() {
		return longitude;
	}
	public Long getSeq() {
		return seq;
	}
	public void setArrivalTime(String arrivalTime) {
		this.arrivalTime = arrivalTime;
	}
	public void setDuration(Long duration) {
		this.duration = duration;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public void setLocationname(String locationname) {
		this.locationname = locationname;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public void setSeq(Long seq) {
		this.seq = seq;
	}
	@Override
	public String toString() {
		// Quotes the two text fields and prints the numbers bare, null when unset.
		return "RestStop [arrivalTime='" + arrivalTime + "', duration=" + duration + ", latitude=" + latitude
				+ ", locationname='" + locationname + "', longitude=" + longitude + ", seq=" + seq + "]";
	}

}
