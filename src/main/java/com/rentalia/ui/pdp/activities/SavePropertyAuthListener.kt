/*
 * Auth listener for saving a similar-property card. After login it passes the card's listing key
 * and list position to the favorite manager with a null second argument; otherwise it opens login.
 */
package com.rentalia.ui.pdp.activities

import com.ixmemex.xomeservices.auth.AuthCondition

public class SavePropertyAuthListener(private val fragment: NewListingDetailFragment,
                                      private val listingKey: String?,
                                      private val position: Int) : AuthCondition.Listener {
    override fun onLoggedIn() {
        fragment.favoriteManager.handleSearchSavedPropertyKey(listingKey, null, position)
    }

    override fun onRequestLogin() {
        fragment.navigationCallbacks.showLogin(null, null, null)
    }
}
