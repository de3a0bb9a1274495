/*
 * Handles every click in the VIP dialog, with kind choosing the action. Kind 0 is the pay action,
 * 1 dismisses and runs onPaySuccess, 2 and 3 select WeChat Pay or Alipay, and any other value
 * opens the agreement page. The pay path checks agreement first, then login state, then the
 * selected item, before it calls startPay. Channel clicks only update selectedChannel and the row
 * highlights, and createOrderAndPay reads that value later.
 */
package app.pay

import android.view.View

import app.config.ConfigStore
import app.dialog.CommonDialogs
import app.dialog.UserSession
import app.handlers.ActivityNavigator
import app.util.ToastUtils

class VipDialogClickListener(
    private val owner: CanPayVipDialog,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                if (owner.binding.cbAgree.isChecked) {
                    val context = owner.activity
                    val userInfo = UserSession.userInfo
                    // A tourist is sent to login instead of paying. Clearing isLoginPending makes
                    // PaymentResultCollector ignore payment events meanwhile. A null userInfo is
                    // not treated as a tourist and goes on to pay.
                    if (userInfo != null && userInfo.isTouristLogin()) {
                        owner.isLoginPending = false
                        ActivityNavigator.startLogin(context, false, 6)
                    } else {
                        // selectedItem returns null when no plan is selected, and the user then
                        // gets an error toast instead of a payment.
                        val selectedVipItem = owner.vipAdapter.selectedItem()
                        if (selectedVipItem != null) {
                            owner.startPay(selectedVipItem)
                        } else {
                            ToastUtils.show(context, "发起支付失败，商品信息有误")
                        }
                    }
                } else {
                    // If the agreement is not accepted, the prompt is shown. Its first callback
                    // ticks the box and posts the pay check, and its second opens the agreement
                    // page.
                    CommonDialogs.showAgreementDialog(
                        owner.activity,
                        VipDialogAction(owner, 1),
                        VipDialogAction(owner, 2),
                    )
                }
            }

            1 -> {
                owner.dismissDialog()
                owner.onPaySuccess.invoke()
            }

            2 -> {
                // Tapping the row that is already selected does nothing. Otherwise exactly one of
                // the two rows is left selected.
                if (owner.selectedChannel != owner.wechatPayIndex) {
                    owner.selectedChannel = owner.wechatPayIndex
                    owner.binding.layoutWechatPay.isSelected = true
                    owner.binding.layoutAlipay.isSelected = false
                }
            }

            3 -> {
                if (owner.selectedChannel != owner.alipayIndex) {
                    owner.selectedChannel = owner.alipayIndex
                    owner.binding.layoutWechatPay.isSelected = false
                    owner.binding.layoutAlipay.isSelected = true
                }
            }

            else -> ActivityNavigator.openBrowser(
                owner.activity,
                (ConfigStore.getInstance().get("memberUrl") as String) + lazyHelperAccount().urlParams(),
                owner.binding.tvAgreement.text.toString().replace("《", "").replace("》", ""),
            )
        }
    }

    private fun lazyHelperAccount() =
        owner.lazyHelper.value as Account
}
