/*
 * Fetches available trips for a source, destination and travel date by sending them as the
 * source_id, destination_id and doj query map through safeApiCall; the view model treats a null
 * result as a failed search.
 */
package `in`.landeria.android.sdk.raybus.ui.list

import `in`.landeria.android.sdk.raybus.network.BaseRepository
import `in`.landeria.android.sdk.raybus.network.BusApiService
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse

class AvailableTripRepository(private val busApiService: BusApiService) : BaseRepository() {
    suspend fun searchTrips(source:String?, destination:String?, date:String?): BusBaseResponse? {
        return safeApiCall(
            { busApiService.fetchAvailableTripsAsync(mapOf("source_id" to source,"destination_id" to destination,"doj" to date)).await() },
            "Error Singing Up"
        )
    }
}
