/*
 * Supplies the server address and the client's identity values, reading system properties on every
 * call so they can change while the app runs.
 */
package app.config

/**
 * The app's settings. The server address is the system property "app.baseUrl" when set, else
 * http://127.0.0.1:8520, where the backend stand-in (stubs/backend) listens by default; on a
 * device, `adb reverse tcp:8520 tcp:8520` makes that address reach this machine.
 */
object AppConfig {
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8520"

    /**
     * Java callers reach the object through getInstance(), which returns the same singleton.
     */
    @JvmStatic
    fun getInstance(): AppConfig = this

    /**
     * Nothing is cached, so a change to app.baseUrl applies to the next request and to memberUrl,
     * which is built from it.
     */
    fun baseUrl(): String = System.getProperty("app.baseUrl") ?: DEFAULT_BASE_URL

    /**
     * "baseUrl"; "memberUrl" (the VIP member agreement page); "projectId" and "appClient" (what the
     * app says it is to the server: the system property "app.projectId", else its package, and
     * "android"); null for any other key.
     */
    fun get(key: String): Any? =
        when (key) {
            "baseUrl" -> baseUrl()
            "memberUrl" -> baseUrl() + "/agreement/member"
            "projectId" -> System.getProperty("app.projectId") ?: "com.tcyn.stealthmode"
            "appClient" -> "android"
            else -> null
        }
}
