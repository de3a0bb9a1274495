/*
 * Runs login, logout and logoff through the UI against a local BackendServer, whose base URL
 * reaches the app through the app.baseUrl property. It also checks a race between a user-info
 * refresh and a logout. opened clicks a view and builds whatever activity that click recorded.
 * logIn takes LoginActivity through its error cases using the code the server recorded for the
 * phone. confirmInSettings confirms one action in AccountSettingActivity's dialog fragment and
 * waits for that screen to finish.
 */
package com.welveno.hidden.account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.account.AccountSession
import backend.BackendServer
import com.sun.net.httpserver.HttpServer
import com.welveno.hidden.ui.MyTabStart
import com.tcyn.stealthmode.R
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.hidden.dialog.BaseDialogFragment
import com.welveno.hidden.ui.AccountSettingActivity
import com.welveno.hidden.ui.LoginActivity
import com.welveno.hidden.ui.PersonalInformationActivity
import com.welveno.hidden.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking

/**
 * The account job from the main screen's "my" tab: login by the code the backend stand-in texted
 * (agreement gate, malformed number, wrong code), the tab and the personal info screen show the
 * number, account settings log out and, after a second login, log off (the stand-in forgets the user).
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * Started when the instance is constructed. JUnit 4 creates a new instance for each test
     * method, so every test gets its own server on a free port.
     */
    private val server = BackendServer(0).start()
    private val phone = "13700137000"

    @Before
    fun start() {
        System.setProperty("app.baseUrl", server.baseUrl())
        AdLocalCache.isPrivacyAgree = true
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> opened(from: Activity, click: Int): T {
        from.findViewById<View>(click).performClick()
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    private fun logIn(main: MainActivity, wrongCodeFirst: Boolean = false) {
        val login = opened<LoginActivity>(main, R.id.ll_no_login)
        // A seven-digit number fails the app's phone check, which is reported by a toast.
        login.binding.mustPhoneEt.setText("1234567")
        login.binding.mustCodeTv.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        login.binding.mustPhoneEt.setText(phone)
        login.binding.mustCodeTv.performClick()
        MyTabStart.waitFor { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        // lastSms returns the code the server generated for this number, so the test knows the
        // right code.
        val code = server.lastSms(phone)
        if (wrongCodeFirst) {
            // Picks a code that is sure to be wrong: 111111 when the real code is 000000,
            // otherwise 000000.
            login.binding.mustCodeEt.setText(if (code == "000000") "111111" else "000000")
            login.binding.mustLoginAny.performClick()
            // Not agreed yet: the agreement dialog asks first.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_agree_any).performClick()
            MyTabStart.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
            assertFalse(login.isFinishing)
        }
        login.binding.mustCodeEt.setText(code)
        login.binding.mustLoginAny.performClick()
        // The agreement dialog is answered only when the checkbox is still unticked, so this step
        // works whether or not the earlier agree click ticked it.
        if (!login.binding.mustCheckBox.isChecked) ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_agree_any).performClick()
        // Success is detected by LoginActivity finishing.
        MyTabStart.waitFor { login.isFinishing }
    }

    private fun confirmInSettings(main: MainActivity, row: Int) {
        val settings = opened<FragmentActivity>(main, R.id.iv_setting) as AccountSettingActivity
        settings.findViewById<View>(row).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The idle lets the dialog fragment's transaction commit. single() then requires exactly
        // one BaseDialogFragment and fails on none or several.
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<BaseDialogFragment<*>>().single()
        dialog.requireView().findViewById<View>(R.id.btn_confirm).performClick()
        MyTabStart.waitFor { settings.isFinishing }
    }

    @Test
    fun logsInOutAndOffFromTheMyTab() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<LinearLayout>(R.id.must_tab_ll).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val name = main.findViewById<TextView>(R.id.must_name_tv)

        logIn(main, wrongCodeFirst = true)
        MyTabStart.waitFor { name.text.toString() == phone }
        val info = opened<PersonalInformationActivity>(main, R.id.must_head_iv)
        MyTabStart.waitFor { info.findViewById<TextView>(R.id.nickname_tv).text.toString() == phone }

        confirmInSettings(main, R.id.ll_logout)
        // After logout the tab falls back to its logged-out name text and shows the no-login row
        // again.
        MyTabStart.waitFor { name.text.toString() == "登录遨游世界" }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.ll_no_login).visibility)

        logIn(main)
        MyTabStart.waitFor { name.text.toString() == phone }
        confirmInSettings(main, R.id.ll_logoff)
        MyTabStart.waitFor { name.text.toString() == "登录遨游世界" }
        // Unlike logout, logoff makes the server forget the phone.
        assertFalse(server.knows(phone))
    }

    /** Forwards to the stand-in, but holds the first user-info answer it gives until [release] opens. */
    private fun proxyHoldingInfo(answered: CountDownLatch, release: CountDownLatch) =
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            executor = Executors.newCachedThreadPool()
            createContext("/") { exchange ->
                val forward = URL(server.baseUrl() + exchange.requestURI).openConnection() as HttpURLConnection
                forward.doOutput = true
                exchange.requestHeaders.getFirst("token")?.let { forward.setRequestProperty("token", it) }
                forward.setRequestProperty("Content-Type", exchange.requestHeaders.getFirst("Content-Type"))
                forward.outputStream.use { it.write(exchange.requestBody.readBytes()) }
                val answer = forward.inputStream.use { it.readBytes() }
                // Because the count is checked, only the first user-info request is held; later
                // ones pass straight through.
                if (exchange.requestURI.path == "/api/user/info" && answered.count > 0) {
                    answered.countDown()
                    release.await()
                }
                exchange.sendResponseHeaders(200, answer.size.toLong())
                exchange.responseBody.use { it.write(answer) }
            }
            start()
        }

    @Test
    fun aRefreshAnsweredBeforeALogoutIsNotKeptAfterIt() {
        val answered = CountDownLatch(1)
        val release = CountDownLatch(1)
        val proxy = proxyHoldingInfo(answered, release)
        // Overrides the URL set in start, before MainActivity is built, so both login and the
        // refresh go through the proxy.
        System.setProperty("app.baseUrl", "http://127.0.0.1:${proxy.address.port}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<LinearLayout>(R.id.must_tab_ll).getChildAt(2).performClick()
        logIn(main)
        // The refresh runs on its own thread because it blocks inside the proxy. await returns
        // once the server has answered, while that answer is still held.
        val refresh = thread { runBlocking { AccountSession.refresh() } }
        answered.await()

        // Logout completes while the answer is held. Releasing it afterwards delivers a user-info
        // reply that predates the logout.
        confirmInSettings(main, R.id.ll_logout)
        release.countDown()
        refresh.join()
        proxy.stop(0)
        // Neither the in-memory user nor the stored "user" preference may be restored by that late
        // reply.
        assertNull(AccountSession.user.value)
        assertNull(main.getSharedPreferences("user_repository", 0).getString("user", null))
    }
}
