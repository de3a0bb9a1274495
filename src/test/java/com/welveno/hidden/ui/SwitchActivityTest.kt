package com.welveno.hidden.ui

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The safe range switch (kind 1) keeps its state across a restart and starts and stops BackgroundService. */
@RunWith(RobolectricTestRunner::class)
class SwitchActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun initStore() {
        MMKV.initialize(app)
    }

    private fun open(kind: Int) =
        Robolectric.buildActivity(SwitchActivity::class.java, Intent(app, SwitchActivity::class.java).putExtra("ad", kind)).setup()

    @Test
    fun switchKeepsItsStateAndRunsTheService() {
        val first = open(1)
        assertFalse(first.get().mDataBinding.swCdSound.isChecked)
        first.get().mDataBinding.clAqfw.performClick()
        assertTrue(first.get().mDataBinding.swCdSound.isChecked)
        assertEquals(BackgroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        first.pause().stop().destroy()

        val again = open(1)
        assertTrue(again.get().mDataBinding.swCdSound.isChecked)
        again.get().mDataBinding.clAqfw.performClick()
        assertFalse(again.get().mDataBinding.swCdSound.isChecked)
        assertEquals(BackgroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }
}
