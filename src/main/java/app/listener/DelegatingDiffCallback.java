/*
 * Lets a RecyclerView diff compare items of mixed classes by forwarding each of the three DiffUtil
 * checks to the ItemCallback that adapter.m gives for the old item's class. Forwarding happens
 * only when both items have the same class and such a callback exists. Otherwise each method falls
 * back to a fixed answer: contents count as the same, items are the same only when
 * KotlinIntrinsics.areEqual says so, and no change payload is given.
 */
package app.listener;

import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter.base.BaseBinderAdapter;

import util.KotlinIntrinsics;

public final class DelegatingDiffCallback extends DiffUtil.ItemCallback<Object> {
    public final BaseBinderAdapter adapter;

    public DelegatingDiffCallback(BaseBinderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        KotlinIntrinsics.checkNotNullParameter(oldItem, "oldItem");
        KotlinIntrinsics.checkNotNullParameter(newItem, "newItem");
        if (KotlinIntrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            // The lookup is keyed only by the old item's class, and the class check above makes
            // that the new item's class too.
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.m.get(oldItem.getClass());
            if (itemCallback != null) {
                return itemCallback.areContentsTheSame(oldItem, newItem);
            }
            return true;
        }
        // Items of different classes reach this only if areItemsTheSame returned true for them,
        // because DiffUtil asks about contents only for items it has already matched.
        return true;
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        KotlinIntrinsics.checkNotNullParameter(oldItem, "oldItem");
        KotlinIntrinsics.checkNotNullParameter(newItem, "newItem");
        if (KotlinIntrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.m.get(oldItem.getClass());
            if (itemCallback != null) {
                return itemCallback.areItemsTheSame(oldItem, newItem);
            }
            return KotlinIntrinsics.areEqual(oldItem, newItem);
        }
        return KotlinIntrinsics.areEqual(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final Object getChangePayload(Object oldItem, Object newItem) {
        KotlinIntrinsics.checkNotNullParameter(oldItem, "oldItem");
        KotlinIntrinsics.checkNotNullParameter(newItem, "newItem");
        if (KotlinIntrinsics.areEqual(oldItem.getClass(), newItem.getClass())) {
            DiffUtil.ItemCallback itemCallback = (DiffUtil.ItemCallback) this.adapter.m.get(oldItem.getClass());
            if (itemCallback != null) {
                return itemCallback.getChangePayload(oldItem, newItem);
            }
            return null;
        }
        return null;
    }
}
