/*
 * Carries a list of City records from the seatseller model package.
 */
package `in`.landeria.android.sdk.raybus.network.model.search

import `in`.landeria.android.sdk.raybus.network.seatseller.model.City

data class CityResponse(var cities: List<City>) {
}
