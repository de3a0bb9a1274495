package com.tcyn.stealthmode.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import payment.PayRepository
import payment.ToastMessage

/** Receives WeChat sign-in's answer and posts it to the login screen through PayRepository.results. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        if (!PayRepository.getInstance(this).wxApi.value.handleIntent(intent, this)) {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            val results = PayRepository.getInstance(this).results
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> results.post(resp)
                BaseResp.ErrCode.ERR_USER_CANCEL -> results.post(ToastMessage("已取消登录"))
                else -> results.post(ToastMessage("微信登录失败"))
            }
        }
        finish()
    }
}
