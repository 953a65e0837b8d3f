/*
 * Suspending extension that asks appViewModel for pre-auction offers card data.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

suspend fun OverViewFragment.fetchOverViewPreAuctionOffersCardDataCoroutine() {

    appViewModel.getOverViewPreAuctionOffersCardResponseData()
}
