/*
 * Declares the booking endpoints as Retrofit calls. Because each wraps the raw Response, callers
 * can check the status before reading the BusBaseResponse body. Request bodies are a raw String,
 * string maps or a BlockRequest, serialised by the Retrofit instance's converter.
 */
package in.landeria.android.sdk.raybus.network;

import in.landeria.android.sdk.raybus.network.model.BusBaseResponse;
import in.landeria.android.sdk.raybus.network.seatseller.model.BlockRequest;

import java.util.Map;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Paths have no leading slash, so they resolve under the base URL path in ApiFactory, which ends
 * with '/'. Every call returns Deferred wrapping Response of BusBaseResponse.
 */
public interface BusApiService {

    @POST("signin")
    Deferred<Response<BusBaseResponse>> signInAsync(@Body String body);

    @POST("search")
    Deferred<Response<BusBaseResponse>> placeSourcesAsync(@Body Map<String, String> body);

    /**
     * tripId fills the {tripId} segment, so "42" gives trips/42. This POST sends no body.
     */
    @POST("trips/{tripId}")
    Deferred<Response<BusBaseResponse>> findSeatsAsync(@Path("tripId") String tripId);

    @POST("trips")
    Deferred<Response<BusBaseResponse>> fetchAvailableTripsAsync(@Body Map<String, String> body);

    @POST("tickets/block")
    Deferred<Response<BusBaseResponse>> chargeTripAsync(@Body BlockRequest body);

    @GET("tickets")
    Deferred<Response<BusBaseResponse>> fetchBookingAsync();

    @POST("tickets/cancel")
    Deferred<Response<BusBaseResponse>> fetchCancelBookingAsync(@Body Map<String, String> body);

    @GET("details")
    Deferred<Response<BusBaseResponse>> fetchDetailsAsync();

    /**
     * POST with no body and no parameters.
     */
    @POST("offers")
    Deferred<Response<BusBaseResponse>> fetchOffersAsync();
}
