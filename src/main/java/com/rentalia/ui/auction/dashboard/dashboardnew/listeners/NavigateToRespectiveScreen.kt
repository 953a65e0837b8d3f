/*
 * Navigation contract for dashboard screens: four moves take a filter status, one takes a URL path
 * and one takes a listing id.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.listeners

interface NavigateToRespectiveScreen {
    fun moveToPostAuctionFragment(filterStatus: String)
    fun moveToSellerPortalFragment(urlPath: String)
    fun moveToBiddingFragment(filterStatus: String)
    fun moveToPreAuctionOfferFragment(filterStatus: String)
    fun moveToRegisteredEventFragment(filterStatus: String)
    fun moveToDashboardToPostAuctionFragment(listingId : String)
}
