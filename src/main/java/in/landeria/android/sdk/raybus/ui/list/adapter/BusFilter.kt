/*
 * Narrows a list of bus trips to those matching the user's chosen filters: AC or non-AC, sleeper
 * or non-sleeper, operator names, boarding and dropping point names, and departure-time slots.
 * Instances come only from getInstance, which also records the newest one in the companion.
 * Callers set the public flags and selection lists, then call performFiltering. That method
 * rebuilds filteredTrips from trips and then copies the newest instance's trips, maps and flags
 * into oldInstance. clear resets the selections, so the next filtering pass keeps every trip.
 */
package `in`.landeria.android.sdk.raybus.ui.list.adapter

import `in`.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip
import `in`.landeria.android.sdk.raybus.utils.TripUtil
import java.util.Locale

class BusFilter private constructor(trips: ArrayList<AvailableTrip>){
    /**
     * Assigned only inside performFiltering, so reading it before the first filtering pass throws
     * because it is lateinit.
     */
    lateinit var oldInstance: BusFilter
    var trips: ArrayList<AvailableTrip>
    /**
     * performFiltering returns this same list, so a later call clears and refills the list that
     * earlier callers still hold.
     */
    var filteredTrips: ArrayList<AvailableTrip> = ArrayList()
    /**
     * These three maps are built once in init from the constructor's list; assigning trips later
     * does not rebuild them.
     */
    var boardingTimes: HashMap<String, Int>
    var droppingTimes: HashMap<String, Int>
    var travels: HashMap<String, Int>
    /**
     * These names are compared case-insensitively against the trips' boarding point, dropping
     * point and operator names; an empty list means no restriction.
     */
    var selectedBoardingTimes: ArrayList<String> = ArrayList()
    var selectedDroppingTimes: ArrayList<String> = ArrayList()
    var selectedTravels: ArrayList<String> = ArrayList()
    var selectedTimeSlot: ArrayList<String> = ArrayList()

    /**
     * Within each pair, setting either flag turns the check on, and then only trip types whose
     * flag is true stay; both false means no restriction.
     */
    var mAC:Boolean = false
    var mNonAc: Boolean = false
    var mSleeper: Boolean = false
    var mNonSleeper: Boolean = false

    /**
     * Departure-hour buckets: if any of them is true, trips that fall in buckets left false are
     * dropped.
     */
    var before6: Boolean = false
    var time6to12: Boolean = false
    var time12to6: Boolean = false
    var after6: Boolean = false

    var countTimeSlots: Int = 0

    var filtered: Boolean = false
    init {
        this.trips = trips
        boardingTimes = TripUtil.getBoardingPoints(trips)
        droppingTimes = TripUtil.getDroppingPoints(trips)
        travels = TripUtil.getTravels(trips)
    }

    companion object{
        /**
         * Reassigned on every getInstance call, so it refers to the most recently created filter,
         * which updateFiltersInstance copies from.
         */
        private lateinit var newInstance: BusFilter

        fun getInstance(availableTripList: ArrayList<AvailableTrip>): BusFilter{
            newInstance = BusFilter(availableTripList)
            return newInstance
        }
    }

    // Returns this same instance, not a new one.
    private fun BusFilter(): BusFilter {
        return this
    }

    private fun revertNewFilters(){
        newInstance = BusFilter()
        newInstance.trips = oldInstance.trips
        newInstance.boardingTimes = oldInstance.boardingTimes
        newInstance.droppingTimes = oldInstance.droppingTimes
        newInstance.travels = oldInstance.travels

        newInstance.mAC = oldInstance.mAC

        newInstance.mNonAc = oldInstance.mNonAc

        newInstance.mSleeper = oldInstance.mSleeper

        newInstance.mNonSleeper = oldInstance.mNonSleeper

        newInstance.before6 = oldInstance.before6
        newInstance.time6to12 = oldInstance.time6to12
        newInstance.time12to6 = oldInstance.time12to6
        newInstance.after6 = oldInstance.after6

        newInstance.countTimeSlots = oldInstance.countTimeSlots
    }
    private fun updateFiltersInstance(){
        // oldInstance is a new object, so this snapshot leaves this instance's fields as they are.
        // The maps and trips list are shared by reference.
        oldInstance = BusFilter(trips)
        oldInstance.trips = newInstance.trips
        oldInstance.boardingTimes = newInstance.boardingTimes
        oldInstance.droppingTimes = newInstance.droppingTimes
        oldInstance.travels = newInstance.travels

        oldInstance.mAC = newInstance.mAC
        oldInstance.mNonAc = newInstance.mNonAc

        oldInstance.mSleeper = newInstance.mSleeper
        oldInstance.mNonSleeper = newInstance.mNonSleeper

        oldInstance.before6 = newInstance.before6
        oldInstance.time6to12 = newInstance.time6to12
        oldInstance.time12to6 = newInstance.time12to6
        oldInstance.after6 = newInstance.after6

        oldInstance.countTimeSlots = newInstance.countTimeSlots
    }

