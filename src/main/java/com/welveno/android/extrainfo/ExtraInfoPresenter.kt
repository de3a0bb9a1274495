/*
 * Passes the items and the click handler straight to the layout, which redraws all of its rows
 * each time.
 */
package com.welveno.android.extrainfo

/** Puts the loaded extra information into the about screen's [layout]. */
class ExtraInfoPresenter(private val layout: ExtraInfoLayout) {
    fun show(items: List<ExtraInfoLayout.ExtraInfo>, onItemClicked: (ExtraInfoLayout.ExtraInfo) -> Unit) =
        layout.show(items, onItemClicked)
}
