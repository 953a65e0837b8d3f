package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction

import com.ixmemex.xomeservices.auth.AuthCondition

/**
 * This class handles the login and property unsave action.
 */
class PostAuctionsUnsaveLoginListener(
    private val fragment: PostAuctionsFragment,
    private val listingKey: Int?,
    private val savedPropertyKey: Long?
) : AuthCondition.Listener {

    /**
     * The Int listing key is passed as a string. Both keys must be non-null once the user is
     * logged in.
     */
    override fun onLoggedIn() {
        fragment.onPropertyUnsaved(
            listingKey!!.toString(),
            savedPropertyKey!!
        )
    }

    override fun onRequestLogin() {
        // when user is not logged in to save or unsaved the property
    }
}