    /**
     * New empty lists replace the old ones, so lists a caller obtained before clear are no longer
     * read; selectedTimeSlot, trips and filteredTrips keep their contents.
     */
    fun clear() {
        selectedBoardingTimes = ArrayList<String>()
        selectedDroppingTimes = ArrayList<String>()
        selectedTravels = ArrayList<String>()

        mAC = false
        mNonAc = false
        mSleeper = false
        mNonSleeper = false
        before6 = false
        time6to12 = false
        time12to6 = false
        after6 = false

        countTimeSlots = 0
    }

    fun isAcFilterApplied(): Boolean {
        return mAC || mNonAc
    }

    fun isFiltered(): Boolean {
        // Only the AC, sleeper, boarding and dropping selections count here; the result is also
        // stored in filtered.
        filtered = if(isAcFilterApplied() || isSleeperFilterApplied()) true else if(selectedBoardingTimes.size >0 || selectedDroppingTimes.size >0) true else false
        return filtered
    }

    fun isSleeperFilterApplied(): Boolean {
        return mSleeper || mNonSleeper
    }

    fun performFiltering(): List<AvailableTrip> {
        // Starts from a full copy of trips and removes each trip that fails any active check, so a
        // trip stays only if it passes all of them; ArrayList.remove returns false when no equal
        // element remains.
        filteredTrips.clear()

        filteredTrips.addAll(trips)

        for (trip in trips)  {
            if (isAcFilterApplied()) {
                // Example: mAC true and mNonAc false removes trips whose nonAC() is true and keeps
                // AC ones; a trip reporting neither stays.
                if(!mAC && trip.AC() || !mNonAc && trip.nonAC()){
                    filteredTrips.remove(trip)
                }
            }
            if (isSleeperFilterApplied()) {
                // Same pattern on sleeper() alone: with only mSleeper true, trips where sleeper()
                // is false are removed.
                if(!mSleeper && trip.sleeper() || !mNonSleeper && trip.sleeper() == false){
                    filteredTrips.remove(trip)
                }
            }
            if(selectedTravels.size >=1) {
                var found = 0
                for (travel in selectedTravels) {
                    // Both sides are uppercased with the default locale, so "volvo" matches
                    // "VOLVO".
                    if(trip.travels.uppercase(Locale.getDefault()) == travel.uppercase(Locale.getDefault())) {
                        found = 1
                    }
                }
                if(found == 0) {
                    filteredTrips.remove(trip)
                }
            }
            if(selectedBoardingTimes.size >= 1) {
                var found = 0
                // Scanning stops at the first boarding point matching any selected name; a trip
                // with no boarding points is removed whenever a selection exists.
                for (boardingPoints in trip.boardingTimes) {
                    for (name in selectedBoardingTimes) {
                        if(boardingPoints.bpName.uppercase(Locale.getDefault()) == name.uppercase(Locale.getDefault())) {
                            found = 1
                        }
                    }
                    if (found == 1) {
                        break
                    }
                }
                if(found == 0) {
                    filteredTrips.remove(trip)
                }
            }
            if(selectedDroppingTimes.size >= 1) {
                var found = 0
                for (droppingPoint in trip.droppingTimes) {
                    for (name in selectedDroppingTimes) {
                        if(droppingPoint.bpName.uppercase(Locale.getDefault()) == name.uppercase(Locale.getDefault())) {
                            found = 1
                        }
                    }
                    if (found == 1) {
                        break
                    }
                }
                if(found == 0) {
                    filteredTrips.remove(trip)
                }
            }
            if(selectedTravels.size >= 1) {
                var found = 0
                // The trip's own operator against the selected names.
                for (travel in listOf(trip.travels)) {
                    for (name in selectedTravels) {
                        if(travel.uppercase(Locale.getDefault()) == name.uppercase(Locale.getDefault())) {
                            found = 1
                        }
                    }
                    if (found == 1) {
                        break
                    }
                }
                if(found == 0) {
                    filteredTrips.remove(trip)
                }
            }

            if(before6 || time6to12 || time12to6 || after6 ) {
                // Integer division truncates: 750 gives 12, which falls in the 12 to 17 bucket and
                // needs time12to6; any result of 18 or more, including 24 and above, needs after6.
                val hours = trip.departureTime / 60

                if(hours < 6) {
                    if(!before6) {
                        filteredTrips.remove(trip)
                    }
                }
                if(hours in 6..11) {
                    if(!time6to12) {
                        filteredTrips.remove(trip)
                    }
                }
                if(hours in 12..17) {
                    if(!time12to6) {
                        filteredTrips.remove(trip)
                    }
                }
                if(hours >= 18) {
                    if(!after6) {
                        filteredTrips.remove(trip)
                    }
                }


            }
        }

        // The snapshot is taken after filtering and is copied from newInstance, the latest
        // getInstance result, which need not be this object.
        updateFiltersInstance()

        return filteredTrips
    }
}
