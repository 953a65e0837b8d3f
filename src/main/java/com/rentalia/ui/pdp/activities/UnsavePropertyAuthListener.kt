/*
 * Auth listener for unsaving a similar-property card. After login it passes the card's key,
 * saved-property key and position to the favorite manager; otherwise it opens login.
 */
package com.rentalia.ui.pdp.activities

import com.ixmemex.xomeservices.auth.AuthCondition

class UnsavePropertyAuthListener(private val fragment: NewListingDetailFragment,
                                 private val listingKey: Int?,
                                 private val savedPropertyKey: Long?,
                                 private val position: Int) : AuthCondition.Listener {
    override fun onLoggedIn() {
        // The Int key is converted to text, so a null key arrives as the string "null".
        fragment.favoriteManager
            .handleUnsaveSearch(listingKey.toString(), savedPropertyKey, position)
    }

    override fun onRequestLogin() {
        fragment.navigationCallbacks.showLogin(null, null, null)
    }
}
