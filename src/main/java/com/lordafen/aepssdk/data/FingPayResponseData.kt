/*
 * Holds one FingPay transaction result, where every field may be null except the mini-statement
 * list.
 */
package com.lordafen.aepssdk.data

data class FingPayResponseData(
    val terminalId: String?,
    val requestTransactionTime: String?,
    val transactionAmount: String?,
    val transactionStatus: String?,
    val balanceAmount: String?,
    val bankRRN: String?,
    val transactionType: String?,
    val fpTransactionId: String?,
    val merchantTxnId: String?,
    val miniStatementStructureModel: List<MiniStatementStructureModel>
)
