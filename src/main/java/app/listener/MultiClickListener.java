/*
 * Serves as one click handler for several unrelated screens: the type number picks what first and
 * second hold and what a click does with them. The paths forward to an item binder of a
 * BaseBinderAdapter, report an ad click, open a jump target from a FeedBean or InsertBean, or hand
 * an ExtraInfo to a ConfirmCallback. Others run a wrapped listener and dismiss a Snackbar, or
 * replay the click on a ViewHolder's itemView. Nothing is kept between clicks; each call reads the
 * final fields and acts on them.
 */
package app.listener;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.android.ad.repository.model.FeedBean;
import com.welveno.android.ad.repository.model.InsertBean;
import com.welveno.android.extrainfo.ExtraInfoLayout;
import com.google.android.material.snackbar.Snackbar;
import com.youth.banner.adapter.BannerAdapter;

import app.callback.ConfirmCallback;
import feed.AdItem;
import adsdk.AdRenderCallback;
import util.KotlinIntrinsics;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Must match the objects given as first and second, because onClick casts them by type, and a
     * mismatch fails with ClassCastException at click time.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public MultiClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Fallback jump URL for types 3 and 4, used when the bean's URL getter returns null on its
        // second read.
        String str = "";
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                BaseViewHolder baseViewHolder = (BaseViewHolder) first;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) second;
                KotlinIntrinsics.checkNotNullParameter(baseViewHolder, "$viewHolder");
                KotlinIntrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                int position = baseViewHolder.getBindingAdapterPosition();
                if (position != -1) {
                    // The subtraction turns a binding position, which counts header rows, into an
                    // index into getData(). With one header, a click at binding position 3 reads
                    // data item 2 and passes 2 to the binder.
                    position -= baseBinderAdapter.getHeaderLayoutCount();
                    baseBinderAdapter.getItemBinder(baseViewHolder.getItemViewType())
                            .onClick(baseViewHolder, view, baseBinderAdapter.getData().get(position), position);
                }
                return;
            case 1:
                BaseViewHolder baseViewHolder2 = (BaseViewHolder) first;
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) second;
                KotlinIntrinsics.checkNotNullParameter(baseViewHolder2, "$viewHolder");
                KotlinIntrinsics.checkNotNullParameter(baseProviderMultiAdapter, "this$0");
                int bindingAdapterPosition = baseViewHolder2.getBindingAdapterPosition();
                if (bindingAdapterPosition == -1) {
                    return;
                }
                int itemViewType = baseViewHolder2.getItemViewType();
                KotlinIntrinsics.checkNotNullExpressionValue(view, "it");
                baseProviderMultiAdapter.getData().get(bindingAdapterPosition);
                throw null;
            case 2:
                AdRenderCallback adRenderCallback = (AdRenderCallback) first;
                AdItem adItem = (AdItem) second;
                KotlinIntrinsics.checkNotNullParameter(adRenderCallback, "$renderCallback");
                KotlinIntrinsics.checkNotNullParameter(adItem, "$ad");
                // The ad object is handed on unchanged, and the callback decides what the click
                // does.
                adRenderCallback.onAdClick(adItem);
                return;
            case 3:
                FeedBean feedBean = (FeedBean) first;
                Context context = (Context) second;
                KotlinIntrinsics.checkNotNullParameter(feedBean, "$data");
                KotlinIntrinsics.checkNotNullParameter(context, "$context");
                String jumpUrl = feedBean.getJumpUrl();
                // Nothing happens unless the bean has a non-empty jump URL. A null jump type is
                // then sent as an empty string.
                if (!(jumpUrl == null || jumpUrl.length() == 0)) {
                    String jumpType = feedBean.getJumpType();
                    if (jumpType == null) {
                        jumpType = "";
                    }
                    String jumpUrl2 = feedBean.getJumpUrl();
                    if (jumpUrl2 != null) {
                        str = jumpUrl2;
                    }
                    KotlinIntrinsics.openJump(context, jumpType, str);
                    return;
                }
                return;
            case 4:
                InsertBean insertBean = (InsertBean) first;
                Context context2 = (Context) second;
                KotlinIntrinsics.checkNotNullParameter(insertBean, "$data");
                KotlinIntrinsics.checkNotNullParameter(context2, "$context");
                String jumpUrl3 = insertBean.getJumpUrl();
                // Same rule as type 3, but read from an InsertBean.
                if (!(jumpUrl3 == null || jumpUrl3.length() == 0)) {
                    String jumpType2 = insertBean.getJumpType();
                    if (jumpType2 == null) {
                        jumpType2 = "";
                    }
                    String jumpUrl4 = insertBean.getJumpUrl();
                    if (jumpUrl4 != null) {
                        str = jumpUrl4;
                    }
                    KotlinIntrinsics.openJump(context2, jumpType2, str);
                    return;
                }
                return;
            case 5:
                ConfirmCallback onItemClicked = (ConfirmCallback) first;
                ExtraInfoLayout.ExtraInfo extraInfo = (ExtraInfoLayout.ExtraInfo) second;
                int ignored = ExtraInfoLayout.defaultState;
                KotlinIntrinsics.checkNotNullParameter(onItemClicked, "$onItemClicked");
                KotlinIntrinsics.checkNotNullParameter(extraInfo, "$extraInfo");
                // Passes the ExtraInfo captured when the listener was created, not anything read
                // from the clicked view.
                onItemClicked.invoke(extraInfo);
                return;
            case 6:
                ((View.OnClickListener) second).onClick(view); ((Snackbar) first).dismiss();
                return;
            default:
                ((RecyclerView.ViewHolder) second).itemView.performClick();
                return;
        }
    }
}
