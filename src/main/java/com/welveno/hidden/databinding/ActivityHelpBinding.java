/*
 * Binds the help layout: a back image, two tab groups (each a clickable view, a label and an
 * underline view) and a ViewPager2. inflate builds the tree from R.layout.activity_help and passes
 * it to bind, which resolves the eight IDs in order and throws on the first missing one. The tab
 * views are typed as plain View, so callers can only use View methods on them without a cast.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.tcyn.stealthmode.R;

/** View binding of layout/activity_help.xml. */
public final class ActivityHelpBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView mustBackAny;
    public final View mustProblemAny;
    public final TextView mustProblemTv;
    public final View mustProblemLineAny;
    public final View mustTutorialAny;
    public final TextView mustTutorialTv;
    public final View mustTutorialLineAny;
    public final ViewPager2 mustViewPager;

    public ActivityHelpBinding(LinearLayout rootView, ImageView mustBackAny, View mustProblemAny, TextView mustProblemTv, View mustProblemLineAny, View mustTutorialAny, TextView mustTutorialTv, View mustTutorialLineAny, ViewPager2 mustViewPager) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustProblemAny = mustProblemAny;
        this.mustProblemTv = mustProblemTv;
        this.mustProblemLineAny = mustProblemLineAny;
        this.mustTutorialAny = mustTutorialAny;
        this.mustTutorialTv = mustTutorialTv;
        this.mustTutorialLineAny = mustTutorialLineAny;
        this.mustViewPager = mustViewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attach, so the root gets no layout params from a
     * parent.
     */
    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is always passed here and addView is called separately. A parent given with
        // attachToParent false therefore only supplies layout params.
        View root = inflater.inflate(R.layout.activity_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityHelpBinding bind(View rootView) {
        int id = 0;
        bind:
        {
            // Lookups run from the back button, through the problem tab and the tutorial tab, and
            // finally to the pager. The first null ends the block with id left on that view. For
            // example, if must_tutorial_tv is absent, the message names it and the pager is not
            // searched.
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) break bind;
            id = R.id.must_problem_any;
            View mustProblemAny = ViewBindings.findChildViewById(rootView, id);
            if (mustProblemAny == null) break bind;
            id = R.id.must_problem_tv;
            TextView mustProblemTv = ViewBindings.findChildViewById(rootView, id);
            if (mustProblemTv == null) break bind;
            id = R.id.must_problem_line_any;
            View mustProblemLineAny = ViewBindings.findChildViewById(rootView, id);
            if (mustProblemLineAny == null) break bind;
            id = R.id.must_tutorial_any;
            View mustTutorialAny = ViewBindings.findChildViewById(rootView, id);
            if (mustTutorialAny == null) break bind;
            id = R.id.must_tutorial_tv;
            TextView mustTutorialTv = ViewBindings.findChildViewById(rootView, id);
            if (mustTutorialTv == null) break bind;
            id = R.id.must_tutorial_line_any;
            View mustTutorialLineAny = ViewBindings.findChildViewById(rootView, id);
            if (mustTutorialLineAny == null) break bind;
            id = R.id.must_view_pager;
            ViewPager2 mustViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mustViewPager == null) break bind;
            // The cast assumes the layout's root is a LinearLayout. Any other root type makes this
            // line throw ClassCastException instead of the missing-view error.
            return new ActivityHelpBinding((LinearLayout) rootView, mustBackAny, mustProblemAny, mustProblemTv, mustProblemLineAny, mustTutorialAny, mustTutorialTv, mustTutorialLineAny, mustViewPager);
        }
        // Reached only through a break, because every success path returns inside the block.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
