/*
 * Binds the personal-information layout: back and head images, a nickname text, and two TextViews
 * with sign-out and log-out IDs. The constructor is private, so an instance can only come from
 * inflate or bind. bind resolves five IDs in turn and returns the binding only when every view
 * exists.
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

import com.tcyn.stealthmode.R;

/** Binding of activity_personal_information. */
public final class ActivityPersonalInformationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView mustBackAny;
    public final ImageView headIv;
    public final TextView nicknameTv;
    public final TextView tvSignOut;
    public final TextView stvLogOut;

    private ActivityPersonalInformationBinding(LinearLayout rootView, ImageView mustBackAny, ImageView headIv, TextView nicknameTv,
            TextView tvSignOut, TextView stvLogOut) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.headIv = headIv;
        this.nicknameTv = nicknameTv;
        this.tvSignOut = tvSignOut;
        this.stvLogOut = stvLogOut;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPersonalInformationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it directly.
     */
    public static ActivityPersonalInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_personal_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPersonalInformationBinding bind(View rootView) {
        // The locals are shortened (back, head, nickname, signOut, logOut), but each one is passed
        // to the constructor in parameter order.
        int id = R.id.must_back_any;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.head_iv;
            ImageView head = ViewBindings.findChildViewById(rootView, id);
            if (head != null) {
                id = R.id.nickname_tv;
                TextView nickname = ViewBindings.findChildViewById(rootView, id);
                if (nickname != null) {
                    // tv_sign_out and stv_log_out are separate IDs and both are required. A layout
                    // that defines only one of them fails with the other's resource name.
                    id = R.id.tv_sign_out;
                    TextView signOut = ViewBindings.findChildViewById(rootView, id);
                    if (signOut != null) {
                        id = R.id.stv_log_out;
                        TextView logOut = ViewBindings.findChildViewById(rootView, id);
                        if (logOut != null) {
                            return new ActivityPersonalInformationBinding((LinearLayout) rootView, back, head, nickname, signOut, logOut);
                        }
                    }
                }
            }
        }
        // id holds whichever lookup returned null. For example, a missing nickname_tv leaves id at
        // R.id.nickname_tv, and tv_sign_out and stv_log_out are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
