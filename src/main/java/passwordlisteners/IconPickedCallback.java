/*
 * An ActionCallback that shows a fixed toast on IconActivity and then finishes it; invoke returns
 * null.
 */
package passwordlisteners;

import app.util.ToastUtils;
import com.welveno.hidden.ui.password.IconActivity;

import app.callback.ActionCallback;

/**
 * Runs after an icon was picked on IconActivity opened from the password setup: tells the user and
 * closes the screen (its onDestroy then goes on to the calculator).
 */
public final class IconPickedCallback implements ActionCallback {
    public final IconActivity activity;
    public final int kind;

    public IconPickedCallback(IconActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ToastUtils.show(activity, "图标已成功替换");
        activity.finish();
        return null;
    }
}
