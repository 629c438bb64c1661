/*
 * Reports whether the device has a connected active network, using the ConnectivityManager system
 * service from the given context.
 */
package `in`.landeria.android.sdk.raybus.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtil {

    companion object {
        fun isNetworkAvailable(context: Context): Boolean {

            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // False both when there is no active network at all and when one exists but is not
            // connected.
            return if (connectivityManager.activeNetworkInfo != null &&
                connectivityManager.activeNetworkInfo!!.isConnected)
                true
            else false
        }
    }
}
