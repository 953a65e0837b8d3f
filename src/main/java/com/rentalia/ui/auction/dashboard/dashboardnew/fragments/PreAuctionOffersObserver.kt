/*
 * Routes values from several of the pre-auction offers fragment's LiveData streams back into that
 * fragment, with the integer kind given at construction choosing how each value is cast and where
 * it goes. Kinds 1 to 3 and the fallback pass their payload straight to a fragment method, while
 * kind 0 carries BiddingRouter events that handleRouter turns into toasts, dialogs, activity
 * launches, feature navigation or saved-state updates. Every action goes through the fragment
 * instance held here, so it reads the fragment's view binding, view model, activity and fragment
 * manager at the moment a value arrives. The favorite-icon path also edits the shared
 * DashboardFragment.viewSimilarResponse list in place and leaves tracking fields on the fragment
 * for later use.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.EarnestMoneyDepositInfoDialogFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.FullProgressPostAuctionFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.favorites.view.FavPropertyNotesActivity
import com.rentalia.ui.favorites.view.PreviousOffersAndBidsActivity
import com.rentalia.ui.favorites.view.ViewOnMapActivity
import com.rentalia.ui.listingdetail.ListingDetailActivity
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.pdp.activities.PdpSeeEstimatedCostActivity
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.rentalia.ui.searchresult.utils.Utils
import com.rentalia.utils.AuctionUtils
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.PropertyEmailNotificationResponse
import com.ixmemex.xomeservices.managers.ListingSearchManager
import kotlin.jvm.internal.Ref

/**
 * One instance serves one stream: kind 0 expects BiddingRouter, 1 an email notification response,
 * 2 and 3 listing lists, and any other number is treated as listings for the bidding service.
 */
