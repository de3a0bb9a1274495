/*
 * Logs a user in through ApiService against a local BackendServer, then opens NoteActivity and
 * checks the list starts empty. Notes are added through AddNoteActivity: an empty note is refused
 * by the server, a plain note is saved, and a note with a picked picture is saved. Pausing and
 * resuming the list reloads it, and the newest note comes first with its picture URL on the
 * server.
 */
package com.welveno.hidden.ui

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import api.ApiService
import backend.BackendServer
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.welveno.hidden.ui.adapter.NoteAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Notes: NoteActivity started as a screen lists the user's notes from the backend stand-in; two are added, one with a picture. */
@RunWith(RobolectricTestRunner::class)
class NoteActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = BackendServer(0).start()

    @Before
    fun logIn() {
        // Set before the API is fetched so calls go to this server.
        System.setProperty("app.baseUrl", server.baseUrl())
        val api = KoinJavaComponent.get<ApiService>(ApiService::class.java)
        // Login needs the code the server recorded for this number, so a code is requested first.
        api.sendCode("13600136000")
        api.login("13600136000", server.lastSms("13600136000"))
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    private fun addNote(notes: NoteActivity): AddNoteActivity {
        notes.binding.ivAdd.performClick()
        // The add button's Intent is taken from NoteActivity's shadow and used to build the
        // editor.
        return Robolectric.buildActivity(AddNoteActivity::class.java, shadowOf(notes).nextStartedActivity).setup().get()
    }

    @Test
    fun addsNotesAndListsThem() {
        val screen = Robolectric.buildActivity(NoteActivity::class.java, Intent(app, NoteActivity::class.java)).setup()
        val adapter = screen.get().binding.recyclerNote.adapter as NoteAdapter
        // Lets the first load finish; a newly logged-in user has no notes.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(adapter.data.isEmpty())

        var add = addNote(screen.get())
        add.binding.tvCommit.performClick()
        // An empty note goes to the server, which refuses it; the editor stays open.
        MyTabStart.waitFor { ShadowToast.getTextOfLatestToast() == "缺少参数 content" }
        assertFalse(add.isFinishing)
        add.binding.etDes.setText("买菜")
        add.binding.tvCommit.performClick()
        // The editor finishes only after the server accepted the note.
        MyTabStart.waitFor { add.isFinishing }

        add = addNote(screen.get())
        // The picker ignores a tap within 0.6 s of the clock's start (a double tap).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        add.binding.ivSelect.performClick()
        // A tiny file is enough; the test only needs a path to upload.
        val picture = File(app.cacheDir, "note.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val picked = LocalMedia().apply { path = picture.path; realPath = picture.path }
        // Hands the result to the picker's callback, as if the user had chosen this file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))
        // Waits until the editor holds the picture's result before the note is sent.
        MyTabStart.waitFor { add.noteText.isNotEmpty() }
        add.binding.etDes.setText("带图")
        add.binding.tvCommit.performClick()
        MyTabStart.waitFor { add.isFinishing }

        // Pausing and resuming makes the list load again and include both notes.
        screen.pause().resume()
        MyTabStart.waitFor { adapter.data.size == 2 }
        // The newest note comes first.
        assertEquals(listOf("带图", "买菜"), adapter.data.map { it.content })
        // The picture was uploaded, and the note holds its address under the server's /files/
        // path.
        assertTrue(adapter.data[0].urls!!.startsWith(server.baseUrl() + "/files/"))
    }
}
