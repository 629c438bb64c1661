/*
 * Holds one shared booking session in memory: the search (source, destination, journey date), the
 * trips found, the chosen trip, boarding and dropping points, seats, passengers, contact details
 * and a filter. A single eagerly created instance is reached through getInstance() or
 * Companion.getInstance(), which both return the same object. The private constructor stops any
 * other instance from being made. Each setter stores the reference it is given and each getter
 * returns it as stored, so screens share state by writing and reading these fields in turn;
 * nothing is cleared or checked here.
 */
package in.landeria.android.sdk.raybus.ui.list.adapter;

import in.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip;
import in.landeria.android.sdk.raybus.network.seatseller.model.BoardingTime;
import in.landeria.android.sdk.raybus.network.seatseller.model.City;
import in.landeria.android.sdk.raybus.network.seatseller.model.InventoryItem;
import in.landeria.android.sdk.raybus.network.seatseller.model.Passenger;
import in.landeria.android.sdk.raybus.network.seatseller.model.Seat;
import in.landeria.android.sdk.raybus.network.seatseller.model.TripDetails;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class BookingDataStore {

    /**
     * Created when the class is initialised, so every caller sees the same object and no lazy
     * creation check is needed.
     */
    public static final BookingDataStore instance = new BookingDataStore();
    private BookingDataStore instanceCopy;

    /**
     * Gives a second route to the same singleton for callers that look it up through a Companion
     * object; it holds no state of its own.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public BookingDataStore getInstance(){
            return instance;
        }
    }

    public static BookingDataStore getInstance() {
        return instance;
    }

    private String contactPhoneNumber;
    public String getContactPhoneNumber() {
        return contactPhoneNumber;
    }
    public void setContactPhoneNumber(String contactPhoneNumber) {
        this.contactPhoneNumber = contactPhoneNumber;
    }

    private String contactEmailAddress;
    public String getContactEmailAddress() {
        return contactEmailAddress;
    }
    public void setContactEmailAddress(String contactEmailAddress) {
        this.contactEmailAddress = contactEmailAddress;
    }

    private TripDetails tripDetails;
    public TripDetails getTripDetails() {
        return tripDetails;
    }

    public void setTripDetails(TripDetails tripDetails) {
        this.tripDetails = tripDetails;
    }

    /**
     * Held as a wildcard list so setInventoryItems accepts a list of any InventoryItem subtype;
     * the getter casts it back without copying, so the caller gets the stored list itself.
     */
    private List<? extends InventoryItem> inventoryItems;
    public List<InventoryItem> getInventoryItems() {
        return (List<InventoryItem>) inventoryItems;
    }

    public void setInventoryItems(List<? extends InventoryItem> inventoryItems) {
        this.inventoryItems = inventoryItems;
    }

    private AvailableTrip selectedTrip;
    public AvailableTrip getSelectedTrip() {
        return selectedTrip;
    }

    public void setSelectedTrip(AvailableTrip selectedTrip) {
        this.selectedTrip = selectedTrip;
    }

    private BoardingTime boardingPoint;
    public BoardingTime getBoardingPoint() {
        return boardingPoint;
    }

    public void setBoardingPoint(BoardingTime boardingPoint) {
        this.boardingPoint = boardingPoint;
    }

    private BoardingTime droppingPoint;
    public BoardingTime getDroppingPoint() {
        return droppingPoint;
    }

    public void setDroppingPoint(BoardingTime droppingPoint) {
        this.droppingPoint = droppingPoint;
    }

    /**
     * A primitive, so it reads 0 until setMaxSeatsPerTicket is called, while the object fields
     * read null until they are set.
     */
    private long maxSeatsPerTicket;
    public long getMaxSeatsPerTicket() {
        return maxSeatsPerTicket;
    }

    public void setMaxSeatsPerTicket(long maxSeatsPerTicket) {
        this.maxSeatsPerTicket = maxSeatsPerTicket;
    }

    private List<? extends Seat> availableSeats;
    public List<Seat> getAvailableSeats() {
        return (List<Seat>) availableSeats;
    }

    public void setAvailableSeats(List<? extends Seat> availableSeats) {
        this.availableSeats = availableSeats;
    }

    private City source;
    public City getSource() {
        return source;
    }

    public void setSource(City source) {
        this.source = source;
    }

    private City destination;
    public City getDestination() {
        return destination;
    }

    public void setDestination(City destination) {
        this.destination = destination;
    }

    /**
     * The journey date is kept twice, as this string and as dateOfJourney below; each setter
     * changes only its own field, so callers must set both to keep them in step.
     */
    private String dateOfJourneyString;
    public String getDateOfJourneyString() {
        return dateOfJourneyString;
    }

    public void setDateOfJourneyString(String dateOfJourneyString) {
        this.dateOfJourneyString = dateOfJourneyString;
    }

    private Calendar dateOfJourney;
    public Calendar getDateOfJourney() {
        return dateOfJourney;
    }

    public void setDateOfJourney(Calendar dateOfJourney) {
        this.dateOfJourney = dateOfJourney;
    }

    /**
     * Like availableSeats, this is a wildcard list returned cast and uncopied, so changes made
     * through the returned list are seen by every later reader.
     */
    private List<? extends Seat> selectedSeats;
    public List<Seat> getSelectedSeats() {
        return (List<Seat>) selectedSeats;
    }

    public void setSelectedSeats(List<? extends Seat> selectedSeats) {
        this.selectedSeats = selectedSeats;
    }

    private List<? extends Passenger> selectedPassengers;
    public List<Passenger> getSelectedPassengers() {
        return (List<Passenger>) selectedPassengers;
    }

    public void setSelectedPassengers(List<? extends Passenger> selectedPassengers) {
        this.selectedPassengers = selectedPassengers;
    }

    /**
     * Declared as ArrayList rather than List, so only an ArrayList or a subclass of it can be
     * stored here.
     */
    private ArrayList<AvailableTrip> availableTripsList;

    public ArrayList<AvailableTrip> getAvailableTripsList() {
        return availableTripsList;
    }

    public void setAvailableTripsList(ArrayList<AvailableTrip> availableTripsList) {
        this.availableTripsList = availableTripsList;
    }

    private BusFilter filter;
    public BusFilter getFilter() {
        return filter;
    }

    public void setFilter(BusFilter filter) {
        this.filter = filter;
    }

    private BookingDataStore() {
    }

}
