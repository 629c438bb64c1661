/*
 * Creates the voucher API once, when the object is first used. It is an OkHttp client with
 * TokenInterceptor and five-minute connect, write and read timeouts, wrapped by Retrofit with Gson
 * and coroutine support.
 */
package `in`.landeria.android.sdk.vouchers.network

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the voucher API client. The system property server.url, when set, takes the place of the
 * host; the path stays.
 */
object ApiFactory {
    private val url = System.getProperty("server.url", "https://api.example").removeSuffix("/") + "/"
    private val vouchersUrl = url + "api/v1/vouchers/"

    private val giftHttpClient = OkHttpClient().newBuilder()
        .connectTimeout(5, TimeUnit.MINUTES)
        .writeTimeout(5, TimeUnit.MINUTES)
        .readTimeout(5, TimeUnit.MINUTES)
        .addInterceptor(TokenInterceptor())
        .build()

    /**
     * CoroutineCallAdapterFactory lets the service's methods return Deferred.
     */
    val voucherApiService: VoucherApiService = Retrofit.Builder()
        .client(giftHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .baseUrl(vouchersUrl)
        .build()
        .create(VoucherApiService::class.java)
}
