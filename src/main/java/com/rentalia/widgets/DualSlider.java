/*
 * Implements a horizontal range slider whose two image thumbs mark a lower and upper integer value
 * between minValue and maxValue. A touch move reaches dispatchTouchEvent, which moves whichever
 * thumb lies under the finger through Child.setBounds and layoutAt, turns its pixel position into
 * a value and notifies listeners. The setters work the other way: they store a clamped value and
 * build a Runnable that turns it into a pixel position. If the view is not attached, that Runnable
 * waits in pendingActions until onLayout posts it. Both directions rely on leftThumbOffset and
 * travelWidth, which onLayout sets.
 */
package com.rentalia.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.core.view.MotionEventCompat;

import com.rentalia.R;

import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Two SeekBar styled thumbs on one slider.
 */
public class DualSlider extends RelativeLayout
    implements View.OnTouchListener {

    public static final String TAG = DualSlider.class.getSimpleName();

    public interface OnSlideListener {
        public abstract void onSlide(float left, float right);
    }

    /**
     * Wraps one thumb view and its allowed center range in the parent's pixel coordinates; being
     * an inner class, it can move the shared progress bar and read the other thumb.
     */
    public class Child {

        public ImageView thumb;
        public int leftBound;
        public int rightBound;

        public Child(View child) {
            // The cast throws ClassCastException if the inflated view with this id is not an
            // ImageView.
            this.thumb = (ImageView) child;
        }

        /**
         * Built from getX/getY, so any translation applied to the thumb is included in the
         * returned rectangle.
         */
        public Rect getBounds() {
            int[] l = new int[2];
            thumb.getLocationOnScreen(l);
            int thumbLeft = (int) thumb.getX();
            int thumbTop = (int) thumb.getY();
            return new Rect(thumbLeft, thumbTop, thumbLeft + thumb.getWidth(), thumbTop + thumb.getHeight());
        }

        public float getHalfWidth() {
            return thumb.getWidth() / 2f;
        }

        public int getLeftEdge() {
            return thumb.getLeft();
        }

        public float getCenter() {
            return getLeftEdge() + getHalfWidth();
        }

        public int getRightEdge() {
            return thumb.getRight();
        }

        /**
         * Only the horizontal span is tested; y is accepted but not compared, so a finger anywhere
         * above or below a thumb still counts as a hit.
         */
        public boolean containsX(float x, float y) {
            Rect r = getBounds();
            return r.left < x && x < r.right;
        }

        /**
         * Position the thumb based on a slide event, bounded by other thumbs if needed
         *
         * @param x pixel location to travel
         */
        public void layoutAt(float x) {
            // The target x is treated as the thumb's center: it is clamped into [leftBound,
            // rightBound], then half the width is taken off to get the left edge. Example: half
            // width 20, bounds [20, 280], x = 300 gives center 280 and left edge 260.
            int clampedLeftEdge = (int) (clamp(x, leftBound, rightBound) - getHalfWidth());

            thumb.layout(clampedLeftEdge,
                             thumb.getTop(),
                             clampedLeftEdge + thumb.getWidth(),
                             thumb.getBottom());

            // The filled bar always spans from the left thumb's center to the right thumb's
            // center, whichever thumb just moved.
            primaryProgress.setLeft((int) leftThumb.getCenter());
            primaryProgress.setRight((int) rightThumb.getCenter());
        }

        /**
         * @param startBound  starting thumb clamped to its edge
         * @param endBound    ending thumb clamped to its edge
         */
        public void setBounds(float x, int startBound, int endBound) {
            // Shifting each bound inward by half the thumb width keeps the whole thumb inside
            // [startBound, endBound]. For example, startBound 0, endBound 300 and half width 20
            // allow centers from 20 to 280.
            leftBound = (int) (startBound + getHalfWidth());
            rightBound = (int) (endBound - getHalfWidth());
            layoutAt(x);
        }
    }

    /**
     * Fraction of the travel width at the left thumb
     */
    public float rangeOffset = 0f;

    /**
     * Fraction of the travel width at the right thumb
     */
    public float rightFraction = 1f;

    /**
     * Right edge of the left thumb at its first layout; value math measures thumb positions from
     * this pixel origin.
     */
    public float leftThumbOffset = 0f;

    /**
     * Left edge of the right thumb at its first layout, captured once like leftThumbOffset.
     */
    public float initialRightPosition = 0;

    public Child leftThumb;

    public Child rightThumb;

    /**
     * Filled-in bar between the two seekbar thumbs
     */
    public View primaryProgress;

    /**
     * Grey bar surrounding the primary progress bar
     */
    public View secondaryProgress;

    /**
     * Pixel width the thumbs can travel
     */
    public float travelWidth;

    public int minValue = 0;
    public int maxValue = 10;
    /**
     * Field initializers run in order, so these start as 0 and 10 unless init overrides them from
     * XML attributes.
     */
    public int leftValue = minValue;
    public int rightValue = maxValue;

    public volatile boolean attached = false;

    /**
     * Key 0 holds the pending left update and key 1 the right one; a later put replaces an earlier
     * one, so only the latest value per side is applied.
     */
    public ConcurrentHashMap<Integer, Runnable> pendingActions = new ConcurrentHashMap<>();
    public Vector<DualSlider.OnSlideListener> listeners = new Vector<>();

    public DualSlider(Context context) {
        super(context);
        init(null);
    }

    public void addOnSlideListener(OnSlideListener onSlideListener) {
        // A listener already present is not added twice, so it gets one onSlide call per
        // notification.
        if(!listeners.contains(onSlideListener)) {
            listeners.add(onSlideListener);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();

        // Children never see these events because super is not called. Returning true for other
        // actions, ACTION_DOWN included, keeps the rest of the gesture coming to this view.
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_UP:
                return false;

            case MotionEvent.ACTION_CANCEL:
                return false;

            case MotionEvent.ACTION_MOVE:
                if (leftThumb.containsX(x, y)) {
                    // The left thumb may travel from the view's left edge up to the right thumb's
                    // left edge, so the thumbs cannot cross.
                    leftThumb.setBounds(x, 0, rightThumb.getLeftEdge());
                    updateLeftValue();
                } else if (rightThumb.containsX(x, y)) {
                    rightThumb.setBounds(x, leftThumb.getRightEdge(), getWidth());
                    updateRightValue();
                }

                // Listeners are notified on every move, even when the finger is over neither thumb
                // and no value changed.
                notifyListeners();
                return true;
        }
        return true;
    }

    /**
     * @return lower limit on the number property
     */
    public int getLeftValue() {
        return leftValue;
    }

    /**
     * @return upper limit on the number property
     */
    public int getRightValue() {
        return rightValue;
    }

    public final synchronized void updateLeftValue() {
        // Converts the left thumb's pixel position into a fraction of travelWidth, then into a
        // value. Example: leftThumbOffset 40, right edge 140, travelWidth 200 gives 101/200 =
        // 0.505, lerp(0, 10, 0.505) = 5.05, truncated to 5.
        rangeOffset = (float) (leftThumb.getRightEdge() - leftThumbOffset + 1) / (float) travelWidth;
        leftValue = (int)lerp((float)minValue, (float)maxValue, rangeOffset);
        // The result is kept within [minValue, rightValue], so the left value never passes the
        // right one.
        leftValue = (int) clamp(leftValue, minValue, rightValue);
    }

    public final synchronized void updateRightValue() {
        rightFraction = ((float) (rightThumb.getLeftEdge() - leftThumbOffset + 1)) / travelWidth;
        rightValue = (int)lerp((float)minValue, (float)maxValue, rightFraction);
        // The lower clamp uses the current leftValue, keeping the right value at or above the
        // left.
        rightValue = (int) clamp(rightValue, leftValue, maxValue);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (rightThumb == null || leftThumb == null) return;

        // A zero offset means not yet measured, so these origins are recorded on the first layout
        // with both thumbs present and kept afterwards.
        if (leftThumbOffset == 0)
            leftThumbOffset = leftThumb.getRightEdge();

        if (initialRightPosition == 0)
            initialRightPosition = rightThumb.getLeftEdge();

        // Usable travel is the full width minus both thumb widths.
        travelWidth = getWidth() - rightThumb.thumb.getWidth() - leftThumb.thumb.getWidth();

        // Removing each queued update as it is posted means it runs only once; later setter calls
        // post directly while attached.
        postDelayed(pendingActions.remove(0), 150);
        postDelayed(pendingActions.remove(1), 150);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return dispatchTouchEvent(event);
    }

    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        // this is here to override normal behavior for this view.
        // touch events are handled by the internal listener.
    }

    public DualSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public DualSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.dual_slider, this, true);

        leftThumb = new Child(findViewById(R.id.left_thumb));
        rightThumb = new Child(findViewById(R.id.right_thumb));
        primaryProgress = findViewById(com.ixmemex.auction.R.id.progress);
        secondaryProgress = findViewById(R.id.secondary_progress);

        if (attrs != null) {
            TypedArray attributes = getResources().obtainAttributes(attrs, R.styleable.DualSlider);
            // rightValue takes the max before min is applied, so setLeftValue checks the min
            // against the configured max.
            int max = attributes.getInteger(2, 100);
            rightValue = max;
            setMinValue(attributes.getInteger(3, 0));
            setMaxValue(max);
            setLeftThumbResource(attributes.getResourceId(1, 0));
            setRightThumbResource(attributes.getResourceId(5, 0));
            setSecondaryColor(attributes.getColor(6, 0));
            setPrimaryColor(attributes.getColor(4, 0));
            attributes.recycle();
        }

        // The overridden setOnTouchListener ignores all listeners, so the view registers itself
        // through the parent's version.
        super.setOnTouchListener(this);
    }

    public final void notifyListeners() {
        if (listeners != null) {
            for (DualSlider.OnSlideListener listener : listeners) {
                // The integer values are widened to float for the callback.
                listener.onSlide(leftValue, rightValue);
            }
        }
    }

    public void setLeftThumbResource(@DrawableRes int resId) {
        if (resId == 0) {
            leftThumb.thumb.setImageDrawable(null);
        } else {
            leftThumb.thumb.setImageResource(resId);
        }
    }

    /**
     * @param value  value within [min, max]
     */
    public void setLeftValue(int value) {
        // A value above the current right value is rejected with an unchecked exception instead of
        // being clamped.
        if (value > rightValue) {
            throw new OutOfRangeException("Cannot setLeftValue left=" + value + " is larger than right=" + rightValue);
        }

        leftValue = (int) clamp(value, minValue, rightValue);

        final Runnable updateLeft = new Runnable() {
            @Override
            public void run() {
                // The value is read when the Runnable runs, not when it was created, so a later
                // setLeftValue before it runs wins. Example: min 0, max 100, left 25 gives lf 0.25
                // and a pixel position of a quarter of travelWidth.
                float lf = (float)(leftValue - minValue) / (float)(maxValue - minValue);
                float leftScaled = lerp(0, travelWidth, lf);

                leftThumb.setBounds(leftScaled + leftThumbOffset / 2, 0, rightThumb.getLeftEdge());

                notifyListeners();
            }

        };

        // Before attachment, travelWidth and leftThumbOffset may not be measured yet, so the
        // update is parked for onLayout.
        if (attached) {
            postDelayed(updateLeft, 150);
        } else {
            pendingActions.put(0, updateLeft);
        }
    }

    /**
     * Sets the maximum value for the slider and sets the rightValue as well
     * @param max value property
     */
    public void setMaxValue(int max) {
        maxValue = max;
        // setRightValue throws if max is below the current leftValue.
        setRightValue(max);
    }

    /**
     * Sets the minimum value for the slider and the leftValue as well.
     * @param min value property
     */
    public void setMinValue(int min) {
        minValue = min;
        // setLeftValue throws if min is above the current rightValue, which is why init sets
        // rightValue to the max first.
        setLeftValue(min);
    }

    public void setPrimaryColor(int color) {
        primaryProgress.setBackgroundColor(color);
    }

    public void setRightThumbResource(@DrawableRes int resId) {
        if (resId == 0) {
            rightThumb.thumb.setImageDrawable(null);
        } else {
            rightThumb.thumb.setImageResource(resId);
        }
    }

    /**
     * @param value  value within [min, max]
     */
    public void setRightValue(int value) {
        if (value < leftValue) {
            throw new OutOfRangeException("Cannot set right value right=" + value + " is less than left=" + leftValue);
        }

        rightValue = (int) clamp(value, leftValue, maxValue);

        final Runnable updateRight = new Runnable() {
            @Override
            public void run() {
                float rf = (float)(rightValue - minValue) / (float)(maxValue - minValue);
                // Unlike the left mapping, this one starts at leftThumbOffset, so a fraction of 0
                // maps to the left thumb's original right edge.
                float rightScaled = lerp(leftThumbOffset, travelWidth + leftThumbOffset, rf);

                // The right thumb is bounded by the left thumb's right edge and the view's full
                // width.
                rightThumb.setBounds(rightScaled + leftThumbOffset / 2, leftThumb.getRightEdge(), getWidth());

                notifyListeners();
            }

        };

        if (attached) {
            postDelayed(updateRight, 150);
        } else {
            pendingActions.put(1, updateRight);
        }
    }

    public void setSecondaryColor(int color) {
        secondaryProgress.setBackgroundColor(color);
    }

    /**
     * Extends an unchecked exception, so callers of the setters need not declare or catch it.
     */
    public class OutOfRangeException extends IndexOutOfBoundsException {
        public OutOfRangeException(String detailMessage) {
            super(detailMessage);
        }
    }

    public final float clamp(float c, float a, float b) {
        // Lower bound is applied before upper: clamp(15, 0, 10) gives 10, clamp(-3, 0, 10) gives
        // 0, and if a exceeds b the result is b.
        float s = c < a ? a : c;
        s = s > b ? b : s;
        return s;
    }

    public final float lerp(float a, float b, float x) {
        // x = 0 returns a and x = 1 returns b, for example lerp(0, 10, 0.5) = 5; values of x
        // outside [0, 1] extrapolate past the ends.
        return ((1 - x) * a) + (x * b);
    }
}
