/*
 * Suspends while the fragment's view model requests the seller portal card data.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

/**
 * Called from [OverViewFragment.onCreateView].
 */
internal suspend fun fetchOverViewSellerPortalCardData(fragment: OverViewFragment) {
    fragment.appViewModel.getSellerPortalCardResponseData()
}
