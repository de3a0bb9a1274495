/*
 * Shared RecyclerView.ViewHolder base for the header, footer and container holders in
 * BaseListAdAdapter.
 */
package com.welveno.hidden.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
