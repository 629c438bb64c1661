package `in`.landeria.android.sdk.vouchers.ui.brand

import `in`.landeria.android.sdk.vouchers.network.BaseRepository
import `in`.landeria.android.sdk.vouchers.network.VoucherApiService
import `in`.landeria.android.sdk.vouchers.network.model.BaseResponse

class BrandRepository
/**
 * Constructor of the class.
 *
 * @param voucherApiService -> Instance of the [VoucherApiService] object. This instance should be initialized in
 * ViewModel class.
 */
    (private val voucherApiService: VoucherApiService) : BaseRepository() {

    // Sends brand_id as the only entry of the request map. A null result is read upstream as
    // failure.
    suspend fun fetchCatlogs(brandId: String): BaseResponse? {
        return safeApiCall(
            call = { voucherApiService.fetchCatlogsAsync(mapOf("brand_id" to brandId)).await() },
            errorMessage = "Error Singing Up"
        )
    }


}
