/*
 * Builds a new formatter on every call; the date one takes a locale, the time one uses the default
 * locale.
 */
package dates

import java.time.format.DateTimeFormatter
import java.util.Locale

/** The date and time formats of the note editor. */
object DateTimeFormats {
    /**
     * Month and day are unpadded, so the fifth prints as 5, and the CJK characters print as
     * literals.
     */
    @JvmStatic
    fun getDateFormatter(locale: Locale): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy年M月d日", locale)

    @JvmStatic
    fun getTimeFormatter(): DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
}
