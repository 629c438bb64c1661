/*
 * Loads the list of cities for place selection from the bus API and filters it by name on the
 * device. The init block posts LOADING. search runs the repository call on Dispatchers.Default,
 * posts the raw response to places, and converts its data into City objects stored in cities and
 * oldFilteredCities. It then posts DISMISS or SOMETHING_WRONG. searchLocal filters cities into
 * filteredCities, so it has nothing to match until a search has succeeded. Every coroutine shares
 * parentJob, which onCleared cancels.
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
import `in`.landeria.android.sdk.raybus.network.seatseller.model.City
import io.reactivex.Completable
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlaceSelectionViewModel(application: Application) : AndroidViewModel(application) {
    private var cities: MutableList<City>
    private val parentJob = Job()
    private val scope = CoroutineScope(getCoroutineContext())
    private val placeSelectionRepository: PlaceSelectionRepository
    private val loadingLiveData: MutableLiveData<PlaceSelectionLoading>
    private val placesLiveData: MutableLiveData<BusBaseResponse>
    var oldFilteredCities: MutableList<City>
    var filteredCities: MutableList<City>
    private fun getCoroutineContext(): CoroutineContext {
        return parentJob + Dispatchers.Default
    }

    fun search(query: String?) {
        scope.launch {
            placeSelectionRepository.search(query).also {
                // The response is posted even when it is null, so observers of places also see
                // failed calls.
                placesLiveData.postValue(it)
                it?.apply {
                    // Round-trip the untyped response data through JSON to get a typed list
                    val cityType = object : TypeToken<List<City>>() {}.type
                    cities = Gson().fromJson(
                        Gson().toJson(data),
                        cityType
                    )
                    // oldFilteredCities is refilled, so a repeated search lists each city once.
                    oldFilteredCities.clear()
                    oldFilteredCities.addAll(cities)
                    loadingLiveData.postValue(PlaceSelectionLoading.DISMISS)
                } ?: apply {
                    loadingLiveData.postValue(PlaceSelectionLoading.SOMETHING_WRONG)
                }
            }
        }
    }
    /**
     * Matching is a case-insensitive substring test with both sides lowercased under Locale.ROOT.
     * For example, "del" matches "New Delhi", and an empty query matches every city. The filtering
     * runs only when the Completable is subscribed, on whichever scheduler subscribes to it.
     */
    fun searchLocal(query: String) : Completable{
        return Completable.create { emitter ->
                val list = cities.filter {
                    it.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
                }
                // The existing list is refilled in place, so anyone holding filteredCities sees
                // the new matches once the Completable completes.
                filteredCities.clear()
                filteredCities.addAll(list)
                emitter.onComplete()
        }
    }
    override fun onCleared() {
        super.onCleared()
        // This stops any search coroutine that is still pending, so it cannot post to LiveData
        // after the ViewModel is cleared.
        parentJob.cancel()
    }

    val places: LiveData<BusBaseResponse>
        get() = placesLiveData

    val state: LiveData<PlaceSelectionLoading>
        get() = loadingLiveData

    init {
        placeSelectionRepository =
            PlaceSelectionRepository(ApiFactory.getBusApiService(), application)
        loadingLiveData = MutableLiveData()
        placesLiveData = MutableLiveData()
        cities = mutableListOf()
        oldFilteredCities = mutableListOf()
        filteredCities = mutableListOf()
        // LOADING stays the current state until a search posts DISMISS or SOMETHING_WRONG.
        loadingLiveData.postValue(PlaceSelectionLoading.LOADING)
    }
}
