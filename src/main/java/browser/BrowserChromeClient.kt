/*
 * Passes a WebView's loading progress and page title on to the SimpleBrowserActivity it was built
 * with.
 */
package browser

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.welveno.hidden.ui.SimpleBrowserActivity

/**
 * The in-app browser's page progress and title ([kind] 2: SimpleBrowserActivity): each progress
 * step animates the progress bar; a page title shows when the screen was opened without one.
 */
class BrowserChromeClient(private val activity: SimpleBrowserActivity, private val kind: Int) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Each progress value from 0 to 100 is handed on with the fixed arguments 1 and 200;
        // postProgressMessage decides what they mean.
        SimpleBrowserActivity.postProgressMessage(activity, 1, newProgress, 200)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        // The page's own title is used only when the launching intent has no "title" extra or an
        // empty one, so a title given by the caller is never overwritten.
        if (activity.intent.getStringExtra("title").isNullOrEmpty()) activity.updateTitle(title)
    }
}
