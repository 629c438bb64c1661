/*
 * Carries one nullable source_id string; the data class supplies equality and copy.
 */
package `in`.landeria.android.sdk.raybus.network.model.search

data class DestinationSearchReq(val source_id:String?)
