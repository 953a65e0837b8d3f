/*
 * Asks the shared app view model to fetch post-auction response data, passing the fragment's
 * seller self-service flag.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

/**
 * Called from [OverViewFragment.fetchPostAuctionsData].
 */
internal suspend fun fetchPostAuctionsDataStep1(fragment: OverViewFragment) {
    fragment.appViewModel.fetchPostAuctionsResponseData(fragment.sellerSelfServiceEnabled)
}
