/*
 * Fetches the seat details for one trip id by awaiting the service's deferred call inside
 * safeApiCall, and returns its result, which may be null.
 */
package `in`.landeria.android.sdk.raybus.ui.seats

import `in`.landeria.android.sdk.raybus.network.BaseRepository
import `in`.landeria.android.sdk.raybus.network.BusApiService
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse

class SeatSelectionRepository(private val busApiService: BusApiService) : BaseRepository() {

    suspend fun fetchSeats(tripId: String): BusBaseResponse? {
        return safeApiCall(
            call = { busApiService.findSeatsAsync(tripId).await() },
            errorMessage = "Error Singing Up"
        )
    }
}
