/*
 * Checks, once, whether a listing may be acted on and reports the outcome through a Listener. The
 * work happens inside the private constructor, so the callbacks fire during create, before the
 * instance is returned. A listing passes only when the user is authenticated and its ListingStatus
 * is not UNKNOWN. On failure, an unauthenticated user is sent to onConditionNoAuth, while an
 * authenticated user with an UNKNOWN listing only sees a short toast.
 */
package com.rentalia.models;

import android.widget.Toast;

import com.rentalia.R;
import com.rentalia.XomeApplication;
import com.rentalia.utils.OnConditionListener;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.models.red.Listing;

public class ValidListingCondition extends OnConditionListener<Listing> {

    private Listener listener;

    public static ValidListingCondition create(Listing listing, Listener listener) {
        return new ValidListingCondition(listing, listener);
    }

    private ValidListingCondition(Listing listing, Listener listener) {
        // Assigned before the check because both outcome methods call through the listener.
        this.listener = listener;
        if (onCheckCondition(listing)) {
            onConditionMet(listing);
        } else {
            onConditionFailed(listing);
        }
    }

    @Override
    public boolean onCheckCondition(Listing listing) {
        boolean isAuth = XomeServiceRegistry.getAuthManager().isAuthenticated();
        ListingStatus status = ListingStatus.forListing(listing);

        switch (status) {
            case UNKNOWN:
                return false;
            default:
                return isAuth;
        }
    }

    @Override
    public void onConditionFailed(Listing listing) {
        if (!XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            this.listener.onConditionNoAuth();
        } else {
            Toast.makeText(XomeApplication.getInstance()
                    .getBaseContext(), R.string.request_invalid_listing, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onConditionMet(Listing listing) {
        this.listener.onConditionMet(listing);
    }

    public interface Listener {
        void onConditionMet(Listing listing);

        void onConditionNoAuth();
    }
}
