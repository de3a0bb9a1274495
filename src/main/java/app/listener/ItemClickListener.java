/*
 * Turns a plain view click inside a BaseQuickAdapter row into a position-based callback on the
 * adapter's registered listener. The holder's binding adapter position is read at click time
 * rather than stored, so the callback gets the row's current place. If the row has no position, or
 * no listener is set, the click is dropped.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import util.KotlinIntrinsics;

/**
 * Type 0 sends the click to onItemClick on the adapter's OnItemClickListener. Every other type
 * sends it to onItemChildClick on the adapter's OnItemChildClickListener.
 */
public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 selects the item-click path. The adapter's listener is looked up on each click, so setting
     * or replacing it later still takes effect.
     */
    public final int type;
    public final BaseViewHolder holder;
    public final BaseQuickAdapter adapter;

    /**
     * Arguments come in holder, adapter, type order, which differs from the field order.
     */
    public ItemClickListener(BaseViewHolder baseViewHolder, BaseQuickAdapter baseQuickAdapter, int type) {
        this.type = type;
        this.holder = baseViewHolder;
        this.adapter = baseQuickAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        BaseQuickAdapter baseQuickAdapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        switch (type) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(baseViewHolder, "$viewHolder");
                KotlinIntrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                // RecyclerView gives -1 (NO_POSITION) when the holder has no settled position, for
                // example after its item was removed or while an adapter refresh is not yet laid
                // out, so clicks in that window do nothing.
                if (bindingAdapterPosition != -1) {
                    KotlinIntrinsics.checkNotNullExpressionValue(view, "v");
                    OnItemClickListener itemClickListener = baseQuickAdapter.getOnItemClickListener();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(baseQuickAdapter, view, bindingAdapterPosition);
                        return;
                    }
                    return;
                }
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter(baseViewHolder, "$viewHolder");
                KotlinIntrinsics.checkNotNullParameter(baseQuickAdapter, "this$0");
                int bindingAdapterPosition2 = baseViewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition2 != -1) {
                    KotlinIntrinsics.checkNotNullExpressionValue(view, "v");
                    OnItemChildClickListener childClickListener = baseQuickAdapter.getOnItemChildClickListener();
                    if (childClickListener != null) {
                        childClickListener.onItemChildClick(baseQuickAdapter, view, bindingAdapterPosition2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
