/*
 * Implements one step of a WorkFlow that shows the privacy dialog for kind 0, or the VIP purchase
 * dialog for every other kind. canShow allows the step only while the matching AdLocalCache flag
 * is unset and the activity is alive. enter shows the dialog and wires a DialogResult that holds
 * this node and the workflow. The workflow advances through skip, which calls proceed, either
 * immediately when the activity is gone or later from the result path. The callback must be a
 * MainActivity, because both branches cast it.
 */
package workflow

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import app.ad.AdLogger
import app.ad.ClickCallback
import app.dialog.GlideImageEngine
import app.dialog.PrivacyDialogs
import app.handlers.PrivacyCallback
import app.main.tasks.PayConfig
import app.main.tasks.PayRequest
import app.pay.CanPayVipDialog
import app.pay.LoadVipList
import app.pay.ObservePaymentFlow
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.android.repository.network.api.model.VipListBean
import com.welveno.hidden.ui.main.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class DialogNode(
    private val activity: Activity,
    private val callback: WorkFlowCallback,
    val kind: Int
) : WorkFlowNode {
    /**
     * Kind 0 requires that privacy is not yet agreed; other kinds require that the VIP dialog has
     * not yet been shown.
     */
    override fun canShow(): Boolean =
        when (kind) {
            0 -> !AdLocalCache.isPrivacyAgree() && !activity.isFinishing && !activity.isDestroyed
            else -> !AdLocalCache.vipDialogShowed && !activity.isFinishing && !activity.isDestroyed
        }

    override fun enter(workFlow: WorkFlow) =
        when (kind) {
            0 -> {
                // Checked again because the activity may have ended between canShow and enter;
                // skipping keeps the workflow moving instead of waiting for a dialog that cannot
                // appear.
                if (activity.isFinishing || activity.isDestroyed) {
                    AdLogger.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, but activity is destroyed, skip.")
                    skip(workFlow)
                } else {
                    val resultCallback = DialogResult(this, workFlow)
                    PrivacyDialogs.showPrivacyDialog(
                        callback as MainActivity,
                        false,
                        ClickCallback(7, callback, resultCallback),
                        PrivacyCallback(resultCallback, 4),
                    )
                    AdLogger.log("CJAdSdk.WorkFlow", "PrivacyDialogNode enter, show privacy dialog.")
                }
            }

            else -> {
                if (activity.isFinishing || activity.isDestroyed) {
                    AdLogger.log("CJAdSdk.WorkFlow", "VipDialogNode enter, but activity is destroyed, skip.")
                    skip(workFlow)
                } else {
                    val resultCallback = DialogResult(this, workFlow)
                    val requestPay = PayRequest(resultCallback)
                    val payDialog =
                        CanPayVipDialog(
                            callback as MainActivity,
                            PayConfig(resultCallback, callback as MainActivity),
                            requestPay,
                        )
                    // When the callback activity is finishing, nothing is shown and this method
                    // does not advance the workflow; the log line below still runs.
                    if (!callback.isFinishing) {
                        // An existing VIP user gets the PayRequest invoked directly instead of the
                        // dialog.
                        if (GlideImageEngine.isVip()) {
                            requestPay()
                        } else {
                            payDialog.dialog.show()
                            // The payment flow is collected in the activity's lifecycleScope, so
                            // collection stops when the activity is destroyed.
                            callback.lifecycleScope.launch(block = ObservePaymentFlow(payDialog, null))
                            val vipList = payDialog.vipList
                            vipList.clear()
                            val defaultChannel = Ref.IntRef()
                            // Only a user with neither a VIP due time nor VIP status gets the
                            // extra entry built with -10001 and defaultChannel 1; otherwise
                            // defaultChannel keeps the IntRef default of 0 when LoadVipList runs.
                            if (!GlideImageEngine.hasVipDueTime() && !GlideImageEngine.isVip()) {
                                vipList.add(
                                    VipListBean(
                                        null,
                                        null,
                                        null,
                                        -10001,
                                    ),
                                )
                                defaultChannel.element = 1
                            }
                            callback.lifecycleScope.launch(block = LoadVipList(payDialog, defaultChannel, null))
                            // Checked first because EventBus throws if the same subscriber is
                            // registered twice.
                            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(payDialog)) {
                                org.greenrobot.eventbus.EventBus.getDefault().register(payDialog)
                            }
                        }
                    }
                    AdLogger.log("CJAdSdk.WorkFlow", "VipDialogNode enter, show vip dialog.")
                }
            }
        }

    /**
     * Both kinds advance the workflow the same way.
     */
    fun skip(workFlow: WorkFlow) =
        when (kind) {
            0 -> workFlow.proceed()
            else -> workFlow.proceed()
        }
}
