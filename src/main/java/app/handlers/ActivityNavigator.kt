package app.handlers

import android.content.Context
import android.content.Intent
import com.welveno.hidden.ui.ClearActiviy
import com.welveno.hidden.ui.FeedbackActivity
import com.welveno.hidden.ui.SwitchActivity
import com.welveno.hidden.ui.TutorialIssueActivity

/**
 * Starts the app's screens with the extras each one reads. The code also keeps one instance per
 * screen (its companion, `ActivityNavigator(kind, 0)`); the launchers are on the class.
 */
class ActivityNavigator(val kind: Int, val flags: Int) {
    companion object {
        private fun start(context: Context, intent: Intent) {
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Opens [url] in the in-app browser under [title]. */
        @JvmStatic
        fun openBrowser(context: Context, url: String, title: String) {
            start(context, Intent().setClassName(context, "com.welveno.hidden.ui.SimpleBrowserActivity").putExtra("url", url).putExtra("title", title))
        }

        @JvmStatic
        fun open(context: Context, url: String, title: String) = openBrowser(context, url, title)

        @JvmStatic
        fun openFeedback(context: Context) = start(context, Intent(context, FeedbackActivity::class.java))

        @JvmStatic
        fun openAbout(context: Context) = start(context, Intent().setClassName(context, "com.welveno.hidden.ui.AboutActivity"))

        @JvmStatic
        fun openContact(context: Context) = start(context, Intent().setClassName(context, "com.welveno.hidden.ui.ContactActivity"))

        /** [kind] 1 safe range (with the background service), 2 no notifications, 3 stronger hiding. */
        @JvmStatic
        fun openSwitch(context: Context, kind: Int) =
            start(context, Intent(context, SwitchActivity::class.java).putExtra("ad", kind))

        @JvmStatic
        fun openClear(context: Context) = start(context, Intent(context, ClearActiviy::class.java))

        /** [tab] 0 the common issues, 1 the tutorials. */
        @JvmStatic
        fun openTutorialIssue(context: Context, tab: Int) =
            start(context, Intent(context, TutorialIssueActivity::class.java).putExtra("ad", tab))
    }
}
