/*
 * The gate's close action arrives as Any?. Only a function gets invoked and anything else is
 * ignored, but the import through ClickHandler starts in either case.
 */
package app.handlers

import com.welveno.hidden.ui.PrivacyActivity

/**
 * The VIP gate's other way through for PrivacyActivity: called once its reward ad was watched to
 * the end, with the action that closes the gate; that runs, then the import of [mimeType] goes on.
 */
class ActionCallback(private val activity: PrivacyActivity, private val mimeType: Int) : (Any?) -> Unit {
    override fun invoke(closeGate: Any?) {
        @Suppress("UNCHECKED_CAST")
        (closeGate as? () -> Any?)?.invoke()
        ClickHandler(activity, mimeType, 0).invoke()
    }
}
