/*
 * Acts on an ad page button by kind: kind 1 steps the WebView back through its history while it
 * can, and every other kind finishes the activity.
 */
package webactions

import android.view.View
import com.welveno.android.ad.activity.AdWebViewActivity

/** The ad page's buttons: 0 closes it, 1 goes back a page, or closes it on the first page. */
class ViewClickListener(private val activity: AdWebViewActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1 && activity.webView.canGoBack()) activity.webView.goBack() else activity.finish()
    }
}
