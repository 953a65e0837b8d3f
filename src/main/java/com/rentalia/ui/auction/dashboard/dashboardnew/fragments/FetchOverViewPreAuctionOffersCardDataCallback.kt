/*
 * Stores a pre-auction offers response on the fragment and fills the offers card list with three
 * of its status groups, in index order.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.models.red.dashoverviewmodels.preauctiondatamodel.PreAuctionOffersResponseData

class FetchOverViewPreAuctionOffersCardDataCallback(private val fragment: OverViewFragment) :
    (PreAuctionOffersResponseData) -> Unit {
    override fun invoke( it: PreAuctionOffersResponseData) {

        fragment.preAuctionOffersResponseData = it

        fragment.preAuctionOffersResponseData.let { value ->
            fragment.groupsByStatusPreAuctionOffersList = value.groupsByStatusPreAuctions
        }

        // Clearing first stops repeated responses from piling entries into the shared list.
        fragment.newByStatusPreAuctionOffersList.clear()

        // Takes groups at indices 1, 2 and 3, skipping index 0; a list with fewer than four groups
        // throws IndexOutOfBoundsException here.
        fragment.newByStatusPreAuctionOffersList.add(fragment.groupsByStatusPreAuctionOffersList.get(1))
        fragment.newByStatusPreAuctionOffersList.add(fragment.groupsByStatusPreAuctionOffersList.get(2))
        fragment.newByStatusPreAuctionOffersList.add(fragment.groupsByStatusPreAuctionOffersList.get(3))

        fragment.setUpPreAuctionOffersCardListAdapter(fragment.newByStatusPreAuctionOffersList)
    }
}
