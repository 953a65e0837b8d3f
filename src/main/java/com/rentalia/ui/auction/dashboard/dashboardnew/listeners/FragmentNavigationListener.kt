/*
 * Navigation callback with three moves: two by tag or filter status, one by URL.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.listeners

interface FragmentNavigationListener {

    fun moveFromOverviewToDashboardPostAuctionFragment(tag: String)

    fun moveFromOverviewToDashboardFilterPostAuctionFragment(filterStatus: String)

    fun moveToDashboardSellerPortalFrag(url: String)
}
