package in.landeria.android.sdk.raybus.network;

import in.landeria.android.sdk.raybus.network.model.BusBaseResponse;
import in.landeria.android.sdk.raybus.network.seatseller.model.BlockRequest;

import java.util.Map;

import q.a.w0;

import u.s_2;
import u.z.a;
import u.z.f_2;
import u.z.o_2;

/**
 * Paths have no leading slash, so they resolve under the base URL path in ApiFactory, which ends
 * with '/'. Every call returns w0 wrapping s_2 of BusBaseResponse.
 */
public interface BusApiService {

    @o_2("signin")
    w0<s_2<BusBaseResponse>> signInAsync(@a String body);

    @o_2("search")
    w0<s_2<BusBaseResponse>> placeSourcesAsync(@a Map<String, String> body);

    /**
     * tripId fills the {tripId} path segment, and this request carries no body.
     */
    @o_2("trips/{tripId}")
    w0<s_2<BusBaseResponse>> findSeatsAsync(@u.z.s_2("tripId") String tripId);

    @o_2("trips")
    w0<s_2<BusBaseResponse>> fetchAvailableTripsAsync(@a Map<String, String> body);

    @o_2("tickets/block")
    w0<s_2<BusBaseResponse>> chargeTripAsync(@a BlockRequest body);

    @f_2("tickets")
    w0<s_2<BusBaseResponse>> fetchBookingAsync();

    @o_2("tickets/cancel")
    w0<s_2<BusBaseResponse>> fetchCancelBookingAsync(@a Map<String, String> body);

    @f_2("details")
    w0<s_2<BusBaseResponse>> fetchDetailsAsync();

    @o_2("offers")
    w0<s_2<BusBaseResponse>> fetchOffersAsync();
}
