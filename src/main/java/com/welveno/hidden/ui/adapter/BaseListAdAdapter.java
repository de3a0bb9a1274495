/*
 * Abstract RecyclerView adapter that builds three kinds of holder from the view type: a header and
 * a footer from layouts supplied by the subclass, and a container for every other type. When a
 * container holder is bound, it clears the views inside its container so that nothing from an
 * earlier binding remains.
 */
package com.welveno.hidden.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tcyn.stealthmode.R;

import itemviews.ViewHolderBinder;
import itemviews.ViewHolderContainer;
import itemviews.ViewHolderFooter;

import util.KotlinIntrinsics;

public abstract class BaseListAdAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Inflated by onCreateViewHolder for view type 1; getHeaderLayoutId serves view type 0 the
     * same way.
     */
    public abstract int getFooterLayoutId();

    public abstract int getHeaderLayoutId();

    @Override
    public final int getItemCount() {
        throw null;
    }

    @Override
    public final int getItemViewType(int position) {
        throw null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KotlinIntrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof ViewHolderContainer) {
            // The container id is looked up inside the holder's item view and may be absent, hence
            // the null check.
            ViewGroup containerView = (LinearLayout)((ViewHolderContainer)holder).itemView.findViewById(R.id.container);
            if (containerView != null) {
                // Recycled container holders keep child views from their previous binding, so they
                // are emptied before reuse.
                containerView.removeAllViews();
            }
        } else {
            if (holder instanceof ViewHolderFooter) {
                throw null;
            }
            if (holder instanceof ViewHolderBinder) {
                throw null;
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        KotlinIntrinsics.checkNotNullParameter(parent, "parent");
        // Declared as this package's BaseViewHolder, so each of the three holder classes below
        // must extend it.
        BaseViewHolder holder;
        // View type 0 gets the header layout, 1 the footer layout.
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the view itself; parent is
            // passed only so the layout params are resolved.
            View headerView = LayoutInflater.from(parent.getContext()).inflate(this.getHeaderLayoutId(), parent, false);
            KotlinIntrinsics.checkNotNullExpressionValue(headerView, "inflate(...)");
            holder = new ViewHolderBinder(headerView);
        } else if (viewType == 1) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(this.getFooterLayoutId(), parent, false);
            KotlinIntrinsics.checkNotNullExpressionValue(footerView, "inflate(...)");
            holder = new ViewHolderFooter(footerView);
        } else {
            // Any type other than 0 or 1, e.g. 2 or -1, gets the item_privacy_container layout.
            View containerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_privacy_container, parent, false);
            KotlinIntrinsics.checkNotNullExpressionValue(containerView, "inflate(...)");
            holder = new ViewHolderContainer(containerView);
        }

        return holder;
    }

}
