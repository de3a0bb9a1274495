/*
 * Decides per navigation: http and https stay in the WebView, and any other scheme goes to the
 * system as a view intent.
 */
package webclient

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Keeps web links of an ad page in its WebView and hands other schemes to the app that opens them ([kind]: the page). */
class AdWebViewClient(private val activity: Activity, private val kind: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        if (url.scheme == "http" || url.scheme == "https") return false
        // runCatching drops the failure when no app takes the scheme; returning true still stops
        // the WebView loading it.
        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))) }
        return true
    }
}
