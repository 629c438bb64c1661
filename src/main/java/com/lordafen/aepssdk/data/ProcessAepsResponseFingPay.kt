package com.lordafen.aepssdk.data

/**
 * Answer to the FingPay process call: statuscode "successful" is a success; data holds the
 * FingPayResponseData fields.
 */
data class ProcessAepsResponseFingPay(
    val statuscode: String?,
    val status: String?,
    val data: Any?
)
