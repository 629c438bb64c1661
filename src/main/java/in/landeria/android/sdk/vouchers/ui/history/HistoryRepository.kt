/*
 * Fetches the voucher history through the inherited safeApiCall wrapper, giving HistoryViewModel
 * one response or null.
 */
package `in`.landeria.android.sdk.vouchers.ui.history

import `in`.landeria.android.sdk.vouchers.network.BaseRepository
import `in`.landeria.android.sdk.vouchers.network.VoucherApiService
import `in`.landeria.android.sdk.vouchers.network.model.BaseResponse

class HistoryRepository(private val voucherApiService: VoucherApiService) : BaseRepository() {

    suspend fun fetchHistory(): BaseResponse? {

        // The call lambda suspends on await until the request finishes, and HistoryViewModel reads
        // a null result as failure.
        return safeApiCall(

            call = {
                voucherApiService.fetchHistoryAsync().await()

            },

            errorMessage = "Error Singing Up"
        )


    }
}
