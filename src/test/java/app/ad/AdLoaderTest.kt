package app.ad

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.dialog.GlideImageEngine
import com.tcyn.stealthmode.R
import com.welveno.android.ad.activity.AdWebViewActivity
import com.welveno.android.ad.activity.LocalInsertAdActivity
import com.welveno.android.ad.activity.LocalRewardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun noVip() = GlideImageEngine.setVip(false, false)

    @Test
    fun rewardIsGrantedOnlyWhenTheCountDownHasRunOut() {
        val results = ArrayList<Any?>()
        AdLoader.show(host, null) { results.add(it) }
        val intent = shadowOf(host).nextStartedActivity
        val reward = Robolectric.buildActivity(LocalRewardActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(results.isEmpty())
        assertEquals(View.GONE, reward.imageClose.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(listOf<Any?>(AdLoader.CODE_REWARDED), results)
        assertEquals(View.VISIBLE, reward.imageClose.visibility)
    }

    @Test
    fun insertAdShowsAndClosesAndAFeedRowOpensTheAdPage() {
        var closed = false
        AdLoader.show(14, host, null) { closed = true }
        val intent = shadowOf(host).nextStartedActivity
        val insert = Robolectric.buildActivity(LocalInsertAdActivity::class.java, intent).setup().get()
        insert.findViewById<View>(R.id.icon_close).performClick()
        assertTrue(closed)

        val row = FrameLayout(host)
        AdLoader.load(host, row)
        (row.getChildAt(0) as TextView).performClick()
        assertEquals(AdWebViewActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aVipSeesNoAd() {
        GlideImageEngine.setVip(true, false)
        var closed = false
        AdLoader.show(10, host, null) { closed = true }
        assertTrue(closed)
        assertNull(shadowOf(host).nextStartedActivity)
        val row = FrameLayout(host)
        AdLoader.load(host, row)
        assertEquals(0, row.childCount)
    }
}
