package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction

import com.ixmemex.xomeservices.auth.AuthCondition

/**
 * This class handles the login and normal property save action.
 */
class PostAuctionsSaveLoginListener(
    private val fragment: PostAuctionsFragment,
    private val listingKey: String?
) : AuthCondition.Listener {
    /**
     * Runs once login succeeds: the listing is saved, then recorded on the fragment. listingKey
     * must be non-null here.
     */
    override fun onLoggedIn() {
        fragment.onPropertySaved(listingKey!!)
    }

    override fun onRequestLogin() {
        // when user is not logged in to save or unsaved the property
    }
}
