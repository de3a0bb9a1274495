/*
 * Binds AddApplicationItem rows into one of two layouts, chosen once at construction, showing each
 * app's icon and name. It flips a pair of marker views depending on whether the row's package name
 * is in selectedPackages. setSelectedPackages replaces that set and rebinds every row, so the
 * markers follow the new selection.
 */
package com.welveno.hidden.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tcyn.stealthmode.R;

import views.ViewUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import util.KotlinIntrinsics;

import bean.AddApplicationItem;

public final class AddApplicationChildAdapter
        extends BaseQuickAdapter<AddApplicationItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * Holds package-name strings and is matched with equals in convert; it starts empty, so every
     * row first shows the not-added marker.
     */
    public final ArrayList selectedPackages;

    public AddApplicationChildAdapter() {
        this(true);
    }

    public AddApplicationChildAdapter(boolean isMultiSelection) {
        // true picks item_add_application_child and false picks item_add_application_hot_child;
        // the no-argument constructor passes true.
        super(isMultiSelection ? R.layout.item_add_application_child
                : R.layout.item_add_application_hot_child, null);
        this.selectedPackages = new ArrayList<>();
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, AddApplicationItem item) {
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        // Every lookup may return null because the two layouts need not contain all four ids, and
        // each view is touched only when present.
        ImageView ivIcon = (ImageView)holder.getViewOrNull(R.id.iv_icon);
        TextView tvName = (TextView)holder.getViewOrNull(R.id.tv_name);
        View anyMust = holder.getViewOrNull(R.id.any_add);
        View anyMustIs = holder.getViewOrNull(R.id.any_is_add);
        if (ivIcon != null) {
            ivIcon.setImageDrawable(item.icon);
        }

        if (tvName != null) {
            tvName.setText(item.name);
        }

        String packageName = item.packageName;
        // A null package name is looked up as "", so an empty-string entry in the list marks apps
        // that have no package name.
        if (this.selectedPackages.contains(packageName == null ? "" : packageName)) {
            if (anyMust != null) {
                ViewUtils.hide(anyMust);
            }

            if (anyMustIs != null) {
                ViewUtils.show(anyMustIs);
            }
        } else {
            if (anyMust != null) {
                ViewUtils.show(anyMust);
            }

            if (anyMustIs != null) {
                ViewUtils.hide(anyMustIs);
            }
        }

    }

    public final void setSelectedPackages(ArrayList list) {
        KotlinIntrinsics.checkNotNullParameter(list, "list");
        // The contents are copied, so later edits to the caller's list do not reach the adapter
        // until this is called again.
        this.selectedPackages.clear();
        this.selectedPackages.addAll(list);
        // Every row is rebound, because any row's marker may have changed.
        this.notifyDataSetChanged();
    }

    /** Shows the given apps; null shows none. */
    public final void setCategory(List<? extends AddApplicationItem> category) {
        setList(category);
    }

    public final List<AddApplicationItem> getItems() {
        return getData();
    }

    /**
     * Returns the child view ids registered with the base adapter for click handling.
     */
    public final LinkedHashSet<Integer> getClickableIds() {
        return getChildClickViewIds();
    }
}
