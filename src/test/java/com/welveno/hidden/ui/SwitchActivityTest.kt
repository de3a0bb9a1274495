/*
 * Opens SwitchActivity from three "my" tab rows, each with its own switch. The ll_fwbh row toggles
 * swCdSound, starts BackgroundService when switched on and stops it when switched off. ll_jztz
 * also uses swCdSound, while ll_zqyc toggles swInform through rlInform. Each test destroys the
 * screen and opens it again to check the stored state.
 */
package com.welveno.hidden.ui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.tcyn.stealthmode.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "my" tab's three switch rows: each switch keeps its state across a restart; kind 1 starts and stops BackgroundService. */
@RunWith(RobolectricTestRunner::class)
class SwitchActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * row checks that SwitchActivity is the started screen.
     */
    private fun open(row: Int) = MyTabStart.row(row, SwitchActivity::class.java)

    @Test
    fun switchKeepsItsStateAndRunsTheService() {
        val first = open(R.id.ll_fwbh)
        // Off the first time, before anything was stored.
        assertFalse(first.get().mDataBinding.swCdSound.isChecked)
        // Tapping the row's container toggles the switch.
        first.get().mDataBinding.clAqfw.performClick()
        assertTrue(first.get().mDataBinding.swCdSound.isChecked)
        // Switching on starts BackgroundService.
        assertEquals(BackgroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Destroyed before reopening, so the state can only come from storage.
        first.pause().stop().destroy()

        val again = open(R.id.ll_fwbh)
        assertTrue(again.get().mDataBinding.swCdSound.isChecked)
        again.get().mDataBinding.clAqfw.performClick()
        assertFalse(again.get().mDataBinding.swCdSound.isChecked)
        // Switching off stops the same service.
        assertEquals(BackgroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun notifyAndHideSwitchesKeepTheirState() {
        val inform = open(R.id.ll_jztz)
        inform.get().mDataBinding.clAqfw.performClick()
        inform.pause().stop().destroy()
        assertTrue(open(R.id.ll_jztz).get().mDataBinding.swCdSound.isChecked)

        val hide = open(R.id.ll_zqyc)
        // The hide row's screen shows swInform, toggled through rlInform rather than clAqfw.
        assertFalse(hide.get().mDataBinding.swInform.isChecked)
        hide.get().mDataBinding.rlInform.performClick()
        hide.pause().stop().destroy()
        assertTrue(open(R.id.ll_zqyc).get().mDataBinding.swInform.isChecked)
    }
}
