package `in`.landeria.android.sdk.vouchers.network.model

/**
 * image is a path under the storage host; categoryName is not sent by the server, CategoryAdapter
 * sets it.
 */
data class Brand(
    var id: Long,
    var name: String,
    var image: String?,
    var categoryName: String?
)
