/*
 * Holds the views of the VIP plan payment dialog under a FrameLayout root. It has no inflate or
 * bind of its own, so the code that builds it must find and pass the seven child views. The
 * constructor stores them as given, with no null checks.
 */
package com.welveno.hidden.databinding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding of the VIP plan dialog; cbAgree, okText, tvAgreement, layoutWechatPay and layoutAlipay are the handlers' names for the same views. */
public final class DialogCanPayVipBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final CheckBox mustCheckBox;
    public final ImageView mustCloseAny;
    public final TextView mustOkTv;
    public final RecyclerView mustRecyclerView;
    public final TextView mustVipTv;
    public final LinearLayout mustWxAny;
    public final LinearLayout mustZfbAny;
    public final CheckBox cbAgree;
    public final TextView okText;
    public final TextView tvAgreement;
    public final LinearLayout layoutWechatPay;
    public final LinearLayout layoutAlipay;

    public DialogCanPayVipBinding(FrameLayout rootView, CheckBox mustCheckBox, ImageView mustCloseAny, TextView mustOkTv,
            RecyclerView mustRecyclerView, TextView mustVipTv, LinearLayout mustWxAny, LinearLayout mustZfbAny) {
        this.rootView = rootView;
        this.mustCheckBox = mustCheckBox;
        this.mustCloseAny = mustCloseAny;
        this.mustOkTv = mustOkTv;
        this.mustRecyclerView = mustRecyclerView;
        this.mustVipTv = mustVipTv;
        this.mustWxAny = mustWxAny;
        this.mustZfbAny = mustZfbAny;
        // Each second name is final and set from the same argument as its must-prefixed field, so
        // the two can never diverge. Code may mix either name freely and still act on the same
        // widget.
        this.cbAgree = mustCheckBox;
        this.okText = mustOkTv;
        this.tvAgreement = mustVipTv;
        this.layoutWechatPay = mustWxAny;
        this.layoutAlipay = mustZfbAny;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
