/*
 * Builds an Android LocaleList from a TextLocaleList, passing each entry through
 * LocaleConverter.toJavaLocale in list order, then either wraps it in a LocaleSpan or assigns it
 * to a paint's textLocales.
 */
package app.locale

import android.os.LocaleList
import android.text.style.LocaleSpan

import uikit.ui.text.core.intl.TextLocaleList
import uikit.ui.text.core.platform.PlatformTextPaint

object LocaleSpanFactory {
    fun createLocaleSpan(localeList: TextLocaleList): Any {
        val javaLocaleList = LocaleList(*localeList.map { LocaleConverter.toJavaLocale(it) }.toTypedArray())
        return LocaleSpan(javaLocaleList)
    }

    fun applyLocalesToPaint(textPaint: PlatformTextPaint, localeList: TextLocaleList) {
        val javaLocaleList = LocaleList(*localeList.map { LocaleConverter.toJavaLocale(it) }.toTypedArray())
        textPaint.textLocales = javaLocaleList
    }
}
