/*
 * Response envelope with status, optional message and error, and untyped data.
 */
package `in`.landeria.android.sdk.vouchers.network.model

data class BaseResponse(
    val status: String,
    val message: String?,
    val data: Any?,
    val error: String?
) {
}
