/*
 * Binds NoteBean rows showing the note text, its creation time and the first of its image URLs
 * loaded with Glide. The urls field holds a comma-separated list, and only its first entry is
 * displayed.
 */
package com.welveno.hidden.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welveno.android.repository.network.api.model.NoteBean;
import com.tcyn.stealthmode.R;

import util.KotlinIntrinsics;

import text.StringUtils;

/**
 * 便签笔记 - 适配器
 */
public final class NoteAdapter extends BaseQuickAdapter<NoteBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public NoteAdapter() {
        super(R.layout.item_note, null);
    }

    /** Shows [notes] in the list. */
    public final void setNotes(java.util.List<NoteBean> notes) {
        setList(notes);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, NoteBean item) {
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        KotlinIntrinsics.checkNotNullParameter(item, "item");
        TextView tvName = (TextView)holder.getViewOrNull(com.tcyn.stealthmode.R.id.tv_name);
        TextView tvTime = (TextView)holder.getViewOrNull(com.tcyn.stealthmode.R.id.tv_time);
        // Looked up with getView, so iv_img must exist in item_note, while the two text views are
        // optional.
        ImageFilterView ivImg = (ImageFilterView)holder.getView(com.tcyn.stealthmode.R.id.iv_img);
        if (tvName != null) {
            tvName.setText(item.getContent());
        }

        if (tvTime != null) {
            tvTime.setText(item.getCreated_time());
        }
        // 加载第一张图片
        Context context = this.getContext();
        // Glide ties the request to the adapter's context, so it follows that context's lifecycle.
        RequestManager requestManager = Glide.with(context);
        String urls = item.getUrls();
        // For "a.jpg,b.jpg" the first entry, a.jpg, is loaded. A null urls value sends null to
        // Glide, and into() still replaces any earlier request on this recycled ImageView.
        requestManager.load(urls != null ? StringUtils.split(urls, new String[]{","}).get(0) : null).into(ivImg);
    }
}
