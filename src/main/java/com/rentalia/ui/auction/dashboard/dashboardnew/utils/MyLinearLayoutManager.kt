/*
 * LinearLayoutManager that sizes the RecyclerView to its content by measuring every adapter item:
 * along the orientation the item sizes plus margins are summed, across it the first item's size is
 * used, and an EXACTLY spec on either axis overrides the computed value.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class MyLinearLayoutManager(context: Context?, orientation:Int, reverseLayout: Boolean):LinearLayoutManager(context, orientation,reverseLayout) {

    /**
     * Scratch width and height pair, reused for each item.
     */
    private val mMeasuredDimension = IntArray(2)

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        val widthMode = View.MeasureSpec.getMode(widthSpec)
        val heightMode = View.MeasureSpec.getMode(heightSpec)
        val widthSize = View.MeasureSpec.getSize(widthSpec)
        val heightSize = View.MeasureSpec.getSize(heightSpec)

        var width = 0
        var height = 0

        // Each item is fetched, bound and measured on every pass, so the cost grows with
        // itemCount; an empty adapter yields zero unless a dimension is EXACTLY.
        val count = itemCount
        for (i in 0 until count) {
            val childWidthSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED)
            val childHeightSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED)

            val view: View = recycler.getViewForPosition(i)
            val p = view.layoutParams as RecyclerView.LayoutParams
            val childWidthSpec2 = ViewGroup.getChildMeasureSpec(
                childWidthSpec,
                paddingLeft + paddingRight,
                p.width
            )
            val childHeightSpec2 = ViewGroup.getChildMeasureSpec(
                childHeightSpec,
                paddingTop + paddingBottom,
                p.height
            )
            view.measure(childWidthSpec2, childHeightSpec2)
            mMeasuredDimension[0] = view.measuredWidth + p.leftMargin + p.rightMargin
            mMeasuredDimension[1] = view.measuredHeight + p.bottomMargin + p.topMargin

            // Returns the view to the pool so that layout can reuse it after measuring.
            recycler.recycleView(view)

            // Example: vertical orientation, items 100, 120 and 80 tall with no margins, and a
            // first item 300 wide, give a height of 300 and a width of 300.
            if (orientation == HORIZONTAL) {
                width = width + mMeasuredDimension[0]
                if (i == 0) {
                    height = mMeasuredDimension[1]
                }
            } else {
                height = height + mMeasuredDimension[1]
                if (i == 0) {
                    width = mMeasuredDimension[0]
                }
            }
        }
        when (widthMode) {
            View.MeasureSpec.EXACTLY -> {
                width = widthSize
            }
            else -> {
                width = width
            }
        }

        when (heightMode) {
            View.MeasureSpec.EXACTLY -> {
                height = heightSize
            }
            else -> {
                height = height
            }
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Returning false makes RecyclerView call this onMeasure instead of running its own
     * auto-measure pass.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return false
    }
}
