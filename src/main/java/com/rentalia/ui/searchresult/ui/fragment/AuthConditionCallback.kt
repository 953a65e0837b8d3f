/*
 * Bridges the AuthCondition login check to the map fragment: a logged-in user triggers the view
 * model's save-search step, otherwise login opens through the hosting SearchResultActivity.
 */
package com.rentalia.ui.searchresult.ui.fragment

import com.rentalia.ui.NavigationCallbacks
import com.ixmemex.xomeservices.auth.AuthCondition

class AuthConditionCallback(val fragment: SearchResultMapFragment): AuthCondition.Listener {
    override fun onLoggedIn() {
        fragment.viewModel.userWantsToSaveSearch()
    }

    override fun onRequestLogin() {
        NavigationCallbacks(fragment.activity as SearchResultActivity).showLogin(null, null, null);
    }
}
