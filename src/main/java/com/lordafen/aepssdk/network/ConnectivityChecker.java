/*
 * Tracks whether the device has network access for a lifecycle owner. On resume it writes the
 * active network's connected state into the LiveData and, only when offline, registers the
 * callback for internet-capable networks. On pause it unregisters that callback. The class never
 * assigns the manager, LiveData or callback, so they must be set before the owner first resumes.
 */
package com.lordafen.aepssdk.network;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.aeps.network.NetworkStateCallback;

public final class ConnectivityChecker implements LifecycleObserver {

    public boolean callbackRegistered;
    public MutableLiveData<Boolean> connectivityState;
    public ConnectivityManager connectivityManager;
    public NetworkStateCallback networkCallback;


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void startMonitoringConnectivity() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean result =
                ((activeNetworkInfo != null) && activeNetworkInfo.isConnected());
        connectivityState.setValue(result);
        if (!result) {
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .build();
            connectivityManager.registerNetworkCallback(request, networkCallback);
            callbackRegistered = true;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void stopMonitoringConnectivity() {
        // The flag keeps pause from unregistering a callback that resume never registered, which
        // ConnectivityManager rejects with an exception.
        if (callbackRegistered) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            callbackRegistered = false;
        }
    }
}
