/*
 * Waits 100 ms, then reads the VIP adapter's selected item; VipRefreshCoroutine only delegates.
 */
package app.handlers

import com.welveno.hidden.ui.VipActivity

suspend fun refreshVip(activity: VipActivity) {
    kotlinx.coroutines.delay(100L)
    activity.vipAdapter.getSelectedItem()
}

suspend fun VipRefreshCoroutine(activity: VipActivity) = refreshVip(activity)
