/*
 * Fetches voucher categories through the inherited safeApiCall wrapper, giving HomeViewModel one
 * response or null.
 */
package `in`.landeria.android.sdk.vouchers.ui.home

import `in`.landeria.android.sdk.vouchers.network.BaseRepository
import `in`.landeria.android.sdk.vouchers.network.VoucherApiService
import `in`.landeria.android.sdk.vouchers.network.model.BaseResponse

class HomeRepository(private val voucherApiService: VoucherApiService) : BaseRepository() {

    suspend fun fetchCategories(): BaseResponse? {

        // The lambda suspends on await until the request completes, and HomeViewModel treats a
        // null result as failure.
        return safeApiCall(

            call = {
                voucherApiService.fetchCategoriesAsync().await()

            },
            errorMessage = "Error Singing Up"
        )


    }
}
