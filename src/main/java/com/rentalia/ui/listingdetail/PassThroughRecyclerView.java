package com.rentalia.ui.listingdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that passes a touch in its top padding, above the first child, to views beneath it.
 */
public class PassThroughRecyclerView extends RecyclerView {

    public PassThroughRecyclerView(Context context) {
        super(context);
    }

    public PassThroughRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PassThroughRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /*
     * Allow touch events on areas not occupied by RecyclerView
     * to be consumed by another view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event is checked. Returning false for it means the rest of that gesture is
        // not delivered here.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Local coordinates, the same space as the child's getY().
            int y = (int) event.getY();
            if (y < getPaddingTop()) {
                View view = getChildAt(0);
                if (view == null || y < view.getY()) {
                    /*
                     * The touch event on an area not occupied by the recycler view. Ignore the event to allow
                     * other views to consume it.
                     *
                     * NOTE: view == null should not happen in practice, except if user somehow manages to click
                     * before a layout pass. Returning false for null case ensures the possibility of another view
                     * receiving the event.
                     */
                    return false;
                }
            }
        }
        /*
         * We want to consume touch events handled by the recycler view. For example,
         * clicking on the list, scroll on the list, etc.
         */
        return super.onTouchEvent(event);
    }
}
