/*
 * Wraps the splash screen's bus API call: fetchDetails awaits the deferred from fetchDetailsAsync
 * inside BaseRepository's safeApiCall and returns whatever that yields, and the view model treats
 * null as failure.
 */
package `in`.landeria.android.sdk.raybus.ui.splash

import `in`.landeria.android.sdk.raybus.network.BaseRepository
import `in`.landeria.android.sdk.raybus.network.BusApiService
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse

internal class SplashRepository(busApiService: BusApiService) : BaseRepository() {
    private var busApiService: BusApiService

    suspend fun fetchDetails(): BusBaseResponse? {
        return safeApiCall(
            call = {
                busApiService.fetchDetailsAsync().await()
            },
            errorMessage = "Error Singing Up"
        )
    }

    init {
        this.busApiService = busApiService
    }
}
