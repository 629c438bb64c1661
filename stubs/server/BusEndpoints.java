/*
 * Serves the bus booking paths from the "bus" seed. Each answer is a status, message and data
 * object, given only after forUser finds that both token headers resolve to the same account.
 * Trips are not stored: a trip id is the template id * 100000 plus the epoch day, and template(),
 * runsOn() and seatMap() rebuild the trip and its seats from that id on every call. Booked seat
 * names per trip id and the list of bookings are kept in this object's maps, so a block must come
 * before tickets or cancel can see its booking. Money moves through the shared Accounts debit and
 * credit.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The bus booking endpoints under /api/v1/busbooking/: cities, the trips between two cities on a
 * date with their seat maps, seats booked and paid from the shared wallet, the user's tickets and
 * their cancellation. Seeded from data/bus.json: a trip runs daily unless its "days" (ISO days of
 * the week) say otherwise, and a trip's id is its template's id * 100000 + the journey's epoch day.
 * The user is the one both tokens the bus part's TokenInterceptor sends stand for (its API token and
 * the user id the host hands on).
 */
final class BusEndpoints {

    private static final String BASE = "/api/v1/busbooking/";
    private static final DateTimeFormatter DOJ = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final long DAYS = 100000;

    /** A booked ticket: the answer's view of it and what a cancellation needs. */
    private static final class Booking {
        String userId;
        long tripId;
        LocalDate date;
        BigDecimal amount;
        List<String> seats = new ArrayList<>();
        JsonObject view;
    }

    private final JsonObject seed;
    private final Accounts accounts;
    private final Map<Long, Set<String>> booked = new HashMap<>();
    private final List<Booking> bookings = new ArrayList<>();

    private BusEndpoints(JsonObject seed, Accounts accounts) {
        this.seed = seed;
        this.accounts = accounts;
    }

    static void register(StandInServer s) {
        BusEndpoints bus = new BusEndpoints(s.seed("bus"), s.accounts);
        s.on(BASE + "details", r -> bus.forUser(r, bus::details));
        s.on(BASE + "offers", r -> bus.forUser(r, bus::offers));
        s.on(BASE + "search", r -> bus.forUser(r, bus::search));
        s.on(BASE + "trips", r -> bus.forUser(r, bus::trips));
        s.on(BASE + "trips/", r -> bus.forUser(r, bus::seats));
        s.on(BASE + "tickets/block", r -> bus.forUser(r, bus::block));
        s.on(BASE + "tickets", r -> bus.forUser(r, bus::tickets));
        s.on(BASE + "tickets/cancel", r -> bus.forUser(r, bus::cancel));
    }

    private interface UserEndpoint {
        JsonObject answer(StandInServer.Request request, Accounts.User user);
    }

    /** Answers for the user the request's tokens name, or refuses when they name none. */
    private Object forUser(StandInServer.Request request, UserEndpoint endpoint) {
        Accounts.User user = accounts.byToken(String.valueOf(request.header("X-Api-Token")));
        if (user == null || user != accounts.byToken(String.valueOf(request.header("X-Server-Token")))) {
            return answer("failed", "Your session has expired. Please sign in again.", JsonNull.INSTANCE);
        }
        return endpoint.answer(request, user);
    }

    private JsonObject details(StandInServer.Request request, Accounts.User user) {
        JsonObject detail = new JsonObject();
        detail.addProperty("balance", money(user.balance));
        detail.addProperty("dmrbalance", money(user.balance));
        return answer("success", "Balance ₹" + money(user.balance), detail);
    }

