package com.lordafen.aepssdk.data

/**
 * Answer to the initiate call: statuscode FAILED or RPI refuses, anything else carries the agent id
 * of the transaction in transactions[0].
 */
data class InitiateAepsResponse(
    val statuscode: String?,
    val status: String?,
    val transactions: List<AgentId>
)
