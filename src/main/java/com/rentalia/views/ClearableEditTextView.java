/*
 * Adds a clear button to an edit field: an end icon shows only while the field is focused and
 * holds text, and lifting a touch over it empties the field and drops focus. Construction reads
 * the icon, registers the view as its own touch listener and saves the starting background, which
 * focus changes later swap out and restore.
 */
package com.rentalia.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;

import com.rentalia.R;

public class ClearableEditTextView extends AppCompatEditText implements View.OnTouchListener {

    public Drawable clearDrawable;

    public Drawable backgroundDrawable;

    public int clearIconId = R.drawable.ic_cancel_black_24dp;

    public ClearableEditTextView(Context context) {
        super(context);
        readAttributes(null);
    }

    public ClearableEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public ClearableEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * The loaded drawable only gates whether the icon shows; the icon itself is set again by
     * resource id.
     */
    private void setDrawableCompoundRight(@DrawableRes int drawableId) {
        if (drawableId != -1) {
            this.clearDrawable = getResources().getDrawable(drawableId);
        }
    }

    public final void readAttributes(AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray array = getResources().obtainAttributes(attributeSet, R.styleable.ClearableEditTextView);
            // Without attributes, the field default is kept instead of this fallback.
            clearIconId = array.getResourceId(0, R.drawable.ic_close_grey600_24dp);
            array.recycle();
        }
        setDrawableCompoundRight(clearIconId);
        this.setOnTouchListener(this);
        // Saved once here so it can be put back each time focus leaves.
        backgroundDrawable = getBackground();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        // The end icon is shown only when focused, non-empty and a drawable was loaded.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                hasFocus() && length() > 0 && clearDrawable != null ? clearIconId : 0, 0);

        if (hasFocus()) {
            setBackgroundDrawable(null);

        } else {
            setBackgroundDrawable(backgroundDrawable);
        }

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);

        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, hasFocus() && length() > 0 && clearDrawable != null ?
                clearIconId : 0, 0);


    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getActionMasked()) {

            case MotionEvent.ACTION_UP:
                // Index 2 of the relative drawables is the end slot, which sits on the left in
                // right-to-left layouts.
                Drawable drawable = getCompoundDrawablesRelative()[2];
                boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

                // Example: in left-to-right layout with width 300, right padding 16 and a 24-wide
                // icon, a release at x above 260 counts as a tap on the icon.
                if (drawable != null && (rtl ? event.getX() < v.getPaddingLeft() + drawable.getIntrinsicWidth()
                        : event.getX() > v.getWidth() - v.getPaddingRight() - drawable.getIntrinsicWidth())
                        && length() > 0) {
                    setText("");
                    clearFocus();
                    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                }
        }
        // Returning false lets the edit field still handle the touch itself.
        return false;

    }
}
