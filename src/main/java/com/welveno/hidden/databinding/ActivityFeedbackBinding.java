/*
 * Binds the feedback layout's views into final fields: a back image, two text inputs, a counter
 * text, a submit text and three plain type views. inflate builds the tree from
 * R.layout.activity_feedback and always ends in bind. bind checks the eight IDs in a fixed order
 * and builds the binding only when all are present. The root must be a LinearLayout, or the cast
 * in bind throws.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tcyn.stealthmode.R;

/** View binding of layout/activity_feedback.xml. */
public final class ActivityFeedbackBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView mustBackAny;
    public final EditText mustContactEt;
    public final EditText mustContentEt;
    public final TextView mustContentSizeTv;
    public final TextView mustSubmitAny;
    public final View mustType1Any;
    public final View mustType2Any;
    public final View mustType3Any;

    /**
     * Takes views that are already resolved. The fields are final, so a binding keeps pointing at
     * the same view objects for as long as it exists.
     */
    public ActivityFeedbackBinding(LinearLayout rootView, ImageView mustBackAny, EditText mustContactEt, EditText mustContentEt, TextView mustContentSizeTv, TextView mustSubmitAny, View mustType1Any, View mustType2Any, View mustType3Any) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustContactEt = mustContactEt;
        this.mustContentEt = mustContentEt;
        this.mustContentSizeTv = mustContentSizeTv;
        this.mustSubmitAny = mustSubmitAny;
        this.mustType1Any = mustType1Any;
        this.mustType2Any = mustType2Any;
        this.mustType3Any = mustType3Any;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated detached and, if asked, added by hand below. This means it
        // is attached at most once, whether or not a parent is given.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFeedbackBinding bind(View rootView) {
        int id = 0;
        bind:
        {
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) break bind;
            id = R.id.must_contact_et;
            EditText mustContactEt = ViewBindings.findChildViewById(rootView, id);
            if (mustContactEt == null) break bind;
            id = R.id.must_content_et;
            EditText mustContentEt = ViewBindings.findChildViewById(rootView, id);
            if (mustContentEt == null) break bind;
            id = R.id.must_content_size_tv;
            TextView mustContentSizeTv = ViewBindings.findChildViewById(rootView, id);
            if (mustContentSizeTv == null) break bind;
            id = R.id.must_submit_any;
            TextView mustSubmitAny = ViewBindings.findChildViewById(rootView, id);
            if (mustSubmitAny == null) break bind;
            id = R.id.must_type_1_any;
            View mustType1Any = ViewBindings.findChildViewById(rootView, id);
            if (mustType1Any == null) break bind;
            id = R.id.must_type_2_any;
            View mustType2Any = ViewBindings.findChildViewById(rootView, id);
            if (mustType2Any == null) break bind;
            id = R.id.must_type_3_any;
            View mustType3Any = ViewBindings.findChildViewById(rootView, id);
            if (mustType3Any == null) break bind;
            return new ActivityFeedbackBinding((LinearLayout) rootView, mustBackAny, mustContactEt, mustContentEt, mustContentSizeTv, mustSubmitAny, mustType1Any, mustType2Any, mustType3Any);
        }
        // getResourceName gives the package, type and entry name of the ID, which is easier to
        // read than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
