package `in`.landeria.android.sdk.raybus.utils

import java.util.Locale

object StringUtil {

    /** Minutes after the journey day's midnight as a clock time: 1110 gives "06:30 PM". */
    fun formatMinutesToTimeString(minutes: Long?): String {
        if (minutes == null) {
            return ""
        }
        val ofDay = minutes % (24 * 60)
        val hour = (ofDay / 60).toInt()
        val hour12 = if (hour % 12 == 0) 12 else hour % 12
        return String.format(Locale.ENGLISH, "%02d:%02d %s", hour12, ofDay % 60, if (hour < 12) "AM" else "PM")
    }

    /** A duration in minutes: 330 gives "5h 30m". */
    fun formatTimesToString(minutes: Long): String {
        return "${minutes / 60}h ${minutes % 60}m"
    }
}
