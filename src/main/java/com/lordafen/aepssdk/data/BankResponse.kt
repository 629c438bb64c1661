/*
 * Wraps a status, status code and message around a list of Bank entries.
 */
package com.lordafen.aepssdk.data

data class BankResponse(
    val status: String,
    val statuscode: String,
    val message: String,
    val data: List<Bank>
)
