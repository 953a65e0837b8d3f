/*
 * Auth listener that saves one property for a logged-in user. It passes the property key and index
 * to the fragment's favorite manager; otherwise it opens login.
 */
package com.rentalia.ui.searchresult.ui.fragment

import com.rentalia.ui.NavigationCallbacks
import com.ixmemex.xomeservices.auth.AuthCondition

internal class PropertySavedAuthAction(
    private val fragment: SearchResultCardListFragment,
    private val propertyKey: String,
        private val index: Int) : AuthCondition.Listener {
    override fun onLoggedIn() {
        fragment!!.favoriteManager.handleSearchSavedPropertyKey(propertyKey, null, index)
    }

    override fun onRequestLogin() {
        NavigationCallbacks(fragment.activity as SearchResultActivity).showLogin(null, null, null)
    }
}
