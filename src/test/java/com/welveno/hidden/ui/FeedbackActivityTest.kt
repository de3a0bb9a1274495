/*
 * Logs in through ApiService against a local BackendServer, then opens FeedbackActivity from the
 * main screen's row. Submitting with no content only shows a toast. A typed message is sent, and
 * the main looper is polled until FeedbackSuccessDialog appears in the fragment manager. Its
 * confirm button then removes it.
 */
package com.welveno.hidden.ui

import android.os.Looper
import api.ApiService
import backend.BackendServer
import com.tcyn.stealthmode.R
import com.welveno.hidden.dialog.FeedbackSuccessDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The "my" tab's feedback row: feedback goes to the backend stand-in and its success dialog shows; an empty content is refused. */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    private val server = BackendServer(0).start()

    @Before
    fun start() {
        // Set before the API is fetched, so calls go to this server's address.
        System.setProperty("app.baseUrl", server.baseUrl())
        val api = KoinJavaComponent.get<ApiService>(ApiService::class.java)
        // Login needs the code the server recorded for this number, so a code is requested first
        // and then read back with lastSms.
        api.sendCode("13800138000")
        api.login("13800138000", server.lastSms("13800138000"))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    /**
     * Returns null while no success dialog is attached.
     */
    private fun successDialog(activity: FeedbackActivity) =
        activity.supportFragmentManager.fragments.firstOrNull { it is FeedbackSuccessDialog } as FeedbackSuccessDialog?

    @Test
    fun feedbackIsSentAndConfirmed() {
        val activity = MyTabStart.row(R.id.must_feedback_any, FeedbackActivity::class.java).get()
        activity.binding.mustSubmitAny.performClick()
        // An empty content never reaches the server; only the toast answers.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        activity.binding.mustType2Any.performClick()
        activity.binding.mustContentEt.setText("图标替换后找不到入口")
        activity.binding.mustSubmitAny.performClick()
        var dialog: FeedbackSuccessDialog? = null
        // The request finishes on another thread, so each pass runs the main looper and sleeps 20
        // ms while no dialog is found: about 4 s at most.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = dialog ?: successDialog(activity)
            if (dialog == null) Thread.sleep(20)
        }
        assertNotNull(dialog)
        // A successful send clears the text field.
        assertEquals("", activity.binding.mustContentEt.text.toString())

        dialog!!.binding!!.btnConfirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(successDialog(activity))
    }
}
