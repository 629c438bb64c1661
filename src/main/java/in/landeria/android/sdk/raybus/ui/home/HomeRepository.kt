/*
 * Fetches the offer list through the bus API by awaiting the deferred call inside the safeApiCall
 * wrapper from BaseRepository.
 */
package `in`.landeria.android.sdk.raybus.ui.home

import `in`.landeria.android.sdk.raybus.network.BaseRepository
import `in`.landeria.android.sdk.raybus.network.BusApiService
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse

class HomeRepository(private val busApiService: BusApiService) : BaseRepository() {

    suspend fun fetchOffers(): BusBaseResponse? {

        // A null result means the call failed, and HomeViewModel turns it into SOMETHING_WRONG.
        return safeApiCall(
            call = {
                busApiService.fetchOffersAsync().await()
            },
            errorMessage = "Error Singing Up"
        )
    }

}
