/*
 * Both WeChat callback screens hand every intent they receive, whether at creation or on reuse, to
 * the shared IWXAPI from PayRepository. handleIntent then calls back onReq or onResp on this
 * activity.
 */
package com.tcyn.stealthmode.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import payment.PayRepository

/** What WeChat's two entry screens share: they hand their intent to the WeChat API, or close. */
abstract class WXEntryBase : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent, so later reads do not see the
        // old one.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent?) {
        // handleIntent returns false for an intent it cannot dispatch; the screen then closes at
        // once, because no onResp will arrive to close it.
        if (!PayRepository.getInstance(this).wxApi.value.handleIntent(intent, this)) {
            finish()
        }
    }

    /**
     * Requests from WeChat are ignored; only responses are acted on.
     */
    override fun onReq(req: BaseReq?) {
    }
}
