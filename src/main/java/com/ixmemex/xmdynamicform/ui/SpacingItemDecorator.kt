package com.ixmemex.xmdynamicform.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Leaves `spacing` pixels below each row of a list.
class SpacingItemDecorator(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing
    }
}
