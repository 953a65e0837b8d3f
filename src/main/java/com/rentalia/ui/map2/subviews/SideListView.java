/*
 * Manages a side panel that holds the listing list fragment and slides sideways over the map,
 * toggled by a grabber button. The constructor finds the layout, wires the grabber, attaches or
 * reuses the fragment tagged "list", and infers the starting state from the panel's translation.
 * Show and hide animate translationX and keep the shown flag in step, calling the subclass's
 * adjustMapView whenever that flag changes. If the activity has no side panel, construction stops
 * early and isPresent reports false.
 */
package com.rentalia.ui.map2.subviews;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.rentalia.R;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.map.ListingListFragment;
import com.rentalia.ui.map.OnListingClickedListener;
import com.ixmemex.xomeservices.managers.ListingSearchManager;

public abstract class SideListView {
    public SuperActivity activity;

    public ViewGroup sideListLayout;
    public Button grabber;
    public ViewGroup contentFrame;

    public boolean shown;
    public ObjectAnimator animator;

    public SideListView(SuperActivity activity, OnListingClickedListener listener) {
        this.activity = activity;

        sideListLayout = activity.findViewById(R.id.side_list_layout);
        // Without the side panel every later field stays null; isPresent is the check for this
        // state.
        if (sideListLayout == null) return;

        contentFrame = sideListLayout.findViewById(R.id.content_frame);
        grabber = activity.findViewById(R.id.side_list_grabber);
        grabber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (isShown())
                    hide(true);
                else
                    show(true);
            }
        });

        // A fragment already registered under "list", for example after the activity is recreated,
        // is reused so a second copy is not added to the frame.
        ListingListFragment fragment = (ListingListFragment)
                activity.getSupportFragmentManager().findFragmentByTag( "list");
        if (fragment == null) {
            fragment = ListingListFragment.newInstance(ListingSearchManager.LISTING_SESSION, 0, false, false);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(contentFrame.getId(), fragment, "list")
                    .commit();
        }
        // The click listener is set on new and reused fragments alike.
        fragment.setOnListingClickedListener(listener);

        // The panel counts as shown only when it sits at translation zero.
        shown = sideListLayout.getTranslationX() == 0;
    }

    public abstract void adjustMapView();

    public void hide(boolean animate) {
        // Cancelling a running slide first stops two animators from fighting over translationX.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        // Hiding shifts the panel right by its width minus the grabber width, so a 400px panel
        // with a 48px grabber moves 352px and 48px stays visible.
        float translationX = sideListLayout.getWidth() - grabber.getWidth();
        if (animate) {
            animator = ObjectAnimator.ofFloat(sideListLayout,
                    View.TRANSLATION_X, sideListLayout.getTranslationX(), translationX);
            animator.setDuration(300);
            animator.start();
        }
        else
            sideListLayout.setTranslationX(translationX);

        // The flag flips at once, before any animation ends, and adjustMapView runs only on a real
        // change, so repeated hide calls don't refit the map.
        if (shown) {
            shown = false;
            adjustMapView();
        }
    }

    public boolean isPresent() {
        return sideListLayout != null;
    }
    public boolean isShown() {
        return shown;
    }

    public void onSortMenuClick() {
        ListingListFragment fragment = (ListingListFragment)
                activity.getSupportFragmentManager().findFragmentByTag("list");
        if (fragment != null)
            fragment.showSortDialog();
    }

    public void show(boolean animate) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        if (animate) {
            // Starting from the current translation lets a reversal mid-slide continue smoothly
            // instead of jumping.
            animator = ObjectAnimator.ofFloat(sideListLayout,
                    View.TRANSLATION_X, sideListLayout.getTranslationX(), 0);
            animator.setDuration(300);
            animator.start();
        }
        else
            sideListLayout.setTranslationX(0);

        if (!shown) {
            shown = true;
            adjustMapView();
        }
    }

}
