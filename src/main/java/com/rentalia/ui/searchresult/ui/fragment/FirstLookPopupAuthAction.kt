/*
 * Auth listener for the first-look program popup. A logged-in user sees the registration dialog;
 * otherwise the login screen is shown.
 */
package com.rentalia.ui.searchresult.ui.fragment

import com.rentalia.ui.dialog.FirstLookRegistrationDialogFragment
import com.ixmemex.xomeservices.auth.AuthCondition

internal class FirstLookPopupAuthAction(private val fragment: SearchResultCardListFragment) : AuthCondition.Listener
{
    override fun onLoggedIn() {
        val dialog: FirstLookRegistrationDialogFragment = FirstLookRegistrationDialogFragment.newInstance(fragment.switchtoRegistrationEventlistner)
        // The shared tag identifies this dialog in the fragment manager.
        dialog.show(fragment.requireFragmentManager(), FIRST_LOOK_PROGRAM_DIALOG_TAG)
    }

    // The cast throws if the fragment's activity is not a SearchResultActivity.
    override fun onRequestLogin() {
        (fragment.activity as SearchResultActivity).navigationCallbacks.showLogin(null, null, null)
    }
}
