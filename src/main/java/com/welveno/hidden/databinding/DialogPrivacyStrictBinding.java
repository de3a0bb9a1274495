/*
 * Inflates the strict privacy dialog layout and keeps its FrameLayout root, an agree checkbox and
 * three text views. Unlike the other holders here, it has no bind step. inflate looks up the four
 * ids and passes the results straight to the public constructor.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPrivacyStrictBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final CheckBox cbAgree;

    public final TextView mustAgreeAny;

    public final TextView mustContentTv;

    public final TextView mustDisagreeAny;

    public DialogPrivacyStrictBinding(FrameLayout rootView, CheckBox cbAgree, TextView mustAgreeAny,
            TextView mustContentTv, TextView mustDisagreeAny) {
        this.rootView = rootView;
        this.cbAgree = cbAgree;
        this.mustAgreeAny = mustAgreeAny;
        this.mustContentTv = mustContentTv;
        this.mustDisagreeAny = mustDisagreeAny;
    }

    /**
     * Declared to return View, so callers reach the FrameLayout type only through rootView or a
     * cast.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static DialogPrivacyStrictBinding inflate(LayoutInflater inflater) {
        // R is named by its full package here rather than through an import.
        View rootView = inflater.inflate(com.tcyn.stealthmode.R.layout.dialog_privacy_strict, null, false);
        // The lookups are not checked, so an id absent from the layout leaves its field null
        // instead of causing a throw. The root cast still needs a FrameLayout.
        return new DialogPrivacyStrictBinding((FrameLayout) rootView,
                ViewBindings.findChildViewById(rootView, com.tcyn.stealthmode.R.id.cb_agree),
                ViewBindings.findChildViewById(rootView, com.tcyn.stealthmode.R.id.must_agree_any),
                ViewBindings.findChildViewById(rootView, com.tcyn.stealthmode.R.id.must_content_tv),
                ViewBindings.findChildViewById(rootView, com.tcyn.stealthmode.R.id.must_disagree_any));
    }
}
