/*
 * Runs the payment charge for the UI and exposes its progress and its result as LiveData. charge
 * sets LOADING and launches on the main dispatcher under a job owned by this view model. When the
 * repository's charge returns, it publishes the response with DISMISS, or SOMETHING_WRONG when the
 * response is null. Screens observe getState and getPaymentStatus, while only this class writes to
 * the mutable holders.
 */
package `in`.landeria.android.sdk.raybus.ui.payment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.landeria.android.sdk.raybus.network.ApiFactory
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PaymentViewModel(application: Application) : AndroidViewModel(application) {
    private val parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    /**
     * The scope is built once from parentJob plus Main, so every launch here becomes a child of
     * parentJob.
     */
    private val scope = CoroutineScope(coroutineContext)

    private val paymentRepository =
        PaymentRepository(ApiFactory.busApiService)

    private var loadingLiveData = MutableLiveData<PaymentLoading>()
    private var paymentResponse = MutableLiveData<BusBaseResponse?>()

    // Set once the fare of the last charge is off the stored balance, so a screen made anew, which
    // is told of the same answer again, does not take it off twice.
    var fareTaken = false


    fun charge() {
        loadingLiveData.value = PaymentLoading.LOADING
        // This is reset before each new request, so the fare of the coming answer can be taken
        // once.
        fareTaken = false


        scope.launch {
            val paymentResponse = paymentRepository.charge()

            paymentResponse?.let {
                // The local val shadows the field, so the qualified this@PaymentViewModel is
                // needed to reach the LiveData.
                this@PaymentViewModel.paymentResponse.value = it
                loadingLiveData.value = PaymentLoading.DISMISS
            } ?: run {
                loadingLiveData.value = PaymentLoading.SOMETHING_WRONG
            }

        }
    }

    fun getPaymentStatus(): LiveData<BusBaseResponse?> {
        return paymentResponse
    }

    fun getState(): LiveData<PaymentLoading?> {
        return loadingLiveData
    }

}
