/*
 * Inflates or wraps the tutorial-and-issue screen layout and keeps typed references to its
 * ConstraintLayout root and five child views. Both inflate overloads end in bind. bind looks up
 * each child by id in a fixed order and either builds the holder or throws, naming the first id it
 * could not find. Once built, the fields are final and point at the same view objects as the
 * inflated tree.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tcyn.stealthmode.R;

/** View binding of layout/activity_tutorial_issue.xml. */
public final class ActivityTutorialIssueBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout llTutorial;
    public final ImageView mustBackAny;
    public final RecyclerView recyclerIssue;
    public final TextView tvIssue;
    public final TextView tvTutorial;

    /**
     * Stores the given views as they are, with no lookups or null checks. Any caller other than
     * bind must pass the right views itself.
     */
    public ActivityTutorialIssueBinding(ConstraintLayout rootView, LinearLayout llTutorial, ImageView mustBackAny, RecyclerView recyclerIssue, TextView tvIssue, TextView tvTutorial) {
        this.rootView = rootView;
        this.llTutorial = llTutorial;
        this.mustBackAny = mustBackAny;
        this.recyclerIssue = recyclerIssue;
        this.tvIssue = tvIssue;
        this.tvTutorial = tvTutorial;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityTutorialIssueBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    public static ActivityTutorialIssueBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from it, but attach is
        // always false here. Attaching, when asked, is done by addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_tutorial_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTutorialIssueBinding bind(View rootView) {
        // id always holds the id being looked up, so when a lookup fails the throw below names
        // exactly that view. The initial 0 is overwritten before any break can run.
        int id = 0;
        bind:
        {
            id = R.id.ll_tutorial;
            LinearLayout llTutorial = ViewBindings.findChildViewById(rootView, id);
            // Each break bind skips the return and falls through to the throw. Lookups stop at the
            // first missing view: with ll_tutorial present and must_back_any absent, the message
            // names must_back_any.
            if (llTutorial == null) break bind;
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) break bind;
            id = R.id.recycler_issue;
            RecyclerView recyclerIssue = ViewBindings.findChildViewById(rootView, id);
            if (recyclerIssue == null) break bind;
            id = R.id.tv_issue;
            TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
            if (tvIssue == null) break bind;
            id = R.id.tv_tutorial;
            TextView tvTutorial = ViewBindings.findChildViewById(rootView, id);
            if (tvTutorial == null) break bind;
            // The cast needs the layout's root to be a ConstraintLayout; any other root type fails
            // here with ClassCastException.
            return new ActivityTutorialIssueBinding((ConstraintLayout) rootView, llTutorial, mustBackAny, recyclerIssue, tvIssue, tvTutorial);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
