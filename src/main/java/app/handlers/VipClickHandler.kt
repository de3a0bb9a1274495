/*
 * Routes the VIP screen's taps by a kind fixed for each control. Kinds 4 and 5 only store the
 * chosen pay type and flip the two selection highlights so exactly one shows. Kinds outside 1 to
 * 5, including 0, do nothing.
 */
package app.handlers

import android.view.View
import com.welveno.hidden.ui.VipActivity

/**
 * Clicks of the VIP screen: 1 back, 2 pay for the selected plan, 3 the member agreement, 4 WeChat
 * Pay, 5 Alipay.
 */
class VipClickHandler(
    private val activity: VipActivity,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            1 -> VipActivity.finishWithResult(activity, false)
            2 -> VipPayRunnable(activity, 0).run()
            3 -> VipActionHandler(1, activity).invoke()
            4 -> {
                activity.selectedPayType = activity.payTypeWx
                activity.mDataBinding.mustWxAny.isSelected = true
                activity.mDataBinding.mustZfbAny.isSelected = false
            }
            5 -> {
                activity.selectedPayType = activity.payTypeZfb
                activity.mDataBinding.mustWxAny.isSelected = false
                activity.mDataBinding.mustZfbAny.isSelected = true
            }
        }
    }
}
