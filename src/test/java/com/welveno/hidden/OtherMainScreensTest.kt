/*
 * Runs three alternative main-screen fragments inside StubActivity, which receives the fragment's
 * class name in the "clazz" extra. Setup writes two hidden apps straight into the database, so the
 * grids show both without any add flow. Each test waits for two grid rows, then checks which
 * activity each button starts and launches an app by tap. Finally it removes one app by long press
 * and waits for one row to remain. Started activities are only read back from the shadow and are
 * never run.
 */
package com.welveno.hidden

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dialog.GlideImageEngine
import com.tcyn.stealthmode.R
import com.welveno.hidden.ui.main.MainFragment
import com.welveno.hidden.ui.main.WhideMainFragment
import com.welveno.hidden.ui.StubActivity
import com.welveno.hidden.ui.xhide.MyAppFragment
import db.DatabaseHolder
import model.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The other versions' main screens, started through StubActivity, on the same hidden apps. */
@RunWith(RobolectricTestRunner::class)
class OtherMainScreensTest {
    @Before
    fun twoHiddenApps() {
        HiddenAppsTest.install("org.example.clock", "Clock")
        HiddenAppsTest.install("org.example.maps", "Maps")
        // Inserted directly, bypassing the add screen. The tests expect Clock at child 0 and Maps
        // at child 1.
        DatabaseHolder.database.appDao().insert(AppInfo("org.example.clock", "Clock", 1L))
        DatabaseHolder.database.appDao().insert(AppInfo("org.example.maps", "Maps", 2L))
        GlideImageEngine.grantVipDay()
    }

    private fun open(clazz: String): Activity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), StubActivity::class.java).putExtra("clazz", clazz)
        return Robolectric.buildActivity(StubActivity::class.java, intent).setup().visible().get()
    }

    /**
     * Measures and lays out inside the wait, so a grid whose data arrives late is laid out again
     * on each poll. It returns once the grid has exactly count children; otherwise waitUntil
     * throws when its polls run out.
     */
    private fun grid(activity: Activity, id: Int, count: Int): RecyclerView {
        val grid = activity.findViewById<RecyclerView>(id)
        HiddenAppsTest.waitUntil { grid.measure(0, 0); grid.layout(0, 0, 1000, 1000); grid.childCount == count }
        return grid
    }

    /**
     * Consumes the next started intent and returns its component's class name, or the intent's
     * package when it has no component. If nothing was started, it throws NullPointerException.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity.let { it.component?.className ?: it.`package` }

    /**
     * Clicks confirm on the newest dialog. mainFragment calls it twice because its long press
     * leads to two dialogs in turn.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_confirm_any).performClick()

    @Test
    fun mainFragment() {
        val activity = open(MainFragment::class.java.name)
        val grid = grid(activity, R.id.must_recycler_view, 2)
        activity.findViewById<View>(R.id.must_password_set_any).performClick()
        assertEquals("com.welveno.hidden.ui.password.PasswordActivity", started(activity))
        grid.getChildAt(1).performClick()
        // Child 1 is Maps, so its launcher component org.example.maps.Main is what starts.
        assertEquals("org.example.maps.Main", started(activity))
        grid.getChildAt(0).performLongClick()
        confirm()
        confirm()
        // Waits for the removal to show as one row; the database check then confirms one row is
        // stored.
        grid(activity, R.id.must_recycler_view, 1)
        assertEquals(1, DatabaseHolder.database.appDao().getAll().size)
    }

    @Test
    fun whideMainFragment() {
        val activity = open(WhideMainFragment::class.java.name)
        val grid = grid(activity, R.id.must_recycler_view, 2)
        activity.findViewById<View>(R.id.btn_password).performClick()
        assertEquals("com.welveno.hidden.ui.password.PasswordActivity", started(activity))
        activity.findViewById<View>(R.id.btn_icon).performClick()
        assertEquals("com.welveno.hidden.ui.password.IconActivity", started(activity))
        activity.findViewById<View>(R.id.btn_tip).performClick()
        assertEquals("com.welveno.hidden.ui.help.HelpActivity2", started(activity))
        grid.getChildAt(0).performClick()
        assertEquals("org.example.clock.Main", started(activity))
        grid.getChildAt(0).performLongClick()
        // Unlike MainFragment, this long press removes the app with no confirm dialog.
        grid(activity, R.id.must_recycler_view, 1)
    }

    @Test
    fun myAppFragment() {
        val activity = open(MyAppFragment::class.java.name)
        // This fragment's grid has the id recycler_view, not must_recycler_view.
        val grid = grid(activity, R.id.recycler_view, 2)
        grid.getChildAt(1).performClick()
        assertEquals("org.example.maps.Main", started(activity))
        activity.findViewById<View>(R.id.btn_add_app).performClick()
        assertEquals("com.welveno.hidden.ui.AddApplicationActivity", started(activity))
        grid.getChildAt(0).performLongClick()
        grid(activity, R.id.recycler_view, 1)
    }
}
