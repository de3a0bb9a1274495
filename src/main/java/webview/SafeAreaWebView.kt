package webview

import android.content.Context
import android.util.AttributeSet
import com.qmuiteam.qmui.widget.webview.QMUIWebView

/** QMUI's web view with the two settings the in-app browser sets on it (base of app.pay.StyledCustomView). */
open class SafeAreaWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    QMUIWebView(context, attrs, defStyleAttr) {
    /** Whether the page gets the safe-area insets itself. */
    @JvmField
    var safeAreaInsetFlag = true

    /** Told of the page's scrolling. */
    @JvmField
    var scrollListeners: ArrayList<Any> = ArrayList()
}
