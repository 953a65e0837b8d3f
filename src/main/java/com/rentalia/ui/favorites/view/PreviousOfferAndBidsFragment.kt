/*
 * Shows a user's earlier offers or earlier bids on one listing and, when a row is tapped, sends
 * the user to login, event registration, a first-look program picker, or an offer or bid
 * confirmation activity. onCreateView injects the factories, builds a PreviousOffersAndBidsRequest
 * from the listing, asks FavoritesViewModel to fetch it and attaches two observers to the loading
 * and response data. The tap callbacks first turn the constructor's amount into
 * formattedPreAuctionValue or formattedBidAmount, and the confirmation starters read those fields
 * into their intents, so a tap must come before either starter runs. navigateToEventRegistration
 * reads account status already held by NewListDetailViewModel.
 */
package com.rentalia.ui.favorites.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.databinding.PreviousOfferBidFragLoutBinding
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.dialog.FirstLookRegistrationDialogFragment
import com.rentalia.ui.dialog.SwitchtoRegistrationEvent
import com.rentalia.ui.favorites.di.DaggerFavoritesComponent
import com.rentalia.ui.favorites.model.FavoritesViewModel
import com.rentalia.ui.favorites.model.FavoritesViewModelFactory
import com.rentalia.ui.pdp.activities.NewListDetailViewModel
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.pdp.activities.NewListingDetailViewModelFactory
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity
import com.rentalia.ui.pdp.activities.PdpConfirmOfferActivity
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.FirstLookUtils
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.di.ServiceComponent
import com.ixmemex.xomeservices.models.PreviousOffersAndBidsRequest
import com.ixmemex.xomeservices.models.PreviousOffersAndBidsResponse
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.Listing
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import unnamed.PreviousOfferObserver

/**
 * Hosts either the previous-offers list or the previous-bids list, chosen by offers, and routes
 * a tap on either list to its confirmation screen.
 */
