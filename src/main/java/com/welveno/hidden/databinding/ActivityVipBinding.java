/*
 * Inflates the VIP screen layout and holds its LinearLayout root plus six child views. Both
 * inflate overloads route through bind, which tests each id in a nested chain and builds the
 * holder only when all six are present. A failed lookup falls out of the nesting to a single
 * throw, whose message names the id being tested at that moment.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tcyn.stealthmode.R;

/** Binding of activity_vip; tvAgreement is the member agreement text (must_vip_tv). */
public final class ActivityVipBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView mustBackAny;
    public final TextView mustOkAny;
    public final RecyclerView mustRecyclerView;
    public final TextView mustVipTv;
    public final LinearLayout mustWxAny;
    public final LinearLayout mustZfbAny;
    public final TextView tvAgreement;

    /**
     * There is no separate agreement parameter: tvAgreement is filled from mustVipTv. Both fields
     * therefore refer to one TextView, and a change made through either shows in the other.
     */
    private ActivityVipBinding(LinearLayout rootView, ImageView mustBackAny, TextView mustOkAny, RecyclerView mustRecyclerView,
            TextView mustVipTv, LinearLayout mustWxAny, LinearLayout mustZfbAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustOkAny = mustOkAny;
        this.mustRecyclerView = mustRecyclerView;
        this.mustVipTv = mustVipTv;
        this.mustWxAny = mustWxAny;
        this.mustZfbAny = mustZfbAny;
        this.tvAgreement = mustVipTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params from it while attach stays
        // false. addView below attaches only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVipBinding bind(View rootView) {
        // id is reassigned just before each lookup, so at the throw it holds the id that came back
        // null. For example, if must_recycler_view is missing, back and ok were found and the
        // message names must_recycler_view.
        int id = R.id.must_back_any;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.must_ok_any;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok != null) {
                id = R.id.must_recycler_view;
                RecyclerView list = ViewBindings.findChildViewById(rootView, id);
                if (list != null) {
                    id = R.id.must_vip_tv;
                    TextView vipTv = ViewBindings.findChildViewById(rootView, id);
                    if (vipTv != null) {
                        id = R.id.must_wx_any;
                        LinearLayout wx = ViewBindings.findChildViewById(rootView, id);
                        if (wx != null) {
                            id = R.id.must_zfb_any;
                            LinearLayout zfb = ViewBindings.findChildViewById(rootView, id);
                            if (zfb != null) {
                                // All six locals are non-null here. The cast needs the inflated
                                // root to be a LinearLayout.
                                return new ActivityVipBinding((LinearLayout) rootView, back, ok, list, vipTv, wx, zfb);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
