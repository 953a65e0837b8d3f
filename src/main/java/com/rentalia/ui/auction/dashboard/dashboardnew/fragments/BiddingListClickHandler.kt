/*
 * Turns bidding-list adapter events into fragment and view-model calls. Most handlers are a single
 * forward that does nothing when fragment.viewModel is null. Save and unsave first show the
 * fragment's progress indicator, which BiddingListSavedPropertyUpdateCallback later hides after
 * refreshing the adapter. A save also records its listing key on the fragment, so that callback
 * can tell which property the success alert belongs to. An ended auction is removed from the view
 * model's data, the list is redrawn, and the fragment's auctionEndedCallback, if set, is told.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.view.View
import android.widget.Button
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.BiddingListAdapter
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo

/**
 * Keeps no state of its own: everything it reads or writes, such as viewModel,
 * pendingSavedListingKey and auctionEndedCallback, lives on the fragment, so the handler depends
 * on that fragment staying alive.
 */
class BiddingListClickHandler(private val fragment: BiddingListFragment) : BiddingListAdapter.Listener {
    override fun onAuctionEnded(auctionEndedProperty: Listing) {
        //Remove auction ended property from server response object.
        fragment.viewModel?.removeFromAllProperties(auctionEndedProperty)
        //Repopulate the adapter with updated response property to reflect in UI
        fragment.updateUI()
        //handle call back
        fragment.auctionEndedCallback?.onAuctionEnded()
    }

    /**
     * listingKey must not be null. The key is kept in pendingSavedListingKey so
     * BiddingListSavedPropertyUpdateCallback shows the success alert only for this property.
     */
    override fun onPropertySaved(listingKey: String?) {
        // Progress is shown before the request so the user sees activity until the update callback
        // hides it with showProgress(false).
        fragment.showProgress(true)
        fragment.viewModel?.onPropertySaved(listingKey!!)
        fragment.pendingSavedListingKey = listingKey
    }

    override fun onPropertyUnsaved(listingKey: String?, savedPropertyKey: Long?) {
        fragment.showProgress(true)
        // Both keys must be non-null, because the !! operators throw NullPointerException
        // otherwise; unlike a save, no pending key is recorded for an unsave.
        fragment.viewModel?.onPropertyUnsaved(listingKey!!, savedPropertyKey!!)
    }

    override fun onSeeFullProgressClicked(savedProperty: Listing?) {
        fragment.viewModel?.onSeeFullProgressClicked(savedProperty)
    }

    override fun onViewSimilarPropertiesClicked(savedProperty: Listing?) {
        fragment.viewModel?.onViewSimilarPropertiesClicked(savedProperty)
    }

    override fun onPropertyItemClicked(savedSearch: Listing, view: View, position: Int) {
        fragment.viewModel?.onBiddingPropertyClicked(savedSearch)
    }

    override fun onContactInfo(lstContracts: Listing.ContractInfo?, contactButton: Button) {
        // A null contract info makes the tap a no-op; otherwise the contact button is passed
        // through to the view model together with the contract info.
        lstContracts?.let {
            fragment.viewModel?.onContactClicked(lstContracts, contactButton)
        }
    }

    override fun onViewOnMapClicked(latitude: Double, longitude: Double) {
        fragment.viewModel?.onViewOnMapClicked(latitude, longitude)
    }

    override fun onRequestInfoClicked(listing: Listing) {
    }

    override fun onRegisterPropertyClicked(savedProperty: Listing) {
        fragment.viewModel?.onRegisterEventClicked(savedProperty)
    }

    override fun onNotesClicked(savedProperty: Listing?) {
        fragment.viewModel?.onNotesClicked(savedProperty)
    }

    override fun onPreviousOffersClicked( savedProperty: Listing?,
                                          preAuctionAmount: String?,
                                        ) {
        fragment.viewModel?.onPreviousOffersClicked(savedProperty, preAuctionAmount)
    }

    override fun onPreviousBidsClicked(savedProperty: Listing?,
                                       bidAmount: String?,
                                       ) {
        fragment.viewModel?.onPreviousBidsClicked(savedProperty, bidAmount)
    }

    override fun onSubmitEMDClicked(titleCompanyInfo: TitleCompanyInfo?) {
        fragment.viewModel?.onSubmitEMDClicked(titleCompanyInfo)
    }

    override fun onOwnItNowClicked(savedProperty: Listing?) {
        fragment.viewModel?.onOwnItNowClicked(savedProperty)
    }

    override fun onPreAuctionOfferClicked(savedProperty: Listing?,
                                          preAuctionAmount: String?) {
        fragment.viewModel?.onPreAuctionOfferClicked(savedProperty, preAuctionAmount)
    }

    override fun onPostAuctionContractClicked(url: String?) {
        fragment.viewModel?.onPostAuctionContractClicked(url)
    }

    /**
     * Passes the selected property and the entered bid amount on to the view model.
     * @param savedProperty contains Properties parameters the user has selected.
     * @param bidAmount: entered bid value.
     */
    override fun onBidNowClicked(savedProperty: Listing, bidAmount: String) {
        fragment.viewModel?.onBidNowClicked(savedProperty,bidAmount)
    }
}
