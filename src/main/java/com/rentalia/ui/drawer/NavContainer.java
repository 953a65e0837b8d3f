package com.rentalia.ui.drawer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.preference.PreferenceManager;

import com.rentalia.R;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;

/**
 * Vertical container whose first child is the layout inflated in initView; open() and close() show
 * or hide every child from index 1 on.
 */
public class NavContainer extends LinearLayout implements View.OnClickListener {
    /**
     * Zero means "attribute not set", so a color of 0 (fully transparent) can't be applied to the
     * title text, background or border through these setters.
     */
    public static final int defaultValue = 0;

    public final int defaultArrowRes = R.drawable.nav_next;
    public ImageView arrowView;
    public TextView titleView;

    public View headerView;
    public Paint borderPaint;
    private final static String CONTAINER_OPEN = "open";
    private final static String CONTAINER_PARENT = "super";

    public int closedArrowRes, openArrowRes;
    public boolean opened = true, arrowVisible = false, alwaysOpen = true, useImageArrow = false;
    public boolean eventLogging = false;
    public OnNavContainerListener listener;

    public String closeEventName, openEventName;
    public LinearLayout titleLayout;
    private boolean stateRestored = false;

    public NavContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public interface OnNavContainerListener {
        void onNavClosed(NavContainer view);

        void onNavOpened(NavContainer view);
    }

    public NavContainer(Context context) {
        super(context);
        initView(null);
    }

    public NavContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Sets Padding for the Header
     *
     * @param padding padding in pixels, or -1 to keep the current padding
     */
    private void setHeaderPadding(int padding) {
        if (padding == -1) {
            return;
        }
        headerView.setPadding(padding, padding, padding, padding);
    }

    /**
     * Sets the background of the title
     *
     * @param color background color, or 0 to keep the current background
     */
    private void setTitleBackGround(int color) {
        if(color != defaultValue) {
            titleLayout.setBackgroundColor(color);
        }
    }

    /**
     * Start closing the container
     */
    public final void close() {
        // With a rotating arrow, an always-open container ignores close; with image arrows, close
        // goes ahead even when alwaysOpen is set.
        if (alwaysOpen && !useImageArrow) {
            return;
        }
        if (useImageArrow) {
            arrowView.setImageResource(closedArrowRes);
        } else {
            // Flips the same arrow image upside down instead of swapping drawables; open() resets
            // it to 0.
            arrowView.setRotationX(180F);
        }
        opened = false;
        // Starts at 1 to skip the inflated layout at index 0.
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
        if (listener != null) {
            listener.onNavClosed(this);
        }
    }


