/*
 * Keeps a four-dot page indicator in step with the similar-properties carousel. When scrolling
 * stops, the first visible item position chooses which dot shows the selected drawable, and the
 * other three show the plain one. Positions above 3, or no visible item at all, leave the dots
 * unchanged.
 */
package com.rentalia.ui.pdp.activities

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R

class SimilarPropertiesScrollListener(private val firstDotView: ImageView?,
                                      private val secondDotView: ImageView?,
                                      private val thirdDotView: ImageView?,
                                      private val fourthDotView: ImageView?) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only the idle state updates the dots, so they change once per settled scroll rather than
        // during a drag or fling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // The layout manager must be a LinearLayoutManager or this cast throws. An empty list
            // gives RecyclerView.NO_POSITION, which falls to the else branch.
            val position = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            // Example: if items 2 and 3 are on screen when scrolling stops, position is 2 and the
            // third dot is selected. Every branch asserts all four dot views with !!, so none may
            // be null once positions 0 to 3 occur.
            when (position) {
                0 -> {
                    firstDotView!!.setImageResource(R.drawable.icon_carousel_oval_selected)
                    secondDotView!!.setImageResource(R.drawable.icon_carousel_oval)
                    thirdDotView!!.setImageResource(R.drawable.icon_carousel_oval)
                    fourthDotView!!.setImageResource(R.drawable.icon_carousel_oval)
                }
                1 -> {
                    firstDotView!!.setImageResource(R.drawable.icon_carousel_oval)
                    secondDotView!!.setImageResource(R.drawable.icon_carousel_oval_selected)
                    thirdDotView!!.setImageResource(R.drawable.icon_carousel_oval)
                    fourthDotView!!.setImageResource(R.drawable.icon_carousel_oval)
                }
                2 -> {
                    firstDotView!!.setImageResource(R.drawable.icon_carousel_oval)
                    secondDotView!!.setImageResource(R.drawable.icon_carousel_oval)
                    thirdDotView!!.setImageResource(R.drawable.icon_carousel_oval_selected)
                    fourthDotView!!.setImageResource(R.drawable.icon_carousel_oval)
                }
                3 -> {
                    firstDotView!!.setImageResource(R.drawable.icon_carousel_oval)
                    secondDotView!!.setImageResource(R.drawable.icon_carousel_oval)
                    thirdDotView!!.setImageResource(R.drawable.icon_carousel_oval)
                    fourthDotView!!.setImageResource(R.drawable.icon_carousel_oval_selected)
                }
                else -> {
                }
            }
        }
    }
}
