/*
 * Network callback subclass that overrides nothing, so every event falls to the platform's empty
 * defaults.
 */
package app.aeps.network;

import android.net.ConnectivityManager;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
}
