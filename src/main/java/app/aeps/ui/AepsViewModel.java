/*
 * Android view model that builds its repository from ApiFactory's service at construction time. It
 * exposes two mutable LiveData holders, one for process responses and one for initiate responses.
 * Both hold no value until something posts to them.
 */
package app.aeps.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lordafen.aepssdk.data.InitiateAepsResponse;
import com.lordafen.aepssdk.data.ProcessAepsResponse;

import app.aeps.network.ApiFactory;

import kotlin.jvm.internal.Intrinsics;

public final class AepsViewModel extends AndroidViewModel {

    public final AepsRepository repository = new AepsRepository(ApiFactory.INSTANCE.getAepsService());

    public MutableLiveData<ProcessAepsResponse> processAepsLiveData = new MutableLiveData<>();

    public MutableLiveData<InitiateAepsResponse> initiateAepsLiveData = new MutableLiveData<>();



    public AepsViewModel(Application application) {

        super(application);
        // Java requires the super call to come first, so the null check on application runs after
        // it.
        Intrinsics.checkNotNullParameter(application, "application");
    }


}
