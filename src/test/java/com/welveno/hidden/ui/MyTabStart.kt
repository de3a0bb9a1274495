/*
 * Holds the shared steps that bring tests to the main screen with consent given. From there, open
 * and row click a view and build the activity from the Intent it fired, after checking its class.
 * startProcess makes ProcessLifecycleOwner behave as after a fresh process start, and waitFor
 * polls the main looper against a condition.
 */
package com.welveno.hidden.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.tcyn.stealthmode.R
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.hidden.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Where a user is after the start (MainActivity, consent given), and the screens its views open. */
object MyTabStart {
    fun main(tab: Int): MainActivity {
        // Set first so MainActivity starts without the consent dialog.
        AdLocalCache.isPrivacyAgree = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // Only tab 1 is handled: it clicks the tab bar's third child. Any other value leaves the
        // starting tab.
        if (tab == 1) main.findViewById<LinearLayout>(R.id.must_tab_ll).getChildAt(2).performClick()
        // Runs the posted work of the switch so the tab's views exist before they are clicked.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(main).clearNextStartedActivities() // the tab switch's insert ad
        return main
    }

    /** Clicks [view] of [main] and starts the screen of the Intent it fired, checking it is [type]. */
    fun <T : Activity> open(main: Activity, view: View, type: Class<T>): ActivityController<T> {
        view.performClick()
        // Declared non-null, so a click that starts nothing fails here with a
        // NullPointerException.
        val intent: Intent = shadowOf(main).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // Built from the fired Intent so the new screen receives its extras.
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The "my" tab's row [row]. */
    fun <T : Activity> row(row: Int, type: Class<T>) = main(1).let { open(it, it.requireViewById(row), type) }

    /**
     * As the OS does at a process start: the manifest's startup provider starts ProcessLifecycleOwner.
     * Tests share one JVM, so AppInitializer's kept first run and the owner's activity counts start anew.
     */
    fun startProcess() {
        // Writes a private field by reflection; a null target writes a static field.
        fun set(type: Class<*>, target: Any?, name: String, value: Any?) =
            type.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
        set(AppInitializer::class.java, null, "sInstance", null)
        val owner = ProcessLifecycleOwner.get()
        (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
        // Zero counts with pauseSent and stopSent true match a fresh process, so the next activity
        // start dispatches ON_START again.
        for ((name, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            set(ProcessLifecycleOwner::class.java, owner, name, value)
        }
        // Creating the provider runs its onCreate, which starts the manifest's initializers.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    /** Runs the main looper until [condition] holds (the server answers on other threads). */
    fun waitFor(condition: () -> Boolean) {
        // Allows 200 passes of 20 ms, about 4 s, and throws AssertionError if the condition never
        // holds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
