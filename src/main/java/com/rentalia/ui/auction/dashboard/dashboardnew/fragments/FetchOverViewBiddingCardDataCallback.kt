/*
 * Stores a bidding response on the fragment, copies its status groups into the fragment's list
 * field, then rebuilds the bidding card list from that field.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.models.red.dashoverviewmodels.biddingdatamodel.BiddingResponseData

class FetchOverViewBiddingCardDataCallback(private val fragment: OverViewFragment) : (BiddingResponseData) -> Unit {
    override fun invoke( it: BiddingResponseData) {

        fragment.biddingResponseData = it
        fragment.biddingResponseData.let { value ->
            fragment.groupsByStatusBiddingList = value.groupsByStatusBiddings }
        // Passes the field just assigned, so the adapter gets this response's groups.
        fragment.setUpBiddingCardListAdapter(fragment.groupsByStatusBiddingList)
    }
}
