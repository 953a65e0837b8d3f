/*
 * Does the same save-search auth handling: after login it asks the fragment's view model to save,
 * and a login request opens login through the host SearchResultActivity.
 */
package com.rentalia.ui.searchresult.ui.fragment

import com.rentalia.ui.NavigationCallbacks
import com.ixmemex.xomeservices.auth.AuthCondition

internal class SaveSearchAuthListener constructor(private val fragment: SearchResultCardListFragment) : AuthCondition.Listener
{
    override fun onLoggedIn() {
        fragment.viewModel.userWantsToSaveSearch()
    }

    override fun onRequestLogin() {
        // The cast throws unless the fragment is attached to a SearchResultActivity.
        NavigationCallbacks(fragment?.activity as SearchResultActivity)
        .showLogin(null, null, null)
    }
}
