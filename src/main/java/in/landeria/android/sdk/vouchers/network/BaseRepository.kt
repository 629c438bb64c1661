package `in`.landeria.android.sdk.vouchers.network

import retrofit2.Response
import java.io.IOException

open class BaseRepository {

    private suspend fun <T : Any> safeApiResult(
        block: suspend () -> Response<T>,
        errorMessage: String
    ): Result<T> {

        val response = block.invoke()
        //returning a success or error based on the result response.
        if (response.code().toString() == "200") {
            return Result.Success(response.body()!!)
        } else {
            return Result.Error(IOException("Error Occurred during getting safe Api result, Custom ERROR - $errorMessage"));
        }
    }

    /**
     * Returns the body only when the HTTP code is exactly 200. Any other code, including other
     * 2xx, gives null, and errorMessage is dropped. Exceptions thrown by call propagate.
     */
    suspend fun <T : Any> safeApiCall(call: suspend () -> Response<T>, errorMessage: String): T? {
        //fire an api call
        val response = safeApiResult(call, errorMessage)

        var output: T? = null

        when (response) {
            is Result.Success -> {
                output = response.data
            }
            is Result.Error -> {
            }
        }

        return output
    }
}
