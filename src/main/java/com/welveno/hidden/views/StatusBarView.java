/*
 * Measures itself to the platform status bar height and takes whatever width the parent offers,
 * ignoring the height spec.
 */
package com.welveno.hidden.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Spacer as tall as the status bar, placed at the top of title bars. */
public final class StatusBarView extends View {
    public StatusBarView(Context context) {
        this(context, null);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Looks the framework dimension up by name; an id of 0 means the resource is absent, and
        // the view then measures 0 pixels tall.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
