/*
 * Performs one of two actions for the VIP screen. Kind 0 grants a VIP day and finishes the
 * activity with a true result. Any other kind opens the member page, built from the configured
 * memberUrl and the account's URL parameters.
 */
package app.handlers

import app.account.AccountProvider
import app.config.AppConfig
import app.dialog.GlideImageEngine
import app.util.ToastUtils
import com.welveno.hidden.ui.VipActivity

/**
 * VipActionHandler provides action logic for [VipActivity].
 */
class VipActionHandler(
    private val kind: Int,
    private val activity: VipActivity
) {

    /**
     * Invokes the specific action based on handler kind.
     */
    fun invoke() {
        when (kind) {
            0 -> {
                GlideImageEngine.grantVipDay()
                ToastUtils.show(activity, "领取成功")
                // The grant and the toast happen before the activity finishes with a true result.
                VipActivity.finishWithResult(activity, true)
            }
            else -> {
                // The cast throws if the memberUrl entry is missing or is not a String.
                val memberUrl = AppConfig.getInstance().get("memberUrl") as String
                val accountInfo = (activity.account as AccountProvider).urlParams()
                // The two parts are joined with nothing added between them, so urlParams must
                // supply its own leading separator.
                val url = memberUrl + accountInfo
                // The page title is the agreement text with its 《 and 》 brackets removed, so 《X》
                // becomes X.
                val title = activity.mDataBinding.tvAgreement.text
                    .toString()
                    .replace("《", "")
                    .replace("》", "")
                ActivityNavigator.open(activity, url, title)
            }
        }
    }
}
