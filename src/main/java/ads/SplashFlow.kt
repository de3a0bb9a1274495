/*
 * Callbacks that the splash privacy dialog invokes, one for each answer.
 */
package ads

/** What the privacy dialog of the splash screen answers to: agreeing leads on, refusing leaves the app. */
interface SplashFlow {
    fun onAgree()

    fun onDisagree()
}
