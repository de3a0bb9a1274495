/*
 * Turns WeChat's sign-in response into a message on the pay repository's results channel, then
 * closes the screen.
 */
package com.tcyn.stealthmode.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import payment.PayRepository
import payment.ToastMessage

/** Receives WeChat sign-in's answer and posts it to the login screen through PayRepository.results. */
class WXEntryActivity : WXEntryBase() {
    override fun onResp(resp: BaseResp?) {
        // Responses that are not SendAuth.Resp post nothing but still reach finish.
        if (resp is SendAuth.Resp) {
            val results = PayRepository.getInstance(this).results
            when (resp.errCode) {
                // On success the whole response object is posted; a cancel or any other error code
                // posts only a toast text.
                BaseResp.ErrCode.ERR_OK -> results.post(resp)
                BaseResp.ErrCode.ERR_USER_CANCEL -> results.post(ToastMessage("已取消登录"))
                else -> results.post(ToastMessage("微信登录失败"))
            }
        }
        finish()
    }
}
