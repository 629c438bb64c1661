/*
 * Drives the splash screen's data load: fetchDetails sets the state to LOADING, then launches a
 * main-thread coroutine that awaits the repository and publishes either the response followed by
 * DISMISS, or SOMETHING_WRONG. Screens observe the response through fetchDefaultData and progress
 * through state. Every coroutine runs under parentJob, which onCleared cancels so a pending
 * request stops touching LiveData once the view model is gone.
 */
package `in`.landeria.android.sdk.raybus.ui.splash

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

internal class RayBusSplashViewModel(application: Application) : AndroidViewModel(application) {

    private val parentJob = Job()
    /**
     * Combining parentJob with the main dispatcher lets the coroutine set LiveData values
     * directly; the getter builds a new context per read, but it is read only when the scope is
     * created.
     */
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    private val scope = CoroutineScope(coroutineContext)
    private val splashRepository: SplashRepository =
        SplashRepository(ApiFactory.getBusApiService())
    private val loadingLiveData = MutableLiveData<SplashLoading>()
    private val usersLiveData = MutableLiveData<BusBaseResponse?>()
    fun fetchDefaultData(): LiveData<BusBaseResponse?> {
        return usersLiveData
    }

    fun fetchDetails() {
        // Set synchronously before the launch, so observers see LOADING before any result.
        loadingLiveData.value = SplashLoading.LOADING
        scope.launch {
            val response = splashRepository.fetchDetails()
            if (response != null) {
                // The response is published before DISMISS, so a screen reacting to DISMISS
                // already has its data.
                usersLiveData.value = response
                loadingLiveData.value = SplashLoading.DISMISS
            } else {
                loadingLiveData.value = SplashLoading.SOMETHING_WRONG
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        parentJob.cancel()
    }

    val state: LiveData<SplashLoading>
        get() = loadingLiveData
}
