package com.welveno.hidden.account

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import api.ApiService
import app.account.accountModule
import app.dialog.GlideImageEngine
import app.dialog.TimeProvider
import app.repository.backendModule
import backend.BackendServer
import billing.BillingStandIn
import com.tcyn.stealthmode.R
import com.tcyn.stealthmode.wxapi.WXPayEntryActivity
import com.tencent.mmkv.MMKV
import com.welveno.hidden.ui.VipActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The VIP screen against the backend stand-in: plans with the trial first, an order paid through
 * WeChat Pay's stand-in ends unpaid, and only when the test makes the stand-in answer paid the
 * user becomes VIP through the app's own code.
 */
@RunWith(RobolectricTestRunner::class)
class VipPayTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = BackendServer(0).start()
    private val phone = "13900139000"

    @Before
    fun start() {
        System.setProperty("app.baseUrl", server.baseUrl())
        MMKV.initialize(app)
        startKoin {
            androidContext(app)
            modules(backendModule, accountModule)
        }
        val api = KoinJavaComponent.get<ApiService>(ApiService::class.java)
        api.sendCode(phone)
        api.login(phone, server.lastSms(phone))
    }

    @After
    fun stop() {
        BillingStandIn.answerPaid(false)
        GlideImageEngine.forceVip = false
        TimeProvider.serverTime = 0L
        stopKoin()
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** Answers WeChat's stand-in pay request as WeChat does: through the app's WXPayEntryActivity. */
    private fun deliverWeChatAnswer() {
        waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == WXPayEntryActivity::class.java.name }
        Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun unpaidOrderLeavesVipOffAndPaidOrderMakesVip() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        waitFor { activity.vipList.size > 1 }
        // A user who never had a due time is offered the trial first; the first plan is selected.
        assertEquals(-10001, activity.vipList[0].id)
        assertEquals(1, activity.vipAdapter.selectedPosition)

        activity.findViewById<View>(R.id.must_ok_any).performClick()
        deliverWeChatAnswer()
        waitFor { ShadowToast.getTextOfLatestToast() == "支付已取消" }
        assertFalse(GlideImageEngine.isVip())
        assertFalse(activity.isFinishing)

        BillingStandIn.answerPaid(true)
        activity.findViewById<View>(R.id.must_ok_any).performClick()
        deliverWeChatAnswer()
        waitFor { activity.isFinishing }
        assertTrue(GlideImageEngine.isVip())
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun alipayOrderEndsUnpaidWithAlipaysMessage() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        waitFor { activity.vipList.size > 1 }
        activity.findViewById<View>(R.id.must_zfb_any).performClick()
        activity.findViewById<View>(R.id.must_ok_any).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "用户中途取消" }
        assertFalse(GlideImageEngine.isVip())
    }

    @Test
    fun trialIsTakenOnceThenNotOffered() {
        val activity = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        waitFor { activity.vipList.size > 1 }
        activity.vipAdapter.getOnItemClickListener()!!.onItemClick(activity.vipAdapter, activity.window.decorView, 0)
        assertTrue(GlideImageEngine.isVip())
        assertTrue(activity.isFinishing)

        val again = Robolectric.buildActivity(VipActivity::class.java).setup().get()
        waitFor { again.vipList.isNotEmpty() }
        assertTrue(again.vipList.none { it.id == -10001 })
    }
}
