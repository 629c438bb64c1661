/*
 * Describes one boarding point on a path, with its id, name, location, time, prime flag and city,
 * and orders points by time so that a list of them can be sorted.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.io.Serializable;

public class PathBoardingTime implements Comparable<PathBoardingTime>, Serializable {

	private Long bpId;
	private String bpName;
	private String location;
	private Long time;
	private boolean prime;
	private Long cityId;
	private String city;

	public Long getBpId() {
		return bpId;
	}

	public String getBpName() {
		return bpName;
	}

	public String getCity() {
		return city;
	}

	public Long getCityId() {
		return cityId;
	}

	public String getLocation() {
		return location;
	}

	public Long getTime() {
		return time;
	}

	public boolean isPrime() {
		return prime;
	}

	public void setBpId(Long bpId) {
		this.bpId = bpId;
	}

	public void setBpName(String bpName) {
		this.bpName = bpName;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setPrime(boolean prime) {
		this.prime = prime;
	}

	public void setTime(Long time) {
		this.time = time;
	}

	@Override
	public String toString() {
		return "PathBoardingTime{" + "bpId=" + bpId + ", bpName='" + bpName + '\'' + ", location='" + location + '\''
				+ ", time=" + time + ", prime=" + prime + ", cityId=" + cityId + ", city='" + city + '\'' + '}';
	}

	@Override
	public int compareTo(PathBoardingTime pathBoardingTime) {
		// Compares only time, in ascending order: 100 against 200 gives -1, 200 against 100 gives
		// 1, and equal times give 0 even if other fields differ. A null time on either side throws
		// NullPointerException from Long.compareTo.
		if (this.time.compareTo(pathBoardingTime.getTime()) == 0)
			return 0;
		if (this.time.compareTo(pathBoardingTime.getTime()) > 0)
			return 1;
		else
			return -1;
	}
}
