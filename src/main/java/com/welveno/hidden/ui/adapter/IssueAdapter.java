/*
 * Shows question-and-answer rows that expand by the item's expanded flag, which switches the arrow
 * icon and the answer's visibility. Row taps are wired directly on each item view and sent to
 * itemClickListener with the row's current position. The divider view is hidden on the row bound
 * in the last adapter position.
 */
package com.welveno.hidden.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tcyn.stealthmode.R;

import util.KotlinIntrinsics;

import java.util.List;

import models.IssueItem;

/**
 * 常见问题App - 适配器
 */
public final class IssueAdapter extends BaseQuickAdapter<IssueItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public IssueAdapter() {
        super(R.layout.item_issue, null);
    }

    /** Told when a row is tapped; set before the rows are first laid out. */
    public OnItemClickListener itemClickListener;

    public final void submitItems(List<IssueItem> items) {
        setList(items);
    }

    @Override
    protected void bindViewClickListener(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, int viewType) {
        // The library's own listeners are bound first; setting itemView's click listener
        // afterwards replaces any click listener it put on that view.
        super.bindViewClickListener(holder, viewType);
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped, not when it is bound, so it stays right
            // after rows are inserted or removed. It is NO_POSITION while the row is being
            // removed, and then the tap is ignored.
            int position = holder.getBindingAdapterPosition();
            // If no listener is set, a tap does nothing.
            if (position != RecyclerView.NO_POSITION && itemClickListener != null) {
                itemClickListener.onItemClick(this, v, position);
            }
        });
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, IssueItem item) {
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        // getView, unlike getViewOrNull, expects every id here to be present in item_issue.
        TextView tvTitle = (TextView)holder.getView(com.tcyn.stealthmode.R.id.tv_title);
        TextView tvDes = (TextView)holder.getView(com.tcyn.stealthmode.R.id.tv_des);
        ImageView ivArrow = (ImageView)holder.getView(com.tcyn.stealthmode.R.id.iv_arrow);
        View viewBg = holder.getView(com.tcyn.stealthmode.R.id.view_bg);
        tvTitle.setText(item.title);
        tvDes.setText(item.desc);
        // Comparing with Boolean.TRUE treats a null expanded value as collapsed.
        if (KotlinIntrinsics.areEqual(item.expanded, Boolean.TRUE)) {
            ivArrow.setImageResource(com.tcyn.stealthmode.R.drawable.icon_arrow_top);
            tvDes.setVisibility(View.VISIBLE);
        } else {
            ivArrow.setImageResource(com.tcyn.stealthmode.R.drawable.icon_arrow_bot);
            tvDes.setVisibility(View.GONE);
        }

        // With 5 rows, the row at position 4 hides view_bg and positions 0 to 3 show it.
        if (holder.getBindingAdapterPosition() == this.getItemCount() - 1) {
            viewBg.setVisibility(View.GONE);
        } else {
            viewBg.setVisibility(View.VISIBLE);
        }

    }
}
