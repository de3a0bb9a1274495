/*
 * Layout that, when created, clears any children and fills itself with the privacy empty-view
 * layout, stretched in both directions.
 */
package app.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.tcyn.stealthmode.R;

public final class ContentContainerView extends LinearLayout {
    public ContentContainerView(Context context) {
        super(context, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        removeAllViews();
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_privacy_empty_view, null, false);
        if (contentView == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated layout's root has to be a LinearLayout, or this cast throws.
        LinearLayout container = (LinearLayout) contentView;
        // -1 is MATCH_PARENT for both width and height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        addView(container, layoutParams);
    }
}
