/*
 * Robolectric test that builds MainActivity directly with the privacy consent already recorded in
 * AdLocalCache, then idles the main looper so the tab row and the grid are filled before the
 * checks.
 */
package com.welveno.hidden.ui.main

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tcyn.stealthmode.R
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.hidden.ui.adapter.HhideMainFunctionAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen after the privacy consent: both tabs, the home tab's function grid, tab switch. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun showsBothTabsAndTheHomeGrid() {
        AdLocalCache.isPrivacyAgree = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = activity.findViewById<LinearLayout>(R.id.must_tab_ll)
        // mapNotNull drops children that have no title view, so the tab row may hold more children
        // than tabs.
        val titles = (0 until tabs.childCount).mapNotNull {
            tabs.getChildAt(it).findViewById<TextView>(R.id.must_title_tv)?.text?.toString()
        }
        assertEquals(listOf("首页", "我的"), titles)

        val grid = activity.findViewById<RecyclerView>(R.id.must_function_rv)
        val tiles = (grid.adapter as HhideMainFunctionAdapter).data.map { it.title }
        assertEquals(listOf("密码锁", "图标替换", "相册备份", "教程说明"), tiles)

        // Child index 2 is clicked and pager item 1 is expected: with only two titled tabs, an
        // untitled child sits among them.
        tabs.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.must_view_pager).currentItem)
    }
}
