/*
 * Runs the user repository's code-then-login requests against a BackendServer built with each test
 * instance; the app's base URL is pointed at it through a system property before each test and
 * cleared after. ApiRequests.execute returns the PaymentSuccess or Failure results checked here.
 */
package app.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.result.ApiRequests
import app.result.Failure
import app.result.PaymentSuccess
import backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Login by phone code through the app's repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneLoginTest {
    /**
     * The server starts when the test instance is built, which JUnit does once per test method.
     */
    private val server = BackendServer(0).start()
    private val phone = "13800138000"

    @Before
    fun pointAppAtServer() {
        System.setProperty("app.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    @Test
    fun loginWithTextedCode() {
        val repository = UserRepositoryImpl(ApplicationProvider.getApplicationContext())
        assertTrue(ApiRequests.execute(repository, { it.sendCode(phone) }, null, null) is PaymentSuccess)

        // The value lastSms gives for the phone is used as the login code.
        val result = ApiRequests.execute(repository, { it.login(phone, server.lastSms(phone)) }, null, null)

        assertEquals(phone, (result as PaymentSuccess).data.mobile)
        assertTrue(result.data.isMobileLogin)
        assertEquals(phone, repository.getData().value?.mobile)
        assertTrue(repository.getUserInfo().openId!!.isNotEmpty())
    }

    @Test
    fun wrongCodeIsRefused() {
        val repository = UserRepositoryImpl(ApplicationProvider.getApplicationContext())
        ApiRequests.execute(repository, { it.sendCode(phone) }, null, null)
        // Picks whichever of two six-digit codes differs from the real one, so the wrong code can
        // never match by chance.
        val wrong = if (server.lastSms(phone) == "000000") "111111" else "000000"

        val result = ApiRequests.execute(repository, { it.login(phone, wrong) }, null, null)

        assertEquals("验证码错误", (result as Failure).error.message)
        // A refused login leaves the repository's user data null.
        assertNull(repository.getData().value)
    }
}
