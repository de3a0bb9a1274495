/*
 * Inflates the feedback-success dialog layout and keeps its ConstraintLayout root and one confirm
 * button. The button is a ShapeTextView from com.allen.library. Both inflate overloads end in
 * bind, which requires btn_confirm and throws with its resource name when it is absent.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.allen.library.shape.ShapeTextView;
import com.tcyn.stealthmode.R;

/** View binding of layout/dialog_feedback_success.xml. */
public final class DialogFeedbackSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeTextView btnConfirm;

    public DialogFeedbackSuccessBinding(ConstraintLayout rootView, ShapeTextView btnConfirm) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogFeedbackSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogFeedbackSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. When attachToParent is true, the root is added to
        // parent by hand, and parent must then not be null.
        View root = inflater.inflate(R.layout.dialog_feedback_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogFeedbackSuccessBinding bind(View rootView) {
        // With a single lookup, the labeled block only serves to jump to the throw. break bind
        // skips the return, and id already holds btn_confirm by then.
        int id = 0;
        bind:
        {
            id = R.id.btn_confirm;
            ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) break bind;
            // Needs the root to be a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new DialogFeedbackSuccessBinding((ConstraintLayout) rootView, btnConfirm);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
