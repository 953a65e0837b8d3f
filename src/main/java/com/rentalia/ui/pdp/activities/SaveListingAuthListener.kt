/*
 * Auth listener for saving the fragment's current listing. After login it passes the listing key
 * to the favorite manager and records it as pendingFavoriteKey; otherwise it shows login.
 */
package com.rentalia.ui.pdp.activities

import com.ixmemex.xomeservices.auth.AuthCondition

class SaveListingAuthListener(private val fragment: NewListingDetailFragment) : AuthCondition.Listener {
    override fun onLoggedIn() {
        fragment.favoriteManager.handleSave(fragment.listing.listingKey, false)
        fragment.pendingFavoriteKey = fragment.listing.listingKey
    }

    override fun onRequestLogin() {
        fragment.navigationCallbacks.showLogin(null, null, null)
    }
}
