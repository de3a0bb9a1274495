package strings

/** Text helpers of the personal info screen. */
object StringUtils {
    /** [text] without leading and trailing whitespace. */
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()
}
