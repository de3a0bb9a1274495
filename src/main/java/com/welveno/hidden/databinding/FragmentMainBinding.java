/*
 * Holds the main fragment's views under a ConstraintLayout root. They are an ad container, a
 * Banner with its CircleIndicator from com.youth.banner, a list, four text entries and one plain
 * View. There is no inflate or bind here: all ten views come from the caller through the public
 * constructor, which stores them without checks.
 */
package com.welveno.hidden.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

/**
 * Bound by hand in MainFragment.onCreateView from R.layout.fragment_main.
 */
public final class FragmentMainBinding implements ViewBinding {
    /**
     * Private, so getRoot is the only way to reach the root from outside.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout mustAdFl;
    public final Banner mustBanner;
    /**
     * Typed as plain View, so callers can use only View methods on it without a cast.
     */
    public final View mustChangeIcon003Any;
    public final TextView mustChangeIconAny;
    public final CircleIndicator mustCircleIndicator;
    public final TextView mustHelpAny;
    public final TextView mustPasswordSetAny;
    public final TextView mustPrivacySpaceAny;
    public final RecyclerView mustRecyclerView;

    /**
     * Arguments are stored as given; a null passed here stays null in the matching field.
     */
    public FragmentMainBinding(ConstraintLayout rootView, FrameLayout mustAdFl, Banner mustBanner,
                               View mustChangeIcon003Any, TextView mustChangeIconAny,
                               CircleIndicator mustCircleIndicator, TextView mustHelpAny,
                               TextView mustPasswordSetAny, TextView mustPrivacySpaceAny,
                               RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustBanner = mustBanner;
        this.mustChangeIcon003Any = mustChangeIcon003Any;
        this.mustChangeIconAny = mustChangeIconAny;
        this.mustCircleIndicator = mustCircleIndicator;
        this.mustHelpAny = mustHelpAny;
        this.mustPasswordSetAny = mustPasswordSetAny;
        this.mustPrivacySpaceAny = mustPrivacySpaceAny;
        this.mustRecyclerView = mustRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
