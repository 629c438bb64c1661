/*
 * Holds the result of a fare check: a message, an offer string and a list of Room entries. All
 * three are null until set and are passed through unchanged by the accessors, and toString prints
 * them in that order.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.List;

public class FareCheck {

    private String message, offer;
    private List<Room> rooms;

    public String getMessage() {
        return message;
    }

    public String getOffer() {
        return offer;
    }

    public List<Room> getRooms() {
        return rooms;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setRooms(List<Room> rooms) {
        this.rooms = rooms;
    }

    @Override
    public String toString() {
        return "FareCheck [" + "message=" + message + ", offer=" + offer + ", rooms=" + rooms + "]";
    }
}
