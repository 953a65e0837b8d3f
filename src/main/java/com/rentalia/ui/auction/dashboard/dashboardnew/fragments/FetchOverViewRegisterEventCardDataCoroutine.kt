/*
 * Suspending extension that asks appViewModel for registered event card data.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

suspend fun OverViewFragment.fetchOverViewRegisterEventCardDataCoroutine() {

    appViewModel.getRegisteredEventCardResponseData()
}
