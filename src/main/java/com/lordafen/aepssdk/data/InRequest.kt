package com.lordafen.aepssdk.data

/**
 * One AEPS transaction: customer, bank, place and the PID block the RD service captured. agent_id
 * is filled in once the initiate call has answered.
 */
data class InRequest(
    var agent_id: String,
    val amount: String,
    val aadhaar: String,
    val bank_iin: String,
    val latitude: String,
    val longitude: String,
    val mobile: String,
    val remarks: String,
    val sp_key: String,
    val pidDatatype: String?,
    val piddata: String?,
    val ci: String?,
    val dc: String?,
    val dpID: String?,
    val errCode: String?,
    val errInfo: String?,
    val fCount: String?,
    val fType: String?,
    val hmac: String?,
    val iCount: String?,
    val mc: String?,
    val mi: String?,
    val nmPoints: String?,
    val pCount: String?,
    val pType: String?,
    val qScore: String?,
    val rdsID: String?,
    val rdsVer: String?,
    val sessionKey: String?,
    val srno: String?
)
