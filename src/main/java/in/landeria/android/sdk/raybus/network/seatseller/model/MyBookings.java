/*
 * Gathers MyBooking entries in a list that starts empty and that addBooking appends to in call
 * order.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.ArrayList;
import java.util.List;

public class MyBookings {

	private List<MyBooking> bookings = new ArrayList<>();

	public void addBooking(MyBooking booking) {
		this.bookings.add(booking);
	}

	/**
	 * Returns the live list, so changes made by a caller alter this object.
	 */
	public List<MyBooking> getBookings() {
		return bookings;
	}

	@Override
	public String toString() {
		return "MyBookings [bookings=" + bookings + "]";
	}

}
