/*
 * Runs the seat fetch in a coroutine on the main dispatcher and publishes the results through two
 * LiveData: one holds loading states and one holds the raw response. The activity observes both of
 * them and starts the work by calling fetchSeats.
 */
package `in`.landeria.android.sdk.raybus.ui.seats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.landeria.android.sdk.raybus.network.ApiFactory
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse
import `in`.landeria.android.sdk.raybus.ui.list.AvailableTripLoading
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class SeatSelectionViewModel(application: Application) : AndroidViewModel(application) {

    private val parentJob = Job()
    /**
     * The getter builds a new context on each read, but scope reads it only once when it is
     * created, so all launches share parentJob.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    private val scope = CoroutineScope(coroutineContext)
    private val seatSelectionRepository: SeatSelectionRepository = SeatSelectionRepository(ApiFactory.busApiService)
    private val loadingLiveData = MutableLiveData<AvailableTripLoading>()
    private val tripDetailsLiveData = MutableLiveData<BusBaseResponse>()

    fun fetchSeats(tripId: String) {
        // Assigning value directly means this must be called on the main thread.
        loadingLiveData.value = AvailableTripLoading.LOADING

        // The launch runs on Main, so the value assignments after the suspending call also run on
        // the main thread, as LiveData.value requires.
        scope.launch {
            val response = seatSelectionRepository.fetchSeats(tripId)
            // A non-null response is published even when its status reports failure, and the
            // response is set before DISMISS. Only a null result is reported as SOMETHING_WRONG.
            if (response != null) {
                tripDetailsLiveData.value = response
                loadingLiveData.value = AvailableTripLoading.DISMISS
            } else {
                loadingLiveData.value = AvailableTripLoading.SOMETHING_WRONG
            }
        }

    }

    fun getSeats(): LiveData<BusBaseResponse> = tripDetailsLiveData
    fun getState(): LiveData<AvailableTripLoading> = loadingLiveData


}
