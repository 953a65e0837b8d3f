/*
 * Shows whether one listing is saved through the view's selected state and turns taps into save or
 * unsave requests. Clicks go through AuthCondition. A logged-in user reaches toggleSaved, which
 * logs a metric and asks the current activity's navigation callbacks to open the
 * saveOrUnsaveProperty feature; otherwise requestLogin asks those callbacks to show login. The
 * click does not flip the selected state. Instead it follows FavoriteManager, which is read on
 * setListing and on attach and pushes changes through onChanged while the view is attached.
 */
package com.rentalia.ui.favorites;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperActivity;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.auth.AuthCondition;
import com.ixmemex.xomeservices.managers.CurrentActivityManager;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.SearchResult;

public class FavoriteIndicator extends LinearLayout implements View.OnClickListener, FavoriteManager.FavoriteChangeListener {

    public FavoriteManager favoriteManager;
    public String listingKey;
    public Bundle navigationBundle;

    public interface OnFavoriteUpdateListener {
        void onFavoriteIndicatorClicked(boolean isSaved);
    }

    public FavoriteIndicator(Context context) {
        super(context);
        initialize();
    }

    public FavoriteIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public FavoriteIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * Ignores the listener passed in and always installs this view, so click listeners set from
     * outside are discarded.
     */
    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(this);
    }

    /**
     * Constructors call this before listingKey can be set, so the isSaved check cannot apply yet;
     * setListing or onAttachedToWindow sets the first selection.
     */
    public final void initialize() {

        favoriteManager = XomeServiceRegistry.getService(FavoriteManager.class);
        favoriteManager.addFavoriteChangeListener(this);
        setOnClickListener(this);
        if (listingKey != null) {
            setSelected(favoriteManager.isSaved(listingKey));
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listingKey != null) {
            setSelected(favoriteManager.isSaved(listingKey));
        }
        // Registers for change events again after onDetachedFromWindow removed this view.
        favoriteManager.addFavoriteChangeListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        favoriteManager.removeFavoriteChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        AuthCondition.create(new AuthCondition.Listener() {
            @Override
            public void onLoggedIn() {
                toggleSaved(FavoriteIndicator.this);
            }

            @Override
            public void onRequestLogin() {
                requestLogin(FavoriteIndicator.this);
            }
        });
    }

    @Override
    public void onSearchResult(SearchResult searchResult) {

    }

    public static void requestLogin(FavoriteIndicator indicator) {
        NavigationCallbacks callbacks = indicator.getNavigationCallbacks();
        if (callbacks != null) {
            callbacks.showLogin(null, null, null);
        }
    }

    /**
     * saveProperty is the inverse of the current selection. A selected (saved) indicator sends
     * false and logs the unsave event; an unselected one sends true and logs the save event.
     * Without navigation callbacks nothing happens.
     */
    public static void toggleSaved(FavoriteIndicator indicator) {

        NavigationCallbacks callbacks = indicator.getNavigationCallbacks();
        if (callbacks != null) {
            indicator.navigationBundle = new Bundle();
            indicator.navigationBundle.putString("listingKey", indicator.listingKey);
            indicator.navigationBundle.putBoolean("saveProperty", !indicator.isSelected());

            if (indicator.isSelected()) {
                MetricEventLogger.event("android_Favorites_unsave_property", "listing_key", indicator.listingKey);
            } else {
                MetricEventLogger.event("android_Favorites_save_property", "listing_key", indicator.listingKey);
            }
            callbacks.navigateToFeature("saveOrUnsaveProperty", indicator.navigationBundle);
        }
    }

    /**
     * Returns callbacks only while CurrentActivityManager reports a current activity, and then
     * requires this view's context to be a SuperActivity for the cast.
     */
    private NavigationCallbacks getNavigationCallbacks() {
        CurrentActivityManager currentActivityManager =
                XomeServiceRegistry.getService(CurrentActivityManager.class);

        // The current activity will be set if we are currently showing an activity.
        if (currentActivityManager.getCurrent() != null) {
            return ((SuperActivity) getContext()).getNavigationCallbacks();
        }
        return null;
    }

    @Override
    public void onChanged(String key, Long value, boolean isSaved) {
        // Events for other listing keys are ignored.
        if (key.equals(listingKey)) {
            setSelected(isSaved);
        }
    }

    /**
     * A null key leaves the selected state as it was.
     */
    public void setListing(String listingKey) {
        this.listingKey = listingKey;
        if (listingKey != null) {
            setSelected(favoriteManager.isSaved(listingKey));
        }
    }
}
