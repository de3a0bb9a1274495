/*
 * Dialog in the app's custom style that stretches its window to the full screen on every show,
 * with a translucent status bar and no dimming behind it.
 */
package app.pay;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.tcyn.stealthmode.R;

public final class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The window changes are skipped when the dialog has no window, but the dialog is still shown.
     */
    @Override
    public final void show() {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setDimAmount(0.0f);
        }
        super.show();
    }
}
