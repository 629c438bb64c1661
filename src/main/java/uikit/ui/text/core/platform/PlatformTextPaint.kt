package uikit.ui.text.core.platform

import android.text.TextPaint

/** The paint that text is measured and drawn with. */
class PlatformTextPaint(flags: Int) : TextPaint(flags)
