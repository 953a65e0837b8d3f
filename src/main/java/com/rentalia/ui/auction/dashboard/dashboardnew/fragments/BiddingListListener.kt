/*
 * Forwards card actions from the bidding list adapter to the fragment's biddingListViewModel,
 * passing arguments through, sometimes after a non-null assertion or to a differently named
 * view-model method. Saving and unsaving first show the fragment's progress indicator. Saving then
 * records the key in pendingSavedListingKey, which SavedPropertyUpdateCallback compares with its
 * own key to decide on the success popup. A null passed for an asserted parameter throws
 * NullPointerException before the view model is reached.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.view.View
import android.widget.Button
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.BiddingListAdapter
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo

/**
 * Holds the fragment rather than the view model, so each handler reads
 * fragment.biddingListViewModel at the moment of the click.
 */
internal class BiddingListListener(private val fragment: PreAuctionOffersListFragment) : BiddingListAdapter.Listener {
    override fun onBidNowClicked(savedProperty: Listing, bidAmount: String) {
        fragment.biddingListViewModel.onBidNowClicked(savedProperty, bidAmount)
    }

    override fun onContactInfo(lstContracts: Listing.ContractInfo?, contactButton: Button) {
        // A null contract info from the adapter throws here, so the view model never sees null.
        fragment.biddingListViewModel.onContactClicked(lstContracts!!, contactButton)
    }

    override fun onNotesClicked(savedProperty: Listing?) {
        fragment.biddingListViewModel.onNotesClicked(savedProperty)
    }

    override fun onOwnItNowClicked(savedProperty: Listing?) {
        fragment.biddingListViewModel.onOwnItNowClicked(savedProperty)
    }

    override fun onPostAuctionContractClicked(url: String?) {
        fragment.biddingListViewModel.onPostAuctionContractClicked(url)
    }

    override fun onPreAuctionOfferClicked(savedProperty: Listing?, preAuctionAmount: String?) {
        fragment.biddingListViewModel.onPreAuctionOfferClicked(savedProperty, preAuctionAmount)
    }

    override fun onPreviousBidsClicked(savedProperty: Listing?, bidAmount: String?) {
        fragment.biddingListViewModel.onPreviousBidsClicked(savedProperty, bidAmount)
    }

    override fun onPreviousOffersClicked(savedProperty: Listing?, preAuctionAmount: String?) {
        fragment.biddingListViewModel.onPreviousOffersClicked(savedProperty, preAuctionAmount)
    }

    /**
     * The view and position are ignored; only the listing reaches onBiddingPropertyClicked.
     */
    override fun onPropertyItemClicked(savedSearch: Listing, view: View, position: Int) {
        fragment.biddingListViewModel.onBiddingPropertyClicked(savedSearch)
    }

    override fun onPropertySaved(listingKey: String?) {
        // The progress is shown before the request; SavedPropertyUpdateCallback hides it once it
        // refreshes the adapter list.
        fragment.setProgressVisible(true)
        fragment.biddingListViewModel.onPropertySaved(listingKey!!)
        // The key is set after the view-model call. SavedPropertyUpdateCallback shows its popup
        // only when this matches its key, then clears it. If listing A is saved and then listing B
        // before A completes, the field holds B, so only B's callback shows the popup.
        fragment.pendingSavedListingKey = listingKey
    }

    override fun onPropertyUnsaved(listingKey: String?, savedPropertyKey: Long?) {
        fragment.setProgressVisible(true)
        // Both keys must be non-null or this throws; pendingSavedListingKey is left unchanged here.
        fragment.biddingListViewModel.onPropertyUnsaved(listingKey!!, savedPropertyKey!!)
    }

    override fun onRegisterPropertyClicked(savedProperty: Listing) {
        fragment.biddingListViewModel.onRegisterEventClicked(savedProperty)
    }

    override fun onSeeFullProgressClicked(savedProperty: Listing?) {
        fragment.biddingListViewModel.onSeeFullProgressClicked(savedProperty)
    }

    override fun onSubmitEMDClicked(titleCompanyInfo: TitleCompanyInfo?) {
        fragment.biddingListViewModel.onSubmitEMDClicked(titleCompanyInfo)
    }

    override fun onViewOnMapClicked(latitude: Double?, longitude: Double?) {
        // Both coordinates must be non-null.
        fragment.biddingListViewModel.onViewOnMapClicked(latitude!!, longitude!!)
    }

    override fun onViewSimilarPropertiesClicked(savedProperty: Listing?) {
        fragment.biddingListViewModel.onViewSimilarPropertiesClicked(savedProperty)
    }

    override fun onAuctionEnded(auctionEndedProperty: Listing?) {

    }

    override fun onRequestInfoClicked(listing: Listing) {

    }
}
