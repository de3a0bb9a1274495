/*
 * Thin subclass of SafeAreaWebView that only forwards the three-argument constructor.
 */
package app.pay;

import android.content.Context;
import android.util.AttributeSet;

public final class StyledCustomView extends webview.SafeAreaWebView {
    public StyledCustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
