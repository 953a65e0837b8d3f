/*
 * Auth listener that unsaves a listing once the user is logged in. It passes the listing number as
 * a string, the saved ID (which may be null) and the option to the favorite manager; otherwise it
 * opens login.
 */
package com.rentalia.ui.searchresult.ui.fragment

import com.rentalia.ui.NavigationCallbacks
import com.ixmemex.xomeservices.auth.AuthCondition

internal class PropertyUnsavedAuthAction(
    private val fragment: SearchResultCardListFragment,
    private val listingNumber: Int,
    private val savedId: Long?,
    private val option: Int) :  AuthCondition.Listener {
    override fun onLoggedIn() {
        fragment.favoriteManager.handleUnsaveSearch(listingNumber.toString(), savedId, option)
    }

    override fun onRequestLogin() {
        NavigationCallbacks(fragment.activity as SearchResultActivity).showLogin(null, null, null)
    }
}
