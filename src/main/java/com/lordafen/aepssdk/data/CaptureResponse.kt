package com.lordafen.aepssdk.data

/**
 * The PidData block an RD service returns from a capture: the response codes, the device that
 * captured it, the session key, HMAC and the encrypted PID data.
 */
data class CaptureResponse(
    val errCode: String?,
    val errInfo: String?,
    val fCount: String?,
    val fType: String?,
    val iCount: String?,
    val pCount: String?,
    val pType: String?,
    val nmPoints: String?,
    val qScore: String?,
    var dpID: String?,
    var rdsID: String?,
    var rdsVer: String?,
    var dc: String?,
    var mi: String?,
    var mc: String?,
    val srno: String?,
    val sessionKey: String?,
    val ci: String?,
    val hmac: String?,
    var pidDatatype: String?,
    val piddata: String?
)
