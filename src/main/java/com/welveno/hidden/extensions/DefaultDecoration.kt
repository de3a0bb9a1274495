/*
 * Sets the gaps between RecyclerView items and can draw a drawable in each gap. getItemOffsets
 * reserves space by position: above every item but the first, left of every item but the first, or
 * split across grid columns. onDraw runs only when dividerDrawable is set and dividerLayoutType is
 * HORIZONTAL, painting into the top gaps that getItemOffsets left, so both read the same size.
 */
package com.welveno.hidden.extensions

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import widget.DividerLayoutType

/**
 * A list's dividers: [setDividerSize] (or [setSpacing], in dp) of space between items, drawn with
 * [dividerDrawable] when there is one, inset by [marginStart]/[marginEnd] pixels; a GRID spaces
 * the cells of a GridLayoutManager evenly.
 */
class DefaultDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * In pixels, with a default of 1 until setDividerSize replaces it; the same value sets both
     * the offsets and the drawn height.
     */
    private var size = 1
    var dividerDrawable: Drawable? = null
    var marginStart = 0
    var marginEnd = 0
    var dividerLayoutType = DividerLayoutType.HORIZONTAL

    /** [dp] of space between items. */
    fun setDividerSize(dp: Int) {
        // Rounds dp to the nearest pixel: 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75, truncated
        // to 8.
        size = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun setSpacing(dp: Int) = setDividerSize(dp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (dividerLayoutType) {
            DividerLayoutType.GRID -> {
                // Any other layout manager counts as one column, giving left 0 and right size -
                // size = 0. So there are no side gaps, only a top gap from the second item on.
                val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                val column = position % spanCount
                // Each column takes a share of the gaps so that cells keep equal width. With size
                // 9 and 3 columns, column 0 gets left 0 and right 6, column 1 gets left 3 and
                // right 3, and column 2 gets left 6 and right 0.
                outRect.left = column * size / spanCount
                outRect.right = size - (column + 1) * size / spanCount
                if (position >= spanCount) outRect.top = size
            }
            DividerLayoutType.VERTICAL -> if (position > 0) outRect.left = size
            DividerLayoutType.HORIZONTAL -> if (position > 0) outRect.top = size
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = dividerDrawable ?: return
        if (dividerLayoutType != DividerLayoutType.HORIZONTAL) return
        // Starts at child 1 and ends each divider at child.top, filling the top gap reserved above
        // each child after the first.
        for (i in 1 until parent.childCount) {
            val child = parent.getChildAt(i)
            drawable.setBounds(parent.paddingLeft + marginStart, child.top - size, parent.width - parent.paddingRight - marginEnd, child.top)
            drawable.draw(canvas)
        }
    }
}
