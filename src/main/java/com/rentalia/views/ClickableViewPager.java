/*
 * View pager that also reports single taps as clicks, so a click listener fires on a tap while
 * swipes still page normally.
 */
package com.rentalia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;
import androidx.viewpager.widget.ViewPager;

public class ClickableViewPager extends ViewPager {

    public ClickableViewPager(Context context) {
        super(context);

        // Single-tap confirmation waits out a possible double tap, then runs the view's click
        // listener through callOnClick.
        GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                ClickableViewPager.this.callOnClick();
                return true;
            }
        });

        // Installed through super because this class's own setOnTouchListener throws; returning
        // false leaves touch handling to the pager.
        super.setOnTouchListener((view, motionEvent) -> {
            gestureDetector.onTouchEvent(motionEvent);
            return false;
        });
    }

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        GestureDetectorCompat gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
                ClickableViewPager.this.callOnClick();
                return true;
            }
        });

        super.setOnTouchListener((view, motionEvent) -> {
            gestureDetector.onTouchEvent(motionEvent);
            return false;
        });
    }

    /**
     * Blocking replacement keeps the tap-detecting listener installed by the constructors in
     * place.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        throw new RuntimeException("setOnTouchListener not supported");
    }

}
