package app.aeps.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * Tells whether the device's GPS is on. When it is off, the location settings are opened for the
 * user to turn it on; their result comes back under locationSettingsRequestCode.
 */
class LocationFinder(private val activity: Activity) {

    fun checkLocationSettings(onResult: (Boolean) -> Unit) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        onResult(enabled)
        if (!enabled) {
            activity.startActivityForResult(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                ActivityRequests.locationSettingsRequestCode
            )
        }
    }
}
