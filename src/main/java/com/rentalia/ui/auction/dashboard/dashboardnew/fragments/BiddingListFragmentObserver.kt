/*
 * Routes several live data streams of BiddingListFragment through one observer class, with kind
 * choosing the branch. Kind 0 turns BiddingRouter events into toasts, dialogs, activity launches
 * and feature navigation. Kind 1 forwards email notification settings. Kinds 2, 3, 4 and any other
 * value take a list of listing ids and start or stop a socket connection, a foreclosure service, a
 * bid polling service or fallback socket polling. The observer keeps no state of its own beyond
 * fragment and kind: sockets, service connections, bound flags and pending keys all live on the
 * fragment. Each branch casts target without checking it, so a stream must be paired with the kind
 * that matches its value type.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.rentalia.R
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.EarnestMoneyDepositInfoDialogFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.FullProgressPostAuctionFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.dialog.FirstLookRegistrationDialogFragment
import com.rentalia.ui.favorites.view.FavPropertyNotesActivity
import com.rentalia.ui.favorites.view.PreviousOffersAndBidsActivity
import com.rentalia.ui.favorites.view.ViewOnMapActivity
import com.rentalia.ui.listingdetail.ListingDetailActivity
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.rentalia.ui.searchresult.utils.Utils
import com.ixmemex.xomeservices.models.red.PropertyEmailNotificationResponse
import com.ixmemex.xomeservices.managers.ListingSearchManager

import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * Observer shared by several live data streams of [BiddingListFragment]; [kind] selects which one it handles.
 */
class BiddingListFragmentObserver(val fragment: BiddingListFragment, val kind: Int) : Observer<Any?> {

