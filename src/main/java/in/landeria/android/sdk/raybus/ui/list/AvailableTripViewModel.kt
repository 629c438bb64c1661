/*
 * Runs a trip search on the main thread and publishes its outcome through two LiveData streams: a
 * loading state and the raw response. availableTrips sets the state to LOADING, asks the
 * repository, then ends in exactly one of DISMISS, EMPTY_TRIP or SOMETHING_WRONG. Only a non-empty
 * result updates tripsLiveData and the oldAvailableTrips copy, so an empty or failed search leaves
 * the previous trips in place.
 */
package `in`.landeria.android.sdk.raybus.ui.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeria.android.sdk.raybus.network.ApiFactory
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse
import `in`.landeria.android.sdk.raybus.network.seatseller.model.AvailableTrip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class AvailableTripViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Must be declared before scope, because scope is built during construction from the
     * coroutineContext getter, which reads this job.
     */
    private val parentJob = Job()
    private val scope = CoroutineScope(coroutineContext)
    private val availableTripRepository:AvailableTripRepository = AvailableTripRepository(ApiFactory.busApiService)
    private var loadingLiveData = MutableLiveData<AvailableTripLoading>()
    private var tripsLiveData = MutableLiveData<BusBaseResponse>()
    private var availableTrips: List<AvailableTrip> = ArrayList()
    var oldAvailableTrips: MutableList<AvailableTrip> = ArrayList()
    var filteredAvailableTrips: MutableList<AvailableTrip> = ArrayList()


    /**
     * Combining the job with Dispatchers.Main makes launched work resume on the main thread, where
     * setting LiveData.value directly is allowed.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main


    fun availableTrips(source:String?, destination:String?, date:String) {
        loadingLiveData.value = AvailableTripLoading.LOADING
        scope.launch {

            val busBaseResponse = availableTripRepository.searchTrips(source, destination, date)
            if (busBaseResponse != null) {
                // Round-trips data through JSON so it parses as a List of AvailableTrip; the
                // TypeToken keeps the generic element type that a plain class literal would lose.
                val type = object : TypeToken<List<AvailableTrip?>?>() {}.getType()
                availableTrips = Gson().fromJson(Gson().toJson(busBaseResponse.data), type)
                if (availableTrips.isNotEmpty()) {
                    // Replaces the previous results, so a repeated search lists each trip once.
                    oldAvailableTrips.clear()
                    oldAvailableTrips.addAll(availableTrips)
                    tripsLiveData.value = busBaseResponse
                    loadingLiveData.value = AvailableTripLoading.DISMISS
                } else {
                    loadingLiveData.value = AvailableTripLoading.EMPTY_TRIP
                }
            } else {
                loadingLiveData.value = AvailableTripLoading.SOMETHING_WRONG
            }
        }
    }

    fun getState(): LiveData<AvailableTripLoading> {
        return loadingLiveData
    }

    fun getTrips(): LiveData<BusBaseResponse> {
        return tripsLiveData
    }
}
