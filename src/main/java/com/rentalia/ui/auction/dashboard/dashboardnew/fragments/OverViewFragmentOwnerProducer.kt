/*
 * Returns the same fragment it was built with on every call, as the owner for view-model lookup.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import androidx.fragment.app.Fragment

/**
 * From `viewModels()`.
 */
internal class OverViewFragmentOwnerProducer(private val fragment: Fragment) :
    () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
