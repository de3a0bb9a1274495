/*
 * Robolectric test of the help screens, run against a local backend server whose base URL is put
 * in the app.baseUrl system property before each test and cleared after. Each screen is reached by
 * a click, and the recorded intent is then built into an activity by hand, since Robolectric only
 * records a started activity. Lists that fill asynchronously are waited on with idleUntil, which
 * drains the main looper between short sleeps.
 */
package com.welveno.hidden.ui.help

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.tcyn.stealthmode.R
import com.welveno.hidden.ui.MyTabStart
import com.welveno.hidden.ui.adapter.ProblemAdapter
import com.welveno.hidden.ui.StubActivity
import com.welveno.hidden.ui.TutorialIssueActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main grid's tutorial tile opens the help screen: tutorial pages with dots, tutorial details in StubActivity, an
 * issue's answer; the other version's HelpActivity2 (manifest) and ProblemFragment (StubActivity).
 */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started when the test instance is built, and JUnit builds one instance per test method, so
     * each test gets its own server, which stop() shuts down.
     */
    private val server = BackendServer(0).start()

    @Before
    fun start() {
        System.setProperty("app.baseUrl", server.baseUrl())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    /**
     * Idles the main looper and sleeps 20 ms up to 200 times, about 4 s in all, and returns as
     * soon as done() holds; it never fails on its own, so the caller's following assertion is what
     * reports a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /**
     * Clicks tap, requires the started screen to be StubActivity, builds that screen from the
     * recorded intent and reads its title, then checks that the back button finishes it; the title
     * is returned for the caller to compare.
     */
    private fun openDetail(tap: View): String {
        tap.performClick()
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(StubActivity::class.java.name, intent.component!!.className)
        val stub = Robolectric.buildActivity(StubActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val title = stub.findViewById<TextView>(R.id.tv_title).text.toString()
        stub.findViewById<View>(R.id.ic_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(stub.isFinishing)
        return title
    }

    @Test
    fun helpOpensTutorialDetailsAndIssues() {
        val main = MyTabStart.main(0)
        val tiles = main.findViewById<RecyclerView>(R.id.must_function_rv)
        // Adapter position 3 is the fourth home tile, the last one in MainActivityTest's expected
        // tile list.
        val help = MyTabStart.open(main, tiles.findViewHolderForAdapterPosition(3)!!.itemView, HelpActivity::class.java).visible().get()
        val dots = help.findViewById<android.view.ViewGroup>(R.id.must_dots_indicator)
        // The indicator gets its dots asynchronously, so the test waits for all three before
        // checking.
        idleUntil { dots.childCount == 3 }
        assertEquals(3, dots.childCount)
        help.findViewById<View>(R.id.must_next_any).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // One click on next must leave the paging grid on page index 1.
        assertEquals(1, (help.findViewById<RecyclerView>(R.id.must_recycler_view).layoutManager as com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager).currentPagerIndex)

        val cards = help.findViewById<RecyclerView>(R.id.rv_list)!!
        assertEquals("密码设置", openDetail(cards.findViewHolderForAdapterPosition(0)!!.itemView))
        assertEquals("图标替换", openDetail(cards.findViewHolderForAdapterPosition(1)!!.itemView))

        help.findViewById<View>(R.id.must_problem_any).performClick()
        val issues = Robolectric.buildActivity(TutorialIssueActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        val list = issues.findViewById<RecyclerView>(R.id.recycler_issue)!!
        // Position 1 is the second issue; its answer view is looked up again after the click and
        // must now be shown.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_des).isShown)
    }

    @Test
    fun otherVersionsHelpOpensTutorialsAndProblems() {
        val help2 = Robolectric.buildActivity(HelpActivity2::class.java).setup().get()
        assertEquals("图标替换", openDetail(help2.binding.btnIcon))

        // StubActivity hosts the fragment named by its clazz extra.
        val problems = Intent(app, StubActivity::class.java).putExtra("clazz", ProblemFragment::class.java.name)
        val stub = Robolectric.buildActivity(StubActivity::class.java, problems).setup().visible().get()
        val list = stub.findViewById<RecyclerView>(R.id.must_recycler_view)
        // The problem list fills asynchronously; two entries are expected.
        idleUntil { (list.adapter as ProblemAdapter).data.size == 2 }
        // A lambda, so each use fetches the row's current view holder instead of one taken before
        // the click.
        val row = { list.findViewHolderForAdapterPosition(0)!!.itemView }
        assertEquals("如何实现应用隐私", row().findViewById<TextView>(R.id.tv_title).text.toString())
        assertFalse(row().findViewById<View>(R.id.tv_content).isShown)
        row().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(row().findViewById<View>(R.id.tv_content).isShown)
    }
}
