/*
 * Auth listener for unsaving the fragment's current listing. After login it passes the listing key
 * and saved-property key to the favorite manager; otherwise it shows login.
 */
package com.rentalia.ui.pdp.activities

import com.ixmemex.xomeservices.auth.AuthCondition

class UnsaveListingAuthListener(private val fragment: NewListingDetailFragment) : AuthCondition.Listener {
    override fun onLoggedIn() {
        fragment.favoriteManager.handleUnsaveUsingSavedPropertyKey(fragment.listing.listingKey, fragment.listing.savedPropertyKey, false)
    }

    override fun onRequestLogin() {
        fragment.navigationCallbacks.showLogin(null, null, null)
    }
}
