/*
 * Names and images one group of offers, holding full Offer objects rather than their ids.
 */
package `in`.landeria.android.sdk.vouchers.network.model

data class OfferGroup(
    var id: Long,
    var name: String,
    var image: String,
    var offers: List<Offer>
)
