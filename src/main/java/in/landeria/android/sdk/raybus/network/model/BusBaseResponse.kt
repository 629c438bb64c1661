package `in`.landeria.android.sdk.raybus.network.model

/**
 * The envelope of every bus answer: status "success" or "failed", a message to show, and data,
 * which each caller turns into its own type.
 */
data class BusBaseResponse(
    val status: String?,
    val message: String?,
    val data: Any?,
    val error: String?
)
