/*
 * Holds the bank list and loading state for a screen and requests banks once on creation. getBanks
 * sets LOADING, builds parameters from the configured retailer token and collects the repository's
 * flow in viewModelScope. For each emitted list it sets DISMISS and then publishes the list, and
 * an error inside the flow becomes an empty list.
 */
package aeps.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.aeps.application.AepsApplication
import com.lordafen.aepssdk.data.Bank
import app.aeps.network.ApiFactory
import aeps.scan.repository.LoadingState
import aeps.scan.repository.ScanFingerRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivityViewModel(application: Application) :
        AndroidViewModel(application) {

    private val repository: ScanFingerRepository =
        ScanFingerRepository(ApiFactory.aepsService)
    val bankList = MutableLiveData<List<Bank>>()
    val loadingState : MutableLiveData<LoadingState> = MutableLiveData()



    init {
        getBanks()
    }


    fun getBanks() {
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            val params = hashMapOf("apiToken" to AepsApplication.Companion().instance.aepsConfiguration?.retailerDetail?.apiToken as String,"format" to "json", "transactionType" to "CW")
            withContext(coroutineContext) {
                repository.getBanks(params)
            }.catch {
                // A failed request ends as a refused one does: an empty list.
                emit(arrayListOf<Bank>())
            }.collect {
                // Every emission dismisses loading, including the empty list emitted after a
                // failure.
                loadingState.value = LoadingState.DISMISS
                bankList.value = it
            }
        }
    }
}
