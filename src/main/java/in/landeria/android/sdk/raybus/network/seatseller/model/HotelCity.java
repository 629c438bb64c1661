/*
 * Holds one location record: country, state, city name and code, an area, a hotel, a type string
 * and a hotel count. Every new instance takes its id from a class-wide counter, so the id depends
 * on how many HotelCity objects have been built so far, not on any field value. setId can
 * overwrite the assigned id afterwards.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

public class HotelCity {
	
	/**
	 * Shared by all instances; it holds the id that the next constructed HotelCity will receive.
	 */
	private static long count;
	static {
		// A static long already starts at 0; this line makes that start value explicit, so the
		// first id is 0.
		count = 0l;
	}
	
	private long id;
	private String country;
	private String state;
	private String cityname;
	private String citycode;	
	private long areaId;
	private String areaName;
	private long hotelId;
	private String hotelName;
	private String type;
	private long hotelCount;
	
	
	
	public HotelCity() {
		// each instance gets the next sequential id
		setId(count);
		// Incremented after the assignment, so the first three instances get ids 0, 1 and 2, and
		// count ends at 3.
		count++;
	}
	
	public long getAreaId() {
		return areaId;
	}
	public String getAreaName() {
		return areaName;
	}
	public String getCityCode() {
		return citycode;
	}
	
	public String getCityName() {
		return cityname;
	}
	public String getCountry() {
		return country;
	}
	public long getHotelCount() {
		return hotelCount;
	}
	public long getHotelId() {
		return hotelId;
	}
	public String getHotelName() {
		return hotelName;
	}
	public long getId() {
		return id;
	}
	public String getState() {
		return state;
	}
	
	public String getType() {
		return type;
	}
	
	public void setAreaId(long areaId) {
		this.areaId = areaId;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}
	public void setCityCode(String citycode) {
		this.citycode = citycode;
	}
	public void setCityName(String cityname) {
		this.cityname = cityname;
	}
	public void setCountry(String country) {
		this.country = country;
	}
	public void setHotelCount(long hotelCount) {
		this.hotelCount = hotelCount;
	}
	public void setHotelId(long hotelId) {
		this.hotelId = hotelId;
	}
	public void setHotelName(String hotelName) {
		this.hotelName = hotelName;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setType(String type) {
		this.type = type;
	}
	@Override
	public String toString() {
		// Ends with a trailing space after the closing bracket, unlike the other models' toString
		// output.
		return "HotelCity [id=" + id + ", country=" + country + ", state="
				+ state + ", cityname=" + cityname + ", citycode=" + citycode
				+ ", areaId=" + areaId + ", areaName=" + areaName
				+ ", hotelId=" + hotelId + ", hotelName=" + hotelName
				+ ", type=" + type + ", hotelCount=" + hotelCount + "] ";
	}

}
