package handlers

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.welveno.hidden.ui.SimpleBrowserActivity
import views.ViewUtils

/** The in-app browser's page loads: the loading view shows while a page loads, the progress bar hides once it is done. */
class BrowserWebViewClient(private val activity: SimpleBrowserActivity) : WebViewClient() {
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        ViewUtils.show(activity.binding.loadingView)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        ViewUtils.hide(activity.binding.loadingView)
        SimpleBrowserActivity.postProgressMessage(activity, 2, 0, 0)
    }
}
