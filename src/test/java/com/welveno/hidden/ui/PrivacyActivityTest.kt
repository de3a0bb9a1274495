/*
 * Drives the photo and video vault as a signed-in user with a day of VIP. Files are created on the
 * shadow external storage and handed to PictureSelector's result callback as if picked. The tests
 * then watch the adapter, the app's filesDir and DCIM. The vault is opened from the main screen's
 * grid or, for PictureBackupFragment, VideoBackupFragment and PrivacyFragment, inside
 * StubActivity. Every tap on a pick or row is preceded by a one-second clock advance.
 */
package com.welveno.hidden.ui

import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.dialog.GlideImageEngine
import app.dialog.UserSession
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.welveno.android.ad.repository.localcache.AdLocalCache
import com.welveno.android.repository.network.api.model.UserInfo
import com.welveno.hidden.ui.main.MainActivity
import com.welveno.hidden.ui.main.PictureBackupFragment
import com.welveno.hidden.ui.main.PrivacyFragment
import com.welveno.hidden.ui.main.VideoBackupFragment
import java.io.File
import java.time.Duration
import org.json.JSONObject
import org.junit.After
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

/** Private photos and videos: import picked files into the vault, list, open, export, delete. */
@RunWith(RobolectricTestRunner::class)
class PrivacyActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var activity: PrivacyActivity

    @Before
    fun signedInVip() {
        // A mobile account; a tourist account is sent to log in instead.
        UserSession.set(UserInfo(JSONObject("""{"id":1,"type":"mobile","mobile":"13800000000"}""")))
        // Gives the user VIP for a day before any vault screen opens.
        GlideImageEngine.grantVipDay()
        // Gives Environment an external storage root for picked and exported files.
        ShadowEnvironment.addExternalDir("sdcard")
        // Granted up front so import and export run without a permission prompt.
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE")
        // PictureSelector ignores a second open within 600 ms; its last-open time outlives a test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun signOut() = UserSession.set(null)

    /** From the start: the home tab's album tile opens the vault. */
    private fun openFromMainTile() {
        AdLocalCache.isPrivacyAgree = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val grid = main.findViewById<RecyclerView>(com.tcyn.stealthmode.R.id.must_function_rv)
        // Position 2 of the home grid is the tile that opens the vault. The grid binds its rows
        // after setup, so the holder may not exist yet.
        waitUntil { grid.findViewHolderForAdapterPosition(2) != null }
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Built from the Intent the tile fired, then made visible so list rows get laid out.
        activity = Robolectric.buildActivity(PrivacyActivity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Allows 250 passes of 20 ms, about 5 s, before failing.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("condition not met")
    }

    /** Taps [button] and hands the picker's result back as PictureSelector would. */
    private fun pick(button: View, vararg picked: File) {
        // Moves the clock a second on so the tap is not taken as a double tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        button.performClick()
        // Lets the picker's start run before its result is delivered.
        shadowOf(Looper.getMainLooper()).idle()
        val media = picked.mapTo(ArrayList()) { LocalMedia.create().apply { path = it.path; realPath = it.path } }
        // Calls the listener the tap just registered in the selector config, so the button must
        // have been clicked first.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(media)
    }

    /** Add, choose the kind, pick. */
    private fun import(addButton: View, vararg picked: File) {
        activity.dataBinding.mustAddAny.performClick()
        pick(addButton, *picked)
        // Counts every file in the adapter, so it expects an empty vault before the import.
        waitUntil { activity.adapter.files.size == picked.size }
    }

    private fun picked(name: String) =
        File(Environment.getExternalStorageDirectory(), name).apply { parentFile?.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }

    private fun row(position: Int, list: RecyclerView = activity.dataBinding.mustRecyclerView): View {
        // Rows bind after a layout pass, so this waits until the holder at position exists.
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun photosAreImportedListedExportedAndDeleted() {
        openFromMainTile()
        import(activity.dataBinding.mustAddImageAny, picked("a.jpg"), picked("b.png"))
        // Imported files are copied into the app's filesDir under their own names.
        assertTrue(File(activity.filesDir, "a.jpg").exists() && File(activity.filesDir, "b.png").exists())
        // Switches the list to photos, which reloads the adapter.
        activity.dataBinding.mustImageAny.performClick()
        waitUntil { activity.adapter.files.size == 2 }
        assertEquals(4, activity.adapter.itemCount) // ad row, date row, two photos

        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row(2).performClick()
        // Opening a row starts the picture library's preview activity.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))

        // Taken before the long click, which selects the row for export and delete.
        val first = activity.adapter.files[0]
        row(2).performLongClick()
        activity.dataBinding.mustExportAny.performClick()
        // The export goes to the public DCIM folder under the file's name.
        val exported = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), first.name)
        waitUntil { exported.exists() }

        row(2).performLongClick()
        activity.dataBinding.mustDeleteAny.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.tcyn.stealthmode.R.id.must_confirm_any).performClick()
        // The delete needs the dialog's confirm, then removes the file from disk.
        waitUntil { activity.adapter.files.size == 1 }
        assertTrue(!first.exists())
    }

    @Test
    fun photosOfOneLocalDayShareOneDateRow() {
        val zone = java.util.TimeZone.getDefault()
        // Dates are grouped in the default zone, so it is switched for this test and restored in
        // finally.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            openFromMainTile()
            import(activity.dataBinding.mustAddImageAny, picked("a.jpg"), picked("b.png"))
            // 07:00 and 09:00 on 15 December in Shanghai, either side of midnight UTC.
            File(activity.filesDir, "a.jpg").setLastModified(1765753200000L)
            // Two hours apart, inside one Shanghai day but on different UTC days.
            File(activity.filesDir, "b.png").setLastModified(1765760400000L)
            activity.dataBinding.mustImageAny.performClick()
            waitUntil { row(1).findViewById<android.widget.TextView>(com.tcyn.stealthmode.R.id.must_time_tv).text == "2025年12月15日" }
            // Four rows means both photos fell under a single date row.
            assertEquals(4, activity.adapter.itemCount)
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun videoIsImportedListedAndPlayed() {
        openFromMainTile()
        import(activity.dataBinding.mustAddVideoAny, picked("c.mp4"))
        activity.dataBinding.mustVideoAny.performClick()
        waitUntil { activity.adapter.files.size == 1 }
        // A video row shows its video marker on the thumbnail.
        assertEquals(View.VISIBLE, row(2).findViewById<View>(com.tcyn.stealthmode.R.id.must_video_any).visibility)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        row(2).performClick()
        // Opening a video row also starts an activity of the picture library.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
    }

    @Test
    fun touristIsSentToLogInBeforeImporting() {
        UserSession.set(UserInfo(JSONObject("""{"id":2,"type":"tourist"}""")))
        openFromMainTile()
        activity.dataBinding.mustAddAny.performClick()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        activity.dataBinding.mustAddImageAny.performClick()
        // A tourist tapping the photo button is sent to log in instead of the picker.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> inStub(clazz: Class<T>): T {
        // StubActivity takes the fragment's class name in the "clazz" extra and attaches it under
        // that name as its tag.
        val intent = Intent(app, StubActivity::class.java).putExtra("clazz", clazz.name)
        val stub = Robolectric.buildActivity(StubActivity::class.java, intent).setup().visible().get()
        // Lets the fragment commit run so it can be found by tag.
        shadowOf(Looper.getMainLooper()).idle()
        return stub.supportFragmentManager.findFragmentByTag(clazz.name) as T
    }

    /** Other versions' screens in StubActivity, on the same vault files: each backup page lists its own kind. */
    @Test
    fun backupPagesImportAndListTheirKind() {
        val photos = inStub(PictureBackupFragment::class.java)
        pick(photos.mDataBinding.mustImportAny, picked("a.jpg"))
        waitUntil { photos.mAdapter.files.size == 1 }
        val videos = inStub(VideoBackupFragment::class.java)
        pick(videos.mDataBinding.mustImportAny, picked("c.mp4"))
        waitUntil { videos.mAdapter.files.size == 1 }
        // The video page lists only the video, though the photo from the step before sits in the
        // same folder.
        assertEquals("c.mp4", videos.mAdapter.files[0].name)

        row(2, videos.mDataBinding.mustRecyclerView).performLongClick()
        videos.mDataBinding.mustDeleteAny.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.tcyn.stealthmode.R.id.must_confirm_any).performClick()
        waitUntil { videos.mAdapter.files.isEmpty() }
        // Deleting the video leaves the photo the photo page imported.
        assertTrue(File(videos.requireContext().filesDir, "a.jpg").exists())
    }

    /** PrivacyFragment in StubActivity: past its first-use dialog, imports photos and videos at once, selects all, deletes. */
    @Test
    fun privacyPageImportsAllKinds() {
        val page = inStub(PrivacyFragment::class.java)
        // The first-use dialog must be closed before the import button is used.
        ShadowDialog.getLatestDialog().findViewById<View>(com.tcyn.stealthmode.R.id.must_close_any).performClick()
        pick(page.mDataBinding.mustImportAny, picked("a.jpg"), picked("c.mp4"))
        waitUntil { page.mAdapter.files.size == 2 }
        page.mDataBinding.mustSelectAllTv.performClick()
        page.mDataBinding.mustDeleteAny.performClick()
        // Deleting the selection needs no confirm dialog here.
        waitUntil { page.mAdapter.files.isEmpty() }
    }
}
