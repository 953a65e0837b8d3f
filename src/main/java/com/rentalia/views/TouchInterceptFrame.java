package com.rentalia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The frame around the listing's map: while a finger is down on it, the scrolling parents leave the
 * gesture to the map, so the map pans instead of the page scrolling.
 */
public class TouchInterceptFrame extends FrameLayout {

    public TouchInterceptFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (getParent() != null && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP
                || action == MotionEvent.ACTION_CANCEL)) {
            getParent().requestDisallowInterceptTouchEvent(action == MotionEvent.ACTION_DOWN);
        }
        return super.onInterceptTouchEvent(event);
    }
}
