/*
 * Loads voucher categories for the home screen. fetchCategories posts LOADING, calls the
 * repository in a background coroutine, and then posts the response plus DISMISS, or
 * SOMETHING_WRONG on null. The UI observes both through the read-only getCategories and getState.
 */
package `in`.landeria.android.sdk.vouchers.ui.home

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

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Parent of the coroutines launched from scope; it must be initialized before scope, since the
     * coroutineContext getter reads it during construction.
     */
    private val parentJob = Job()
    private val scope = CoroutineScope(coroutineContext)
    private val homeRepository = HomeRepository(ApiFactory.voucherApiService)

    private val loadingLiveData = MutableLiveData<HomeActivityState>()
    private val categoriesLiveData = MutableLiveData<BaseResponse>()

    /**
     * Has no backing field and is rebuilt on each read, so scope can use it above its declaration;
     * the coroutines run on Dispatchers.Default.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Default

    fun fetchCategories() {

        loadingLiveData.postValue(HomeActivityState.LOADING)
        scope.launch {
            val response = homeRepository.fetchCategories()
            response?.let {
                // postValue is required off the main thread; categories are posted ahead of
                // DISMISS so the data is queued before the state change.
                categoriesLiveData.postValue(it)
                loadingLiveData.postValue(HomeActivityState.DISMISS)
            } ?: run {
                // Reached only on a null response; categoriesLiveData keeps whatever value it held
                // before.
                loadingLiveData.postValue(HomeActivityState.SOMETHING_WRONG)
            }
        }
    }

    fun getCategories(): LiveData<BaseResponse> {
        return categoriesLiveData
    }

    fun getState(): LiveData<HomeActivityState> {
        return loadingLiveData
    }
}
