/*
 * Wraps a list of amenity strings. The no-argument constructor starts with an empty ArrayList. The
 * list constructor and the setter store the caller's reference as given, so a null argument leaves
 * getAmenitiesList returning null.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.ArrayList;
import java.util.List;

public class AmenitiesList {

    private List<String> amenitiesList;

    public AmenitiesList() {
        amenitiesList = new ArrayList<String>();
    }

    public List<String> getAmenitiesList() {
        return amenitiesList;
    }

    public void setAmenitiesList(List<String> amenitiesList) {
        this.amenitiesList = amenitiesList;
    }

    @Override
    public String toString() {
        return "AmenitiesList [amenitiesList=" + amenitiesList + "]";
    }

    public AmenitiesList(List<String> amenitiesList) {
        this.amenitiesList = amenitiesList;
    }
}
