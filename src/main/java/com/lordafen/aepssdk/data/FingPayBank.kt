/*
 * Describes one bank in FingPay's shape and can convert it into a Bank.
 */
package com.lordafen.aepssdk.data

data class FingPayBank(
    val id: Int,
    val activeFlag: Int,
    val bankName: String,
    val details: String,
    val remarks: String,
    val iinno: String
) {
    /**
     * IMPS and AEPS flags are fixed at 0, the short name is left empty, and activeFlag goes into
     * is_down unchanged.
     */
    fun toBank(): Bank {
        return Bank(
            id = id.toString(),
            bank_name = bankName,
            imps_enabled = 0,
            aeps_enabled = 0,
            bank_sort_name = "",
            bank_iin = iinno,
            is_down = activeFlag
        )
    }
}
