/*
 * Shows a grid of IconItem images and marks the one equal to selectedItem with a tag view.
 * Selection lives only in that field; convert reads it on each binding.
 */
package com.welveno.hidden.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tcyn.stealthmode.R;

import views.ViewUtils;

import model.IconItem;

import util.KotlinIntrinsics;

import java.util.List;

/**
 * app应用图片刷选 - 适配器
 */
public final class IconAdapter extends BaseQuickAdapter<IconItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * Compared with areEqual in convert, so null marks no icon. Setting it does not rebind rows by
     * itself; the caller has to notify the adapter.
     */
    public IconItem selectedItem;

    public IconAdapter() {
        super(R.layout.item_icon, null);
    }

    /** The icons shown. */
    public final List<IconItem> getItems() {
        return getData();
    }

    public final void setItems(List<IconItem> items) {
        setList(items);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, IconItem item) {
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        ImageView ivTopIcon = (ImageView)holder.getViewOrNull(com.tcyn.stealthmode.R.id.must_icon_iv);
        View anyTag = holder.getViewOrNull(com.tcyn.stealthmode.R.id.must_tag_any);
        if (ivTopIcon != null) {
            ivTopIcon.setImageResource(item.icon);
        }

        // Uses equals, so an item equal to selectedItem is marked even when it is a different
        // instance.
        if (KotlinIntrinsics.areEqual(this.selectedItem, item)) {
            if (anyTag != null) {
                ViewUtils.show(anyTag);
            }
        } else if (anyTag != null) {
            // Each row that is not selected has its tag cleared, so a recycled row never keeps an
            // earlier mark.
            ViewUtils.invisible(anyTag);
        }

    }
}
