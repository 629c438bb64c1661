/*
 * A named category and the brands it holds, inside a CategoryGroup.
 */
package `in`.landeria.android.sdk.vouchers.network.model

data class Category(
    var name: String,
    var brands: List<Brand>
)
