/*
 * Loads voucher history for a screen. fetchHistory posts LOADING, runs the repository call in a
 * background coroutine, then posts either the response followed by DISMISS, or SOMETHING_WRONG
 * when the result is null. Observers see both streams only as read-only LiveData through
 * getHistory and getState.
 */
package `in`.landeria.android.sdk.vouchers.ui.history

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

class HistoryViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Parent of every coroutine launched from scope; it must stay declared before scope, whose
     * initializer reads it through the coroutineContext getter.
     */
    private val parentJob = Job()
    private val scope = CoroutineScope(coroutineContext)
    private val historyRepository = HistoryRepository(ApiFactory.voucherApiService)

    private val loadingLiveData = MutableLiveData<HistoryActivityState>()
    private val historyLiveData = MutableLiveData<BaseResponse>()

    /**
     * Has no backing field and is computed on each read, so scope's initializer can use it; the
     * work runs on the Default pool, not the main thread.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    fun fetchHistory() {

        loadingLiveData.postValue(HistoryActivityState.LOADING)
        scope.launch {
            val response = historyRepository.fetchHistory()
            response?.let {
                // postValue is needed because this runs on a Default thread, where setValue would
                // throw; data is posted before DISMISS so the state change follows it.
                historyLiveData.postValue(it)
                loadingLiveData.postValue(HistoryActivityState.DISMISS)
            } ?: run {

                // Reached only on a null response; nothing is posted to historyLiveData, so
                // observers keep any earlier history.
                loadingLiveData.postValue(HistoryActivityState.SOMETHING_WRONG)
            }
        }
    }

    fun getHistory(): LiveData<BaseResponse> {
        return historyLiveData

    }

    fun getState(): LiveData<HistoryActivityState> {
        return loadingLiveData
    }
}
