/*
 * Wraps the list of AvailableTrip results. The no-argument constructor starts with an empty
 * ArrayList, while the list constructor and setter keep the caller's reference, so a null argument
 * leaves getAvailableTrips returning null.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.ArrayList;
import java.util.List;

public class AvailableTripList {
	
	private List<AvailableTrip>	availableTrips;
	
	public AvailableTripList() {
		availableTrips = new ArrayList<AvailableTrip>();
	}

	public List<AvailableTrip> getAvailableTrips() {
		return availableTrips;
	}

	public void setAvailableTrips(List<AvailableTrip> availableTrips) {
		this.availableTrips = availableTrips;
	}
	
	@Override
    public String toString() {
        return "AvailableTripList [availableTrips=" + availableTrips + "]";
    }

	public AvailableTripList(List<AvailableTrip> availableTrips) {
		this.availableTrips = availableTrips;
	}
}
