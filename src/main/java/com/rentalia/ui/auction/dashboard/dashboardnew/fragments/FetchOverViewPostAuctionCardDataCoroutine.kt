/*
 * Suspends while the fragment's view model fetches post-auction data, passing along the fragment's
 * seller self-service flag.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

/**
 * Called from [OverViewFragment.onCreateView].
 */
internal suspend fun fetchOverViewPostAuctionCardData(fragment: OverViewFragment) {
    fragment.appViewModel.fetchPostAuctionsResponseData(fragment.sellerSelfServiceEnabled)
}
