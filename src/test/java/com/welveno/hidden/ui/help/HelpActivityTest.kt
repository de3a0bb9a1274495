package com.welveno.hidden.ui.help

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.tcyn.stealthmode.R
import com.tencent.mmkv.MMKV
import com.welveno.hidden.ui.StubActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import z2.appSettingsModule

/** The tutorial tile's help screen opens a tutorial's detail page in StubActivity. */
@RunWith(RobolectricTestRunner::class)
class HelpActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        MMKV.initialize(app)
        startKoin {
            androidContext(app)
            modules(appSettingsModule)
        }
    }

    @After
    fun stop() = stopKoin()

    private fun openDetail(cards: RecyclerView, position: Int): String {
        cards.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(StubActivity::class.java.name, intent.component!!.className)
        val stub = Robolectric.buildActivity(StubActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return stub.findViewById<TextView>(R.id.tv_title).text.toString()
    }

    @Test
    fun tutorialCardsOpenTheirDetails() {
        HelpActivity.startIndex(app)
        val help = Robolectric.buildActivity(HelpActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val cards: RecyclerView = help.findViewById(R.id.rv_list)
        assertEquals(3, cards.adapter!!.itemCount)

        assertEquals("密码设置", openDetail(cards, 0))
        assertEquals("图标替换", openDetail(cards, 1))
    }
}
