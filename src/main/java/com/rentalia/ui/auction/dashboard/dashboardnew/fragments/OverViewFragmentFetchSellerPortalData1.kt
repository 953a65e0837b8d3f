/*
 * Asks the shared app view model to load seller portal response data.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

/**
 * Called from [OverViewFragment.fetchSellerPortalData].
 */
internal suspend fun fetchSellerPortalDataStep1(fragment: OverViewFragment) {
    fragment.appViewModel.getSellerPortalResponseData_2()
}
