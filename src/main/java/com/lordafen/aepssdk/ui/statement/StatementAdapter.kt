/*
 * RecyclerView adapter for a mini statement. onCreateViewHolder inflates aeps_statement_item with
 * the given context, the holder looks up its three TextViews, and onBindViewHolder fills them from
 * the entry at that position. The list is kept as passed.
 */
package com.lordafen.aepssdk.ui.statement

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordafen.aepssdk.R
import com.lordafen.aepssdk.data.MiniStatementStructureModel

/**
 * The entries of a mini statement: date, narration, and the amount marked Cr or Dr.
 */
class StatementAdapter(
    private val context: Context,
    private val statements: List<MiniStatementStructureModel>
) : RecyclerView.Adapter<StatementAdapter.StatementViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StatementViewHolder(LayoutInflater.from(context).inflate(R.layout.aeps_statement_item, parent, false))

    override fun onBindViewHolder(holder: StatementViewHolder, position: Int) {
        val statement = statements[position]
        holder.date.text = statement.date
        holder.narration.text = statement.narration
        // Prints the rupee sign, then the amount and type: 500.00 and Cr give ₹500.00 Cr. A null
        // field prints as null.
        holder.amount.text = "\u20b9${statement.amount} ${statement.txnType}"
    }

    override fun getItemCount() = statements.size

    class StatementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the row is created, not on each bind.
         */
        val date: TextView = itemView.findViewById(R.id.statementDateTextView)
        val narration: TextView = itemView.findViewById(R.id.statementNarrationTextView)
        val amount: TextView = itemView.findViewById(R.id.statementAmountTextView)
    }
}
