/*
 * Binds each ArticleBean to an item_tutorial row. The row gets a title, the content text, a
 * position number starting at 1, and up to four images from the bean's URL list, laid out as two
 * rows of two. getViewOrNull can return null for any ID, so every view is null-checked before use.
 * Rows are reused, so each branch sets a visibility state and never assumes the default one.
 * Images load through Glide into the row's ImageViews.
 */
package com.welveno.hidden.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.android.repository.network.api.model.ArticleBean;
import com.tcyn.stealthmode.R;

import views.ViewUtils;

import util.KotlinIntrinsics;

public final class TutorialAdapter extends BaseQuickAdapter<ArticleBean, BaseViewHolder> {
    public TutorialAdapter() {
        super(R.layout.item_tutorial, null);
    }

    @Override
    public final void convert(BaseViewHolder myHolder, ArticleBean articleBean) {
        KotlinIntrinsics.checkNotNullParameter(myHolder, "holder");
        KotlinIntrinsics.checkNotNullParameter(articleBean, "item");
        // Any of these can be null when the inflated layout lacks that ID. Each later use is
        // guarded, so one layout can leave out views without crashing.
        TextView viewOrNull = myHolder.getViewOrNull(com.tcyn.stealthmode.R.id.tv_title);
        TextView viewOrNull2 = myHolder.getViewOrNull(com.tcyn.stealthmode.R.id.tv_content);
        View viewOrNull3 = myHolder.getViewOrNull(com.tcyn.stealthmode.R.id.images);
        ImageView viewOrNull4 = myHolder.getViewOrNull(com.tcyn.stealthmode.R.id.iv_image_1);
        ImageView viewOrNull5 = myHolder.getViewOrNull(com.tcyn.stealthmode.R.id.iv_image_2);
        String title = articleBean.getTitle();
        // A null or empty title removes the view with gone, so it takes no space. Otherwise the
        // text is set and the view is made visible again, because a recycled holder may still have
        // it hidden from an earlier row.
        if (title == null || title.length() == 0) {
            if (viewOrNull != null) {
                ViewUtils.gone(viewOrNull);
            }
        } else {
            if (viewOrNull != null) {
                viewOrNull.setText(articleBean.getTitle());
            }
            if (viewOrNull != null) {
                ViewUtils.visible(viewOrNull);
            }
        }
        if (viewOrNull2 != null) {
            viewOrNull2.setText(articleBean.getContent());
        }
        // First image row: with no URLs it is made INVISIBLE, which keeps its space. Otherwise URL
        // 0 fills image 1, and URL 1 fills image 2 if it exists. For example, one URL loads image
        // 1 and leaves image 2 invisible.
        if (articleBean.getUrls() == null || articleBean.getUrls().isEmpty()) {
            if (viewOrNull3 != null) {
                viewOrNull3.setVisibility(View.INVISIBLE);
            }
        } else {
            if (viewOrNull3 != null) {
                ViewUtils.visible(viewOrNull3);
            }
            // Target.SIZE_ORIGINAL loads the image at its source size.
            if (viewOrNull4 != null) {
                Glide.with(viewOrNull4).load(articleBean.getUrls().get(0)).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(viewOrNull4);
            }
            if (viewOrNull5 != null) {
                if (articleBean.getUrls().size() > 1) {
                    Glide.with(viewOrNull5).load(articleBean.getUrls().get(1)).into(viewOrNull5);
                    ViewUtils.visible(viewOrNull5);
                } else {
                    viewOrNull5.setVisibility(View.INVISIBLE);
                }
            }
        }
        TextView viewOrNull6 = myHolder.getViewOrNull(com.tcyn.stealthmode.R.id.tv_tip);
        View viewOrNull7 = myHolder.getViewOrNull(com.tcyn.stealthmode.R.id.images1);
        ImageView viewOrNull8 = myHolder.getViewOrNull(com.tcyn.stealthmode.R.id.iv_image_3);
        ImageView viewOrNull9 = myHolder.getViewOrNull(com.tcyn.stealthmode.R.id.iv_image_4);
        if (viewOrNull6 != null) {
            // getLayoutPosition is zero-based, so adding 1 makes the first row read "1".
            viewOrNull6.setText(String.valueOf(myHolder.getLayoutPosition() + 1));
        }
        // The second image row shows only when there are more than two URLs. With null, empty, one
        // or two URLs it is made invisible and the method returns. With three URLs, image 3 gets
        // URL 2 and image 4 is invisible. With four or more, image 4 gets URL 3 and any further
        // URLs are never shown.
        if (articleBean.getUrls() == null || articleBean.getUrls().isEmpty()) {
            if (viewOrNull7 != null) {
                viewOrNull7.setVisibility(View.INVISIBLE);
                return;
            }
            return;
        }
        if (articleBean.getUrls().size() <= 2) {
            if (viewOrNull7 != null) {
                viewOrNull7.setVisibility(View.INVISIBLE);
                return;
            }
            return;
        }
        if (viewOrNull7 != null) {
            ViewUtils.visible(viewOrNull7);
        }
        if (viewOrNull8 != null) {
            Glide.with(viewOrNull8).load(articleBean.getUrls().get(2)).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(viewOrNull8);
        }
        if (viewOrNull9 != null) {
            if (articleBean.getUrls().size() > 3) {
                Glide.with(viewOrNull9).load(articleBean.getUrls().get(3)).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(viewOrNull9);
                ViewUtils.visible(viewOrNull9);
            } else {
                viewOrNull9.setVisibility(View.INVISIBLE);
            }
        }
    }
}
