/*
 * Adds a JSON content type, both tokens read from SharedPref and a fixed server type header to
 * each outgoing request, then passes it on.
 */
package `in`.landeria.android.sdk.vouchers.network

import `in`.landeria.android.sdk.vouchers.utils.SharedPref
import okhttp3.Interceptor
import okhttp3.Response

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Add the JSON content type and the stored tokens to every request
        val newRequest = request.newBuilder()!!
            .header("Content-Type", "application/json")
            .header("X-Api-Token", SharedPref.getInstance().getString(SharedPref.Key.ACCESS_TOKEN) as String)
            .header("X-Server-Token", SharedPref.getInstance().getString(SharedPref.Key.SERVER_TOKEN) as String)
            .header("X-Server-Type", "vouchers")
            .method(request.method, request.body)
            .build()
        // header() replaces any same-named header, so these values override ones the caller set
        // before proceeding.
        return chain.proceed(newRequest)
    }


}
