package com.lordafen.aepssdk.data

/**
 * The transaction a process call reports: amount, the account's balance after it, the ids it was
 * booked under and, for a mini statement, the last entries of the account.
 */
data class ResponseData(
    val agent_id: String?,
    val customer_name: String?,
    val amount: String?,
    val rrn: String?,
    val account_no: String?,
    val transaction_type: String?,
    val transaction_status: String?,
    val wallet_txn_id: String?,
    val balance: String?,
    val bank_ref: String?,
    val mini_statement: List<MiniStatementStructureModel>
)
