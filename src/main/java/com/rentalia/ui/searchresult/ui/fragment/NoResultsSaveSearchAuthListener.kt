/*
 * Handles auth results for saving a search: once logged in, the view model's save runs; if login
 * is requested, the login screen opens through navigation callbacks.
 */
package com.rentalia.ui.searchresult.ui.fragment

import com.rentalia.ui.NavigationCallbacks
import com.ixmemex.xomeservices.auth.AuthCondition

internal class NoResultsSaveSearchAuthListener(private val fragment: SearchResultCardListFragment) :AuthCondition.Listener
{
    override fun onLoggedIn() {
        fragment.viewModel.userWantsToSaveSearch()
    }

    override fun onRequestLogin() {
        // The host activity must be a SearchResultActivity, or this cast throws.
        NavigationCallbacks(fragment.activity as SearchResultActivity)
            .showLogin(null, null, null)
    }
}
