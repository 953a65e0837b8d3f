/*
 * A tappable span that opens the auction dashboard activity for an authenticated user. Otherwise
 * it sets the fragment's returnToDashboardAfterLogin flag and navigates to the "login" feature.
 */
package com.rentalia.ui.pdp.activities

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View

import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.ixmemex.xomeservices.XomeServiceRegistry

class DashboardLinkSpan(private val fragment: NewListingDetailFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
            fragment.startActivity(Intent(fragment.requireActivity().applicationContext, XomeDashboardActivity::class.java))
        } else {
            fragment.returnToDashboardAfterLogin = true
            fragment.navigationCallbacks.navigateToFeature("login")
        }
    }
}
