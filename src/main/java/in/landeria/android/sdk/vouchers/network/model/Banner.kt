/*
 * Data holder for one banner, carrying only its image string.
 */
package `in`.landeria.android.sdk.vouchers.network.model

data class Banner(
        val image: String
)
