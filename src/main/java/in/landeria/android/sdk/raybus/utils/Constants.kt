package `in`.landeria.android.sdk.raybus.utils

import java.text.SimpleDateFormat
import java.util.Locale

object Constants {
    object DateFormat {
        /** The journey date as shown and as the trip search sends it, e.g. "05-03-2025". */
        val DAY_MONTH_YEAR_FORMATTER = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    }
}
