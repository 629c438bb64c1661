/*
 * Wraps a list of HotelImage entries. The no-argument constructor starts with an empty list, while
 * the list constructor and the setter keep the caller's list itself, so it may be null or shared.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.ArrayList;
import java.util.List;

public class HotelImageList {

	private List<HotelImage> hotelImageList;

	public HotelImageList() {
		hotelImageList = new ArrayList<HotelImage>();
	}

	public List<HotelImage> getHotelImageList() {
		return hotelImageList;
	}

	public void setHotelImageList(List<HotelImage> hotelImageList) {
		this.hotelImageList = hotelImageList;
	}

	@Override
	public String toString() {
		return "HotelImageList [hotelImageList=" + hotelImageList + "]";
	}

	public HotelImageList(List<HotelImage> hotelImageList) {
		super();
		this.hotelImageList = hotelImageList;
	}
	
	

}
