package com.tcyn.stealthmode.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.paystate.PayFailed
import app.paystate.PayRequested
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import payment.PayRepository

/** Receives WeChat Pay's answer and hands it to PayRepository.payState. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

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
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayRepository.getInstance(this).payState.value = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> PayRequested
                BaseResp.ErrCode.ERR_USER_CANCEL -> PayFailed("支付已取消")
                else -> PayFailed("支付失败")
            }
        }
        finish()
    }
}
