/*
 * A click listener with two behaviours chosen by type: 0 selects a tab on the main activity, and
 * any other value moves a dots indicator's pager to the clicked dot. The target is cast according
 * to type, so it must be a MainActivity for 0 and a DotsIndicator for every other value.
 */
package app.main.tasks;

import android.view.KeyEvent;
import android.view.View;

import com.welveno.hidden.ui.main.MainActivity;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback target;
    public final int position;

    /**
     * The argument order differs from the field order: the second argument is the position and the
     * third is the type.
     */
    public ViewClickListener(KeyEvent.Callback obj, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.selectTab(position);
                return;
            default:
                DotsIndicator dotsIndicator = (DotsIndicator) target;
                Intrinsics.checkNotNullParameter(dotsIndicator, "this$0");
                // Clicks are ignored while the indicator's dots are not clickable.
                if (!dotsIndicator.getDotsClickable()) {
                    return;
                }
                BaseDotsIndicator.Pager pager = dotsIndicator.getPager();
                // With no pager the count is taken as 0, so no position passes; position 3 with 3
                // pages is out of range and is also ignored.
                if (position < (pager != null ? pager.getCount() : 0)) {
                    BaseDotsIndicator.Pager pager1 = dotsIndicator.getPager();
                    Intrinsics.checkNotNull(pager1);
                    pager1.setCurrentItem(position);
                }
                return;
        }
    }
}
