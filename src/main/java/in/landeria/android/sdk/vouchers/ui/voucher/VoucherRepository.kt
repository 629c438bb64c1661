/*
 * Sends the voucher charge and quantity requests through VoucherApiService. Each packs its
 * arguments into a string-keyed map and awaits the call inside BaseRepository's safeApiCall, which
 * yields a nullable BaseResponse. VoucherViewModel calls both from a main-thread coroutine and
 * treats a null result as failure.
 */
package `in`.landeria.android.sdk.vouchers.ui.voucher

import `in`.landeria.android.sdk.vouchers.network.BaseRepository
import `in`.landeria.android.sdk.vouchers.network.VoucherApiService
import `in`.landeria.android.sdk.vouchers.network.model.BaseResponse

class VoucherRepository(
    private var voucherApiService: VoucherApiService
) : BaseRepository() {

    /**
     * The map keeps the API's own keys, so productGuid goes out as catlog_id. Quantity is turned
     * into text, and any null argument stays in the map as a null value.
     */
    suspend fun charge(
        productGuid: String?,
        offerId: String?,
        quantity: Int,
        name: String?,
        phone: String?,
        email: String?
    ): BaseResponse? {
        return safeApiCall(
            call = {
                voucherApiService.fetchChargeAsync(
                    mapOf(
                        "catlog_id" to productGuid,
                        "offer_id" to offerId,
                        "quantity" to quantity.toString(),
                        "name" to name,
                        "phone" to phone,
                        "email" to email
                    )
                ).await()
            },
            errorMessage = "Error Singing Up"
        )
    }

    suspend fun fetchCount(
        productId: String?,
        offerId: String?
    ): BaseResponse? {
        return safeApiCall(
            call = {
                voucherApiService.fetchVoucherQuantityAsync(
                    mapOf(
                        "product_id" to productId,
                        "offer_id" to offerId
                    )
                ).await()
            },
            errorMessage = "Error Singing Up"
        )
    }

}
