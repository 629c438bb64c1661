/*
 * Wraps a list of HotelCity entries. The no-argument constructor starts it empty, while the second
 * constructor and the setter keep the given list itself, which may be null.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.ArrayList;
import java.util.List;

public class HotelCityList {

	private List<HotelCity> hotelCities;

	public HotelCityList() {
		hotelCities = new ArrayList<HotelCity>();
	}

	public List<HotelCity> getHotelCities() {
		return hotelCities;
	}

	public void setHotelCities(List<HotelCity> hotelCities) {
		this.hotelCities = hotelCities;
	}

	@Override
	public String toString() {
		return "HotelCityList [hotelCities=" + hotelCities + "]";
	}

	public HotelCityList(List<HotelCity> hotelCities) {
		super();
		this.hotelCities = hotelCities;
	}
	
	
}
