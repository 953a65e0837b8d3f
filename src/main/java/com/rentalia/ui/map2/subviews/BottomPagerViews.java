/*
 * Runs the bottom pager of listing cards. A container slides in and out by animating translationY,
 * a ViewPager gets a new adapter for each search session, and selections go back through
 * OnBottomListingNavigator. Search results and account status arrive through listeners added in
 * the constructor and onResume and removed in onPause, and each result for the desired session
 * rebinds the pager. show and hide share one animator and cancel any animation still running
 * before starting their own. When the layout has no container, the constructor returns early, and
 * isPresent reports false.
 */
package com.rentalia.ui.map2.subviews;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.rentalia.R;
import com.rentalia.ui.SimpleOnPageChangeListener;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.map.ListingPagerAdapter;
import com.rentalia.ui.map.OnListingClickedListener;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.ConnectivityManager;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.managers.ListingSearchSession;
import com.ixmemex.xomeservices.models.red.AccountStatusResponse;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.SearchResult;

public class BottomPagerViews implements ListingSearchManager.SearchListener<SearchResult>, AccountStatusManager.AccountStatusListener {

    public interface OnBottomListingNavigator {
        public void onListingSelected(Listing listing);
        public void onMovedToListing(Listing listing);
    }


    public ViewGroup 			container;
    public ViewPager 			pager;
    public Animator 			animator;
    public ListingPagerAdapter adapter;
    /**
     * Set by show and hide before their animation starts; onPageSelected ignores page changes
     * while it is false.
     */
    public boolean 			showing;
    public Context 			context;
    public ViewPager.OnPageChangeListener pageChangeListener;
    public OnBottomListingNavigator navigator;

	public ListingSearchSession 	searchSession;

	/**
	 * The latest status received; bindSession passes it to each new adapter.
	 */
	public AccountStatusResponse accountStatus;
	

    public BottomPagerViews(SuperActivity activity, Bundle savedInstanceState, OnBottomListingNavigator navigator) {
        this.navigator = navigator;

        container = (ViewGroup) activity.findViewById(R.id.bottom_view_pager_container);
        if (container == null) {
        	return;
        }
        
        context = container.getContext();
        if (savedInstanceState != null) {
            // "bpty" is the saved translationY. 0 means it was fully shown, which sets showing and
            // translation 0. The visibility set below then keeps it visible.
            float pos = savedInstanceState.getFloat("bpty");
            if (pos == 0) {
                show(false);
            }
        }


        pager = (ViewPager) container.findViewById(R.id.listing_view_pager);
        // Without a saved shown position, showing is still false here, so the container starts
        // invisible.
        container.setVisibility(showing ? View.VISIBLE : View.INVISIBLE);

        ListingSearchManager lsm = XomeServiceRegistry.getService(ListingSearchManager.class);
        lsm.addSearchListener(this);

        XomeServiceRegistry.getService(AccountStatusManager.class).addListener(this);

    }

    public void accountStatusUpdate(AccountStatusResponse response) {
        accountStatus = response;
    }

    /**
     * Stops the old adapter's refresh timer and removes the previous page listener before
     * replacing them, so only one of each stays active.
     */
    public final void bindSession(ListingSearchSession session) {
        searchSession = session;
        if (adapter != null) {
            adapter.stopRefreshTimer();
        }
        adapter = new ListingPagerAdapter(session, context);
        adapter.setListener(new OnListingClickedListener() {
            @Override
            public void onListingClicked(int i, Listing listing) {
                // Clicks are forwarded only while the device is connected.
                if (ConnectivityManager.isConnected(context) && navigator != null) {
                	navigator.onListingSelected(listing);
                }
            }
        });
        adapter.setAccountStatus(accountStatus);
        pager.setAdapter(adapter);

        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                if (!isShowing()) {
                    return;
                }


                ListingSearchSession session = searchSession;

                // The position indexes the listings of whichever session is bound when the page
                // changes.
                Listing listing = session.getSearchResult().getListings().get(position);

                if (navigator != null && listing != null) {
                	navigator.onMovedToListing(listing);
                }
            }

        };
        pager.addOnPageChangeListener(pageChangeListener);

        adapter.notifyDataSetChanged();
    }


    public ListingPagerAdapter getAdapter() {
        return adapter;
    }

    public void hide(boolean animated) {
        showing = false;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        if (container == null) {
            return;
        }

        // Moves the container 20% past its own height. For example, a height of 500 gives a
        // translation of 600.
        float destY = container.getHeight() * 1.2f;
        if (animated) {
            animator = ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, destY);
            animator.setDuration(300);
            animator.start();
        } else {
            container.setTranslationY(destY);
        }

    }

    public boolean isPresent() {
        return container != null;
    }

    public boolean isShowing() {
        return showing;
    }

    public void onPause() {
        ListingSearchManager lsm = XomeServiceRegistry.getService(ListingSearchManager.class);
        lsm.removeSearchListener(this);

        XomeServiceRegistry.getService(AccountStatusManager.class).removeListener(this);
    }

    public void onResume() {

        ListingSearchManager lsm = XomeServiceRegistry.getService(ListingSearchManager.class);
        lsm.addSearchListener(this);

        XomeServiceRegistry.getService(AccountStatusManager.class).addListener(this);

    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putFloat("bpty", container.getTranslationY());
    }

    public void setCurrentIndex(int idx) {
        // Page changes made while hidden are ignored by onPageSelected, so this jump does not call
        // onMovedToListing.
        pager.setCurrentItem(idx);
        if (!isShowing()) {
        	show(true);
        }
    }

    public void show(boolean animated) {
        showing = true;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        container.setVisibility(View.VISIBLE);
        if (animated) {
        	// Starting from the current translation lets a show interrupt a half-finished hide
        	// without a jump.
        	animator = ObjectAnimator.ofFloat(container, View.TRANSLATION_Y, container.getTranslationY(), 0);
            animator.setDuration(300);
            animator.start();
        } else {
            container.setTranslationY(0);
        }
    }

    @Override
    public void onLoading(ListingSearchSession session) {

    }

    @Override
    public void onResponse(@Nullable SearchResult searchResult, ListingSearchSession session, boolean mergedInto, boolean inDirectionOfMotion) {

        if (ListingSearchManager.isDesiredSearchSession(session.getId())) {
            // When a result is merged into a new session, the previous session's auction listings
            // are put in front of the new ones if the result lies in the direction of motion, and
            // after them otherwise.
            if (mergedInto && !session.isAdded()) {
                //merge with previous session

                if (inDirectionOfMotion) {
                    session.getSearchResult().getAuctionListings().addAll(0, searchSession.getSearchResult().getAuctionListings());
                } else {
                    //add
                    session.getSearchResult().getAuctionListings().addAll(searchSession.getSearchResult().getAuctionListings());
                }
            }

            bindSession(session);

        }
    }

    @Override
    public void onAccountTerminated(String message) {

    }
}
