package app.handlers

import android.content.Context
import android.content.Intent

/** Starts the app's screens with the extras each one reads. */
object ActivityNavigator {
    private const val BROWSER = "com.welveno.hidden.ui.SimpleBrowserActivity"

    /** Opens [url] in the in-app browser under [title]. */
    @JvmStatic
    fun openBrowser(context: Context, url: String, title: String) {
        val intent = Intent().setClassName(context, BROWSER).putExtra("url", url).putExtra("title", title)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @JvmStatic
    fun open(context: Context, url: String, title: String) = openBrowser(context, url, title)
}
