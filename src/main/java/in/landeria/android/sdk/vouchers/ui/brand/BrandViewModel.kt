/*
 * Runs the brand catalog request on a coroutine scope tied to this ViewModel and publishes the
 * outcome through two LiveData streams, one carrying the raw response and one carrying a loading
 * state. Callers observe state and getCatlog before calling fetchCatlogs. Clearing the ViewModel
 * cancels any request still running.
 */
package `in`.landeria.android.sdk.vouchers.ui.brand

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import `in`.landeria.android.sdk.vouchers.network.ApiFactory
import `in`.landeria.android.sdk.vouchers.network.model.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class BrandViewModel
/**
 * @param application -> The app context. This instance is the android root component.
 */
    (application: Application) : AndroidViewModel(application) {
    private val parentJob = Job()

    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main

    private val scope = CoroutineScope(coroutineContext)

    private val brandRepository = BrandRepository(ApiFactory.voucherApiService)


    private val loadingLiveData = MutableLiveData<BrandActivityState>()
    private val categoryCatlogLiveData = MutableLiveData<BaseResponse?>()


    fun fetchCatlogs(brandId: String) {
        loadingLiveData.value = BrandActivityState.LOADING
        scope.launch {
            val response = brandRepository.fetchCatlogs(brandId)
            // Data is published before DISMISS, and a null result only sets SOMETHING_WRONG,
            // leaving the previous response in place.
            if (response != null) {
                categoryCatlogLiveData.value = response
                loadingLiveData.value = BrandActivityState.DISMISS
                return@launch
            }
            loadingLiveData.value = BrandActivityState.SOMETHING_WRONG
        }
    }

    fun getCatlog(): LiveData<BaseResponse?> {
        return categoryCatlogLiveData
    }

    val state: LiveData<BrandActivityState>
        get() = loadingLiveData

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job stops every coroutine launched on scope, so no result is
        // posted after the ViewModel is gone.
        parentJob.cancel()
    }
}
