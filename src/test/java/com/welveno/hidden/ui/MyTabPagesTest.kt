/*
 * Opens each row of the main screen's "my" tab via MyTabStart.row. Each test checks the screen it
 * opens: the URLs loaded into the WebView, the version line and the server-supplied extra rows,
 * the copied contact text, the cache clean-up, and the settings screen. A local BackendServer
 * answers these pages, and its address is passed through the app.baseUrl system property.
 */
package com.welveno.hidden.ui

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dialog.Preferences
import androidx.test.core.app.ApplicationProvider
import app.config.AppConfig
import backend.BackendServer
import com.tcyn.stealthmode.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "my" tab's rows, clicked on the main screen: policy/agreement pages, about, contact, clean-up, settings. */
@RunWith(RobolectricTestRunner::class)
class MyTabPagesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = BackendServer(0).start()

    @Before
    fun start() = System.setProperty("app.baseUrl", server.baseUrl()).let {}

    @After
    fun stop() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    @Test
    fun policyAndAgreementPagesLoadInTheBrowser() {
        val policy = MyTabStart.row(R.id.must_policy_any, SimpleBrowserActivity::class.java).get()
        // The shadow records the last URL handed to loadUrl on this WebView.
        val url = shadowOf(policy.webView).lastLoadedUrl
        assertEquals(AppConfig.baseUrl() + "/agreement/privacy", url)
        assertEquals("隐私政策", policy.binding.mustTitleTv.text.toString())
        // Fetches the page over HTTP from the test server, so the URL must also resolve to real
        // content.
        assertTrue(java.net.URL(url).readText().contains("隐私政策"))
        val user = MyTabStart.row(R.id.must_protocol_any, SimpleBrowserActivity::class.java).get()
        assertEquals(AppConfig.baseUrl() + "/agreement/user", shadowOf(user.webView).lastLoadedUrl)
    }

    @Test
    fun aboutShowsTheVersionAndExtraInfo() {
        // Adds one extra-info entry for this project so the about screen has a row to list.
        server.addExtraInfo(AppConfig.get("projectId") as String, "隐私政策", "", server.baseUrl() + "/agreement/privacy")
        val about = MyTabStart.row(R.id.must_about_any, AboutActivity::class.java).get()
        assertTrue(about.dataBinding.mustVersionTv.text.startsWith("V9.9.9 "))
        val extra = about.findViewById<ViewGroup>(R.id.extraInfoLayout)
        // The list is filled from a server reply on another thread; each pass runs the main looper
        // and sleeps 20 ms while the layout is still empty.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (extra.childCount == 0) Thread.sleep(20)
        }
        extra.getChildAt(0).performClick()
        // The start is read from the application's shadow, not from the about activity's.
        assertEquals(SimpleBrowserActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun contactCopiesTheServiceContact() {
        val contact = MyTabStart.row(R.id.must_contact_any, ContactActivity::class.java).get()
        contact.binding.mustSaveAny.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("support@mail.example"))
    }

    @Test
    fun cleanUpEmptiesTheCacheAndResetsTheSize() {
        Preferences.put(150, "CLEAN_SIZE")
        val junk = java.io.File(app.cacheDir, "junk.tmp").apply { writeText("x") }
        val clear = MyTabStart.row(R.id.must_clear_any, ClearActiviy::class.java).get()
        // The stored 150 shows as "1.50M", i.e. the value divided by 100 with two decimals.
        assertEquals("1.50M", clear.findViewById<TextView>(R.id.clear_size_tv).text.toString())
        clear.findViewById<View>(R.id.clear_start_any).performClick()
        assertFalse(junk.exists())
        // A clean-up deletes the cache file and stores 0 as the new size.
        assertEquals(0, Preferences.get(0, "CLEAN_SIZE"))
    }

    @Test
    fun settingsIconOpensTheSettings() {
        // row already checks that the started screen is AccountSettingActivity, so nothing more is
        // asserted.
        MyTabStart.row(R.id.iv_setting, AccountSettingActivity::class.java)
    }
}
