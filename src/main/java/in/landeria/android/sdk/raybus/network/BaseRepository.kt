package `in`.landeria.android.sdk.raybus.network

import android.util.Log
import retrofit2.Response

open class BaseRepository {

    /**
     * Returns the body only when the HTTP code is exactly 200; any other code gives null, and
     * errorMessage is logged. Exceptions thrown by call propagate.
     */
    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>, errorMessage: String): T? {
        val response = call.invoke()
        if (response.code() == 200) {
            return response.body()
        }
        Log.w("BaseRepository", "$errorMessage (HTTP ${response.code()})")
        return null
    }
}
