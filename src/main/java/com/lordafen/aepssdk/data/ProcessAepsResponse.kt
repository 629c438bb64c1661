package com.lordafen.aepssdk.data

/**
 * Answer to the process call. statuscode TXN is a success; status is the text shown otherwise.
 * data holds the ResponseData fields.
 */
data class ProcessAepsResponse(
    val statuscode: String?,
    val status: String?,
    val data: Any?,
    val timestamp: String?,
    val request_id: String?,
    val terminal_id: String?,
    val environment: String?
)
