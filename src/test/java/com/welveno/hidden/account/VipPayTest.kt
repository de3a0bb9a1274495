/*
 * Drives VIP purchase through VipActivity and through the plan dialog that MainActivity shows on
 * start, against a local BackendServer. BillingStandIn decides whether orders come back paid.
 * Setup logs a user in through the app's own ApiService, obtained from Koin, so every test starts
 * logged in. Teardown resets the paid answer, forceVip and serverTime, which are static and would
 * otherwise carry over. restart reruns Application.onCreate, and passwordSetOpens reads VIP state
 * through a VIP-gated action.
 */
package com.welveno.hidden.account

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import api.ApiService
import app.dialog.GlideImageEngine
import app.dialog.TimeProvider
import backend.BackendServer
import com.welveno.hidden.ui.MyTabStart
import billing.BillingStandIn
import com.tcyn.stealthmode.R
import com.tcyn.stealthmode.wxapi.WXPayEntryActivity
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.hidden.ui.VipActivity
import com.welveno.hidden.ui.main.MainActivity
import com.welveno.hidden.ui.password.PasswordActivity
import com.welveno.hidden.ui.password.PasswordTest
import com.welveno.hidden.ui.password.SetPasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * VIP from the start: a logged-in user taps the home tab's VIP badge, the VIP screen lists the
 * stand-in's plans with the one-day trial first (offered once); orders paid through WeChat Pay's
 * or Alipay's stand-in end unpaid, and only when the test makes the stand-in answer paid does the
 * user become VIP through the app's own code.
 */
