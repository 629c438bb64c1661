/*
 * Holds the packages list screen's state across configuration changes. It keeps a main-thread
 * coroutine scope backed by one parent job, a HomeRepository built from the shared bus API
 * service, and LiveData holders for loading state and a search response. Observers read loading
 * state through getState, which returns the mutable holder typed as read-only LiveData.
 */
package in.landeria.android.sdk.raybus.ui.packages;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import in.landeria.android.sdk.raybus.network.ApiFactory;
import in.landeria.android.sdk.raybus.network.model.BusBaseResponse;
import in.landeria.android.sdk.raybus.ui.home.HomeLoadingState;
import in.landeria.android.sdk.raybus.ui.home.HomeRepository;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class ListPackagesViewModel extends AndroidViewModel {
    /**
     * Job(null) creates a job with no parent, so it is the root of every coroutine launched in
     * scope.
     */
    private final CompletableJob parentJob = JobKt.Job(null);
    private final CoroutineScope scope;
    private final HomeRepository homeRepository;
    private MutableLiveData<HomeLoadingState> loadingLiveData;
    private MutableLiveData<BusBaseResponse> searchLiveData;

    public final LiveData<HomeLoadingState> getState() {
        return this.loadingLiveData;
    }

    /**
     * Adds Dispatchers.Main to parentJob, so every coroutine in scope is a child of parentJob.
     */
    private final CoroutineContext getCoroutineContext() {
        return this.parentJob.plus(Dispatchers.getMain());
    }

    public ListPackagesViewModel(Application application) {
        super(application);
        // Field initializers run before the constructor body, so parentJob already exists when
        // getCoroutineContext reads it here.
        this.scope = CoroutineScopeKt.CoroutineScope(this.getCoroutineContext());
        this.homeRepository = new HomeRepository(ApiFactory.INSTANCE.getBusApiService());
        // Both holders start with no value until one is set or posted.
        this.loadingLiveData = new MutableLiveData();
        this.searchLiveData = new MutableLiveData();
    }
}
