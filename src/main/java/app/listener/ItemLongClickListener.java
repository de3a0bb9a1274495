/*
 * Turns a long press on a BaseQuickAdapter row into a call to the adapter's
 * OnItemLongClickListener with the row's current binding position, and returns whether the press
 * was consumed.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import util.KotlinIntrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    public ItemLongClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter) {
        this.holder = baseViewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        BaseViewHolder baseViewHolder = this.holder;
        KotlinIntrinsics.checkNotNullParameter(baseViewHolder, "$viewHolder");
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        KotlinIntrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
        int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
        // Stays false when no long-click listener is set, so the press is reported as not
        // consumed.
        boolean handled = false;
        // -1 means the holder has no current adapter position, and the press is then ignored and
        // not consumed.
        if (bindingAdapterPosition != -1) {
            KotlinIntrinsics.checkNotNullExpressionValue(view, "v");
            OnItemLongClickListener itemLongClickCallback = baseQuickAdapter.getOnItemLongClickListener();
            if (itemLongClickCallback != null) {
                // The listener's own result decides consumption, as View.OnLongClickListener
                // expects.
                handled = itemLongClickCallback.onItemLongClick(baseQuickAdapter, view, bindingAdapterPosition);
            }
            return handled;
        }
        return false;
    }
}
