/*
 * Binds each MainFunctionItem into item_main_function, setting its icon, title and description.
 * Each view is looked up with getViewOrNull and skipped when the layout lacks it.
 */
package com.welveno.hidden.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tcyn.stealthmode.R;

import itemviews.MainFunctionItem;

import util.KotlinIntrinsics;

/**
 * 首页功能列表 - 适配器
 */
public final class HhideMainFunctionAdapter
        extends BaseQuickAdapter<MainFunctionItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public HhideMainFunctionAdapter() {
        super(R.layout.item_main_function, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, MainFunctionItem item) {
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        ImageView ivTopIcon = (ImageView)holder.getViewOrNull(com.tcyn.stealthmode.R.id.must_icon_iv);
        TextView tvName = (TextView)holder.getViewOrNull(com.tcyn.stealthmode.R.id.must_title_tv);
        TextView tvDesc = (TextView)holder.getViewOrNull(com.tcyn.stealthmode.R.id.must_desc_tv);
        if (ivTopIcon != null) {
            // item.icon is passed as a drawable resource id, not as a Drawable.
            ivTopIcon.setImageResource(item.icon);
        }

        if (tvName != null) {
            tvName.setText(item.title);
        }

        if (tvDesc != null) {
            // The description text is set on every binding, so a recycled row never shows the
            // previous item's description.
            tvDesc.setText(item.desc);
        }

    }
}
