/*
 * Maps WeChat Pay's result code onto PayRepository's payState, which observers of that state react
 * to, then closes the screen.
 */
package com.tcyn.stealthmode.wxapi

import app.paystate.PayFailed
import app.paystate.PayRequested
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import payment.PayRepository

/** Receives WeChat Pay's answer and hands it to PayRepository.payState. */
class WXPayEntryActivity : WXEntryBase() {
    override fun onResp(resp: BaseResp?) {
        // Only pay-type responses set the state; any other response leaves it untouched, and the
        // screen closes either way.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayRepository.getInstance(this).payState.value = when (resp.errCode) {
                // Success sets PayRequested; cancel and every other code set PayFailed, each with
                // its own message text.
                BaseResp.ErrCode.ERR_OK -> PayRequested
                BaseResp.ErrCode.ERR_USER_CANCEL -> PayFailed("支付已取消")
                else -> PayFailed("支付失败")
            }
        }
        finish()
    }
}
