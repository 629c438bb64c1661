/*
 * Mutable description of a bus trip: its seats, its rescheduling policy, phone reservation entries
 * and an optional per-ticket seat limit. The seat-limit setter is the only accessor that changes
 * its input; the others store and return references unchanged, and toString prints all four
 * fields.
 */
package in.landeria.android.sdk.raybus.network.seatseller.model;

import java.util.List;

/**
 * Represents the details of a particular bus trip.
 */
public class TripDetails {
    private List<Seat> seats;
    private ReschedulingPolicy reschedulingPolicy;
    private List<PhoneReservation> phoneReservationTickets;
    private Long maxSeatsPerTicket;

    public TripDetails() {
    }

    /**
     * When set through the setter, this returns either null or a count of at least 1, so callers
     * should read null as no limit.
     */
    public Long getMaxSeatsPerTicket() {
        return maxSeatsPerTicket;
    }

    public List<PhoneReservation> getPhoneReservationTickets() {
        return phoneReservationTickets;
    }

    public ReschedulingPolicy getReschedulingPolicy() {
        return reschedulingPolicy;
    }

    public List<Seat> getSeats() {
        return seats;
    }

    // Non-positive limits mean "no limit" and are stored as null
    public void setMaxSeatsPerTicket(Long maxSeatsPerTicket) {
        // Null is tested first, so the unboxing in <= 0 never throws; for example, 0 or -2 becomes
        // null while 6 is kept as 6.
        this.maxSeatsPerTicket = maxSeatsPerTicket == null || maxSeatsPerTicket <= 0 ? null : maxSeatsPerTicket;
    }

    public void setPhoneReservationTickets(List<PhoneReservation> phoneReservationTickets) {
        this.phoneReservationTickets = phoneReservationTickets;
    }

    public void setReschedulingPolicy(ReschedulingPolicy reschedulingPolicy) {
        this.reschedulingPolicy = reschedulingPolicy;
    }

    public void setSeats(List<Seat> seats) {
        this.seats = seats;
    }

    @Override
    public String toString() {
        return "TripDetails{" +
                "seats=" + seats +
                ", reschedulingPolicy=" + reschedulingPolicy +
                ", phoneReservationTickets=" + phoneReservationTickets +
                ", maxSeatsPerTicket=" + maxSeatsPerTicket +
                '}';
    }
}
