package strings

/** String building helpers of the in-app browser. */
object StringBuilderUtils {
    /** [builder] with [value] and then [end] appended, as a string. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()
}
