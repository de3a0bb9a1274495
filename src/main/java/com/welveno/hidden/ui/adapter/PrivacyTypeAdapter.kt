/*
 * Binds each PrivacyItem to a list row: the title goes into the text view, and the selected flag
 * decides both whether the divider shows and which text color is used. The base adapter gets the
 * row layout and no starting data.
 */
package com.welveno.hidden.ui.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tcyn.stealthmode.R
import app.model.PrivacyItem
import splitties.init.appCtx

class PrivacyTypeAdapter : BaseQuickAdapter<PrivacyItem, BaseViewHolder>(R.layout.item_privacy_type, null) {

    override fun convert(holder: BaseViewHolder, item: PrivacyItem) {
        holder.setText(com.tcyn.stealthmode.R.id.tv_content, item.title)
        // A selected row shows the divider (setGone false) and takes its color from the
        // media_type_selected resource through the application context. The other branch hides the
        // divider, so a recycled row never keeps the divider of its previous item.
        if (item.selected) {
            holder.setGone(com.tcyn.stealthmode.R.id.divider, false)
            holder.getView<TextView>(com.tcyn.stealthmode.R.id.tv_content)
                .setTextColor(appCtx.getColor(R.color.media_type_selected))
        } else {
            holder.setGone(com.tcyn.stealthmode.R.id.divider, true)
            // Disabled rows use dark grey and fall back to opaque black if parsing throws.
            holder.getView<TextView>(com.tcyn.stealthmode.R.id.tv_content).setTextColor(
                try {
                    Color.parseColor("#FF1C1C1C")
                } catch (e: Exception) {
                    Color.BLACK
                }
            )
        }
    }
}
