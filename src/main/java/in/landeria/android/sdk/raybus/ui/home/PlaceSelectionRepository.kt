package `in`.landeria.android.sdk.raybus.ui.home

import android.content.Context
import `in`.landeria.android.sdk.raybus.network.BaseRepository
import `in`.landeria.android.sdk.raybus.network.BusApiService
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse

class PlaceSelectionRepository(private val busApiService: BusApiService, application: Context) :
    BaseRepository() {

    /**
     * The query is sent as the source_id parameter (left out when null), and a null result means
     * the call failed.
     */
    suspend fun search(value: String?): BusBaseResponse? {

        return safeApiCall(
            call = {
                busApiService.placeSourcesAsync(mapOf("source_id" to value)).await()
            },
            errorMessage = "Error Singing Up"
        )
    }


}
