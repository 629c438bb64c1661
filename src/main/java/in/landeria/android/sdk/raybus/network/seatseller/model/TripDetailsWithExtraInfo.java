/*
 * Mutable bundle of one available trip with its seats and phone reservation entries, all held by
 * reference with no checks; toString prints the three fields. Unlike TripDetails, it carries no
 * rescheduling policy or seat limit, and its setters apply no conversion.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.List;

public class TripDetailsWithExtraInfo {
    private AvailableTrip availableTrip;
    private List<PhoneReservation> phoneReservationTickets;
    private List<Seat> seats;

    public TripDetailsWithExtraInfo() {
    }

    public AvailableTrip getAvailableTrip() {
        return availableTrip;
    }

    public List<PhoneReservation> getPhoneReservationTickets() {
        return phoneReservationTickets;
    }

    public List<Seat> getSeats() {
        return seats;
    }

    public void setAvailableTrip(AvailableTrip availableTrip) {
        this.availableTrip = availableTrip;
    }

    public void setPhoneReservationTickets(List<PhoneReservation> phoneReservationTickets) {
        this.phoneReservationTickets = phoneReservationTickets;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getSeats.
     */
    public void setSeats(List<Seat> seats) {
        this.seats = seats;
    }

    @Override
    public String toString() {
        return "TripDetailsWithExtraInfo [availableTrip=" + availableTrip
                + ", phoneReservationTickets=" + phoneReservationTickets
                + ", seats=" + seats + "]";
    }
}
