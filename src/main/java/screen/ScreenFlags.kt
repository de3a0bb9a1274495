/*
 * A Flag computes its value on the first value() call and caches it for the life of the process,
 * so later settings changes are not seen.
 */
package screen

/** Screen facts read once: [navigationGesture] is whether the system navigates by gestures. */
object ScreenFlags {
    class Flag(private val compute: () -> Boolean) {
        private val cached by lazy(compute)

        fun value(): Boolean = cached
    }

    @JvmField
    val navigationGesture = Flag {
        val resources = android.content.res.Resources.getSystem()
        // A zero id means the platform has no such resource, and the flag is then false.
        val id = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
        id > 0 && resources.getInteger(id) == 2
    }
}
