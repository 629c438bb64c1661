/*
 * Loads bookings and cancels them through a repository, publishing each reply and a separate
 * loading state as LiveData for observers. Each request sets LOADING first. A coroutine tied to
 * this view model then stores a non-null reply and sets DISMISS, or sets SOMETHING_WRONG when the
 * reply is null. Clearing the view model cancels the shared job, which stops pending requests.
 */
package `in`.landeria.android.sdk.raybus.ui.booking

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.landeria.android.sdk.raybus.network.ApiFactory
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class MyBookingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A supervisor job keeps one failed request from cancelling the other launched ones.
     */
    private val parentJob = SupervisorJob()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    /**
     * The scope runs on the main dispatcher, so the LiveData values below can be set directly
     * instead of posted.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val bookingRepository = BookingRepository(ApiFactory.getBusApiService())
    private val loadingLiveData = MutableLiveData<BookingState>()
    private val bookingLiveData: MutableLiveData<BusBaseResponse> = MutableLiveData()
    private val cancelBookingLiveData: MutableLiveData<BusBaseResponse> = MutableLiveData()

    fun cancelBooking(transactionId: String) {
        loadingLiveData.value = BookingState.LOADING
        scope.launch {
            val cancelBooking = bookingRepository.cancelBooking(transactionId)
            // On a null reply, cancelBookingLiveData keeps its last value and only the state
            // changes.
            cancelBooking?.let {
                cancelBookingLiveData.value = it
                loadingLiveData.value = BookingState.DISMISS
            } ?: kotlin.run { loadingLiveData.value = BookingState.SOMETHING_WRONG }
        }
    }

    fun fetchBooking() {
        loadingLiveData.value = BookingState.LOADING
        scope.launch {
            val result = bookingRepository.fetchBooking()
            result?.let {
                bookingLiveData.value = it
                loadingLiveData.value = BookingState.DISMISS
            } ?: kotlin.run { loadingLiveData.value = BookingState.SOMETHING_WRONG }
        }
    }

    fun getBooking(): LiveData<BusBaseResponse> {
        return bookingLiveData
    }

    fun getCancelBooking(): LiveData<BusBaseResponse> {
        return cancelBookingLiveData
    }

    fun getState(): LiveData<BookingState> {
        return loadingLiveData
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine started from scope, so replies that arrive late are never
        // written.
        parentJob.cancel()
    }
}
