package `in`.landeria.android.sdk.vouchers.network

import `in`.landeria.android.sdk.vouchers.network.model.BaseResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The voucher server's calls. Paths have no leading slash, so they resolve under ApiFactory's base
 * URL; each answer is the status/message/data envelope.
 */
interface VoucherApiService {

    @GET("categories")
    fun fetchCategoriesAsync(): Deferred<Response<BaseResponse>>

    @POST("catlogs")
    fun fetchCatlogsAsync(@Body body: Map<String, String>): Deferred<Response<BaseResponse>>

    @POST("quantity")
    fun fetchVoucherQuantityAsync(@Body body: Map<String, String?>): Deferred<Response<BaseResponse>>

    @POST("charge")
    fun fetchChargeAsync(@Body body: Map<String, String?>): Deferred<Response<BaseResponse>>

    @GET("history")
    fun fetchHistoryAsync(): Deferred<Response<BaseResponse>>
}
