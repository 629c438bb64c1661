/*
 * Pairs an optional offer name with an optional offer code, both mutable.
 */
package `in`.landeria.android.sdk.raybus.network.model.search

data class Offer(var name: String?, var offer_code: String?) {
}
