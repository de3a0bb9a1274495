package app.handlers

import app.dialog.GlideImageEngine
import com.welveno.hidden.ui.PrivacyActivity

/** Confirm callback of PrivacyActivity's VIP dialog: once the user is VIP the import of [mimeType] goes on. */
class ActionCallback(private val activity: PrivacyActivity, private val mimeType: Int) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (GlideImageEngine.isVip()) ClickHandler(activity, mimeType, 0).invoke()
    }
}
