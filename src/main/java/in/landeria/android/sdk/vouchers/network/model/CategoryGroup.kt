/*
 * Top catalogue level: a name, an optional image and its categories.
 */
package `in`.landeria.android.sdk.vouchers.network.model

data class CategoryGroup(
    var name: String,
    var image: String?,
    var categories: List<Category>
)
