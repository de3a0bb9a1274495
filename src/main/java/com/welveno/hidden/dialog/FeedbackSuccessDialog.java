/*
 * Presents a feedback-success dialog that cannot be cancelled and handles only its confirm button.
 * inflateBinding builds and checks the view tree, and initListeners reads that binding back
 * through getBinding, so it depends on inflateBinding having run first. initData has no work to
 * do.
 */
package com.welveno.hidden.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.welveno.hidden.databinding.DialogFeedbackSuccessBinding;
import com.tcyn.stealthmode.R;

import defaults.DefaultCallbacks;

import app.callback.ActionCallback;

import initializers.BundleInitializer;

import util.KotlinIntrinsics;

import views.ViewUtils;

public final class FeedbackSuccessDialog extends BaseDialogFragment<DialogFeedbackSuccessBinding> {

    /**
     * Starts as DefaultCallbacks.DEFAULT and, being final, cannot be replaced after construction.
     */
    public final ActionCallback dismissListener = DefaultCallbacks.DEFAULT;

    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        // With cancelable off, the back key and touches outside do not dismiss the dialog, so it
        // stays until code dismisses it.
        setCancelable(false);
        DialogFeedbackSuccessBinding dialogFeedbackSuccessBinding = getBinding();
        // Throws if getBinding returns null, which happens when listeners are set up before the
        // binding exists.
        KotlinIntrinsics.checkNotNull(dialogFeedbackSuccessBinding);
        ShapeTextView shapeTextView = dialogFeedbackSuccessBinding.btnConfirm;
        KotlinIntrinsics.checkNotNullExpressionValue(shapeTextView, "btnConfirm");
        ViewUtils.setOnClick(shapeTextView, new BundleInitializer(this, 6));
    }

    /**
     * Requires btn_confirm, iv_top, tv_content and tv_title in that order and names the first
     * missing one, but keeps only the confirm button in the binding; the other three are checked
     * for presence alone.
     */
    @Override
    public final DialogFeedbackSuccessBinding inflateBinding(LayoutInflater inflater) {
        KotlinIntrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.dialog_feedback_success, null, false);
        int i = com.tcyn.stealthmode.R.id.btn_confirm;
        ShapeTextView btnConfirm = (ShapeTextView) ViewBindings.findChildViewById(rootView, i);
        if (btnConfirm != null) {
            i = com.tcyn.stealthmode.R.id.iv_top;
            if (((ImageView) ViewBindings.findChildViewById(rootView, i)) != null) {
                i = com.tcyn.stealthmode.R.id.tv_content;
                if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                    i = com.tcyn.stealthmode.R.id.tv_title;
                    if (((TextView) ViewBindings.findChildViewById(rootView, i)) != null) {
                        return new DialogFeedbackSuccessBinding((ConstraintLayout) rootView, btnConfirm);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
