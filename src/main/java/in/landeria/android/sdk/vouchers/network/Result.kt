/*
 * Holds either a success value or an exception; Error fits any Result<T>.
 */
package `in`.landeria.android.sdk.vouchers.network

sealed class Result<out T : Any> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
