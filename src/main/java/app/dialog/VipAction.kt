/*
 * Callback whose type code selects one fixed behaviour, with a shared companion instance for each
 * code. Invoking returns the default MMKV store for code 1 and Unit for the rest, after perform
 * runs. In perform, code 4 syncs server time on an IO coroutine, code 5 logs an ad-show line,
 * codes 6 and 7 close the tracked VIP dialog, and codes 3 and 8 do nothing.
 */
package app.dialog

import android.util.Log
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class VipAction(private val type: Int) : app.callback.ActionCallback {

    /**
     * Code 1 skips perform entirely, so the caller receives the store instead of Unit.
     */
    override operator fun invoke(): Any? = when (type) {
        TYPE_MMKV_DEFAULT -> MMKV.defaultMMKV()
        else -> {
            perform()
            Unit
        }
    }

    private fun perform() {
        when (type) {
            TYPE_LAUNCH_VIP_CHECK -> {
                // The coroutine is launched and not awaited, so invoke returns before the sync
                // finishes.
                TimeProvider.mCoroutineScope.launch(Dispatchers.IO) {
                    TimeProvider.syncServerTime()
                }
            }

            TYPE_LOG_AD_SHOWN -> Log.e("xgx-vip-need", " -> onAdShow")
            TYPE_DISMISS_VIP_DIALOG -> {
                // Same steps as GlideImageEngine.dismissDialog: a dialog that is not showing stays
                // tracked, and dismiss errors are printed and swallowed.
                try {
                    if (GlideImageEngine.dialog != null && GlideImageEngine.dialog!!.isShowing) {
                        GlideImageEngine.dialog?.dismiss()
                        GlideImageEngine.dialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs exactly the same steps as code 6.
            TYPE_DISMISS_VIP_DIALOG_RETRY -> {
                try {
                    if (GlideImageEngine.dialog != null && GlideImageEngine.dialog!!.isShowing) {
                        GlideImageEngine.dialog?.dismiss()
                        GlideImageEngine.dialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {}
        }
    }

    public companion object {
        private const val TYPE_MMKV_DEFAULT = 1

        /**
         * Codes 3 and 8 fall to the empty else branch of perform.
         */
        private const val TYPE_NOOP_EMPTY = 3

        private const val TYPE_LAUNCH_VIP_CHECK = 4

        private const val TYPE_LOG_AD_SHOWN = 5

        private const val TYPE_DISMISS_VIP_DIALOG = 6

        private const val TYPE_DISMISS_VIP_DIALOG_RETRY = 7

        private const val TYPE_NOOP_ALT = 8

        public val mmkvInstance: VipAction = VipAction(TYPE_MMKV_DEFAULT)

        public val noopAction: VipAction = VipAction(TYPE_NOOP_EMPTY)

        public val launchVipCheckAction: VipAction = VipAction(TYPE_LAUNCH_VIP_CHECK)

        public val logAdShownAction: VipAction = VipAction(TYPE_LOG_AD_SHOWN)

        public val dismissDialogAction: VipAction = VipAction(TYPE_DISMISS_VIP_DIALOG)

        public val dismissDialogRetryAction: VipAction = VipAction(TYPE_DISMISS_VIP_DIALOG_RETRY)

        public val noopAltAction: VipAction = VipAction(TYPE_NOOP_ALT)
    }
}
