package com.welveno.hidden.account

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import api.ApiService
import app.account.accountModule
import app.repository.UserRepositoryImpl
import app.repository.backendModule
import backend.BackendServer
import com.tcyn.stealthmode.R
import com.tencent.mmkv.MMKV
import com.welveno.hidden.ui.LoginActivity
import event.LoginEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Login by phone code through the login screen against the backend stand-in; the agreement gate stays. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = BackendServer(0).start()
    private val phone = "13700137000"
    private var logins = 0

    @Subscribe
    fun onLogin(event: LoginEvent) {
        logins++
    }

    @Before
    fun start() {
        System.setProperty("app.baseUrl", server.baseUrl())
        MMKV.initialize(app)
        stopKoin()
        startKoin {
            androidContext(app)
            modules(backendModule, accountModule)
        }
        EventBus.getDefault().register(this)
    }

    @After
    fun stop() {
        EventBus.getDefault().unregister(this)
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

    @Test
    fun logsInWithTheTextedCodeAfterAgreeing() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val phoneEt = activity.findViewById<EditText>(R.id.must_phone_et)
        val codeEt = activity.findViewById<EditText>(R.id.must_code_et)

        phoneEt.setText("1234567")
        activity.findViewById<View>(R.id.must_code_tv).performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        phoneEt.setText(phone)
        activity.findViewById<View>(R.id.must_code_tv).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        assertFalse(activity.canRequestCode)

        codeEt.setText(server.lastSms(phone))
        activity.findViewById<View>(R.id.must_login_any).performClick()
        // Not agreed yet: the agreement dialog asks first and nothing is sent.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull((KoinJavaComponent.get<ApiService>(ApiService::class.java) as UserRepositoryImpl).getData().value)
        dialog.findViewById<View>(R.id.must_agree_any).performClick()
        assertTrue(activity.findViewById<CheckBox>(R.id.must_check_box).isChecked)

        waitFor { activity.isFinishing }
        assertEquals(1, logins)
        val user = (KoinJavaComponent.get<ApiService>(ApiService::class.java) as UserRepositoryImpl).getData().value
        assertEquals(phone, user?.mobile)
    }
}
