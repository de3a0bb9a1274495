/*
 * Reads the stored size once on create and shows it with two decimals. The clean button deletes
 * every file and folder inside the internal cache directory, and the external one when present,
 * but not the directories themselves. It then writes the new preferences and resets both texts.
 */
package com.welveno.hidden.ui

import android.os.Bundle
import android.widget.TextView
import app.dialog.Preferences
import com.tcyn.stealthmode.R
import views.setOnClick

/**
 * The clean-up screen of the "my" tab's clean row: shows the size MyFragment drew for the row
 * (CLEAN_SIZE, in hundredths of a MB) and, on "clean", empties the app's cache folders, zeroes
 * CLEAN_SIZE and stamps CLEAN_TIME, so the row draws a new size an hour later.
 */
class ClearActiviy : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clear)
        val sizeTv = findViewById<TextView>(R.id.clear_size_tv)
        val stateTv = findViewById<TextView>(R.id.clear_state_tv)
        // The cast requires CLEAN_SIZE to be stored as an Int. A stored 1234 shows as 12.34M;
        // String.format uses the device locale, so some devices show 12,34M.
        val size = Preferences.get(0, "CLEAN_SIZE") as Int
        sizeTv.text = String.format("%.2f", size * 0.01) + "M"
        findViewById<android.view.View>(R.id.must_back_any).setOnClick { finish() }
        findViewById<TextView>(R.id.clear_start_any).setOnClick {
            listOfNotNull(cacheDir, externalCacheDir).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
            Preferences.put(0, "CLEAN_SIZE")
            Preferences.put(System.currentTimeMillis(), "CLEAN_TIME")
            sizeTv.text = "0.00M"
            stateTv.text = "清理完成"
        }
    }
}
