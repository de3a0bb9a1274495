/*
 * Runnable that shows one of two fixed toast texts on a MainActivity, picked by the action code
 * given at construction.
 */
package app.main.tasks;

import app.util.ToastUtils;
import com.welveno.hidden.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToastRunnable implements Runnable {

    public final int action;
    public final MainActivity activity;

    public ToastRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        MainActivity activity = this.activity;
        // Actions 0 and 2 share one text, and action 1 and every other value share the other; for
        // example action 7 shows the same text as action 1.
        switch(i) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ToastUtils.show(activity, "领取成功");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ToastUtils.show(activity, "感谢支持");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ToastUtils.show(activity, "领取成功");
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ToastUtils.show(activity, "感谢支持");
                return;
        }
    }
}
