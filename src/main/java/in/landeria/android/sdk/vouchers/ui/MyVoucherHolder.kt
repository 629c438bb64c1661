package `in`.landeria.android.sdk.vouchers.ui

import `in`.landeria.android.sdk.vouchers.network.model.Offer

/**
 * Holds the offer the user chose on the offers screen while the brand and voucher screens run;
 * null when the brand was opened without an offer.
 */
class MyVoucherHolder private constructor() {
    var offer: Offer? = null

    companion object {
        private val instance = MyVoucherHolder()

        @JvmStatic
        fun getInstance(): MyVoucherHolder = instance
    }
}
