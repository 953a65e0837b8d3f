/*
 * Suspending extension that asks appViewModel for buyer representative card data.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

suspend fun OverViewFragment.fetchOverViewBuyerRepresentativeCardDataCoroutine() {

    appViewModel.getBuyerRespresentativeCardResponseData()

}
