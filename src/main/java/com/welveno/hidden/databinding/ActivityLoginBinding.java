package com.welveno.hidden.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of the login screen; LoginActivity finds the views. etPhone, etCode/codeInput and loginLayout are the handlers' names for the same views. */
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
    public final EditText etPhone;
    public final EditText etCode;
    public final EditText codeInput;
    public final ConstraintLayout loginLayout;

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
        this.etPhone = mustPhoneEt;
        this.etCode = mustCodeEt;
        this.codeInput = mustCodeEt;
        this.loginLayout = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
