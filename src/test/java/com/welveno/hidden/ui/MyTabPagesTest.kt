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
import app.handlers.ActivityNavigator
import app.repository.backendModule
import backend.BackendServer
import com.tcyn.stealthmode.R
import com.tencent.mmkv.MMKV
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "my" tab's pages: the policy page in the in-app browser, about, contact, clean-up. */
@RunWith(RobolectricTestRunner::class)
class MyTabPagesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        MMKV.initialize(app)
        stopKoin()
        startKoin {
            androidContext(app)
            modules(backendModule)
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun policyPageLoadsInTheBrowser() {
        ActivityNavigator.openPrivacyPolicy(app)
        val browser = Robolectric.buildActivity(SimpleBrowserActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        assertEquals(AppConfig.baseUrl() + "/agreement/privacy", shadowOf(browser.webView).lastLoadedUrl)
        assertEquals("隐私政策", browser.binding.mustTitleTv.text.toString())
    }

    @Test
    fun aboutShowsTheVersionAndExtraInfo() {
        val server = BackendServer(0).start()
        System.setProperty("app.baseUrl", server.baseUrl())
        try {
            server.addExtraInfo(AppConfig.get("projectId") as String, "隐私政策", "", server.baseUrl() + "/agreement/privacy")
            val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
            assertTrue(about.dataBinding.mustVersionTv.text.startsWith("V9.9.9 "))
            val extra = about.findViewById<ViewGroup>(R.id.extraInfoLayout)
            repeat(200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (extra.childCount == 0) Thread.sleep(20)
            }
            extra.getChildAt(0).performClick()
            assertEquals(SimpleBrowserActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        } finally {
            server.stop()
            System.clearProperty("app.baseUrl")
        }
    }

    @Test
    fun contactCopiesTheServiceContact() {
        val contact = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        contact.binding.mustSaveAny.performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.contains("support@mail.example"))
    }

    @Test
    fun cleanUpEmptiesTheCacheAndResetsTheSize() {
        Preferences.put(150, "CLEAN_SIZE")
        val junk = java.io.File(app.cacheDir, "junk.tmp").apply { writeText("x") }
        val clear = Robolectric.buildActivity(ClearActiviy::class.java).setup().get()
        assertEquals("1.50M", clear.findViewById<TextView>(R.id.clear_size_tv).text.toString())
        clear.findViewById<View>(R.id.clear_start_any).performClick()
        assertFalse(junk.exists())
        assertEquals(0, Preferences.get(0, "CLEAN_SIZE"))
    }
}
