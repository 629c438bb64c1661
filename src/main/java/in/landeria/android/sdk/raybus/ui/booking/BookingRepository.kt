/*
 * Wraps two booking calls of BusApiService. Each call awaits the deferred API response inside the
 * inherited safeApiCall, which also gets that call's own error message, and the result is returned
 * as a nullable BusBaseResponse.
 */
package `in`.landeria.android.sdk.raybus.ui.booking

import `in`.landeria.android.sdk.raybus.network.BaseRepository
import `in`.landeria.android.sdk.raybus.network.BusApiService
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse

class BookingRepository(private var busApiService: BusApiService) : BaseRepository() {

    suspend fun cancelBooking(transactionId: String): BusBaseResponse? {
        // The transaction id goes out as a single-entry map under the key transaction_id.
        return safeApiCall(call = { busApiService.fetchCancelBookingAsync(mapOf("transaction_id" to transactionId)).await() }, errorMessage = "Error Fetching Cancel ticket")
    }

    suspend fun fetchBooking(): BusBaseResponse? {
        return safeApiCall(call = { busApiService.fetchBookingAsync().await() }, errorMessage = "Error Fetching booking")
    }
}
