/*
 * One class serves several dialogs, and the kind decides how target is cast, so a target of the
 * wrong type for its kind throws ClassCastException. Kinds 4 and above call the target function
 * with 0.
 */
package app.handlers

import ads.SplashFlow

/**
 * The privacy dialog's answers. Kinds 0 and 2 agree and 1 and 3 refuse for a splash screen's
 * flow; kind 4 refuses for a dialog node of the main screen, which stays pending.
 */
class PrivacyCallback(
    private val target: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 2 -> (target as SplashFlow).onAgree()
            1, 3 -> (target as SplashFlow).onDisagree()
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?) -> Any?).invoke(0)
            }
        }
    }
}
