/*
 * Inflates the password-update screen layout and keeps its LinearLayout root, back image and title
 * text. bind checks three ids in order and throws, naming the first one that is missing. The
 * constructor is private, so bind is the only way to build the holder.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tcyn.stealthmode.R;

public final class ActivityUpdataPasswordBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView mustBackAny;
    public final TextView titleTv;

    private ActivityUpdataPasswordBinding(LinearLayout root, ImageView mustBackAny, TextView titleTv) {
        this.root = root;
        this.mustBackAny = mustBackAny;
        this.titleTv = titleTv;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }

    public static ActivityUpdataPasswordBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout params and is never attached.
        return bind(inflater.inflate(R.layout.activity_updata_password, null, false));
    }

    public static ActivityUpdataPasswordBinding bind(View rootView) {
        int id = R.id.must_back_any;
        ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
        // must_container_fl must be present for binding to succeed, but it is only tested for null
        // and is not stored in any field. Its assignment to id runs only when mustBackAny was
        // found, so a failed first lookup still reports must_back_any.
        if (mustBackAny != null && ViewBindings.findChildViewById(rootView, id = R.id.must_container_fl) != null) {
            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv != null) {
                // The cast needs the layout root to be a LinearLayout.
                return new ActivityUpdataPasswordBinding((LinearLayout) rootView, mustBackAny, titleTv);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
