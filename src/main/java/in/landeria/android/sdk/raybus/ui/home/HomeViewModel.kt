/*
 * Loads bus offers for the home screen on a background coroutine and reports progress through
 * LiveData. fetchOffers posts LOADING and asks HomeRepository for the response. It converts the
 * response data into the offers list and then posts one final state: DISMISS with the response on
 * offersLiveData, EMPTY_OFFERS, or SOMETHING_WRONG. Observers read state and getOffers.
 */
package `in`.landeria.android.sdk.raybus.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import `in`.landeria.android.sdk.raybus.network.ApiFactory
import `in`.landeria.android.sdk.raybus.network.model.BusBaseResponse
import `in`.landeria.android.sdk.raybus.network.model.search.Offer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel(application: Application) : AndroidViewModel(application) {


    private val parentJob = Job()
    /**
     * Coroutines run on Dispatchers.Default under parentJob, so every LiveData update in this
     * class uses postValue rather than setValue.
     */
    private val scope = CoroutineScope(getCoroutineContext())
    private val homeRepository = HomeRepository(ApiFactory.getBusApiService())

    private val loadingLiveData = MutableLiveData<HomeLoadingState>()
    private val searchLiveData = MutableLiveData<BusBaseResponse>()
    private val offersLiveData = MutableLiveData<BusBaseResponse>()
    /**
     * Each successful fetch replaces this list, and callers read it directly instead of through
     * LiveData.
     */
    var offers: List<Offer> = mutableListOf()

    private fun getCoroutineContext(): CoroutineContext {
        return parentJob + Dispatchers.Default
    }

    fun fetchOffers() {
        // This is posted before the launch, so observers see LOADING ahead of whichever final
        // state the coroutine posts.
        loadingLiveData.postValue(HomeLoadingState.LOADING)

        scope.launch {
            homeRepository.fetchOffers()?.apply {
                // Round-trip the untyped response data through JSON to get a typed list
                val offerType = object : TypeToken<List<Offer>>() {}.type
                offers = Gson().fromJson(
                    Gson().toJson(data),
                    offerType
                )
                // The response reaches offersLiveData only when the parsed list has entries. An
                // empty list posts EMPTY_OFFERS and leaves offersLiveData unchanged.
                if (offers.isNotEmpty()) {
                    offersLiveData.postValue(this)
                    loadingLiveData.postValue(HomeLoadingState.DISMISS)
                } else {
                    loadingLiveData.postValue(HomeLoadingState.EMPTY_OFFERS)
                }
            } ?: apply {
                // This runs only when the repository returned null, because apply on a non-null
                // response returns that same response.
                loadingLiveData.postValue(HomeLoadingState.SOMETHING_WRONG)
            }

        }

    }


    val search: LiveData<BusBaseResponse>
        get() = searchLiveData

    val state: LiveData<HomeLoadingState>
        get() = loadingLiveData

    fun getOffers(): LiveData<BusBaseResponse> {
        return offersLiveData
    }
}