class PreAuctionOffersObserver(
    private val fragment: PreAuctionOffersListFragment,
    private val kind: Int
): Observer<Any?> {

    // kind selects which of the fragment's observed streams this instance handles
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Casts are unchecked, so the payload type must match the kind chosen when the observer
        // was registered.
        when (kind) {
            0 -> handleRouter(value as BiddingRouter?)
            1 -> fragment.updateEmailNotificationSwitch(value as PropertyEmailNotificationResponse?)
            2 -> {
                // Cast without a null allowance, unlike kinds 0 and 1.
                val list = value as ArrayList<Listing>
                try {
                    // An empty list is shown as empty ("0 Results").
                    fragment.onListingsLoaded(list)
                } catch (e: Exception) {
                    // Errors thrown while showing listings are printed and dropped, so the
                    // observer stays registered and later emissions are still handled.
                    e.printStackTrace()
                }
            }
            3 -> fragment.doBindService(value as ArrayList<Listing>)
            else -> fragment.doBindBiddingService(value as ArrayList<Listing>)
        }
    }

    /**
     * Dispatches on the BiddingRouter subtype; only the first matching branch runs, and a subtype
     * with no branch has no effect beyond hiding the progress indicator.
     */
    private fun handleRouter(router: BiddingRouter?) {
        // Runs before the null check, so a null emission still clears the progress indicator.
        fragment.showProgress(false)
        if (router == null) return
        if (router is BiddingRouter.ShowErrorToastMessage) {
            Toast.makeText(
                fragment.mContext,
                fragment.getText(R.string.favorites_error_message),
                Toast.LENGTH_SHORT
            ).show()
        } else if (router is BiddingRouter.DownloadFavoritesExportFile) {
            // A null file skips the picker entirely; the progress indicator is already hidden.
            router.file?.let {
                // The body is kept on the fragment before launch because the launcher only
                // receives the intent.
                fragment.downloadBody = it
                // Asks the user to pick a directory through the system document picker.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                fragment.activityResultLauncher!!.launch(intent)
            }
        } else if (router is BiddingRouter.OnFavoriteIconUpdate) {
            try {
                // With a bound similar-listings adapter, the shared list is patched in place;
                // otherwise the change is sent through the view model.
                val rv = fragment.binding?.similarRecyclerView
                if (rv?.adapter != null) {
                    if (DashboardFragment.viewSimilarResponse.isNotEmpty()) {
                        for (i in DashboardFragment.viewSimilarResponse.indices) {
                            // The string key is parsed to match the numeric listingID, e.g.
                            // listingKey "4521" matches the item whose listingID is 4521.
                            if (DashboardFragment.viewSimilarResponse[i].listingID == router.listingKey!!.toInt()) {
                                if (router.isSaved) {
                                    // A saved listing gets its saved-property key parsed to Int;
                                    // an unsaved one gets 0.
                                    DashboardFragment.viewSimilarResponse[i].customerListingID =
                                        router.savedPropertyKey!!.toInt()
                                } else {
                                    DashboardFragment.viewSimilarResponse[i].customerListingID = 0
                                }
                                // Rebinds only the changed row instead of the whole list.
                                fragment.binding?.similarRecyclerView?.adapter?.notifyItemChanged(i)
                                if (router.isSaved) {
                                    // The success popup appears only for the listing whose save
                                    // the fragment was waiting on.
                                    if (fragment.pendingSavedListingKey != null &&
                                        fragment.pendingSavedListingKey?.equals(router.listingKey) == true
                                    ) {
                                        // requireContext throws when detached, so the popup is
                                        // skipped unless the fragment is added and has a context.
                                        if (fragment.isAdded && fragment.context != null) {
                                            fragment.showSuccessAlertPopup(
                                                fragment.requireContext(),
                                                router.isSaved
                                            )
                                        }
                                        // Cleared whether or not the popup was shown, so a later
                                        // update for the same listing shows no popup.
                                        fragment.pendingSavedListingKey = null
                                    }
                                }
                                // Stops at the first matching item, so only one row is updated per
                                // event.
                                break
                            }
                        }
                    }
                } else {
                    // The returned LiveData is observed with the view lifecycle, so the callback
                    // stops when the fragment's view is destroyed; the callback receives the saved
                    // flag and key.
                    fragment.biddingListViewModel.updateSavedProperty(
                        router.isSaved,
                        router.listingKey!!,
                        router.savedPropertyKey
                    ).observe(fragment.viewLifecycleOwner, Observer(SavedPropertyUpdateCallback(fragment, router.isSaved, router.listingKey!!)))
                }
                // Recorded on both paths; a null listingKey gives a null id through the safe call.
                fragment.similarListingId = router.listingKey?.toInt()
                fragment.wasSimilarListingSaved = router.isSaved
                fragment.similarListingHandled = false
            } catch (e: Exception) {
                // A missing or non-numeric key lands here, and the steps after the failure point,
                // including the three tracking fields, are skipped.
                e.printStackTrace()
            }
        } else if (router is BiddingRouter.ShowAccountStatusErrorDialog) {
            (fragment.activity as XomeDashboardActivity).createAccountTerminatedDialog(
                router.accountStatusResponse
            )
        } else if (router is BiddingRouter.ShowBidSuccessOrFailureToastMessage) {
            // Only a SUBMITTED bid refreshes the list with the view model's filtered properties;
            // any other status leaves the list as it is.
            if (router.bidResponse.bid.status == "SUBMITTED") {
                fragment.biddingAdapter?.updateList(
                    fragment.biddingListViewModel.filteredProperties,
                    true
                )
            }
        } else if (router is BiddingRouter.OpenPropertyDetail) {
            // When preferencesEditor is null, the safe calls skip storing the opened listing key.
            fragment.preferencesEditor?.putString("ListKeyOpen", router.savedProperty!!.listingKey)
                ?.apply()
            val intentListing =
                Intent(
                    fragment.activity,
                    ListingDetailActivity::class.java
                )
            intentListing.putExtra(
                "listing_key",
                router.savedProperty!!.listingKey
            )
            intentListing.putExtra(
                "listing_key",
                router.savedProperty!!.listingKey
            )
            // Marks the detail screen as opened from the favorites search session.
            intentListing.putExtra(
                "search_id",
                ListingSearchManager.FAVORITES_SESSION
            )
            intentListing.putExtra(
                "go_to_previous_activity",
                true
            )
            // Passes the dashboard activity's auth flag; the cast requires the host to be
            // XomeDashboardActivity.
            intentListing.putExtra(
                "authNeeded",
                (fragment.activity as XomeDashboardActivity).authCheckFromActivity
            )
            fragment.startActivity(intentListing)
        } else if (router is BiddingRouter.OpenEventRegistrationScreen) {
            // The saved property must be present; the branch reads its bidding widget info
            // throughout.
            val data = router.savedProperty!!
            val accountStatusResponse = fragment.biddingListViewModel.accountStatusResponse
            // Registration opens only for unregistered users whose auction transactions are not
            // disabled; otherwise account verification opens if the status allows web redirection,
            // and nothing happens if it does not.
            if (!data.biddingWidgetInfo.isRegistered &&
                !accountStatusResponse.isDisableAuctionTransaction
            ) {
                val bundle = Bundle()
                // A pre-auction value takes precedence over any bid value and always sets
                // showBidDialog.
                if (router.preAuctionValue != null) {
                    bundle.putString(
                        "pre_auction_redirect_value",
                        router.preAuctionValue
                    )
                    bundle.putBoolean("showBidDialog", true)
                } else {
                    // An empty or null bid value falls back to nextBidAmount, e.g. "" gives the
                    // next bid amount; if that is also null, neither bidValue nor showBidDialog is
                    // added.
                    val bidValue = if (router.bidValue.isNullOrEmpty()) {
                        router.savedProperty!!.biddingWidgetInfo.nextBidAmount
                    } else {
                        router.bidValue
                    }
                    bidValue?.let {
                        bundle.putString("bidValue", it)
                        bundle.putBoolean("showBidDialog", true)
                    }
                }
                // The event id and name are added whichever redirect value was chosen.
                bundle.putString("eventId", data.biddingWidgetInfo.eventId)
                bundle.putString("eventName", data.biddingWidgetInfo.eventName)
                (fragment.activity as XomeDashboardActivity).navigationCallbacks.navigateToFeature(
                    "xomeEventRegistration",
                    bundle
                )
            } else if (accountStatusResponse.isButtonRedirectionToWeb) {
                fragment.openAccountVerification(accountStatusResponse)
            }
        } else if (router is BiddingRouter.OpenPlaceBidDialog) {
            val data = router.savedProperty!!
            // Same fallback as registration: an empty bidAmount means bidding at the next bid
            // amount.
            val bidValue: String = if (router.bidAmount!!.isEmpty()) {
                router.savedProperty!!.biddingWidgetInfo.nextBidAmount
            } else {
                router.bidAmount!!
            }
            // In the first-look phase with buyer bid details but no program type chosen, the
            // program dialog must be answered before bidding.
            if (data.biddingWidgetInfo.isFirstLookPhase && data.biddingWidgetInfo.getfLBuyerBidDetails() != null) {
                if (data.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType() == null ||
                    data.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType().isEmpty()
                ) {
                    // The bid value travels to the listener in a Ref so it can continue the bid
                    // after a program is picked.
                    FirstLookProgramDialogFragment.newInstance(
                        data.biddingWidgetInfo.firstLookExpiryDate,
                        true,
                        data.listingKey,
                        data.listingId,
                        data.savedPropertyKey,
                        data.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                        BidConfirmationSwitchListener(fragment, data, Ref.ObjectRef<String>().apply { element = bidValue })
                    )
                        .show(
                            fragment.requireFragmentManager(),
                            "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                        )
                    // Returns so obtainBidData is not called until the dialog's listener proceeds.
                    return
                }
            }
            // Reached when not in first-look phase, when bid details are absent, or when a program
            // type is already set.
            fragment.obtainBidData(
                data,
                bidValue
            )
        } else if (router is BiddingRouter.OpenAccountVerificationWebView) {
            // Uses the account status cached in the view model.
            fragment.openAccountVerification(fragment.biddingListViewModel.accountStatusResponse)
        } else if (router is BiddingRouter.OpenOwnItNowCheckoutForm){
            val data = router.savedProperty!!
            // Builds the own-it-now checkout screen from the saved property's widget info, with
            // the whole listing also attached.
            var intent =  Intent(fragment.requireActivity(), PdpSeeEstimatedCostActivity::class.java)
            intent.putExtra(NewListingDetailFragment.PDP_ADDRESS, data.unstructuredAddress!!)
            intent.putExtra(
                NewListingDetailFragment.YOUR_OFFER,
                data.biddingWidgetInfo.asset.attributes.binAmount
            )

            intent.putExtra(
                NewListingDetailFragment.BUYERS_PREMIUM,
                data.biddingWidgetInfo.buyersPremium
            )

            intent.putExtra(NewListingDetailFragment.LISTING, data)
            intent.putExtra(
                NewListingDetailFragment.BUYERS_PREMIUM_INFO,
                data.biddingWidgetInfo!!.buyersPremiumText
            )
            intent.putExtra(
                NewListingDetailFragment.MONEY_DEPOSIT,
                data.biddingWidgetInfo!!.earnestMoneyDeposit
            )
            intent.putExtra(
                NewListingDetailFragment.EARNESTMONEY_DEPOSIT,
                data.biddingWidgetInfo!!.earnestMoneyDepositText
            )
            intent.putExtra(
                NewListingDetailFragment.nextBidAmt,
                data.biddingWidgetInfo!!.nextBidAmount
            )
            // The own-it-now amount is passed as the unformatted currency value converted to a
            // string.
            intent.putExtra(
                NewListingDetailFragment.OWNITNOW,
                AuctionUtils.getUnFormattedCurrencyValue(data.biddingWidgetInfo!!.binAmount).toString()
            )
            intent.putExtra(
                NewListingDetailFragment.PAYMENT_URL,
                data.biddingWidgetInfo.buyItNowUrl!!
            )
            // Tells the estimated-cost screen it was opened for an own-it-now submission.
            intent.putExtra("fromActivity", "submitOwnItNow")
            fragment.startActivity(intent)

        } else if (router is BiddingRouter.OpenPreAuctionOfferCheckoutForm) {
            val data = router.savedProperty!!
            // Enters when the listing is in the first-look phase and buyer offer details are
            // present.
            if (((data.auctionSaleTransactionTypeDisplayString ==
                        fragment.resources.getString(R.string.foreclosure_asset) &&
                        data.biddingWidgetInfo.isFirstLookPhase) || data.biddingWidgetInfo.isFirstLookPhase)
                && data.biddingWidgetInfo.getfLBuyerOfferDetails() != null
            ) {
                // A missing or empty program type means no first-look program has been chosen yet.
                if (data.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType() == null ||
                    data.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isEmpty()
                ) {
                    // The listener receives the router so the pre-auction amount is available
                    // after a program is picked.
                    FirstLookProgramDialogFragment.newInstance(
                        data.biddingWidgetInfo.firstLookExpiryDate,
                        true,
                        data.listingKey,
                        data.listingId,
                        data.savedPropertyKey,
                        data.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                        OfferConfirmationSwitchListener(fragment, data, router)
                    ).show(
                        fragment.requireFragmentManager(),
                        "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                    )
                    // Returns so the offer flow waits for the program dialog.
                    return
                }
            }
            // Reached when no first-look program choice is pending.
            fragment.obtainPreAuctionOfferData(
                data,
                router.preAuctionAmount
            )
        } else if (router is BiddingRouter.OpenEventRegistrationForPreAuctionOffer) {
            // Always opens registration with the offer amount as the redirect value; no
            // registration or account-status check is made here.
            val bundle = Bundle()
            bundle.putString("eventId", router.savedProperty!!.biddingWidgetInfo!!.eventId)
            bundle.putString("eventName", router.savedProperty!!.biddingWidgetInfo!!.eventName)
            bundle.putString(
                "pre_auction_redirect_value",
                router.preAuctionAmount
            )
            bundle.putBoolean("showBidDialog", true)
            (fragment.activity as XomeDashboardActivity).navigationCallbacks.navigateToFeature(
                "xomeEventRegistration",
                bundle
            )
        } else if (router is BiddingRouter.OpenPreviousOffersScreen) {
            // The same activity serves offers and bids; isOffers tells it which one to show.
            val intent = Intent(fragment.activity, PreviousOffersAndBidsActivity::class.java)
            intent.putExtra("listingData", router.listingData)
            intent.putExtra("preAuctionValue", router.preAuctionAmount)
            intent.putExtra("isOffers", true)
            fragment.startActivity(intent)
        } else if (router is BiddingRouter.OpenPreviousBidsScreen) {
            val intent = Intent(
                fragment.activity,
                PreviousOffersAndBidsActivity::class.java
            )
            intent.putExtra("listingData", router.listingData)
            intent.putExtra("bidAmount", router.bidAmount)
            intent.putExtra("isOffers", false)
            fragment.startActivity(intent)
        } else if (router is BiddingRouter.OpenNotesScreen) {
            val intent =
                Intent(fragment.activity, FavPropertyNotesActivity::class.java)
            // Identifies the listing by both id and key, with the address passed for display.
            intent.putExtra("listingId", router.listingId)
            intent.putExtra("listingKey", router.listingKey)
            intent.putExtra("address", router.address)
            fragment.startActivity(intent)
        } else if (router is BiddingRouter.OpenPostAuctionFullProgress) {
            // An existing dialog found under the FULL_PROGRESS tag is reused rather than creating
            // another.
            var fullProgressFragment =
                fragment.activity?.supportFragmentManager!!.findFragmentByTag(PostAuctionsFragment.FULL_PROGRESS) as FullProgressPostAuctionFragment?
            if (fullProgressFragment == null) {
                // When no dialog exists and the progress dates are null, no dialog is
                // shown.
                fullProgressFragment = router.postAuctionFullProgressDates?.let {
                    // Created only when progress dates are present.
                    FullProgressPostAuctionFragment.create(it, router.isShortSale)
                }
            }
            // The isAdded check keeps an already showing dialog from being shown twice.
            if (fullProgressFragment != null && !fullProgressFragment.isAdded) {
                fullProgressFragment.show(fragment.activity?.supportFragmentManager!!, PostAuctionsFragment.FULL_PROGRESS)
            }
        } else if (router is BiddingRouter.OpenSearchScreenWithSimilarProperties) {
            val searchResultIntent = Intent(fragment.context, SearchResultActivity::class.java)
            val gson = Gson()
            // The search request is serialized to JSON so it can travel as a string extra.
            val json = gson.toJson(router.postCardListRequestModel!!)
            searchResultIntent.putExtra("savedSearchKey", json)
            fragment.startActivity(searchResultIntent)
        } else if (router is BiddingRouter.OpenViewOnMapScreen) {
            val intentMap =
                Intent(fragment.activity, ViewOnMapActivity::class.java)
            intentMap.putExtra("latitude", router.latitude)
            intentMap.putExtra("longitude", router.longitude)
            fragment.startActivity(intentMap)
        } else if (router is BiddingRouter.OpenAllAuctionsSearchScreen) {
            // Opens search results with no extras.
            fragment.startActivity(
                Intent(
                    fragment.activity,
                    SearchResultActivity::class.java
                )
            )
        } else if (router is BiddingRouter.OpenPostAuctionContractForm) {
            val bundle = Bundle()
            // The contract URL is handed to the post-auction contracts feature through the bundle.
            bundle.putString("contractsUrl", router.contractUrl)
            (fragment.activity as XomeDashboardActivity).navigationCallbacks.navigateToFeature(
                "xomePostAuctionContractsForm",
                bundle
            )
        } else if (router is BiddingRouter.OpenEarnestMoneyDepositInfoScreen) {
            // Shows the title company details in a dialog.
            EarnestMoneyDepositInfoDialogFragment.newInstance(router.titleCompanyInfo)
                .show(
                    fragment.requireFragmentManager(),
                    "EARNEST_MONEY_DEPOSIT_INFO_DIALOG_FRAGMENT"
                )
        }else if (router is BiddingRouter.openContact) {
            // The step string is parsed to Int: "3" or higher shows the contact dialog, while "2"
            // or lower shows the contract info balloon.
            if(router.contact.postAuctionStep!!.toInt() > 2){
                Utils.showDialog(fragment.requireContext(), router.contact)
            } else {
                // The balloon is prepared with the contract info text, then centered on the
                // contact button; a null infoBalloon shows nothing.
                fragment.infoBalloonDetails(fragment.getString(R.string.contract_info))
                fragment.infoBalloon?.showAtCenter(router.contactButton)
            }
        }
    }
}
