/*
 * Adds a divider below RecyclerView rows: getItemOffsets reserves space under each row and onDraw
 * paints the drawable into that space. Both use the same height, the drawable's intrinsic height
 * raised to at least 1 pixel, so the painted line matches the gap. Rows with no adapter position
 * and the final row get neither space nor a line. A null drawable disables both steps.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable as a divider below every row but the last.
 */
class RecyclerViewItemDecoration(context: Context, drawableId: Int) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableId)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, positions 0 to 3 get an offset and position 4 does not.
        if (divider != null && position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            // A drawable with no intrinsic size reports -1, so the height is raised to 1 pixel.
            outRect.set(0, 0, 0, divider.intrinsicHeight.coerceAtLeast(1))
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            // The line starts at the child's bottom edge plus its bottom margin, matching the
            // space reserved in getItemOffsets.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + drawable.intrinsicHeight.coerceAtLeast(1))
            drawable.draw(canvas)
        }
    }
}
