/*
 * Like BankResponse, but statuscode may be null and entries are FingPayBank.
 */
package com.lordafen.aepssdk.data

data class FingPayBankResponse(
    val status: String,
    val statuscode: String?,
    val message: String,
    val data: List<FingPayBank>
)
