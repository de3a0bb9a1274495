/*
 * Binds the switch settings layout: a back image, a title, two SwitchCompat toggles with their
 * surrounding rows, and name and description texts. inflate builds the tree from
 * R.layout.activity_switch, and bind resolves the nine child IDs in order, returning a binding
 * only when all are found. clAqfw, llZqyc and rlInform are plain View, so only View methods apply
 * to them without a cast.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.tcyn.stealthmode.R;

/** View binding of layout/activity_switch.xml. */
public final class ActivitySwitchBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView mustBackAny;
    public final TextView tvTitle;
    public final View clAqfw;
    public final TextView tvName;
    public final SwitchCompat swCdSound;
    public final View llZqyc;
    public final View rlInform;
    public final SwitchCompat swInform;
    public final TextView tvDes;

    /**
     * Ten parameters where several share a type: two SwitchCompat, four TextView and three View.
     * The argument order must match, because a swap still compiles.
     */
    public ActivitySwitchBinding(LinearLayout rootView, ImageView mustBackAny, TextView tvTitle, View clAqfw, TextView tvName, SwitchCompat swCdSound, View llZqyc, View rlInform, SwitchCompat swInform, TextView tvDes) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.tvTitle = tvTitle;
        this.clAqfw = clAqfw;
        this.tvName = tvName;
        this.swCdSound = swCdSound;
        this.llZqyc = llZqyc;
        this.rlInform = rlInform;
        this.swInform = swInform;
        this.tvDes = tvDes;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, and addView runs only when attachToParent is true. That
        // case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySwitchBinding bind(View rootView) {
        int id = 0;
        bind:
        {
            // Each step records the ID before the lookup, so a break leaves id on the missing
            // view. For example, if sw_inform is absent, id equals R.id.sw_inform, tv_des is never
            // searched, and the message names sw_inform.
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) break bind;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break bind;
            id = R.id.cl_aqfw;
            View clAqfw = ViewBindings.findChildViewById(rootView, id);
            if (clAqfw == null) break bind;
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) break bind;
            id = R.id.sw_cd_sound;
            SwitchCompat swCdSound = ViewBindings.findChildViewById(rootView, id);
            if (swCdSound == null) break bind;
            id = R.id.ll_zqyc;
            View llZqyc = ViewBindings.findChildViewById(rootView, id);
            if (llZqyc == null) break bind;
            id = R.id.rl_inform;
            View rlInform = ViewBindings.findChildViewById(rootView, id);
            if (rlInform == null) break bind;
            id = R.id.sw_inform;
            SwitchCompat swInform = ViewBindings.findChildViewById(rootView, id);
            if (swInform == null) break bind;
            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) break bind;
            // The root is cast to LinearLayout only after all nine lookups succeed. A missing
            // child is therefore reported before a wrong root type.
            return new ActivitySwitchBinding((LinearLayout) rootView, mustBackAny, tvTitle, clAqfw, tvName, swCdSound, llZqyc, rlInform, swInform, tvDes);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
