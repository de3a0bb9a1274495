/*
 * Static wrappers for Java callers; split treats each delimiter as a literal string, not a regex.
 */
package text

/** Kotlin's string checks in the call form the Java code uses. */
object StringUtils {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    @JvmStatic
    fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
}
