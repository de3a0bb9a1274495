package app.util

/** The app's version name, cached once looked up. */
object AppVersion {
    /** The app's version name once looked up (null until then). */
    @JvmField
    var versionName: String? = null
}
