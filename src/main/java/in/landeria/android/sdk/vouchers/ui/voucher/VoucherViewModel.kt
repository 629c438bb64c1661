/*
 * Runs the voucher screen's two requests and reports their progress through LiveData. Each public
 * method sets the shared state to LOADING, then launches a coroutine on the main dispatcher that
 * calls VoucherRepository. A non-null response is published to charge or quantity, followed by
 * DISMISS, and null yields SOMETHING_WRONG. Both requests write the same state, so an observer
 * cannot tell which one a state belongs to.
 */
package `in`.landeria.android.sdk.vouchers.ui.voucher

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.landeria.android.sdk.vouchers.network.ApiFactory
import `in`.landeria.android.sdk.vouchers.network.model.BaseResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VoucherViewModel(application: Application) : AndroidViewModel(application) {

    private val parentJob = Job()
    /**
     * This reads coroutineContext, whose getter uses parentJob, so parentJob must stay declared
     * above this line or it is still null here.
     */
    private val scope = CoroutineScope(coroutineContext)
    private val voucherRepository: VoucherRepository = VoucherRepository(ApiFactory.voucherApiService)

    private val loadingLiveData = MutableLiveData<VoucherActivityState>()
    private val quantityLiveData = MutableLiveData<BaseResponse>()
    private val chargeLiveData = MutableLiveData<BaseResponse>()

    /**
     * Dispatchers.Main keeps the launched bodies on the main thread, where assigning
     * LiveData.value is allowed.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    val charge: LiveData<BaseResponse>
        get() = chargeLiveData

    val quantity: LiveData<BaseResponse>
        get() = quantityLiveData

    val state: LiveData<VoucherActivityState>
        get() = loadingLiveData


    fun charge(productGuid: String, offerId: String?, quantity: Int, name: String, phone: String, email: String) {
        loadingLiveData.value = VoucherActivityState.LOADING
        scope.launch {
            val response = voucherRepository.charge(productGuid, offerId, quantity, name, phone, email)
            if (response != null) {
                // Set before DISMISS so that an observer reacting to DISMISS can already read the
                // new charge value.
                chargeLiveData.value = response
                loadingLiveData.value = VoucherActivityState.DISMISS
            } else {
                loadingLiveData.value = VoucherActivityState.SOMETHING_WRONG
            }
        }
    }

    fun fetchQuantity(productId: String, offerId: String?) {
        loadingLiveData.value = VoucherActivityState.LOADING
        scope.launch {
            val response = voucherRepository.fetchCount(productId, offerId)
            if (response != null) {
                quantityLiveData.value = response
                loadingLiveData.value = VoucherActivityState.DISMISS
            } else {
                loadingLiveData.value = VoucherActivityState.SOMETHING_WRONG
            }
        }
    }
}
