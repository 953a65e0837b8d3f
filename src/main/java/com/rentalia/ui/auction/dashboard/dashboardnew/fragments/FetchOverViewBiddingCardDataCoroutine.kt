/*
 * Suspending extension that asks appViewModel for the overview bidding card data.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

//Bidding
suspend fun OverViewFragment.fetchOverViewBiddingCardDataCoroutine() {

    appViewModel.getOverViewBiddingCardResponseData()
}
