/*
 * Runs the scan screen's two repository calls in viewModelScope and publishes their answers
 * through LiveData that the screen observes. For each call, loadingState goes to LOADING at once.
 * Then, for every value the repository's flow emits, it goes to DISMISS and the matching response
 * is set, in that order, so an observer hides the dialog before the answer arrives.
 */
package aeps.scan.repository

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.aeps.network.ApiFactory
import com.lordafen.aepssdk.data.InitiateAepsResponse
import com.lordafen.aepssdk.data.ProcessAepsRequest
import com.lordafen.aepssdk.data.ProcessAepsResponse
import kotlinx.coroutines.launch

/**
 * The scan screen's two calls: the agent id for a transaction, then its processing. Each posts
 * LOADING, then DISMISS and its answer.
 */
class ScanFingerViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: ScanFingerRepository = ScanFingerRepository(ApiFactory.aepsService)
    val initiateResponse = MutableLiveData<InitiateAepsResponse>()
    val processResponse = MutableLiveData<ProcessAepsResponse>()
    val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

    fun requestAgentId(params: Map<String, String>) {
        // Set with value rather than postValue, so this must be called on the main thread.
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            repository.initiateAepsTransaction(params).collect {
                loadingState.value = LoadingState.DISMISS
                initiateResponse.value = it
            }
        }
    }

    fun processAeps(request: ProcessAepsRequest) {
        loadingState.value = LoadingState.LOADING
        viewModelScope.launch {
            repository.processAeps(request).collect {
                loadingState.value = LoadingState.DISMISS
                processResponse.value = it
            }
        }
    }
}
