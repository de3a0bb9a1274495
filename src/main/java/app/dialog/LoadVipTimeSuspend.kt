/*
 * Sets TimeProvider.serverTime from the server, or from the device clock on failure, then runs
 * action.
 */
package app.dialog

import app.net.ApiResult

public suspend inline fun loadVipTime(crossinline action: () -> Unit) {
    val value1 = TimeProvider.apiLazy.value.getServerTime()
    if (value1 is ApiResult.Success) {
        TimeProvider.serverTime =
            (value1.data as String).toLong()
        action()
    } else {
        //作为失败开放使用权限处理
        TimeProvider.serverTime =
            System.currentTimeMillis()
        action()
    }
}