@RunWith(RobolectricTestRunner::class)
class VipPayTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val server = BackendServer(0).start()

    @Before
    fun logIn() {
        System.setProperty("app.baseUrl", server.baseUrl())
        AdLocalCache.isPrivacyAgree = true
        val api = KoinJavaComponent.get<ApiService>(ApiService::class.java)
        api.sendCode("13900139000")
        // Must follow sendCode, which makes the server record the code that lastSms reads.
        api.login("13900139000", server.lastSms("13900139000"))
    }

    @After
    fun stop() {
        BillingStandIn.answerPaid(false)
        GlideImageEngine.forceVip = false
        TimeProvider.serverTime = 0L
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    /**
     * MainActivity (the start chain's plan dialog, when it shows, is closed) → the home tab's VIP
     * badge → the VIP screen, once its plans are loaded.
     */
    private fun openVipFromMain(): VipActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Closes the start plan dialog only if one is showing. With no dialog, the ?. chain does
        // nothing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.must_close_any)?.performClick()
        main.findViewById<View>(R.id.must_vip_any).performClick()
        val vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Plans load asynchronously, and an entry with id -10001 on its own does not count as
        // loaded.
        MyTabStart.waitFor { vip.vipList.any { it.id != -10001 } }
        return vip
    }

    private fun pay(vip: VipActivity, payButton: Int) {
        // Picks the payment method and then confirms; Alipay needs no further step here.
        vip.findViewById<View>(payButton).performClick()
        vip.findViewById<View>(R.id.must_ok_any).performClick()
        if (payButton == R.id.must_wx_any) {
            // WeChat's stand-in answers through the app's WXPayEntryActivity, as WeChat does.
            MyTabStart.waitFor { shadowOf(app).peekNextStartedActivity()?.component?.className == WXPayEntryActivity::class.java.name }
            Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        }
    }

    @Test
    fun trialIsOfferedOnceAndGivesVip() {
        val vip = openVipFromMain()
        // The list starts with the -10001 entry, yet the adapter preselects position 1.
        assertEquals(-10001, vip.vipList[0].id)
        assertEquals(1, vip.vipAdapter.selectedPosition)

        // Tapping row 0 grants VIP with no payment step, shows a toast and closes the screen.
        vip.findViewById<RecyclerView>(R.id.must_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        assertTrue(GlideImageEngine.isVip())
        assertTrue(vip.isFinishing)

        // A second visit no longer lists -10001, so it is offered once.
        assertTrue(openVipFromMain().vipList.none { it.id == -10001 })
    }

    @Test
    fun startChainsPlanDialogAsksForTheAgreementAndOffersTheTrial() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        val plans = dialog.findViewById<RecyclerView>(R.id.must_recycler_view)
        // Row 0 has a view holder only after a layout pass, so the wait checks both the item count
        // and the holder.
        MyTabStart.waitFor { plans.adapter!!.itemCount > 1 && plans.findViewHolderForAdapterPosition(0) != null }
        // Paying without the agreement ticked only asks for it.
        dialog.findViewById<View>(R.id.must_ok_tv).performClick()
        val agreement = ShadowDialog.getLatestDialog()
        // !== proves a new dialog opened rather than the plan dialog being reused.
        assertTrue(agreement !== dialog && agreement.isShowing)
        agreement.findViewById<View>(R.id.must_disagree_any).performClick()
        // Declining the agreement starts no payment activity and grants nothing.
        assertTrue(shadowOf(app).peekNextStartedActivity() == null && !GlideImageEngine.isVip())

        plans.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(GlideImageEngine.isVip())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun planDialogClosedWithBackHearsNoLaterPayment() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        // Back dismisses the plan dialog before any purchase. The purchase then happens on
        // VipActivity, and the closed dialog must not react to it.
        dialog.onBackPressed()
        assertFalse(dialog.isShowing)
        main.findViewById<View>(R.id.must_vip_any).performClick()
        val vip = Robolectric.buildActivity(VipActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        MyTabStart.waitFor { vip.vipList.any { it.id != -10001 } }
        vip.findViewById<RecyclerView>(R.id.must_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(GlideImageEngine.isVip())
        // The closed offer's callback does not run: the offer is not marked shown.
        assertFalse(AdLocalCache.vipDialogShowed)
    }

    /** The process starts again: forceVip is back to false and the application is created anew. */
    private fun restart() {
        // onCreate runs again on the same Application object, so anything it does not reset keeps
        // its value.
        GlideImageEngine.forceVip = false
        app.onCreate()
    }

    /** From the home tab's password tile, whether 设置密码 opens SetPasswordActivity (not the VIP gate). */
    private fun passwordSetOpens(): Boolean {
        // Builds PasswordActivity from the intent started by the home tab's first password tile.
        val password = Robolectric.buildActivity(PasswordActivity::class.java, PasswordTest.tile(PasswordTest.main(), 0)).setup().get()
        password.findViewById<View>(R.id.must_set_any).performClick()
        // False when nothing started or another activity, such as the VIP gate, did.
        return shadowOf(password).nextStartedActivity?.component?.className == SetPasswordActivity::class.java.name
    }

    @Test
    fun unpaidOrdersLeaveVipOffUntilTheStandInAnswersPaid() {
        val vip = openVipFromMain()
        pay(vip, R.id.must_wx_any)
        // The order through each payment method ends cancelled with its own toast, leaving VIP off
        // and the screen open.
        MyTabStart.waitFor { ShadowToast.getTextOfLatestToast() == "支付已取消" }
        pay(vip, R.id.must_zfb_any)
        MyTabStart.waitFor { ShadowToast.getTextOfLatestToast() == "用户中途取消" }
        assertFalse(GlideImageEngine.isVip())
        assertFalse(vip.isFinishing)
        restart()
        // Even after a restart the password action stays gated, so no VIP state was stored.
        assertFalse(passwordSetOpens())

        // Alipay paid: VIP at once, the "my" tab follows the refreshed user, and a restart keeps it.
        BillingStandIn.answerPaid(true)
        val paid = openVipFromMain()
        pay(paid, R.id.must_zfb_any)
        MyTabStart.waitFor { paid.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(GlideImageEngine.isVip())
        val tip = MyTabStart.main(1).findViewById<TextView>(R.id.must_vip_tip_tv)
        // The tip changes only once the my tab has picked up the refreshed user.
        MyTabStart.waitFor { tip.text == "尊贵的会员用户享所有特权" }
        restart()
        // VIP survives the restart, so it was stored rather than held only in forceVip.
        assertTrue(passwordSetOpens())

        // Another user, whom the server does not report VIP, is not VIP until WeChat Pay answers paid.
        val api = KoinJavaComponent.get<ApiService>(ApiService::class.java)
        // Logging in a second number replaces the session. This user starts without VIP even
        // though the previous user had it.
        api.sendCode("13900139001")
        api.login("13900139001", server.lastSms("13900139001"))
        assertFalse(GlideImageEngine.isVip())
        pay(openVipFromMain(), R.id.must_wx_any)
        // The paid WeChat Pay order alone makes this user VIP; the wait returns as soon as it
        // does.
        MyTabStart.waitFor { GlideImageEngine.isVip() }
    }
}
