/*
 * Follows LauncherActivity through the consent dialog, the splash delay and the next screen.
 * Consent is stored in AdLocalCache.isPrivacyAgree only when the checkbox is ticked. Once consent
 * is stored, a later start skips the dialog. Another test sets a password, backgrounds the process
 * via MyTabStart.startProcess, and expects the calculator screen on the next launch. The last test
 * destroys MainActivity and waits for a planted Glide disk-cache file to vanish.
 */
package com.welveno.hidden.ui

import android.os.Looper
import android.widget.CheckBox
import com.tcyn.stealthmode.R
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.hidden.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    @Test
    fun firstStartAsksConsentThenShowsTheSplashAndLeadsOnAndASecondStartDoesNotAsk() {
        val first = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Agreeing with the checkbox unticked keeps the dialog open and stores nothing.
        dialog.findViewById<android.view.View>(R.id.must_agree_any).performClick()
        assertTrue(dialog.isShowing)
        assertFalse(AdLocalCache.isPrivacyAgree)
        dialog.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        dialog.findViewById<android.view.View>(R.id.must_agree_any).performClick()
        assertTrue(AdLocalCache.isPrivacyAgree)
        // No screen starts right after consent; it waits for the splash.
        assertNull(shadowOf(first).nextStartedActivity)
        // Advances the main looper's clock past the splash delay so the next screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        val second = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Passes when the newest dialog is the first test's dialog or is not showing, so the
        // second start raised no consent dialog.
        assertFalse(ShadowDialog.getLatestDialog() !== dialog && ShadowDialog.getLatestDialog().isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    /** After the password was given, leaving the app (ProcessLifecycleOwner, started as the OS would) locks it again. */
    @Test
    fun withAPasswordSetTheStartAfterLeavingOpensTheCalculatorDisguise() {
        // Consent, a password, an unlocked state and a passed check: the state right after the
        // password was entered.
        AdLocalCache.isPrivacyAgree = true
        app.dialog.LoginPrefs.setPassword("1234")
        app.dialog.LoginPrefs.setLocked(false)
        app.dialog.LoginPrefs.setVerified(true)
        MyTabStart.startProcess()
        try {
            // Stopping the only started activity sends the process to the background. The idle
            // second lets ProcessLifecycleOwner dispatch its delayed ON_STOP.
            Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            assertEquals(CalculatorActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
        } finally {
            // Runs even when the assertion fails, so the password does not carry into later tests.
            app.dialog.LoginPrefs.setPassword("")
        }
    }

    @Test
    fun refusingTheConsentLeavesTheApp() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.must_disagree_any).performClick()
        assertTrue(activity.isFinishing)
        // Refusing neither stores consent nor starts another screen.
        assertFalse(AdLocalCache.isPrivacyAgree)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun leavingTheMainScreenClearsTheImageDiskCache() {
        // Glide outlives a test in this JVM; a new process builds it on this test's cache folder.
        com.bumptech.glide.Glide.tearDown()
        AdLocalCache.isPrivacyAgree = true
        AdLocalCache.vipDialogShowed = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // image_manager_disk_cache is Glide's default disk-cache folder name; the file stands for
        // an old entry.
        val cached = java.io.File(main.get().cacheDir, "image_manager_disk_cache/stale.0").apply { parentFile!!.mkdirs(); writeText("x") }
        main.pause().stop().destroy()
        // The clearing finishes after destroy, so the file is polled for up to about 4 s.
        MyTabStart.waitFor { !cached.exists() }
    }
}