    /**
     * Dispatches on kind alone; any value other than 0 to 4 falls into the else branch, which
     * treats target as a list of ids for fallback polling.
     */
    override fun onChanged(target: Any?) {
        when (kind) {
            // Navigation and UI events from the view model
            0 -> {
                // Nullable cast, so a null event reaches the inner when and ends in its empty else
                // branch.
                val it = target as BiddingRouter?
                fragment.apply {
                    // Progress is hidden for every event of this kind, including null and
                    // unhandled events, before any branch runs.
                    showProgress(false)
                    when (it) {
                        is BiddingRouter.ShowErrorToastMessage -> {
                            Toast
                                .makeText(
                                    mContext,
                                    getText(R.string.favorites_error_message),
                                    Toast.LENGTH_SHORT
                                )
                                .show()
                        }
                        is BiddingRouter.DownloadFavoritesExportFile -> {
                            // A null file does nothing beyond hiding progress.
                            if (it.file != null) {
                                // The response body is stored on the fragment before the folder
                                // picker opens, because the launched intent carries no file.
                                downloadResponseBody = (it.file)
                                val intent: Intent =
                                    Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                                // activityResultLauncher must already be set; the !! throws if it
                                // is null.
                                activityResultLauncher!!.launch(intent)
                            }
                        }
                        is BiddingRouter.OnFavoriteIconUpdate -> {
                            // When the similar properties list has an adapter, the shared model
                            // list is updated in place. Otherwise the change is sent to the view
                            // model and handled by BiddingListSavedPropertyUpdateCallback.
                            if (binding?.similarRecyclerView?.adapter != null) {
                                if (DashboardFragment.viewSimilarResponse.isNotEmpty()) {
                                    // Linear scan of the shared list. Only the first matching
                                    // entry is changed, because of the break below.
                                    for (i in 0 until DashboardFragment.viewSimilarResponse.size) {
                                        val recentViewedPropertiesResponseModel =
                                            DashboardFragment.viewSimilarResponse[i]
                                        // listingKey is parsed as an Int for the comparison. For
                                        // example, key "1234" matches listingID 1234. A null key
                                        // or a non-numeric key throws here.
                                        if (recentViewedPropertiesResponseModel.listingID == it.listingKey!!.toInt()) {
                                            if (it.isSaved) {
                                                // A saved listing gets the parsed savedPropertyKey;
                                                // the !! throws if that key is null. An unsaved
                                                // listing gets 0.
                                                recentViewedPropertiesResponseModel.customerListingID =
                                                    it.savedPropertyKey?.toInt()!!
                                            } else {
                                                recentViewedPropertiesResponseModel.customerListingID =
                                                    0
                                            }
                                            // Only row i is redrawn, not the whole list.
                                            if (binding?.similarRecyclerView?.adapter != null) {
                                                binding?.similarRecyclerView?.adapter?.notifyItemChanged(
                                                    i
                                                )
                                            }
                                            if (it.isSaved) {
                                                // The success popup shows only for the listing held
                                                // in pendingSavedListingKey. That value is cleared
                                                // afterwards so the popup appears once, even if the
                                                // fragment is detached.
                                                if (pendingSavedListingKey != null && pendingSavedListingKey == it.listingKey) {
                                                    // The popup needs an attached fragment with a
                                                    // context. The key is cleared below either way.
                                                    if (isAdded && context != null) {
                                                        showSuccessAlertPopup(
                                                            this@apply.requireContext(),
                                                            it.isSaved
                                                        )
                                                    }
                                                    pendingSavedListingKey = (null)
                                                }
                                            }
                                            // Stops after the first match, so duplicate listing
                                            // ids further down keep their old value.
                                            break
                                        }
                                    }
                                }
                            } else {
                                // The update path requires a listing key; the !! throws on null
                                // before the view model is called.
                                val listingKey = it.listingKey!!
                                // The view model returns live data. It is observed with the view
                                // lifecycle owner, so the callback stops after the view is
                                // destroyed, and it receives the saved flag and key captured here.
                                viewModel?.updateSavedProperty(
                                    it.isSaved,
                                    listingKey,
                                    it.savedPropertyKey
                                )?.observe(
                                    viewLifecycleOwner, Observer(BiddingListSavedPropertyUpdateCallback(
                                        fragment, it.isSaved,
                                        listingKey
                                    ))
                                )

                            }
                            // Recorded on both paths. A null listingKey gives a null
                            // selectedListingId, and recentViewHandled is reset to false on every
                            // update.
                            selectedListingId = it.listingKey?.toInt()
                            recentViewEnabled = it.isSaved
                            recentViewHandled = (false)
                        }
                        is BiddingRouter.ShowAccountStatusErrorDialog -> {
                            // The host activity must be XomeDashboardActivity; any other activity
                            // makes this cast throw.
                            val xomeDashboardActivity =
                                this@BiddingListFragmentObserver.fragment.activity as XomeDashboardActivity
                            xomeDashboardActivity.createAccountTerminatedDialog(it.accountStatusResponse)

                        }
                        is BiddingRouter.ShowBidSuccessOrFailureToastMessage -> {
                            // Only the status "SUBMITTED" redraws the list from the view model's
                            // filteredProperties. Every other status leaves the list unchanged and
                            // shows nothing.
                            if (it.bidResponse.bid.status == "SUBMITTED") {
                                (this@apply).biddingListAdapter?.updateList(
                                    (this@apply).viewModel?.filteredProperties, true
                                )
                            }
                        }
                        is BiddingRouter.OpenPropertyDetail -> {
                            // The listing key is written to default shared preferences under
                            // "ListKeyOpen" before the detail screen starts, and saved with
                            // apply().
                            PreferenceManager.getDefaultSharedPreferences(requireContext())
                                .edit()
                                ?.putString(
                                    "ListKeyOpen",
                                    it.savedProperty!!.listingKey
                                )
                                ?.apply()
                            val intent = Intent(
                                this@apply.activity,
                                ListingDetailActivity::class.java
                            )
                            // savedProperty must be non-null; the !! throws otherwise.
                            intent.putExtra("listing_key", it.savedProperty!!.listingKey)
                            // Marks the detail request as coming from the favorites session.
                            intent.putExtra("search_id", ListingSearchManager.FAVORITES_SESSION)
                            intent.putExtra("go_to_previous_activity", true)
                            // authNeeded is read from the host activity, which must be
                            // XomeDashboardActivity.
                            intent.putExtra(
                                "authNeeded", (activity as XomeDashboardActivity).authCheckFromActivity
                            )
                            startActivity(intent)
                        }
                        is BiddingRouter.OpenEventRegistrationScreen -> {
                            // selectedListing is always replaced. preAuctionRedirectValue and
                            // bidValue change only when the event carries a value, so otherwise
                            // the fragment keeps the values from an earlier event.
                            selectedListing = (it.savedProperty!!)
                            if (it.preAuctionValue != null) {
                                preAuctionRedirectValue = (it.preAuctionValue!!)
                            }
                            if (it.bidValue != null) {
                                bidValue = (it.bidValue!!)
                            }
                            // A first look event the user is not yet registered for opens the
                            // registration dialog with the fragment's registrationListener. Every
                            // other case calls onRegister directly.
                            if (selectedListing.biddingWidgetInfo.event.isFirstLookEvent && !selectedListing.biddingWidgetInfo.isRegistered) {
                                FirstLookRegistrationDialogFragment.newInstance(fragment.registrationListener).
                                show(requireFragmentManager(), "FIRST_LOOK_PROGRAM_DIALOG_TAG")
                            } else {
                                onRegister()
                            }
                        }
                        is BiddingRouter.OpenPlaceBidDialog -> {
                            fragment.apply {
                                // savedProperty must be non-null; the !! throws otherwise.
                                val savedProperty = it.savedProperty!!
                                var bidAmount = ""
                                // An empty amount falls back to the widget's next bid amount. For
                                // example, "" with nextBidAmount "105000" gives "105000". A null
                                // bidAmount throws on the !!.
                                bidAmount = if (it.bidAmount!!.isEmpty()) {
                                    savedProperty.biddingWidgetInfo.nextBidAmount
                                } else {
                                    it.bidAmount
                                }
                                // The program choice dialog appears only in the first look phase,
                                // when buyer bid details exist and their program type is null or
                                // empty. Every other case goes straight to bid confirmation.
                                if (savedProperty.biddingWidgetInfo.isFirstLookPhase && savedProperty.biddingWidgetInfo.getfLBuyerBidDetails() != null && (savedProperty.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType().isNullOrEmpty())) {
                                    // The navigator gets the chosen amount wrapped in a
                                    // Ref.ObjectRef, so the dialog's follow-up step continues with
                                    // the same amount.
                                    FirstLookProgramDialogFragment.newInstance(
                                        savedProperty.biddingWidgetInfo.firstLookExpiryDate,
                                        true,
                                        savedProperty.listingKey,
                                        savedProperty.listingId,
                                        savedProperty.savedPropertyKey,
                                        savedProperty.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                                        FirstLookPreAuctionBidNavigator(fragment, savedProperty, Ref.ObjectRef<String>().apply { element = bidAmount })).show(
                                        requireFragmentManager(),
                                        "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                                    )
                                } else {
                                    // Direct path: the chosen amount goes straight to the bid
                                    // confirmation step.
                                    navigateToBidConfirmation(savedProperty, bidAmount)
                                }
                            }
                        }
                        is BiddingRouter.OpenAccountVerificationWebView -> {
                            // Passes the view model's account status, which is null when the view
                            // model is null.
                            openAccountVerification(viewModel?.accountStatusResponse)
                        }
                        is BiddingRouter.OpenOwnItNowCheckoutForm -> {
                            val savedProperty = it.savedProperty!!
                            // && binds tighter than ||, so the test is (foreclosure &&
                            // firstLookPhase) || firstLookPhase. That reduces to isFirstLookPhase
                            // alone; the foreclosure string comparison never changes the result.
                            if (savedProperty.auctionSaleTransactionTypeDisplayString == resources.getString(
                                    R.string.foreclosure_asset
                                ) && savedProperty.biddingWidgetInfo.isFirstLookPhase || savedProperty.biddingWidgetInfo.isFirstLookPhase
                            ) {
                                // This path checks buyer offer details, not bid details. The
                                // program dialog opens only when those details exist and their
                                // program type is null or empty.
                                if (savedProperty.biddingWidgetInfo.getfLBuyerOfferDetails() != null && (savedProperty.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isNullOrEmpty())) {
                                    FirstLookProgramDialogFragment.newInstance(
                                        savedProperty.biddingWidgetInfo.firstLookExpiryDate,
                                        true,
                                        savedProperty.listingKey,
                                        savedProperty.listingId,
                                        savedProperty.savedPropertyKey,
                                        savedProperty.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                                        FirstLookCheckoutNavigator(fragment, savedProperty)).show(
                                        requireFragmentManager(),
                                        "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                                    )

                                } else {
                                    // Offer details exist with a program type already set, or are
                                    // absent, so checkout opens directly.
                                    navigateToCheckout(savedProperty)

                                }
                            } else {
                                // Not in the first look phase, so checkout opens without the
                                // program dialog.
                                navigateToCheckout(savedProperty)

                            }
                        }
                        is BiddingRouter.OpenPreAuctionOfferCheckoutForm -> {
                            val savedProperty = it.savedProperty!!
                            // Same test as the checkout branch: because of operator precedence it
                            // reduces to isFirstLookPhase.
                            if (savedProperty.auctionSaleTransactionTypeDisplayString == resources.getString(
                                    R.string.foreclosure_asset
                                ) && savedProperty.biddingWidgetInfo.isFirstLookPhase || savedProperty.biddingWidgetInfo.isFirstLookPhase
                            ) {
                                // Again keyed on buyer offer details; a program type that is
                                // already set skips the dialog.
                                if (savedProperty.biddingWidgetInfo.getfLBuyerOfferDetails() != null && (savedProperty.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isNullOrEmpty())) {
                                    FirstLookProgramDialogFragment.newInstance(
                                        savedProperty.biddingWidgetInfo.firstLookExpiryDate,
                                        true,
                                        savedProperty.listingKey,
                                        savedProperty.listingId,
                                        savedProperty.savedPropertyKey,
                                        savedProperty.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                                        FirstLookPreAuctionOfferNavigator(fragment, savedProperty, it)
                                    ).show(
                                        requireFragmentManager(),
                                        "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                                    )

                                } else {
                                    // Both the direct path and the non-first-look path end in
                                    // offer confirmation with the event's preAuctionAmount.
                                    navigateToOfferConfirmation(
                                        savedProperty,
                                        it.preAuctionAmount
                                    )
                                }
                            } else {
                                navigateToOfferConfirmation(savedProperty, it.preAuctionAmount)
                            }
                        }
                        is BiddingRouter.OpenEventRegistrationForPreAuctionOffer -> {
                            // The bundle carries the event id, event name and pre-auction amount
                            // to the "xomeEventRegistration" feature. biddingWidgetInfo and
                            // savedProperty must be non-null; the !! throws otherwise.
                            val bundle = Bundle()
                            bundle.putString(
                                "eventId",
                                it.savedProperty!!.biddingWidgetInfo!!.eventId
                            )
                            bundle.putString(
                                "eventName",
                                it.savedProperty!!.biddingWidgetInfo!!.eventName
                            )
                            bundle.putString(
                                "pre_auction_redirect_value",
                                it.preAuctionAmount
                            )
                            // Set to true so the registration feature receives the request for a
                            // bid dialog.
                            bundle.putBoolean("showBidDialog", true)
                            (activity as XomeDashboardActivity).navigationCallbacks.navigateToFeature(
                                "xomeEventRegistration", bundle
                            )
                        }
                        is BiddingRouter.OpenPreviousOffersScreen -> {
                            // Offers and bids share one screen. isOffers true pairs with
                            // preAuctionValue, and the bids branch below pairs false with
                            // bidAmount.
                            val intent = Intent(
                                this@apply.activity,
                                PreviousOffersAndBidsActivity::class.java
                            )
                            intent.putExtra("listingData", it.listingData)
                            intent.putExtra(
                                "preAuctionValue",
                                it.preAuctionAmount
                            )
                            intent.putExtra("isOffers", true)
                            startActivity(intent)
                        }
                        is BiddingRouter.OpenPreviousBidsScreen -> {
                            // Bids variant of the same screen: the bid amount goes in place of the
                            // pre-auction value, and isOffers is false.
                            val intent = Intent(
                                this@apply.activity,
                                PreviousOffersAndBidsActivity::class.java
                            )
                            intent.putExtra("listingData", it.listingData)
                            intent.putExtra("bidAmount", it.bidAmount)
                            intent.putExtra("isOffers", false)
                            startActivity(intent)
                        }
                        is BiddingRouter.OpenNotesScreen -> {
                            // The notes screen receives the listing id, key and address from the
                            // event.
                            val intent = Intent(
                                this@apply.activity,
                                FavPropertyNotesActivity::class.java
                            )
                            intent.putExtra("listingId", it.listingId)
                            intent.putExtra("listingKey", it.listingKey)
                            intent.putExtra("address", it.address)
                            startActivity(intent)
                        }
                        is BiddingRouter.OpenPostAuctionFullProgress -> {
                            // An existing fragment found under FULL_PROGRESS is reused. Otherwise
                            // one is created from the dates; with null dates no dialog is shown.
                            var fullProgressFragment =
                                activity?.supportFragmentManager!!.findFragmentByTag(PostAuctionsFragment.FULL_PROGRESS) as FullProgressPostAuctionFragment?
                            if (fullProgressFragment == null) {
                                // Built only when dates are present. With no dates the variable
                                // stays null and nothing is shown.
                                fullProgressFragment =
                                    it.postAuctionFullProgressDates?.let { dates ->
                                        FullProgressPostAuctionFragment
                                            .create(
                                                dates,
                                                it.isShortSale
                                            )
                                    }
                            }
                            // The isAdded check stops a fragment that is already on screen from
                            // being shown a second time under the same tag.
                            if (fullProgressFragment != null && !fullProgressFragment.isAdded) {
                                fullProgressFragment.show(
                                    activity?.supportFragmentManager!!, PostAuctionsFragment.FULL_PROGRESS
                                )
                            }
                        }
                        is BiddingRouter.OpenSearchScreenWithSimilarProperties -> {
                            // Unlike the other launches, this intent is built from the fragment's
                            // context, not its activity.
                            val intent = Intent(
                                this@apply.context,
                                SearchResultActivity::class.java
                            )
                            // The request is passed as JSON under savedSearchKey.
                            intent.putExtra(
                                "savedSearchKey",
                                Gson().toJson(it.postCardListRequestModel)
                            )
                            startActivity(intent)
                        }
                        is BiddingRouter.OpenViewOnMapScreen -> {
                            // Coordinates are passed as separate latitude and longitude extras.
                            val intent = Intent(
                                this@apply.activity,
                                ViewOnMapActivity::class.java
                            )
                            intent.putExtra("latitude", it.latitude)
                            intent.putExtra("longitude", it.longitude)
                            startActivity(intent)
                        }
                        is BiddingRouter.OpenAllAuctionsSearchScreen -> {
                            // Opens search results with no extras, unlike the similar properties
                            // branch above.
                            val intent = Intent(
                                this@apply.activity,
                                SearchResultActivity::class.java
                            )
                            startActivity(intent)
                        }
                        is BiddingRouter.OpenPostAuctionContractForm -> {
                            // Only the contract URL is passed to the
                            // "xomePostAuctionContractsForm" feature.
                            val bundle = Bundle()
                            bundle.putString(
                                "contractsUrl",
                                it.contractUrl
                            )
                            (activity as XomeDashboardActivity).navigationCallbacks.navigateToFeature(
                                "xomePostAuctionContractsForm",
                                bundle
                            )
                        }
                        is BiddingRouter.OpenEarnestMoneyDepositInfoScreen -> {
                            // The deposit dialog receives the title company info and is shown with
                            // a fixed tag.
                            EarnestMoneyDepositInfoDialogFragment
                                .newInstance(it.titleCompanyInfo).show(
                                requireFragmentManager(),
                                "EARNEST_MONEY_DEPOSIT_INFO_DIALOG_FRAGMENT"
                            )
                        }
                        is BiddingRouter.openContact -> {
                            // postAuctionStep is parsed as an Int; a non-numeric value throws.
                            // Step "3" or higher opens the contact dialog, while "2" or lower
                            // shows the contract info balloon.
                            if (it.contact.postAuctionStep.toInt() > 2) {
                                Utils.showDialog(requireContext(),
                                    it.contact
                                )
                            } else {
                                // The balloon is set up with the contract text first and then
                                // shown centred on the contact button. If infoBalloon is still
                                // null, nothing appears.
                                infoBalloonDetails(getString(R.string.contract_info))
                                infoBalloon?.showAtCenter(it.contactButton)
                            }
                        }
                        else -> {}
                    }
                }
            }
            // Nullable cast: a null settings response is passed through unchanged to
            // updateEmailNotificationSwitch.
            1 -> {
                val it = target as PropertyEmailNotificationResponse?
                fragment.apply { updateEmailNotificationSwitch(it) }
            }
            // Listing ids to follow over the socket connection
            2 -> {
                // Non-null cast: a null value throws here, so this stream must always emit a list.
                val it = target as ArrayList<String>
                fragment.apply {
                    // Any existing handler is torn down before the new one is created: polling
                    // stops and the connection is destroyed. At most one socket handler stays
                    // live.
                    if (it.size > 0) {
                        if (socketHandler != null) {
                            stopSocketBidPolling()
                            socketHandler?.destroySocketConnection()
                        }
                        // Order matters: every listing id is registered, then the listener is set,
                        // and only then does the connection open.
                        socketHandler = SocketHandler(mContext)
                        for (i in 0 until it.size)
                            socketHandler?.setListingIdToListen(it[i])
                        socketHandler?.setSocketHandlerListener(EstablishSocketConnectionListener(fragment))
                        socketHandler?.connectToSocket()
                    } else {
                        // An empty list tears down the handler and sets it to null. The fallback
                        // branch then sees no handler and does not restart polling.
                        if (socketHandler != null) {
                            stopSocketBidPolling()
                            socketHandler?.destroySocketConnection()
                            socketHandler = null
                        }
                    }
                }
            }
            // Foreclosure updates for the listed ids run through a started and bound service.
            3 -> {
                val it = target as ArrayList<String>
                fragment.apply {
                    // Polling is stopped for every list, so an empty list only stops it and starts
                    // nothing.
                    stopForeclosurePolling()
                    if (it.size > 0) {
                        // A new connection object is made for each non-empty list and holds this
                        // fragment and the ids.
                        foreclosureServiceConnection = (ForeclosureServiceConnection(this, it))
                        // The service is started and then bound with flag 0, which does not create
                        // it on bind. foreclosureServiceIntent must be non-null; the !! throws
                        // otherwise.
                        activity?.startService(foreclosureServiceIntent!!)
                        activity?.bindService(
                            foreclosureServiceIntent!!,
                            foreclosureServiceConnection!!,
                            0
                        )
                        // Set only after bindService is called and not checked against its return
                        // value.
                        isForeclosureServiceBound = (true)
                    }
                }
            }
            // Bid polling runs through a started and bound auction service for the listed ids.
            4 -> {
                val it = target as ArrayList<String>
                fragment.apply {
                    if (it.size > 0) {
                        // Any running bid polling is stopped before a new connection replaces
                        // bidServiceConnection.
                        stopBidPolling()
                        if (it.size > 0) {
                            bidServiceConnection = (BiddingAuctionServiceConnection(this, it))
                            // The polling time passed to the service is 1000 * 15, which is 15000.
                            auctionServiceIntent?.putExtra("bid_polling_time", 1000 * 15)
                            activity?.startService(auctionServiceIntent!!)
                            // BIND_AUTO_CREATE lets the bind create the service if needed.
                            // auctionServiceIntent must be non-null for the !!.
                            activity?.bindService(auctionServiceIntent!!, bidServiceConnection!!,
                                Context.BIND_AUTO_CREATE)
                            isBidServiceBound = (true)
                        } else {
                            stopBidPolling()
                        }
                    } else {
                        // An empty list only stops bid polling.
                        stopBidPolling()
                    }
                }
            }
            // Falls back to polling while the socket is not connected
            else -> {
                // Non-null cast as in the other list branches: a null value throws.
                val it = target as ArrayList<String>
                fragment.apply {
                    if (it.size > 0) {
                        // Polling restarts only when a handler exists and reports that it is not
                        // connected. It stops first so two pollers never run together. A null
                        // isSocketConnected throws on the !!.
                        if (socketHandler != null && !socketHandler?.isSocketConnected!!) {
                            stopSocketBidPolling()
                            startSocketBidPolling(it)
                        }
                    } else {
                        // An empty list stops fallback polling whether or not the socket is
                        // connected.
                        stopSocketBidPolling()

                    }
                }
            }
        }
    }
}
