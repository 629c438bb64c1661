package uikit.ui.text.core.intl

/** An ordered list of locales for text, as BCP 47 language tags, the first preferred. */
class TextLocaleList(private val languageTags: List<String>) : Iterable<String> {
    /** From a comma-separated list such as "hi-IN,en-IN". */
    constructor(languageTags: String) : this(languageTags.split(',').map { it.trim() }.filter { it.isNotEmpty() })

    override fun iterator(): Iterator<String> = languageTags.iterator()
}
