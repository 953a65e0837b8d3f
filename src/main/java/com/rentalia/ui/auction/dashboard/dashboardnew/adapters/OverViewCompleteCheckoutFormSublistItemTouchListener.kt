/*
 * Lets a nested RecyclerView keep drag gestures: on move events it asks the parent to stop
 * intercepting, yet returns false, so the list handles touches as usual.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class OverViewCompleteCheckoutFormSublistItemTouchListener: RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val action = e.action
        when (action) {
            // Android clears this request on the next down event, so it is made again on every
            // move.
            MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }


    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

}
