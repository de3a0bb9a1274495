/*
 * Stores the login screen's views under a ConstraintLayout root: a back image, a checkbox, phone
 * and code inputs, several texts and two login controls. Every view comes in through the
 * constructor, and getRoot returns the root.
 */
package com.welveno.hidden.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the login screen; LoginActivity finds the views. */
public final class ActivityLoginBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView mustBackAny;
    public final CheckBox mustCheckBox;
    public final EditText mustCodeEt;
    public final TextView mustCodeTv;
    public final TextView mustLoginAny;
    public final ImageView mustLoginWxAny;
    public final EditText mustPhoneEt;
    public final TextView mustPrivacyTv;

    /**
     * The argument order must match the parameter list exactly. Several neighbouring parameters
     * share a type (two EditTexts, three TextViews, two ImageViews), so swapped arguments still
     * compile.
     */
    public ActivityLoginBinding(ConstraintLayout rootView, ImageView mustBackAny, CheckBox mustCheckBox, EditText mustCodeEt,
            TextView mustCodeTv, TextView mustLoginAny, ImageView mustLoginWxAny, EditText mustPhoneEt, TextView mustPrivacyTv) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustCheckBox = mustCheckBox;
        this.mustCodeEt = mustCodeEt;
        this.mustCodeTv = mustCodeTv;
        this.mustLoginAny = mustLoginAny;
        this.mustLoginWxAny = mustLoginWxAny;
        this.mustPhoneEt = mustPhoneEt;
        this.mustPrivacyTv = mustPrivacyTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
