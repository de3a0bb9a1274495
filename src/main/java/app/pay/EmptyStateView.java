/*
 * Layout that hosts an inflated empty-state binding filling its whole area and lets callers change
 * the message it shows.
 */
package app.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welveno.hidden.databinding.LayoutEmptyViewBinding;

public final class EmptyStateView extends LinearLayout {
    public final LayoutEmptyViewBinding binding;

    public EmptyStateView(Context context) {
        super(context, null);
        removeAllViews();
        binding = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        addView(binding.rootView, layoutParams);
    }

    /**
     * Does nothing when either the binding or its text view is absent.
     */
    public final void setEmptyText(String text) {
        LayoutEmptyViewBinding binding = this.binding;
        TextView emptyText = binding != null ? binding.tvEmpty : null;
        if (emptyText == null) {
            return;
        }
        emptyText.setText(text);
    }
}
