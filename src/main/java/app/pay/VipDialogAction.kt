/*
 * Holds the callbacks for the agreement prompt, chosen by kind. Kind 1 ticks the agreement box and
 * posts a PayCheckRunnable 500 ms later. Kind 2 opens the member agreement page. Any other kind
 * grants a VIP day and closes the dialog.
 */
package app.pay

import app.config.ConfigStore
import app.dialog.GlideImageEngine
import app.handlers.ActivityNavigator

class VipDialogAction(
    private val owner: CanPayVipDialog,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            1 -> {
                owner.binding.cbAgree.isChecked = true
                owner.binding.cbAgree.postDelayed(PayCheckRunnable(owner, 1), 500L)
            }

            // The URL is the configured memberUrl followed by the account's URL parameters. The
            // page title is the agreement text with the 《 and 》 marks removed.
            2 -> ActivityNavigator.openBrowser(
                owner.activity,
                (ConfigStore.getInstance().get("memberUrl") as String) + lazyHelperAccount().urlParams(),
                owner.binding.tvAgreement.text.toString().replace("《", "").replace("》", ""),
            )
            else -> {
                GlideImageEngine.grantVipDay()
                owner.dismissDialog()
            }
        }
    }

    /**
     * lazyHelper's value is cast to Account, so a value of any other type throws
     * ClassCastException.
     */
    private fun lazyHelperAccount() =
        owner.lazyHelper.value as Account
}
