/*
 * Binds a list row pairing a title TextView with a price TextView under a LinearLayout. inflate
 * builds the tree and bind checks both children before the private constructor runs, so every
 * instance has non-null fields.
 */
package com.welveno.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tcyn.stealthmode.R;

public final class ItemVipListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView mustTitleTv;
    public final TextView mustPriceTv;

    private ItemVipListBinding(LinearLayout rootView, TextView mustTitleTv, TextView mustPriceTv) {
        this.rootView = rootView;
        this.mustTitleTv = mustTitleTv;
        this.mustPriceTv = mustPriceTv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates unattached and adds the root to parent by hand when asked; attachToParent true with
     * a null parent throws NullPointerException.
     */
    public static ItemVipListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The title is checked before the price; if only the price view is absent, id has already
     * moved to must_price_tv and the message names it.
     */
    public static ItemVipListBinding bind(View rootView) {
        int id = R.id.must_title_tv;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.must_price_tv;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price != null) {
                return new ItemVipListBinding((LinearLayout) rootView, title, price);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
