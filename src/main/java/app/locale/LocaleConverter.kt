package app.locale

import java.util.Locale

object LocaleConverter {
    /** The Java locale of a BCP 47 language tag. */
    fun toJavaLocale(languageTag: String): Locale = Locale.forLanguageTag(languageTag)
}
