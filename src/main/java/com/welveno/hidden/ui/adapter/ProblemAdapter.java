/*
 * Shows articles as expandable rows that show the title, and the content only when expanded.
 * Expansion is tracked by layout position in expandedPositions rather than on the article. Callers
 * change that list and rebind, and convert reads it to show or hide the content and turn the
 * arrow.
 */
package com.welveno.hidden.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.android.repository.network.api.model.ArticleBean;
import com.tcyn.stealthmode.R;

import views.ViewUtils;

import java.util.ArrayList;

import util.KotlinIntrinsics;

/**
 * 建议与反馈 - 适配器
 */
public final class ProblemAdapter extends BaseQuickAdapter<ArticleBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    /**
     * Holds Integer layout positions, which stand for whatever article sits at that position.
     * Inserting or removing rows therefore shifts which article appears expanded.
     */
    public final ArrayList expandedPositions = new ArrayList<>();

    public ProblemAdapter() {
        super(R.layout.item_problem, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, ArticleBean item) {
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        TextView tvTitle = (TextView)holder.getViewOrNull(com.tcyn.stealthmode.R.id.tv_title);
        ImageView ivArrow = (ImageView)holder.getViewOrNull(com.tcyn.stealthmode.R.id.iv_arrow);
        TextView tvContent = (TextView)holder.getViewOrNull(com.tcyn.stealthmode.R.id.tv_content);
        if (tvTitle != null) {
            tvTitle.setText(item.getTitle());
        }

        if (tvContent != null) {
            tvContent.setText(item.getContent());
        }

        // The int position is boxed and matched with equals, so a list containing 2 expands the
        // third row.
        if (this.expandedPositions.contains(holder.getLayoutPosition())) {
            if (tvContent != null) {
                ViewUtils.show(tvContent);
            }

            if (ivArrow != null) {
                // Turned 180 degrees while expanded; rows that are not expanded reset it to 0 so a
                // recycled row does not keep the turn.
                ivArrow.setRotation(180.0F);
            }
        } else {
            if (tvContent != null) {
                ViewUtils.hide(tvContent);
            }

            if (ivArrow != null) {
                ivArrow.setRotation(0.0F);
            }
        }

    }
}
