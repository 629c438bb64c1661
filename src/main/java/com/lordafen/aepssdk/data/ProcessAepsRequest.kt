package com.lordafen.aepssdk.data

/**
 * Body of the process call: the retailer's token, the transaction with its fingerprint data, and
 * the client that sends it.
 */
data class ProcessAepsRequest(
    val apiToken: String?,
    val request: InRequest?,
    val client: String
)
