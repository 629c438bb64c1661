/*
 * Holds two balance figures for a user, both kept as mutable strings.
 */
package `in`.landeria.android.sdk.raybus.network.model

data class UserDetail(var dmrbalance: String, var balance: String) {
}
