package com.rentalia.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The footer line under auction lists (the calendar's list end, the listing page); callers only
 * show or hide it, the layout gives its text.
 */
public class AuctionFooterView extends AppCompatTextView {
    public AuctionFooterView(Context context) {
        super(context);
    }

    public AuctionFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
