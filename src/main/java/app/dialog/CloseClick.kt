/*
 * One shared, stateless listener whose tap asks GlideImageEngine to dismiss its dialog; Java reads
 * it through the static field instance.
 */
package app.dialog

import android.view.View

/** Close button of the VIP gate. */
class CloseClick private constructor() : (View) -> Unit {
    override fun invoke(view: View) {
        GlideImageEngine.dismissDialog()
    }

    companion object {
        @JvmField
        val instance = CloseClick()
    }
}
