/*
 * A LinearLayout that inflates its own button layout, takes the button label from its XML
 * attributes, and lets callers recolor the inner button. Every constructor runs initView; the
 * code-only constructor passes null attributes, so the label keeps its layout text.
 */
package com.rentalia.ui.auction;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.rentalia.R;

/**
 * The Button can have a title and color ( To Change the background of the button)
 */
public class AuctionButtonView extends LinearLayout {
    public TextView titleText;
    public LinearLayout auctionButton;

    public AuctionButtonView(Context context) {
        super(context);
        initView(null);
    }

    public AuctionButtonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public AuctionButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Set the title attribute, to set the buttonText. Similar to a TextView
     */
    private void setTitle(@StringRes int toBeTitle) {
        // An id of 0 means no title was given and is not a usable string resource, so the label is
        // cleared instead.
        if (toBeTitle==0) {
            titleText.setText("");
        }
        else {
            titleText.setText(toBeTitle);
        }
    }

    /**
     * Initializes the Component
     */
    public final void initView(AttributeSet attrs) {
        // attachToRoot is true, so the inflated views become children of this view and the lookups
        // below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.auction_button_layout,this,true);
        titleText = findViewById(R.id.buttonText);
        auctionButton = findViewById(R.id.auction_button);

        if (attrs!=null) {
            TypedArray typedArray = getResources().obtainAttributes(attrs,R.styleable.AuctionButtonView);
            // Index 0 is the styleable's first attribute; when it is absent, the default 0 clears
            // the label. The array is recycled once read.
            int nameId = typedArray.getResourceId(0, 0);
            setTitle(nameId);
            typedArray.recycle();
        }

    }


    /**
     * Sets the background color for the AuctionButton
     */
    public void setBackgroundTintColor(@ColorRes int background_color) {
        auctionButton.setBackgroundColor(getResources().getColor(background_color));
    }

}
