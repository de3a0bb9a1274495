/*
 * Posts a VipChangeEvent carrying GlideImageEngine.isVip() on the default EventBus each time it is
 * invoked, for subscribers to update.
 */
package vip

import app.dialog.GlideImageEngine
import event.VipChangeEvent
import org.greenrobot.eventbus.EventBus

/**
 * Runs once the server time is known: the VIP state is read again against it and posted, so the
 * screens showing VIP badges or ads follow it.
 */
object VipTimeCollector : () -> Unit {
    override fun invoke() {
        EventBus.getDefault().post(VipChangeEvent(GlideImageEngine.isVip()))
    }
}
