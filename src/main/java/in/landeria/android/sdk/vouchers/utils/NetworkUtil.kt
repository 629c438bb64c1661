package `in`.landeria.android.sdk.vouchers.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtil {
    companion object {
        /**
         * Check the network connectivity, internet/wifi
         * @param context: Base Context of the caller Activity
         */
        fun isNetworkAvailable(context: Context) : Boolean{
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
            // False when there is no active network, and also when one exists but is not
            // connected.
            return (cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected)
        }
    }
}
