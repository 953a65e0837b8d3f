/*
 * Callback for a back press that returns a Boolean to its caller.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.utils

interface BackPressedListener {
    fun onBackPress():Boolean
}
