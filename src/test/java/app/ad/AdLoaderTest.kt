/*
 * Robolectric tests that drive real activities from the main screen and check which ad screens get
 * started. started pops the next started activity and asserts its class, idle advances the main
 * looper's clock, and banner finds the home tab's ad container; noVip dismisses any dialog and
 * clears VIP after each test so state does not carry over.
 */
package app.ad

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import app.dialog.GlideImageEngine
import com.tcyn.stealthmode.R
import com.welveno.android.ad.activity.AdWebViewActivity
import com.welveno.android.ad.activity.LocalInsertAdActivity
import com.welveno.android.ad.activity.LocalRewardActivity
import com.welveno.hidden.ui.password.PasswordActivity
import com.welveno.hidden.ui.password.PasswordTest
import com.welveno.hidden.ui.password.SetPasswordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Ads from the main screen: insert ad on a tab switch, reward behind the VIP gate, the banner's ad page; none for a VIP. */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    @After
    fun noVip() {
        GlideImageEngine.dismissDialog()
        GlideImageEngine.setVip(false, false)
    }

    private fun started(from: Activity, type: Class<*>): Intent =
        shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component!!.className) }

    /**
     * idleFor runs posted tasks whose delay falls within the given time, letting timed ad screens
     * advance.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The home tab's ad slot (ViewPager2 tags its pages "f" + position). */
    private fun banner(main: androidx.fragment.app.FragmentActivity) =
        main.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<android.view.ViewGroup>(R.id.must_ad_fl)

    @Test
    fun aNonVipSeesInsertRewardAndBannerAds() {
        val main = PasswordTest.main()
        val tabs = main.findViewById<LinearLayout>(R.id.must_tab_ll)
        // Switching to tab 2 launches an insert ad; going to tab 0 and back to 2 below starts
        // nothing, so a second switch in the same session shows no ad.
        tabs.getChildAt(2).performClick()
        val insert = Robolectric.buildActivity(LocalInsertAdActivity::class.java, started(main, LocalInsertAdActivity::class.java)).setup().get()
        insert.findViewById<View>(R.id.icon_close).performClick()
        assertTrue(insert.isFinishing)
        tabs.getChildAt(0).performClick()
        tabs.getChildAt(2).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        tabs.getChildAt(0).performClick()

        // The home tab's banner opens the ad's page.
        banner(main).getChildAt(0).performClick()
        // Only the started class is checked here; the ad page itself is built later, from the
        // vault row.
        started(main, AdWebViewActivity::class.java)

        // The password screen opens with an insert ad; its set button sits behind the VIP gate,
        // which a reward ad watched to its end opens.
        val password = Robolectric.buildActivity(PasswordActivity::class.java, PasswordTest.tile(main, 0)).setup().get()
        started(password, LocalInsertAdActivity::class.java)
        password.binding.mustSetAny.performClick()
        // Confirming the VIP gate dialog starts the reward ad.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_confirm_any).performClick()
        val reward = Robolectric.buildActivity(LocalRewardActivity::class.java, started(password, LocalRewardActivity::class.java)).setup().get()
        // After 2 s the reward is still running, with nothing new started and its close button
        // hidden; by 7 s in all the close shows and the set screen has started.
        idle(2)
        assertNull(shadowOf(password).nextStartedActivity)
        assertEquals(View.GONE, reward.imageClose.visibility)
        idle(5)
        assertEquals(View.VISIBLE, reward.imageClose.visibility)
        started(password, SetPasswordActivity::class.java)

        // The vault list's first row is an ad, which opens the ad's page too.
        val vault = Robolectric.buildActivity(com.welveno.hidden.ui.PrivacyActivity::class.java, PasswordTest.tile(main, 2)).setup().get()
        // Idling lets posted list updates run, so row 0 has a view holder.
        idle(1)
        val row = vault.dataBinding.mustRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.ViewGroup>(R.id.must_ad_fl)
        row.getChildAt(0).performClick()
        val page = Robolectric.buildActivity(AdWebViewActivity::class.java, started(vault, AdWebViewActivity::class.java)).setup().get()
        // The ad page gets a URL ending in /ad/, loads that exact URL, and never allows mixed
        // content.
        assertTrue(page.url.endsWith("/ad/"))
        assertEquals(page.url, shadowOf(page.webView).lastLoadedUrl)
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.webView.settings.mixedContentMode)
    }

    @Test
    fun aVipSeesNone() {
        // With VIP granted and consent given before any screen starts, the launcher hides its
        // splash ad and goes straight to the main screen.
        GlideImageEngine.grantVipDay()
        com.welveno.android.ad.repository.localcache.AdLocalCache.isPrivacyAgree = true
        val launcher = Robolectric.buildActivity(com.welveno.hidden.ui.LauncherActivity::class.java).setup().get()
        idle(1)
        assertEquals(View.GONE, launcher.findViewById<View>(R.id.splash_ad).visibility)
        started(launcher, com.welveno.hidden.ui.main.MainActivity::class.java)
        val main = PasswordTest.main()
        main.findViewById<LinearLayout>(R.id.must_tab_ll).getChildAt(2).performClick()
        assertNull(shadowOf(main).nextStartedActivity)
        // The banner slot stays empty for a VIP, and the set button opens the set screen with no
        // gate or ad.
        assertEquals(0, banner(main).childCount)
        val password = Robolectric.buildActivity(PasswordActivity::class.java, PasswordTest.tile(main, 0)).setup().get()
        password.binding.mustSetAny.performClick()
        started(password, SetPasswordActivity::class.java)
    }

    /** From the main screen (consent given, startup provider created): leaving the app and coming back shows the splash ad over it. */
    @Test
    fun aReturnFromTheBackgroundShowsTheSplashAdOverTheMainScreen() {
        // Preset state: consent given and the VIP offer already shown.
        com.welveno.android.ad.repository.localcache.AdLocalCache.isPrivacyAgree = true
        com.welveno.android.ad.repository.localcache.AdLocalCache.vipDialogShowed = true
        com.welveno.hidden.ui.MyTabStart.startProcess()
        val controller = Robolectric.buildActivity(com.welveno.hidden.ui.main.MainActivity::class.java).setup()
        idle(4) // started without the launcher, its first start shows the splash ad too
        val main = controller.get()
        // backAndForth sends the main screen to the background and back, idling one second while
        // it is stopped.
        fun backAndForth() = controller.pause().stop().also { idle(1) }.restart().resume()
        val content = main.findViewById<android.view.ViewGroup>(android.R.id.content)
        // splashes counts content children holding a splash_ad view, showing that overlays neither
        // stack nor linger.
        fun splashes() = (0 until content.childCount).count { content.getChildAt(it).findViewById<View>(R.id.splash_ad) != null }

        backAndForth()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.splash_ad).visibility)
        // Right after a return the splash shows, its skip label counting from 3.
        assertEquals("跳过 3", main.findViewById<android.widget.TextView>(R.id.splash_skip).text)
        // A second return while one is up still leaves a single splash, and 3 s of idling removes
        // it.
        backAndForth()
        assertEquals(1, splashes())
        idle(3)
        assertEquals(0, splashes())

        // Skip ends it at once; a VIP's return shows none.
        backAndForth()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.splash_skip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, splashes())
        GlideImageEngine.grantVipDay()
        backAndForth()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, splashes())
    }
}
