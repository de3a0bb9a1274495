/*
 * A vertical LinearLayout that rebuilds all its rows on each show call, one TextView per item.
 */
package com.welveno.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The about screen's list of the app's extra information (one row per item: its title and text);
 * a row with a link is clickable.
 */
class ExtraInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** One item: [title], [content], and the page [url] it links to (empty for none). */
    class ExtraInfo(val title: String, val content: String, val url: String)

    init {
        orientation = VERTICAL
    }

    /** Shows [items]; a tap on one with a link goes to [onItemClicked]. */
    fun show(items: List<ExtraInfo>, onItemClicked: (ExtraInfo) -> Unit) {
        // Old rows are removed first, so calling show again replaces the list rather than
        // appending to it.
        removeAllViews()
        for (item in items) {
            val row = TextView(context)
            // An item with empty content shows only its title; otherwise the title and content are
            // joined by a full-width colon, as in Version：1.0.
            row.text = if (item.content.isEmpty()) item.title else "${item.title}：${item.content}"
            // setPadding takes raw pixels, so the 12 is not scaled for screen density.
            row.setPadding(0, 12, 0, 12)
            // An item with an empty url gets no click listener, so tapping it does nothing.
            if (item.url.isNotEmpty()) row.setOnClickListener { onItemClicked(item) }
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }

    companion object {
        @JvmField
        val defaultState = 0
    }
}
