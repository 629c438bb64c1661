/*
 * Builds filter counts from a list of trips. Each public function says which names a trip offers,
 * and count tallies how many trips offer each name.
 */
package `in`.landeria.android.sdk.raybus.utils

import `in`.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip
import `in`.landeria.android.sdk.raybus.network.seatseller.model.BoardingTime

/**
 * The names a filter offers, each with the number of trips that have it, in the trips' order.
 */
object TripUtil {

    fun getBoardingPoints(trips: ArrayList<AvailableTrip>): HashMap<String, Int> =
        count(trips) { trip -> names(trip.boardingTimes) }

    fun getDroppingPoints(trips: ArrayList<AvailableTrip>): HashMap<String, Int> =
        count(trips) { trip -> names(trip.droppingTimes) }

    fun getTravels(trips: ArrayList<AvailableTrip>): HashMap<String, Int> =
        count(trips) { trip -> setOf(trip.travels) }

    /**
     * A null point list gives no names. toSet makes a point listed twice in one trip count only
     * once for that trip.
     */
    private fun names(points: List<BoardingTime>?): Set<String> =
        points.orEmpty().map { it.bpName }.toSet()

    private fun count(trips: List<AvailableTrip>, namesOf: (AvailableTrip) -> Set<String>): HashMap<String, Int> {
        // Insertion order keeps names in the order they are first met. For example, trips with
        // points [A, B] and [B] give A=1, B=2.
        val counts = LinkedHashMap<String, Int>()
        for (trip in trips) {
            for (name in namesOf(trip)) {
                counts[name] = (counts[name] ?: 0) + 1
            }
        }
        return counts
    }
}
