package com.welveno.hidden.ui

import android.os.Environment
import android.os.Looper
import android.view.View
import app.dialog.GlideImageEngine
import app.dialog.UserSession
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.welveno.android.repository.network.api.model.UserInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/** Private photos and videos: import picked files into the vault, list, open, export, delete. */
@RunWith(RobolectricTestRunner::class)
class PrivacyActivityTest {
    private lateinit var activity: PrivacyActivity

    @Before
    fun signedInVip() {
        UserSession.set(UserInfo(JSONObject("""{"id":1,"type":"mobile","mobile":"13800000000"}""")))
        GlideImageEngine.grantVipDay()
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        // PictureSelector ignores a second open within 600 ms; its last-open time outlives a test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        activity = Robolectric.buildActivity(PrivacyActivity::class.java).setup().visible().get()
    }

    private fun waitUntil(condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /** Add, choose the kind, and hand the picker's result back as PictureSelector would. */
    private fun import(addButton: View, vararg picked: File) {
        activity.dataBinding.mustAddAny.performClick()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        addButton.performClick()
        val media = picked.mapTo(ArrayList()) { LocalMedia.create().apply { path = it.path; realPath = it.path } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(media)
        waitUntil { activity.adapter.files.size == picked.size + vaultSizeBefore }
    }

    private var vaultSizeBefore = 0

    private fun picked(name: String) =
        File(Environment.getExternalStorageDirectory(), name).apply { parentFile?.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }

    private fun row(position: Int): View {
        waitUntil { activity.dataBinding.mustRecyclerView.findViewHolderForAdapterPosition(position) != null }
        return activity.dataBinding.mustRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun photosAreImportedListedExportedAndDeleted() {
        import(activity.dataBinding.mustAddImageAny, picked("a.jpg"), picked("b.png"))
        assertTrue(File(activity.filesDir, "a.jpg").exists() && File(activity.filesDir, "b.png").exists())
        activity.dataBinding.mustImageAny.performClick()
        waitUntil { activity.adapter.files.size == 2 }
        assertEquals(4, activity.adapter.itemCount) // ad row, date row, two photos

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row(2).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))

        val first = activity.adapter.files[0]
        row(2).performLongClick()
        activity.dataBinding.mustExportAny.performClick()
        val exported = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), first.name)
        waitUntil { exported.exists() }

        row(2).performLongClick()
        activity.dataBinding.mustDeleteAny.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.tcyn.stealthmode.R.id.must_confirm_any).performClick()
        waitUntil { activity.adapter.files.size == 1 }
        assertTrue(!first.exists())
    }

    @Test
    fun videoIsImportedListedAndPlayed() {
        import(activity.dataBinding.mustAddVideoAny, picked("c.mp4"))
        activity.dataBinding.mustVideoAny.performClick()
        waitUntil { activity.adapter.files.size == 1 }
        assertEquals(View.VISIBLE, row(2).findViewById<View>(com.tcyn.stealthmode.R.id.must_video_any).visibility)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row(2).performClick()
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
    }
}
