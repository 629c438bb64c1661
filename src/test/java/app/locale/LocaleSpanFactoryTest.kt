/*
 * Checks under Robolectric that LocaleSpanFactory carries a two-locale TextLocaleList into the
 * same ordered platform LocaleList, both on the span it builds and on a paint it is applied to.
 */
package app.locale

import android.os.LocaleList
import android.text.style.LocaleSpan
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uikit.ui.text.core.intl.TextLocaleList
import uikit.ui.text.core.platform.PlatformTextPaint

@RunWith(RobolectricTestRunner::class)
class LocaleSpanFactoryTest {

    /** The locales, in order, go on a span and on a paint. */
    @Test
    fun localesGoOnSpanAndPaint() {
        val locales = TextLocaleList("hi-IN, en-IN")
        // LocaleList equality compares entries in order, so hi-IN must stay ahead of en-IN on both
        // the span and the paint for the assertions to pass.
        val expected = LocaleList(Locale("hi", "IN"), Locale("en", "IN"))

        // The factory's result is cast to LocaleSpan before its locales are read.
        assertEquals(expected, (LocaleSpanFactory.createLocaleSpan(locales) as LocaleSpan).locales)

        val paint = PlatformTextPaint(0)
        LocaleSpanFactory.applyLocalesToPaint(paint, locales)
        assertEquals(expected, paint.textLocales)
    }
}
