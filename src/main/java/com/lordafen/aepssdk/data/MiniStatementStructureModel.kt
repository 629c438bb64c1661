package com.lordafen.aepssdk.data

/**
 * One entry of a mini statement; txnType is Cr or Dr.
 */
data class MiniStatementStructureModel(
    val date: String?,
    val txnType: String?,
    val amount: String?,
    val narration: String?
)
