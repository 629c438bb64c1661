package `in`.landeria.android.sdk.raybus.utils

import android.content.Context

object Utils {
    /** The screen density as a whole factor (1 for mdpi, 2 for xhdpi). */
    @JvmStatic
    fun getDensity(context: Context): Int = context.resources.displayMetrics.density.toInt()
}
