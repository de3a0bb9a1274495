/*
 * Handles long presses by type number, with first and second holding that type's objects. Types 0
 * and 1 take a BaseViewHolder and an adapter, and they return false, leaving the press unconsumed,
 * while the holder has no binding position. Any other type takes a PrivacyAdapter and a File.
 * Outside select mode, it reports the file and its list index to the adapter's long-click
 * function.
 */
package app.listener;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.hidden.ui.adapter.PrivacyAdapter;

import java.io.File;

import kotlin.jvm.functions.Function2;
import util.KotlinIntrinsics;

public final class MultiLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiLongClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0:
                BaseViewHolder baseViewHolder = (BaseViewHolder) first;
                BaseBinderAdapter baseBinderAdapter = (BaseBinderAdapter) second;
                KotlinIntrinsics.checkNotNullParameter(baseViewHolder, "$viewHolder");
                KotlinIntrinsics.checkNotNullParameter(baseBinderAdapter, "this$0");
                if (baseViewHolder.getBindingAdapterPosition() != -1) {
                    baseBinderAdapter.getItemBinder(baseViewHolder.getItemViewType());
                    throw null;
                }
                return false;
            case 1:
                BaseViewHolder baseViewHolder2 = (BaseViewHolder) first;
                BaseProviderMultiAdapter baseProviderMultiAdapter = (BaseProviderMultiAdapter) second;
                KotlinIntrinsics.checkNotNullParameter(baseViewHolder2, "$viewHolder");
                KotlinIntrinsics.checkNotNullParameter(baseProviderMultiAdapter, "this$0");
                int bindingAdapterPosition = baseViewHolder2.getBindingAdapterPosition();
                // -1 marks a holder without a current adapter position, and the press is then not
                // consumed.
                if (bindingAdapterPosition == -1) {
                    return false;
                }
                int itemViewType = baseViewHolder2.getItemViewType();
                KotlinIntrinsics.checkNotNullExpressionValue(view, "it");
                baseProviderMultiAdapter.getData().get(bindingAdapterPosition);
                throw null;
            default:
                PrivacyAdapter privacyAdapter = (PrivacyAdapter) first;
                File file = (File) second;
                KotlinIntrinsics.checkNotNullParameter(privacyAdapter, "this$0");
                KotlinIntrinsics.checkNotNullParameter(file, "$bean");
                // In select mode no function is called, but the press is still reported as
                // consumed below.
                if (!privacyAdapter.selectMode) {
                    Function2 longClickListener = privacyAdapter.longClickListener;
                    KotlinIntrinsics.checkNotNull(longClickListener);
                    // The index is looked up at press time from the adapter's current files, so
                    // for files [a, b, c] a long press on b passes (b, 1).
                    longClickListener.invoke(file, Integer.valueOf(privacyAdapter.files.indexOf(file)));
                    // Returning true in both branches consumes every long press of this type, so
                    // no click follows it from the same touch.
                    return true;
                }
                return true;
        }
    }
}
