/*
 * Static helpers for Java callers; parseColor turns any parse failure into null, and
 * Color.parseColor also accepts #AARRGGBB and colour names such as red.
 */
package common

import android.graphics.Color
import android.widget.TextView

/** Text helpers of the ad templates. */
object ViewTextUtils {
    /** Shows [text] in [view], or hides the view when there is none. */
    @JvmStatic
    fun applyText(view: TextView, text: String?) {
        view.text = text
        // Null and empty text both give GONE, so the view takes no layout space.
        view.visibility = if (text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    /** The colour of a "#RRGGBB" text, null when absent or not a colour. */
    @JvmStatic
    fun parseColor(text: String?): Int? = text?.let { runCatching { Color.parseColor(it) }.getOrNull() }
}
