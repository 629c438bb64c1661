/*
 * OkHttp interceptor that copies each request with three headers set and passes it down the chain.
 * The tokens are read on every call, so newly stored ones apply at once.
 */
package `in`.landeria.android.sdk.raybus.network

import `in`.landeria.android.sdk.raybus.utils.SharedPref
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the JSON content type and the two tokens RayBusSplashActivity stored to every request.
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // header replaces any earlier value. A missing token is sent as an empty header rather
        // than left out.
        val newRequest = request.newBuilder()
            .header("Content-Type", "application/json")
            .header("X-Api-Token", SharedPref.getInstance().getString(SharedPref.Key.ACCESS_TOKEN) ?: "")
            .header("X-Server-Token", SharedPref.getInstance().getString(SharedPref.Key.SERVER_TOKEN) ?: "")
            .build()
        return chain.proceed(newRequest)
    }
}
