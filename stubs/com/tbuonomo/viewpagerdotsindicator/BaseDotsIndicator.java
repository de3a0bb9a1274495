// Stand-in for DotsIndicator's BaseDotsIndicator (com.tbuonomo:dotsindicator, no AAR on Maven Central):
// a row of dots, one per page of the attached Pager, the current one highlighted.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseDotsIndicator extends LinearLayout {
    /** What the indicator pages through (a ViewPager, or anything paged). */
    public interface Pager {
        int getCount();

        int getCurrentItem();

        void setCurrentItem(int item);
    }

    private Pager pager;
    private boolean dotsClickable = true;
    private int dotsColor = Color.LTGRAY;
    private int selectedDotColor = Color.DKGRAY;

    public BaseDotsIndicator(Context context) {
        this(context, null);
    }

    public BaseDotsIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet only reaches LinearLayout, so dot colours come from the setters alone,
     * unlike the library, which styles its dots from XML attributes.
     */
    public BaseDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public Pager getPager() {
        return pager;
    }

    /**
     * Nothing listens for page changes here, so swipes leave the dots stale until refreshDots is
     * called; the library follows the pager on its own.
     */
    public void setPager(Pager pager) {
        this.pager = pager;
        refreshDots();
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    public void setDotsClickable(boolean dotsClickable) {
        this.dotsClickable = dotsClickable;
    }

    public void setDotsColor(int color) {
        dotsColor = color;
        refreshDots();
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        refreshDots();
    }

    /** Rebuilds the dots from the pager's page count and current page; call it when either changes. */
    public void refreshDots() {
        int count = pager != null ? pager.getCount() : 0;
        int current = pager != null ? pager.getCurrentItem() : -1;
        if (getChildCount() != count) {
            removeAllViews();
            for (int i = 0; i < count; i++) {
                addView(createDot(i));
            }
        }
        for (int i = 0; i < count; i++) {
            GradientDrawable dot = (GradientDrawable) getChildAt(i).getBackground();
            dot.setColor(i == current ? selectedDotColor : dotsColor);
        }
    }

    private View createDot(int position) {
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        View dot = new View(getContext());
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        dot.setBackground(background);
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins(size / 2, 0, size / 2, 0);
        dot.setLayoutParams(params);
        dot.setOnClickListener(v -> {
            if (dotsClickable && pager != null && position < pager.getCount()) {
                pager.setCurrentItem(position);
                refreshDots();
            }
        });
        return dot;
    }
}