class PreviousOfferAndBidsFragment(val offers: Boolean, val listing: Listing, val preAuctionValue : String?,val bidAmount : String?) :
    SuperFragment(), PreviousOfferAdapter.PreviousOfferOnclickListener,PreviousBidsAdapter.PreviousBidOnclickListener {
    /**
     * Assigned in onCreateView and read only by navigateToEventRegistration, so every path to that
     * method assumes onCreateView has already run; as a lateinit property it throws if read
     * earlier.
     */
    lateinit var newListDetailViewModel :NewListDetailViewModel
    /**
     * Replaced on every onCreateView, and its root is what that method returns as the fragment's
     * view.
     */
    var binding: PreviousOfferBidFragLoutBinding? = null
    /**
     * Filled by the Dagger inject call in onCreateView, which must run before ViewModelProvider
     * reads this factory.
     */
    @Inject
    lateinit var favoritesViewModelFactory: FavoritesViewModelFactory
    /**
     * Injected in the same call as favoritesViewModelFactory and used the same way, for
     * NewListDetailViewModel.
     */
    @Inject
    lateinit var newListingDetailViewModelFactory: NewListingDetailViewModelFactory
    private lateinit var favoritesViewModel: FavoritesViewModel
    var previousOfferAdapter: PreviousOfferAdapter? = null
    var previousBidsAdapter: PreviousBidsAdapter? = null
    var isBidAgain : Boolean = false
    var isBidAmountReduced: Boolean = false
    /**
     * Both observers are PreviousOfferObserver instances built with this fragment; the integer
     * argument is the only difference between them. Index 0 is attached to isLoading() and index 1
     * to getPreviousResponse() in onCreateView.
     */
    private val favoritesLoadingObserver = PreviousOfferObserver(this, 0)
    private val previousResponseObserver = PreviousOfferObserver(this, 1)
    /**
     * Handed to FirstLookRegistrationDialogFragment in bidOnclick; when the dialog calls it back,
     * the user goes through the same account-status checks as the plain registration path.
     */
    private val switchtoRegistrationEventlistner: SwitchtoRegistrationEvent = object : SwitchtoRegistrationEvent {
        override fun navigateToRegistrationEvent() {
            navigateToEventRegistration()
        }
    }

    /**
     * Lower bound for the parsed pre-auction amount in offerOnclick: the amount must be strictly
     * greater, so an amount of 0 ends the tap with no navigation.
     */
    companion object{
        const val defaultCode = 0
    }

    /**
     * Only defers to the superclass; all setup happens in onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PreviousOfferBidFragLoutBinding.inflate(inflater)
        // Injection comes first because the two ViewModelProvider calls below read the injected
        // factories. The component is built from the application's ServiceComponent entry point
        // and the application instance.
        DaggerFavoritesComponent.factory().create(
            EntryPointAccessors.fromApplication(
                requireActivity(),
                ServiceComponent::class.java
            ), XomeApplication.getInstance()
        )
            .inject(this)
        val previousBidsOffersRequest = PreviousOffersAndBidsRequest()
        previousBidsOffersRequest.assetid = listing.getListingId()
        // The user id comes from the listing's bidding widget and is narrowed with toInt() to fit
        // the request field.
        previousBidsOffersRequest.userid = listing.getBiddingWidgetInfo().getUserId().toInt()
        // The constructor flag decides which list is requested: true asks for earlier offers,
        // false for earlier bids.
        if (offers){
            previousBidsOffersRequest.fetchPreviousOffers = true
        } else {
            previousBidsOffersRequest.fetchPreviousOffers = false
        }
        // Both view models are scoped to this fragment, so a new fragment instance gets new ones.
        favoritesViewModel = ViewModelProvider(this, favoritesViewModelFactory)[FavoritesViewModel::class.java]
        newListDetailViewModel = ViewModelProvider(this, newListingDetailViewModelFactory)[NewListDetailViewModel::class.java]
        // The fetch starts before the observers attach; LiveData hands its latest value to an
        // observer once it becomes active, so a result posted before observe is still delivered.
        favoritesViewModel.fetchFavoritePreviousProperties(previousBidsOffersRequest)
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        favoritesViewModel.isLoading().observe(viewLifecycleOwner, favoritesLoadingObserver)
        favoritesViewModel.getPreviousResponse().observe(viewLifecycleOwner,previousResponseObserver)
        return binding?.root
    }

    /**
     * The response list and position are not read; the outcome depends only on preAuctionValue and
     * the listing's bidding state. An empty preAuctionValue ends the tap at once.
     */
    override fun offerOnclick(response: List<PreviousOffersAndBidsResponse>, position: Int) {
        var formattedAmount: String
        if (!preAuctionValue.equals("", ignoreCase = true)) {
            formattedAmount = AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(preAuctionValue)).toString()
            // Stored before the checks because startOfferConfirmation may run later from the
            // dialog callback and puts this field into its intent.
            formattedPreAuctionValue = formattedAmount
            // setFormat must return text that Long.valueOf can parse, or a NumberFormatException
            // is thrown; only a result above 0 continues.
            if (java.lang.Long.valueOf(AuctionUtils.setFormat(formattedAmount)) > defaultCode) {
                if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                    if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                        // In effect this passes when the listing is in its first-look phase or the
                        // user is registered, since the foreclosure comparison is joined with the
                        // phase flag by AND.
                        if ((listing.auctionSaleTransactionTypeDisplayString
                            == resources.getString(R.string.foreclosure_asset)) && listing
                                .biddingWidgetInfo.isFirstLookPhase
                                || listing.biddingWidgetInfo.isFirstLookPhase || listing.biddingWidgetInfo.isRegistered){
                            // A first-look listing that has buyer offer details must have a
                            // program chosen first; a registered user outside that case goes
                            // straight to confirmation.
                            if (((listing.auctionSaleTransactionTypeDisplayString == resources.getString(R.string.foreclosure_asset)
                                        ) && listing.biddingWidgetInfo.isFirstLookPhase
                                || listing.biddingWidgetInfo.isFirstLookPhase) && listing.biddingWidgetInfo.getfLBuyerOfferDetails() != null){
                                // A null or empty program type means no program is chosen yet, so
                                // the picker dialog is shown and its callback continues to
                                // startOfferConfirmation. The asset!! read throws when asset is
                                // null.
                                if (listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType() == null
                                    || listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isEmpty()) {
                                    FirstLookProgramDialogFragment.newInstance(
                                        listing.biddingWidgetInfo.firstLookExpiryDate, true,
                                        listing.listingKey, listing.listingId, listing.savedPropertyKey, listing.biddingWidgetInfo.asset!!.eligibleFirstLookPrograms,
                                        object :FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen{
                                            override fun navigateToPreAcutionConfirmationScreen() {
                                                startOfferConfirmation()
                                            }

                                        }
                                    ).show(
                                        requireFragmentManager(),
                                        "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                                    )
                                }else {
                                    startOfferConfirmation()
                                }

                            }else {
                                    startOfferConfirmation()
                            }
                        } else {
                            // Neither first-look nor registered, so the user is routed through the
                            // registration checks.
                            navigateToEventRegistration()
                        }
                    }
                } else {
                    // Users who are not signed in are sent to the login feature instead.
                    val navigationCallbacks = navigationCallbacks
                    navigationCallbacks.navigateToFeature("login")
                }
            }
        }
    }

    /**
     * Mirrors offerOnclick for bids, except that registration is required first and unregistered
     * users on a first-look event get the registration dialog. The response list and position are
     * not read.
     */
    override fun bidOnclick(response: List<PreviousOffersAndBidsResponse>, position: Int) {
        // When bidAmount renders as an empty string, formattedBidAmount keeps its earlier value,
        // which starts as an empty string.
        if ("${bidAmount}".isNotEmpty()) {
            formattedBidAmount = AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(bidAmount.toString())).toString()
        }
        // Only a parsed amount above zero continues; an amount of 0 ends the tap with no
        // navigation.
        if (formattedBidAmount != null && AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(formattedBidAmount)).toDouble()
            > 0
        ) {
            if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
                    // Unlike offers, being in the first-look phase alone is not enough: the user
                    // must be registered to reach bid confirmation.
                    if (listing.biddingWidgetInfo.isRegistered) {
                        if (listing.biddingWidgetInfo.isFirstLookPhase
                            && listing.biddingWidgetInfo.getfLBuyerBidDetails() != null
                        ) {
                            // Same rule as offers: with no first-look program chosen, the picker
                            // dialog runs and its callback calls startBidConfirmation.
                            if (listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType() == null
                                || listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType().isEmpty()
                            ) {
                                FirstLookProgramDialogFragment.newInstance(
                                    listing.biddingWidgetInfo.firstLookExpiryDate, true,
                                    listing.listingKey, listing.listingId, listing.savedPropertyKey,
                                    listing.biddingWidgetInfo.asset!!.eligibleFirstLookPrograms,
                                    object :
                                        FirstLookProgramDialogFragment.SwitchToPreAuctionConfirmationScreen{
                                        override fun navigateToPreAcutionConfirmationScreen() {
                                            startBidConfirmation()
                                        }
                                    }
                                ).show(
                                    requireFragmentManager(),
                                    "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                                )
                            } else {
                                startBidConfirmation()
                            }
                        } else {
                            startBidConfirmation()
                        }
                    } else if (listing.biddingWidgetInfo.event.isFirstLookEvent) {
                        FirstLookRegistrationDialogFragment.newInstance(
                            switchtoRegistrationEventlistner
                        ).show(
                            requireFragmentManager(),
                            "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                        )
                    } else {
                        navigateToEventRegistration()
                    }
                }
            } else {
                val navigationCallbacks = navigationCallbacks
                navigationCallbacks.navigateToFeature("login")
            }
        }
    }
    /**
     * Reads the current value of the account-status LiveData and does not fetch it. When no status
     * has been loaded yet, the value is null and the checks are skipped, so registration opens
     * directly.
     */
    private fun navigateToEventRegistration() {
        // Checks before directing to event registration page
        // 1. Auction transactions disabled - open account verification on web when redirection is allowed
        // 2. Otherwise direct to registration page
        val accountResponse = newListDetailViewModel.getAccountStatusResponse().value
        if (accountResponse == null || accountResponse is AccountStatusResponse) {
            if (accountResponse != null) {
                val statusResponse = accountResponse as AccountStatusResponse
                if (statusResponse.isDisableAuctionTransaction) {
                    if (statusResponse.isButtonRedirectionToWeb) {
                        val verificationBundle = Bundle()
                        verificationBundle.putString("url", statusResponse.verificationUrl + "2.5.3")
                        verificationBundle.putString("title", "ACCOUNT VERIFICATION")
                        verificationBundle.putString("screenName", "account_verification")
                        // The bundle carries the web address, screen title and screen name to the
                        // openWebViewWithAuth feature.
                        navigationCallbacks.navigateToFeature("openWebViewWithAuth", verificationBundle)
                    }
                    // Returning in both cases means an account with auction transactions disabled
                    // never reaches registration, even when no web page is opened.
                    return
                }
            }
                val navigationCallbacks = navigationCallbacks
                val bundle = Bundle()
            // Event details are copied from the listing's bidding widget, and showBidDialog is set
            // to true for the registration feature.
            bundle.putString("eventId", listing.biddingWidgetInfo.eventId)
            bundle.putString("eventName", listing.biddingWidgetInfo.eventName)
            bundle.putString("eventType", listing.biddingWidgetInfo.liveEventStatus)
            bundle.putString("eventStartDate", listing.biddingWidgetInfo.auctionStartDate)
            bundle.putString("eventEndDate", listing.biddingWidgetInfo.auctionEndDate)
            bundle.putBoolean("showBidDialog", true)
            navigationCallbacks.navigateToFeature("xomeEventRegistration", bundle)
        }
    }


    /**
     * Records the first-look buyer type when the listing is in its first-look phase and a program
     * is set, then opens PdpBidConfirmationActivity with the listing's bidding state and
     * formattedBidAmount.
     */
    private fun startBidConfirmation() {
        // Track FirstLook buyer type
        if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerBidDetails() != null) {
            // The save runs only after a program is chosen, and it is skipped when the fragment
            // has no activity.
            if (!listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType().isNullOrEmpty()) {
                val currentActivity = activity
                if (currentActivity != null) {
                    FirstLookUtils.saveBuyerType(
                        listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLBuyerType(),
                        listing.biddingWidgetInfo.getfLBuyerBidDetails().getfLProgramType(),
                        listing.biddingWidgetInfo.getfLBuyerBidDetails().getShortFLProgramType(),
                        currentActivity
                    )
                }
            }
        }
        // The extras reuse NewListingDetailFragment's key constants, so the confirmation activity
        // reads them under the same names.
        var i = Intent(requireActivity(), PdpBidConfirmationActivity::class.java)
        i.putExtra(NewListingDetailFragment.HAS_AUCTION_STARTED, listing.biddingWidgetInfo.isHasAuctionStarted)
        i.putExtra(NewListingDetailFragment.LISTING, listing)
        i.putExtra(NewListingDetailFragment.IsLiveEvent, listing.biddingWidgetInfo.isLiveEvent)
        i.putExtra(NewListingDetailFragment.showMakeOffer, listing.biddingWidgetInfo.isShowMakeOffer)
        i.putExtra(NewListingDetailFragment.biddingStatus, listing.biddingWidgetInfo.getBiddingStatus())
        i.putExtra(NewListingDetailFragment.nextBidAmt, listing.biddingWidgetInfo.nextBidAmount)
        i.putExtra(NewListingDetailFragment.BINPRICE, listing.biddingWidgetInfo.binPrice)
        i.putExtra(NewListingDetailFragment.BIDINCREMENT, listing.biddingWidgetInfo.bidIncrement)
        i.putExtra(NewListingDetailFragment.CURRENT_BID, listing.biddingWidgetInfo.bidAmount)
        // send in current values to confirmation page
        i.putExtra(NewListingDetailFragment.BID_VALUE, formattedBidAmount)
        startActivity(i)
    }


    /**
     * Written only by offerOnclick and read by startOfferConfirmation; it stays empty until an
     * offer tap gets past the empty check.
     */
    private var formattedPreAuctionValue :String = ""
    /**
     * Written by bidOnclick before its checks and sent as BID_VALUE by startBidConfirmation.
     */
    private var formattedBidAmount: String? = ""
    /**
     * Same flow as startBidConfirmation, but it uses the buyer offer details and opens
     * PdpConfirmOfferActivity with PREAUCTION_VALUE. The bid increment, current bid and bid value
     * are not sent.
     */
    private fun startOfferConfirmation() {
        // Track FirstLook buyer type
        if (listing.biddingWidgetInfo.isFirstLookPhase && listing.biddingWidgetInfo.getfLBuyerOfferDetails() != null) {
            if (!listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType().isNullOrEmpty()) {
                val currentActivity = activity
                if (currentActivity != null) {
                    FirstLookUtils.saveBuyerType(
                        listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLBuyerType(),
                        listing.biddingWidgetInfo.getfLBuyerOfferDetails().getfLProgramType(),
                        listing.biddingWidgetInfo.getfLBuyerOfferDetails().getShortFLProgramType(),
                        currentActivity
                    )
                }
            }
        }
        // Built from context rather than requireActivity(), unlike the bid intent.
        val i = Intent(context, PdpConfirmOfferActivity::class.java)
        i.putExtra(NewListingDetailFragment.HAS_AUCTION_STARTED, listing.biddingWidgetInfo.isHasAuctionStarted)
        i.putExtra(NewListingDetailFragment.LISTING, listing)
        i.putExtra(NewListingDetailFragment.IsLiveEvent, listing.biddingWidgetInfo.isLiveEvent)
        i.putExtra(NewListingDetailFragment.showMakeOffer, listing.biddingWidgetInfo.isShowMakeOffer)
        i.putExtra(NewListingDetailFragment.biddingStatus, listing.biddingWidgetInfo.getBiddingStatus())
        i.putExtra(NewListingDetailFragment.nextBidAmt, listing.biddingWidgetInfo.nextBidAmount)
        i.putExtra(NewListingDetailFragment.BINPRICE, listing.biddingWidgetInfo.binPrice)
        // Holds the value that offerOnclick computed from preAuctionValue at tap time.
        i.putExtra(NewListingDetailFragment.PREAUCTION_VALUE, formattedPreAuctionValue)


        startActivity(i)
    }

}
