/*
 * Copies each title the WebView reports into the activity's title view; a null title leaves the
 * text empty.
 */
package webclient

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.welveno.android.ad.activity.AdWebViewActivity

/** Shows an ad page's title in its bar ([kind]: the page). */
class AdWebChromeClient(private val activity: AdWebViewActivity, private val kind: Int) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView, title: String?) {
        activity.titleView.text = title
    }
}
