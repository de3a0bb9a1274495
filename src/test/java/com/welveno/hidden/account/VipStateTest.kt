/*
 * Checks how VIP state follows the stored due time and the server clock. With no KEY_VIP_DUE_TIME
 * stored, nobody is VIP. grantVipDay stores a due time about a day ahead, and moving
 * TimeProvider.serverTime past it ends VIP while the stored value stays. Forcing VIP with setVip
 * then restores it.
 */
package com.welveno.hidden.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.dialog.GlideImageEngine
import app.dialog.Preferences
import app.dialog.TimeProvider
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** The VIP rule (forced, or the server's time not past KEY_VIP_DUE_TIME) and the one-day trial. */
@RunWith(RobolectricTestRunner::class)
class VipStateTest {
    @Before
    fun start() {
        // Runs at the start of every test, before any Preferences or GlideImageEngine call.
        MMKV.initialize(ApplicationProvider.getApplicationContext<Application>())
    }

    @After
    fun reset() {
        // Both values are static and outlive the test in this JVM, so without this reset the next
        // test would start with a set server time or a forced VIP.
        TimeProvider.serverTime = 0L
        GlideImageEngine.forceVip = false
    }

    @Test
    fun trialGivesOneDayCheckedAgainstServerTime() {
        TimeProvider.serverTime = 1_700_000_000_000L
        assertFalse(GlideImageEngine.hasVipDueTime())
        assertFalse(GlideImageEngine.isVip())

        GlideImageEngine.grantVipDay()

        val due = Preferences.get(0L, "KEY_VIP_DUE_TIME") as Long
        // Accepts a due time from 23 hours up to exactly one day after now(); a grant of exactly
        // 86,400,000 ms ahead sits at the upper bound.
        assertTrue(due - TimeProvider.now() in TimeUnit.HOURS.toMillis(23)..TimeUnit.DAYS.toMillis(1))
        assertTrue(GlideImageEngine.hasVipDueTime())
        assertTrue(GlideImageEngine.isVip())
        assertFalse(GlideImageEngine.forceVip)

        // The server's clock, not the device's, decides: one second past the due time ends it.
        TimeProvider.serverTime = due + 1000
        assertFalse(GlideImageEngine.isVip())
        // Expiry does not clear the stored due time, so it still counts as present.
        assertTrue(GlideImageEngine.hasVipDueTime())

        GlideImageEngine.setVip(true, false)
        assertTrue(GlideImageEngine.isVip())
        assertEquals(true, GlideImageEngine.forceVip)
    }
}
