package `in`.landeria.android.sdk.vouchers.network.model

/**
 * One issued voucher of a purchase: its gift card code and pin, as listed in the history.
 */
data class Voucher(
    var VoucherGCcode: String,
    var Voucherpin: String,
    var VoucherGuid: String,
    var expired_at: String,
    var amount: String
)