    private JsonObject offers(StandInServer.Request request, Accounts.User user) {
        JsonArray offers = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("offers")) {
            JsonObject offer = element.getAsJsonObject();
            if (!LocalDate.parse(offer.get("validTill").getAsString()).isBefore(LocalDate.now())) {
                offers.add(offer);
            }
        }
        return answer("success", offers.size() + " offers", offers);
    }

    /** Without source_id the cities buses leave from; with it, the cities reached from there. */
    private JsonObject search(StandInServer.Request request, Accounts.User user) {
        String source = text(request.json, "source_id");
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonElement element : seed.getAsJsonArray("trips")) {
            JsonObject trip = element.getAsJsonObject();
            if (source == null) {
                ids.add(trip.get("from").getAsLong());
            } else if (source.equals(trip.get("from").getAsString())) {
                ids.add(trip.get("to").getAsLong());
            }
        }
        JsonArray cities = new JsonArray();
        for (JsonElement city : seed.getAsJsonArray("cities")) {
            if (ids.contains(city.getAsJsonObject().get("cityId").getAsLong())) {
                cities.add(city);
            }
        }
        return answer("success", cities.size() + " cities", cities);
    }

    private JsonObject trips(StandInServer.Request request, Accounts.User user) {
        LocalDate date;
        try {
            date = LocalDate.parse(String.valueOf(text(request.json, "doj")), DOJ);
        } catch (DateTimeParseException e) {
            return answer("failed", "Choose a journey date", JsonNull.INSTANCE);
        }
        JsonArray trips = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("trips")) {
            JsonObject template = element.getAsJsonObject();
            if (template.get("from").getAsString().equals(text(request.json, "source_id"))
                    && template.get("to").getAsString().equals(text(request.json, "destination_id"))
                    && runsOn(template, date)) {
                trips.add(trip(template, date));
            }
        }
        return answer("success", trips.size() + " buses found", trips);
    }

    /** trips/{tripId}: the seat map of that trip, seats already booked marked. */
    private JsonObject seats(StandInServer.Request request, Accounts.User user) {
        long tripId;
        try {
            tripId = Long.parseLong(request.path.substring(request.path.lastIndexOf('/') + 1));
        } catch (NumberFormatException e) {
            return answer("failed", "No such trip", JsonNull.INSTANCE);
        }
        JsonObject template = template(tripId);
        if (template == null) {
            return answer("failed", "This trip is not available", JsonNull.INSTANCE);
        }
        JsonObject layout = layout(template);
        JsonObject details = new JsonObject();
        details.add("seats", seatMap(template, tripId));
        details.add("maxSeatsPerTicket", layout.get("maxSeatsPerTicket"));
        return answer("success", template.get("busType").getAsString(), details);
    }

    /** Books the seats of a BlockRequest and pays them from the wallet, or books nothing. */
    private JsonObject block(StandInServer.Request request, Accounts.User user) {
        JsonObject block = request.json == null ? new JsonObject() : request.json.getAsJsonObject();
        long tripId = block.has("availableTripId") ? block.get("availableTripId").getAsLong() : -1;
        JsonObject template = template(tripId);
        if (template == null) {
            return answer("failed", "This trip is not available", JsonNull.INSTANCE);
        }
        JsonObject boarding = point(template.getAsJsonArray("boarding"), text(block, "boardingPointId"));
        JsonObject dropping = point(template.getAsJsonArray("dropping"), text(block, "droppingPointId"));
        if (boarding == null || dropping == null) {
            return answer("failed", "Choose a boarding and a dropping point of this bus", JsonNull.INSTANCE);
        }
        JsonArray items = block.has("inventoryItems") ? block.getAsJsonArray("inventoryItems") : new JsonArray();
        int limit = layout(template).get("maxSeatsPerTicket").getAsInt();
        if (items.size() == 0 || items.size() > limit) {
            return answer("failed", "Book between 1 and " + limit + " seats", JsonNull.INSTANCE);
        }
        Map<String, JsonObject> seats = new HashMap<>();
        for (JsonElement seat : seatMap(template, tripId)) {
            seats.put(seat.getAsJsonObject().get("name").getAsString(), seat.getAsJsonObject());
        }
        Booking booking = new Booking();
        BigDecimal amount = BigDecimal.ZERO;
        JsonArray inventory = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            String name = text(item, "seatName");
            JsonObject seat = seats.get(name);
            if (seat == null || !seat.get("available").getAsBoolean() || booking.seats.contains(name)) {
                return answer("failed", "Seat " + name + " is not available", JsonNull.INSTANCE);
            }
            JsonObject passenger = item.has("passenger") ? item.getAsJsonObject("passenger") : new JsonObject();
            if (seat.get("ladiesSeat").getAsBoolean() && "MALE".equals(text(passenger, "gender"))) {
                return answer("failed", "Seat " + name + " is for ladies", JsonNull.INSTANCE);
            }
            booking.seats.add(name);
            amount = amount.add(seat.get("fare").getAsBigDecimal());
            JsonObject booked = new JsonObject();
            booked.addProperty("seatName", name);
            booked.add("fare", seat.get("fare"));
            booked.add("ladiesSeat", seat.get("ladiesSeat"));
            booked.add("passenger", passenger);
            inventory.add(booked);
        }
        if (!accounts.debit(user, amount)) {
            return answer("failed", "Your balance of ₹" + money(user.balance) + " is less than the fare of ₹"
                    + money(amount), JsonNull.INSTANCE);
        }
        this.booked.computeIfAbsent(tripId, id -> new HashSet<>()).addAll(booking.seats);
        booking.userId = user.userId;
        booking.tripId = tripId;
        booking.date = LocalDate.ofEpochDay(tripId % DAYS);
        booking.amount = amount;
        booking.view = ticketView(booking, template, boarding, dropping, inventory);
        bookings.add(booking);
        return answer("success", "Booked " + String.join(", ", booking.seats) + ", PNR "
                + booking.view.getAsJsonObject("ticket").get("pnr").getAsString(), booking.view);
    }

    private JsonObject tickets(StandInServer.Request request, Accounts.User user) {
        JsonArray tickets = new JsonArray();
        for (int i = bookings.size() - 1; i >= 0; i--) {
            Booking booking = bookings.get(i);
            if (booking.userId.equals(user.userId)) {
                booking.view.addProperty("cancellable", cancellable(booking));
                tickets.add(booking.view);
            }
        }
        return answer("success", tickets.size() + " tickets", tickets);
    }

    /** Refunds the fare less the cancellation charge and frees the seats. */
    private JsonObject cancel(StandInServer.Request request, Accounts.User user) {
        String id = text(request.json, "transaction_id");
        for (Booking booking : bookings) {
            if (!booking.userId.equals(user.userId) || !booking.view.get("transaction_id").getAsString().equals(id)) {
                continue;
            }
            if (!cancellable(booking)) {
                return answer("failed", "Ticket " + id + " can no longer be cancelled", JsonNull.INSTANCE);
            }
            BigDecimal refund = booking.amount.subtract(new BigDecimal(booking.view.get("cancelCharge").getAsString()));
            accounts.credit(user, refund);
            booked.get(booking.tripId).removeAll(booking.seats);
            booking.view.addProperty("status", "REFUND");
            booking.view.getAsJsonObject("ticket").addProperty("status", "REFUND");
            booking.view.addProperty("cancellable", false);
            return answer("success", "Ticket " + id + " cancelled, ₹" + money(refund) + " refunded", booking.view);
        }
        return answer("failed", "No ticket " + id, JsonNull.INSTANCE);
    }

    private boolean cancellable(Booking booking) {
        return !"REFUND".equals(booking.view.get("status").getAsString()) && !booking.date.isBefore(LocalDate.now());
    }

    private JsonObject ticketView(Booking booking, JsonObject template, JsonObject boarding, JsonObject dropping,
                                  JsonArray inventory) {
        String number = String.valueOf(1001 + bookings.size());
        BigDecimal charge = booking.amount.multiply(seed.get("cancelChargePercent").getAsBigDecimal())
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        JsonObject ticket = new JsonObject();
        ticket.addProperty("sourceCity", cityName(template.get("from").getAsLong()));
        ticket.addProperty("destinationCity", cityName(template.get("to").getAsLong()));
        ticket.add("sourceCityId", template.get("from"));
        ticket.add("destinationCityId", template.get("to"));
        ticket.add("pickupTime", boarding.get("time"));
        ticket.add("pickupLocation", boarding.get("bpName"));
        ticket.add("dropTime", dropping.get("time"));
        ticket.add("dropLocation", dropping.get("bpName"));
        ticket.addProperty("doj", booking.date.toString());
        ticket.add("inventoryItems", inventory);
        ticket.addProperty("pnr", "RB" + booking.tripId + number);
        ticket.addProperty("tin", "TIN" + number);
        ticket.addProperty("travels", operator(template));
        ticket.add("busType", template.get("busType"));
        ticket.addProperty("status", "BOOKED");
        JsonObject view = new JsonObject();
        view.addProperty("transaction_id", "BT" + number);
        view.addProperty("status", "BOOKED");
        view.addProperty("amount", booking.amount);
        view.addProperty("cancelCharge", charge.toPlainString());
        view.addProperty("cancellable", true);
        view.add("ticket", ticket);
        return view;
    }

    private JsonObject trip(JsonObject template, LocalDate date) {
        long id = template.get("id").getAsLong() * DAYS + date.toEpochDay();
        int free = 0;
        for (JsonElement seat : seatMap(template, id)) {
            free += seat.getAsJsonObject().get("available").getAsBoolean() ? 1 : 0;
        }
        JsonObject trip = new JsonObject();
        trip.addProperty("id", id);
        trip.addProperty("travels", operator(template));
        trip.add("operator", template.get("operator"));
        trip.add("busType", template.get("busType"));
        trip.add("AC", template.get("AC"));
        trip.addProperty("nonAC", !template.get("AC").getAsBoolean());
        trip.add("sleeper", template.get("sleeper"));
        trip.addProperty("seater", !template.get("sleeper").getAsBoolean());
        trip.add("departureTime", template.get("departure"));
        trip.add("arrivalTime", template.get("arrival"));
        JsonArray fares = new JsonArray();
        fares.add(template.get("fare"));
        trip.add("fares", fares);
        trip.addProperty("availableSeats", free);
        trip.add("maxSeatsPerTicket", layout(template).get("maxSeatsPerTicket"));
        trip.addProperty("doj", date.toString());
        trip.add("source", template.get("from"));
        trip.add("destination", template.get("to"));
        trip.add("boardingTimes", points(template.getAsJsonArray("boarding")));
        trip.add("droppingTimes", points(template.getAsJsonArray("dropping")));
        return trip;
    }

    /** The seats of the trip's layout, numbered deck by deck, row by row. */
    private JsonArray seatMap(JsonObject template, long tripId) {
        JsonObject layout = layout(template);
        Set<String> taken = booked.getOrDefault(tripId, Set.of());
        Set<String> ladies = new HashSet<>();
        layout.getAsJsonArray("ladies").forEach(name -> ladies.add(name.getAsString()));
        JsonArray seats = new JsonArray();
        for (JsonElement element : layout.getAsJsonArray("decks")) {
            JsonObject deck = element.getAsJsonObject();
            int number = 1;
            for (int row = 0; row < deck.get("rows").getAsInt(); row++) {
                for (JsonElement column : deck.getAsJsonArray("columns")) {
                    String name = deck.get("prefix").getAsString() + number++;
                    JsonObject seat = new JsonObject();
                    seat.addProperty("name", name);
                    seat.addProperty("row", row);
                    seat.add("column", column);
                    seat.add("zIndex", deck.get("zIndex"));
                    seat.add("length", deck.get("length"));
                    seat.addProperty("width", 1);
                    seat.add("fare", template.get("fare"));
                    seat.add("baseFare", template.get("fare"));
                    seat.addProperty("available", !taken.contains(name));
                    seat.addProperty("ladiesSeat", ladies.contains(name));
                    seat.addProperty("malesSeat", false);
                    seats.add(seat);
                }
            }
        }
        return seats;
    }

    /** The template of a trip id whose journey day is today or later and on which it runs. */
    private JsonObject template(long tripId) {
        LocalDate date = LocalDate.ofEpochDay(tripId % DAYS);
        for (JsonElement element : seed.getAsJsonArray("trips")) {
            JsonObject template = element.getAsJsonObject();
            if (template.get("id").getAsLong() == tripId / DAYS && runsOn(template, date)) {
                return template;
            }
        }
        return null;
    }

    private static boolean runsOn(JsonObject template, LocalDate date) {
        if (date.isBefore(LocalDate.now())) {
            return false;
        }
        if (!template.has("days")) {
            return true;
        }
        for (JsonElement day : template.getAsJsonArray("days")) {
            if (day.getAsInt() == date.getDayOfWeek().getValue()) {
                return true;
            }
        }
        return false;
    }

    private JsonArray points(JsonArray stops) {
        JsonArray points = new JsonArray();
        for (JsonElement stop : stops) {
            String id = stop.getAsJsonArray().get(0).getAsString();
            JsonObject point = seed.getAsJsonObject("points").getAsJsonObject(id).deepCopy();
            point.addProperty("bpId", Long.parseLong(id));
            point.add("time", stop.getAsJsonArray().get(1));
            points.add(point);
        }
        return points;
    }

    private JsonObject point(JsonArray stops, String id) {
        for (JsonElement point : points(stops)) {
            if (point.getAsJsonObject().get("bpId").getAsString().equals(id)) {
                return point.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject layout(JsonObject template) {
        return seed.getAsJsonObject("layouts").getAsJsonObject(template.get("layout").getAsString());
    }

    private String operator(JsonObject template) {
        return seed.getAsJsonObject("operators").get(template.get("operator").getAsString()).getAsString();
    }

    private String cityName(long cityId) {
        for (JsonElement city : seed.getAsJsonArray("cities")) {
            if (city.getAsJsonObject().get("cityId").getAsLong() == cityId) {
                return city.getAsJsonObject().get("name").getAsString();
            }
        }
        return String.valueOf(cityId);
    }

    /** A member of a JSON object as text (numbers as whole numbers), or null. */
    private static String text(JsonElement json, String name) {
        if (json == null || !json.isJsonObject() || !json.getAsJsonObject().has(name)
                || json.getAsJsonObject().get(name).isJsonNull()) {
            return null;
        }
        JsonElement value = json.getAsJsonObject().get(name);
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            return value.getAsBigDecimal().stripTrailingZeros().toPlainString();
        }
        return value.getAsString();
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject answer(String status, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        answer.add("data", data);
        return answer;
    }
}
