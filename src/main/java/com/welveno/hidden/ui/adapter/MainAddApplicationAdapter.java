/*
 * Multi-type list of apps with ad slots: type 0 rows show an app's icon and name, and type 1 rows
 * host an ad banner. The constructor maps each type to its layout, and convert branches on
 * item.itemType.
 */
package com.welveno.hidden.ui.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.tcyn.stealthmode.R;

import model.AppInfo;

import listdata.MustIDataItem;

import handlers.ClickCallback;

import util.KotlinIntrinsics;

import app.ad.AdLoader;

/**
 * 添加应用 - 适配器
 */
public final class MainAddApplicationAdapter
        extends BaseMultiItemQuickAdapter<MustIDataItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public MainAddApplicationAdapter() {
        super(null);
        // Type ids must match MustIDataItem.itemType, which convert switches on.
        addItemType(0, R.layout.item_main_add_application);
        addItemType(1, R.layout.item_main_add_application_ad);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, MustIDataItem item) {
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        // An item type other than 0 or 1 is left unbound.
        switch(item.itemType) {
            case 0:
                ImageView ivTopIcon = (ImageView)holder.getViewOrNull(com.tcyn.stealthmode.R.id.must_icon_iv);
                TextView tvName = (TextView)holder.getViewOrNull(com.tcyn.stealthmode.R.id.must_title_tv);
                AppInfo appInfo = item.appInfo;
                if (ivTopIcon != null) {
                    Drawable icon = appInfo.icon;
                    // Apps without an icon show the ic_uninstalled_logo drawable instead.
                    ivTopIcon.setImageDrawable(icon == null
                            ? this.getContext().getDrawable(com.tcyn.stealthmode.R.drawable.ic_uninstalled_logo) : icon);
                }

                if (tvName != null) {
                    tvName.setText(appInfo.getName());
                }

                View viewSelect = holder.getViewOrNull(com.tcyn.stealthmode.R.id.iv_icon);
                if (viewSelect != null) {
                    // The selection view is hidden, yet its selected state is still kept in step
                    // with the item.
                    viewSelect.setVisibility(View.GONE);
                    viewSelect.setSelected(item.selected);
                }
                break;
            case 1:
                ViewGroup adBanner = (ViewGroup)holder.getView(com.tcyn.stealthmode.R.id.fl_ad);
                // A banner is loaded only into an empty container, so rebinding a recycled ad row
                // does not add a second ad.
                if (adBanner.getChildCount() < 1) {
                    // The adapter's context is cast to Activity, so the list has to be hosted in
                    // an Activity.
                    AdLoader.load((Activity)this.getContext(), adBanner, new ClickCallback(3, this, item), 12);
                }
                break;
        }

    }
}
