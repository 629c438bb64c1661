package `in`.landeria.android.sdk.raybus.network.model

import `in`.landeria.android.sdk.raybus.network.seatseller.model.Ticket

/**
 * One booking of the user: status "REFUND" once cancelled; the refund is amount less
 * cancelCharge.
 */
data class BookedTicket(
    val transaction_id: String,
    val status: String?,
    val amount: Double,
    val cancelCharge: String,
    val cancellable: Boolean,
    val ticket: Ticket
)
