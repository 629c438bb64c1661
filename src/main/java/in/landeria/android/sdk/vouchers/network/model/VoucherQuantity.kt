/*
 * Pairs a product's available count and identifying strings with a related Offer, which may be
 * null.
 */
package `in`.landeria.android.sdk.vouchers.network.model

data class VoucherQuantity(
        var AvailableQuantity: Int,
        var MerchantName: String,
        var ProductGuid: String,
        var ProductName: String,
        var offer: Offer?
)
