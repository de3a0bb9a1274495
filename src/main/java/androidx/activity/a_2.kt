package androidx.activity

/** The app's string helper under the short name its code uses (not an androidx.activity class). */
object a_2 {
    /** [builder] with [value] and then [end] appended, as a string. */
    @JvmStatic
    fun q(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()
}