    public final void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);

        // Inflates only once, so a second call to this public method reapplies attributes without
        // adding another header.
        if (headerView == null) {
            LayoutInflater.from(getContext()).inflate(R.layout.drawer_nav_header,
                    this, true);
            headerView = getChildAt(0);
            arrowView = findViewById(R.id.cont_arrow);
            arrowView.setOnClickListener(this);

            titleView = findViewById(R.id.cont_title);
            titleView.setOnClickListener(this);

            titleLayout = findViewById(R.id.nav_header_layout);
        }

        if (attrs != null) {
            // Attributes are read by raw index, so each index must match the order of the
            // NavContainer styleable.
            TypedArray ta = getResources().obtainAttributes(attrs, R.styleable.NavContainer);

            // Getting the ResourceId
            closedArrowRes = ta.getResourceId(7, defaultValue);
            openArrowRes = ta.getResourceId(2, defaultValue);
            // Read before setAlwaysOpen below, which branches on it.
            useImageArrow = ta.getBoolean(3, false);

            // Applying the attributes
            setHeaderPadding(ta.getDimensionPixelSize(5, -1));
            setTitleBorder(ta.getColor(10, defaultValue));
            setTitle(ta.getResourceId(12, defaultValue));
            setTitleAppreance(ta.getResourceId(9, defaultValue));
            setIcon(ta.getResourceId(6, defaultValue));
            // Without the attribute the default arrow is used; an explicit 0 clears it.
            setArrow(ta.getResourceId(1, defaultArrowRes));
            // Must come before setAlwaysOpen, which calls showArrow(arrowVisible) with the value
            // stored here.
            showArrow(ta.getBoolean(8, false));
            setAlwaysOpen(ta.getBoolean(0, false));

            // Setting the title color
            setTitleColor(ta.getColor(11, defaultValue));
            // Setting the TitleBackGround color
            setTitleBackGround(ta.getColor(4, defaultValue));

            ta.recycle();
        }

        // Collapses rotating-arrow containers 150 ms after setup unless a saved state was restored;
        // close() still returns early if alwaysOpen is set. Image-arrow containers are closed by
        // setAlwaysOpen(false) instead.
        postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!useImageArrow && !stateRestored) {
                                close();
                            }
                        }
                    },
                150L);
    }

    /**
     * Start Opening the container
     */
    public final void open() {
        // No alwaysOpen check, so open always runs and always notifies the listener.
        if (useImageArrow) {
            arrowView.setImageResource(openArrowRes);
        } else {
            arrowView.setRotationX(0);
        }
        opened = true;
        // Read on every open, so a change to the preference applies the next time the container
        // opens.
        Boolean isLendingPartnersEnabled = PreferenceManager.getDefaultSharedPreferences(getContext().getApplicationContext())
                .getBoolean("isLendingPartnersEnabled", false);
        for (int i = 1; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof TextView) {
                CharSequence btnText = ((TextView) view).getText();
                String partners = getContext().getResources().getString(R.string.lending_partners);
                // Hides a child only when its text exactly equals the lending_partners string and
                // the preference is false; every other child becomes visible.
                if (btnText.equals(partners) && !isLendingPartnersEnabled) {
                    getChildAt(i).setVisibility(View.GONE);
                } else {
                    getChildAt(i).setVisibility(View.VISIBLE);
                }
            } else {
                getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
        if (listener != null) {
            listener.onNavOpened(this);
        }
    }


    @Override
    public void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the line sits on top of them; it appears only while open
        // with a border color set.
        super.dispatchDraw(canvas);
        if (borderPaint != null && isOpen()) {
            canvas.drawLine(0, headerView.getHeight(), canvas.getWidth(), headerView.getHeight(),
                    borderPaint);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cont_arrow:
            case R.id.cont_title:
                if (opened) {
                    // Logs the event for the state being entered, before toggling.
                    if (eventLogging) {
                        MetricEventLogger.googleEvent(closeEventName);
                    }
                    close();
                } else {
                    if (eventLogging) {
                        MetricEventLogger.googleEvent(openEventName);
                    }
                    open();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The state must be the Bundle built by onSaveInstanceState; any other Parcelable fails
        // this cast.
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable(CONTAINER_PARENT));
        stateRestored = true;
        // Restoring calls open() or close(), so the listener fires during restore.
        if (bundle.getBoolean(CONTAINER_OPEN)) {
            open();
        } else {
            close();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // Keeps the parent's state under its own key so it can be passed back intact on restore.
        bundle.putParcelable(CONTAINER_PARENT, super.onSaveInstanceState());
        bundle.putBoolean(CONTAINER_OPEN, isOpen());
        return bundle;
    }

    /**
     * Sets whether the navigation container stays open
     *
     * @param alwaysOpen true to keep the container open
     */
    public void setAlwaysOpen(boolean alwaysOpen) {
        this.alwaysOpen = alwaysOpen;
        if (alwaysOpen) {
            if (useImageArrow) {
                showArrow(arrowVisible);
                titleView.setOnClickListener(this);
                open();
            } else {
                // Hides the arrow and detaches the title so the user has no way to collapse the
                // container.
                arrowView.setVisibility(View.GONE);
                titleView.setOnClickListener(null);
                open();
            }
        } else {
            showArrow(arrowVisible);
            if (useImageArrow) {
                // Deferred to the next pass of the message queue rather than closing immediately
                // during setup.
                postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    close();
                                }
                            },
                        1L);
            }
            // A later setOnClickListener(...) call turns title clicks off again.
            titleView.setOnClickListener(this);
        }
    }

    /**
     * Sets the arrow in the navigation bar
     *
     * @param arrowRes Resource reference to a drawable
     */
    public void setArrow(@DrawableRes int arrowRes) {
        if (arrowRes == 0) {
            arrowView.setImageDrawable(null);
        } else {
            arrowView.setImageResource(arrowRes);
        }
    }

    public ImageView getArrow() {
        return arrowView;
    }

    /**
     * Sets the icon in the navigation bar
     *
     * @param iconRes Resource reference to an icon resource
     */
    public void setIcon(@DrawableRes int iconRes) {
        if (iconRes == 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            titleView.setCompoundDrawablesWithIntrinsicBounds(
                    AppCompatResources.getDrawable(getContext(), iconRes), null,
                    null, null);
        }
    }

    /**
     * Sets the padding on the icon in the navigation bar
     *
     * @param padding padding in pixels
     */
    public void setIconPadding(int padding) {
        titleView.setCompoundDrawablePadding(padding);
    }

    public boolean isOpen() {
        return opened;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        // Makes the title non-clickable after the container gets a listener; setAlwaysOpen
        // re-enables it by setting the title listener again.
        titleView.setClickable(false);
    }

    public void setOnNavContainerListener(OnNavContainerListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the title in the header bar
     *
     * @param titleRes Resource reference to a string
     */
    public void setTitle(@StringRes int titleRes) {
        if (titleRes == 0) {
            titleView.setText("");
        } else {
            titleView.setText(titleRes);
        }
    }

    public void setTitle(String title) {
        // A null title is ignored, whereas setTitle(0) clears the text.
        if (title != null)
            titleView.setText(title);
    }

    /**
     * Specifies the style applied to the text displayed in the header
     *
     * @param textAppearenceRes Resource reference to a style
     */
    public void setTitleAppreance(@StyleRes int textAppearenceRes) {
        if (titleView != null) {
            if (textAppearenceRes != 0) {
                // This overload of setTextAppearance needs API 23 or later.
                titleView.setTextAppearance(textAppearenceRes);
            }
        }
    }

    /**
     * Sets the border on the navigation container
     *
     * @param color border color, or 0 to remove the border
     */
    public void setTitleBorder(int color) {
        if (color == 0) {
            borderPaint = null;
        } else {
            // Reuses one Paint and changes only its color; the stroke is 1 pixel wide.
            if (borderPaint == null) {
                borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                borderPaint.setStyle(Paint.Style.STROKE);
                borderPaint.setStrokeWidth(1f);
            }
            borderPaint.setColor(color);
        }
        // postInvalidate may be called from any thread.
        postInvalidate();
    }

    /**
     * Sets the Title color of the navigation container
     *
     * @param color text color, or 0 to keep the current color
     */
    public void setTitleColor(int color) {
        if (color != 0) {
            titleView.setTextColor(color);
        }
    }

    /**
     * Returns the TextView for the Title
     *
     * @return TextView
     */
    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Sets arrow visibility in the navigation bar
     *
     * @param show true to show the arrow
     */
    public void showArrow(boolean show) {
        arrowVisible = show;
        arrowView.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Setter for ability to activate event logging on this nav bar.
     * @param closeEventName The name of the close event string
     * @param openEventName The name of the open event string to be used in event logging
     */
    public void setEventLogItems(String closeEventName, String openEventName) {
        this.closeEventName = closeEventName;
        this.openEventName = openEventName;
        // Logging stays enabled once set; nothing here turns it off.
        this.eventLogging = true;
    }
}
