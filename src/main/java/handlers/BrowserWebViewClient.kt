/*
 * Each page load toggles the activity's loading view through its binding: shown when loading
 * starts, hidden when it finishes, and then message 2 with two zero arguments goes to the
 * activity.
 */
package handlers

import android.graphics.Bitmap
import android.webkit.WebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import com.welveno.hidden.ui.SimpleBrowserActivity
import views.ViewUtils

/** The in-app browser's page loads (QMUI's web view client, as its web view requires): the loading view shows while a page loads, the progress bar hides once it is done. */
class BrowserWebViewClient(private val activity: SimpleBrowserActivity) : QMUIWebViewClient(false, false) {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        // Super runs first, so QMUI's handling of the page start happens before the view changes.
        super.onPageStarted(view, url, favicon)
        ViewUtils.show(activity.binding.loadingView)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        ViewUtils.hide(activity.binding.loadingView)
        SimpleBrowserActivity.postProgressMessage(activity, 2, 0, 0)
    }
}
