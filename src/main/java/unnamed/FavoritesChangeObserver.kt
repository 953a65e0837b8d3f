/*
 * Routes every LiveData emission from the favorites screen into changes on the owning
 * FavoritesActivity. The integer type fixed at construction picks one branch (0 to 13, with any
 * other number falling to the else branch), and that branch casts the untyped value to the type it
 * expects. Branch 4 turns FavoritesRouter events into screen launches, dialogs and downloads.
 * Other branches update views, start or stop polling services and sockets, or push
 * property-preference updates. State is shared through fields on the activity and its
 * favoritesViewModel. Branch 5 also completes a bid or offer that was left pending until the user
 * registered for the event.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.preference.PreferenceManager

import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.EarnestMoneyDepositInfoDialogFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.FullProgressPostAuctionFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment
import com.rentalia.ui.dialog.FirstLookProgramDialogFragment
import com.rentalia.ui.dialog.FirstLookRegistrationDialogFragment
import com.rentalia.ui.favorites.AuctionSavedPropertiesFragment
import com.rentalia.ui.favorites.model.FavoritesRouter
import com.rentalia.ui.favorites.view.FavPropertyNotesActivity
import com.rentalia.ui.favorites.view.FavoritesActivity
import com.rentalia.ui.favorites.view.FirstLookProgramListener
import com.rentalia.ui.favorites.view.FirstLookRouterListener
import com.rentalia.ui.favorites.view.ForeClosureServiceConnection
import com.rentalia.ui.favorites.view.PreviousOffersAndBidsActivity
import com.rentalia.ui.favorites.view.ViewOnMapActivity
import com.rentalia.ui.listingdetail.ListingDetailActivity
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.pdp.activities.PdpSeeEstimatedCostActivity
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.rentalia.ui.searchresult.utils.Utils
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.FileDownloadUtil
import com.google.gson.Gson
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.ListingList
import com.ixmemex.xomeservices.models.red.PersonalAlerts
import com.ixmemex.xomeservices.models.red.PropertyEmailNotificationResponse
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel.UpdatePropertyPreference
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel

import java.util.ArrayList
import java.util.HashSet

/**
 * Observes the LiveData of [FavoritesActivity]; [type] selects which value is handled.
 */
class FavoritesChangeObserver(val activity: FavoritesActivity, val type: Int) :
    Observer<Any?> {

    /**
     * Each branch casts value without checking its type, so a value of another type makes the cast
     * throw ClassCastException. Only branches that cast to a nullable type (0, 5, 13 and else)
     * accept null, and they then do nothing. Branches 1 to 3 and 6 to 12 need a non-null value.
     */
    override fun onChanged(value: Any?) {
        // A type outside 0 to 13 does not fail; it lands in the else branch and is treated as a
        // PropertyPreferenceResponseModel.
        when (type) {
            // A null model skips the whole block, so the radio buttons and the stored preference
            // stay as they were.
            0 -> (value as PropertyPreferenceResponseModel?)?.let {
                // When the response has no frequency, the activity keeps its previous value, and
                // that older value is what gets written below.
                if (it.notificationFrequency != null) {
                    activity.notificationFrequencyPropertyPref = it.notificationFrequency!!
                }
                // The radio buttons are refreshed before the value is saved under
                // "notiFreqPropPref". commit() writes synchronously, unlike the apply() calls used
                // for "isFavourite" further down.
                activity.updateNotificationRadio()
                activity.editor.putInt("notiFreqPropPref", activity.notificationFrequencyPropertyPref)
                    .commit()
            }

            // true shows the progress view and false hides it with GONE, so it takes no layout
            // space. Nothing happens while the binding is null.
            1 -> activity.activityBinding?.progress?.visibility =
                if (value as Boolean) View.VISIBLE else View.GONE

            2 -> {
                // Stores the saved-property frequency and then redraws the radio group so the
                // checked option matches the new value.
                activity.savedPropertyNotificationFrequency = value as Int
                activity.updateNotificationRadio()
            }

            3 -> {
                // Same flow as branch 2, but for the saved-search frequency.
                activity.savedSearchNotificationFrequency = value as Int
                activity.updateNotificationRadio()
            }

            4 -> {
                // The bare cast smart-casts value to FavoritesRouter for the when below; any other
                // type throws here. ShowBidSuccessOrFailureToastMessage is matched but does
                // nothing.
                value as FavoritesRouter
                when (value) {
                    is FavoritesRouter.OpenLoginScreen -> activity.navigationCallbacks.navigateToFeature(
                        "login"
                    )

                    is FavoritesRouter.ShowErrorToastMessage ->
                        Toast.makeText(
                            activity,
                            activity.getText(R.string.favorites_error_message),
                            Toast.LENGTH_SHORT
                        ).show()

                    is FavoritesRouter.ShowAccountStatusErrorDialog ->
                        activity.createAccountTerminatedDialog((value).accountStatusResponse)

                    is FavoritesRouter.ShowBidSuccessOrFailureToastMessage -> {}

                    is FavoritesRouter.OpenSavedPropertyDetail -> {
                        // Opens listing detail for the saved property's listingKey and passes the
                        // activity's authCheck through as "authNeeded". A null savedProperty
                        // throws at the !!.
                        val intent = Intent(activity, ListingDetailActivity::class.java)
                        intent.putExtra("listing_key", value.savedProperty!!.listingKey)
                        intent.putExtra("search_id", 4)
                        intent.putExtra("go_to_previous_activity", true)
                        intent.putExtra("authNeeded", activity.authCheck)
                        activity.startActivity(intent)
                        // Several branches set "isFavourite" to true in the default
                        // SharedPreferences right after navigating. apply() writes asynchronously
                        // and does not report failure.
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            ?.putBoolean("isFavourite", true)?.apply()
                    }

                    is FavoritesRouter.OpenEventRegistrationScreen -> {
                        // selectedListing has to be assigned first, because the first-look check
                        // below reads it from the activity, not from value.
                        activity.selectedListing = value.savedProperty!!

                        // A null preAuctionValue or bidValue leaves whatever the activity held
                        // from an earlier event.
                        value.preAuctionValue?.let {
                            activity.preAuctionRedirectValue = it
                        }

                        value.bidValue?.let {
                            activity.bidValue = it
                        }

                        // Example: a first-look event the user has not registered for shows the
                        // registration dialog. A registered user, or any event that is not
                        // first-look, goes straight to onRegister().
                        if (activity.selectedListing.biddingWidgetInfo.event.isFirstLookEvent
                            && !activity.selectedListing.biddingWidgetInfo.isRegistered
                        ) {
                            FirstLookRegistrationDialogFragment
                                .newInstance(activity.switchToRegistrationListener)
                                .show(
                                    activity.supportFragmentManager,
                                    "FIRST_LOOK_PROGRAM_DIALOG_TAG"
                                )
                        } else {
                            activity.onRegister()
                        }
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            ?.putBoolean("isFavourite", true)?.apply()
                    }

                    is FavoritesRouter.OpenPlaceBidDialog -> {
                        // A null savedProperty throws here, and so does a null bidAmount two lines
                        // below.
                        val selectedProperty = value.savedProperty!!

                        // The first-look program check only applies while the listing is in its
                        // first-look phase and the buyer already has first-look bid details.
                        val showNextBidDialog = selectedProperty.biddingWidgetInfo.isFirstLookPhase &&
                                selectedProperty.biddingWidgetInfo.getfLBuyerBidDetails() != null

                        // An empty bidAmount falls back to the widget's nextBidAmount. For
                        // example, "" uses the widget amount, while "5000" is passed on as given.
                        val nextBidAmount = if (value.bidAmount!!.isEmpty()) {
                            selectedProperty.biddingWidgetInfo.nextBidAmount
                        } else {
                            value.bidAmount
                        }

                        if (showNextBidDialog) {
                            // If the buyer has no first-look program type yet, the program dialog
                            // is shown and given a listener that carries the property and amount.
                            // The return then leaves onChanged so the bid confirmation does not
                            // open at the same time.
                            if (selectedProperty.biddingWidgetInfo.getfLBuyerBidDetails()?.getfLProgramType().isNullOrEmpty()) {
                                FirstLookProgramDialogFragment.newInstance(
                                    selectedProperty.biddingWidgetInfo.firstLookExpiryDate,
                                    true,
                                    selectedProperty.listingKey,
                                    selectedProperty.listingId,
                                    -1L,
                                    selectedProperty.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                                    FirstLookProgramListener(activity, selectedProperty, nextBidAmount)
                                ).show(
                                    activity.supportFragmentManager,
                                    "FIRST_LOOK_PROGRAM_DIALOG_TAG")
                                return // Return early if a dialog is about to be shown
                            }
                        }
                        // Reached when the listing is not in its first-look phase, has no buyer
                        // bid details, or already has a program type.
                        activity.openBidConfirmation(selectedProperty, nextBidAmount)
                    }

                    is FavoritesRouter.OpenAccountVerificationWebView ->
                        activity.openAccountVerification(activity.favoritesViewModel.fetchAccountStatus())

                    is FavoritesRouter.OpenOwnItNowCheckoutForm -> {
                        // Builds the Own It Now checkout launch. The unstructured address and
                        // buyItNowUrl go through !!, so a null in either throws before the
                        // activity starts.
                        val savedProperty = value.savedProperty!!
                        val intent = Intent(activity, PdpSeeEstimatedCostActivity::class.java)
                        intent.putExtra(NewListingDetailFragment.PDP_ADDRESS, savedProperty.unstructuredAddress!!)
                        intent.putExtra(
                            NewListingDetailFragment.YOUR_OFFER,
                            savedProperty.biddingWidgetInfo.asset.attributes.binAmount
                        )
                        intent.putExtra(
                            NewListingDetailFragment.BUYERS_PREMIUM,
                            savedProperty.biddingWidgetInfo.buyersPremium
                        )
                        intent.putExtra(NewListingDetailFragment.LISTING, savedProperty)
                        intent.putExtra(
                            NewListingDetailFragment.BUYERS_PREMIUM_INFO,
                            savedProperty.biddingWidgetInfo!!.buyersPremiumText
                        )
                        intent.putExtra(
                            NewListingDetailFragment.MONEY_DEPOSIT,
                            savedProperty.biddingWidgetInfo!!.earnestMoneyDeposit
                        )
                        intent.putExtra(
                            NewListingDetailFragment.EARNESTMONEY_DEPOSIT,
                            savedProperty.biddingWidgetInfo!!.earnestMoneyDepositText
                        )
                        intent.putExtra(
                            NewListingDetailFragment.nextBidAmt,
                            savedProperty.biddingWidgetInfo!!.nextBidAmount
                        )

                        // The formatted binAmount is parsed back to a plain number and sent as a
                        // String extra.
                        intent.putExtra(
                            NewListingDetailFragment.OWNITNOW,
                            AuctionUtils.getUnFormattedCurrencyValue(savedProperty.biddingWidgetInfo!!.binAmount).toString()
                        )
                        intent.putExtra(
                            NewListingDetailFragment.PAYMENT_URL,
                            savedProperty.biddingWidgetInfo.buyItNowUrl!!
                        )
                        // These two extras tell the checkout screen it was opened for Own It Now
                        // from favorites.
                        intent.putExtra("fromActivity", "submitOwnItNow")
                        intent.putExtra("isFromFav", true)
                        activity.startActivity(intent)
                    }

                    is FavoritesRouter.OpenPreAuctionOfferCheckoutForm -> {
                        val selectedProperty = value.savedProperty!!
                        // Because both sides of the || require isFirstLookPhase, the result is
                        // true exactly when the listing is in its first-look phase and has buyer
                        // offer details. The foreclosure title comparison does not change the
                        // outcome.
                        val showNextBidDialog = run {
                            val disclaimerTitle: String? = activity.resources.getString(R.string.foreclosure_asset)
                            ((selectedProperty.auctionSaleTransactionTypeDisplayString == disclaimerTitle &&
                                    selectedProperty.biddingWidgetInfo.isFirstLookPhase)
                                    || selectedProperty.biddingWidgetInfo.isFirstLookPhase)
                                    && selectedProperty.biddingWidgetInfo.getfLBuyerOfferDetails() != null
                        }
                        if (showNextBidDialog) {
                            // Unlike the bid path, the listener here receives the router event
                            // itself, so it can reach preAuctionAmount once a program is chosen.
                            if (selectedProperty.biddingWidgetInfo.getfLBuyerOfferDetails()?.getfLProgramType().isNullOrEmpty()) {
                                FirstLookProgramDialogFragment.newInstance(
                                    selectedProperty.biddingWidgetInfo.firstLookExpiryDate,
                                    true,
                                    selectedProperty.listingKey,
                                    selectedProperty.listingId,
                                    -1L,
                                    selectedProperty.biddingWidgetInfo.asset.eligibleFirstLookPrograms,
                                    FirstLookRouterListener(activity, selectedProperty, value)
                                ).show(
                                    activity.supportFragmentManager,
                                    "FIRST_LOOK_PROGRAM_DIALOG_TAG")
                                // Leaving here means openConfirmOffer is not called while the
                                // program dialog is on screen.
                                return // Return early if the dialog is shown
                            }
                        }
                        // Called directly when no first-look program choice is needed.
                        activity.openConfirmOffer(selectedProperty, value.preAuctionAmount)
                    }

                    is FavoritesRouter.OpenPostAuctionContractForm -> {
                        // The contract URL is handed to the "xomePostAuctionContractsForm" feature
                        // through a Bundle instead of an Intent.
                        val bundle = Bundle()
                        bundle.putString("contractsUrl", value.contractUrl)
                        activity.navigationCallbacks.navigateToFeature(
                            "xomePostAuctionContractsForm", bundle
                        )
                    }

                    is FavoritesRouter.OpenEventRegistrationForPreAuctionOffer -> {
                        // Passes the event id and name, the pending pre-auction amount, and
                        // showBidDialog=true to the "xomeEventRegistration" feature. Either !! on
                        // biddingWidgetInfo throws if it is null.
                        val bundle = Bundle()
                        bundle.putString("eventId", value.savedProperty!!.biddingWidgetInfo!!.eventId)
                        bundle.putString("eventName", value.savedProperty.biddingWidgetInfo!!.eventName)
                        bundle.putString("pre_auction_redirect_value", value.preAuctionAmount)
                        bundle.putBoolean("showBidDialog", true)
                        activity.navigationCallbacks.navigateToFeature(
                            "xomeEventRegistration", bundle
                        )
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            ?.putBoolean("isFavourite", true)?.apply()
                    }

                    is FavoritesRouter.OpenPreviousOffersScreen -> {
                        // Offers and bids share PreviousOffersAndBidsActivity. isOffers=true
                        // selects offers, and this path sends preAuctionValue instead of
                        // bidAmount.
                        val intent = Intent(activity, PreviousOffersAndBidsActivity::class.java)
                        intent.putExtra("listingData", value.listingData)
                        intent.putExtra("preAuctionValue", value.preAuctionAmount)
                        intent.putExtra("isOffers", true)
                        activity.startActivity(intent)
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            ?.putBoolean("isFavourite", true)?.apply()
                    }

                    is FavoritesRouter.OpenPreviousBidsScreen -> {
                        // isOffers=false selects the bids view, which receives bidAmount.
                        val intent = Intent(activity, PreviousOffersAndBidsActivity::class.java)
                        intent.putExtra("listingData", value.listingData)
                        intent.putExtra("bidAmount", value.bidAmount)
                        intent.putExtra("isOffers", false)
                        activity.startActivity(intent)
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            ?.putBoolean("isFavourite", true)?.apply()
                    }

                    is FavoritesRouter.OpenNotesScreen -> {
                        // Opens the notes screen for one saved property, identified by listingId,
                        // listingKey and address.
                        val intent = Intent(activity, FavPropertyNotesActivity::class.java)
                        intent.putExtra("listingId", value.listingId)
                        intent.putExtra("listingKey", value.listingKey)
                        intent.putExtra("address", value.address)
                        activity.startActivity(intent)
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            ?.putBoolean("isFavourite", true)?.apply()
                    }

                    is FavoritesRouter.DownloadContractFile ->
                        FileDownloadUtil.downloadFile(
                            activity, value.contractsUrl, "application/zip",
                            String.format("Contract")
                        )

                    is FavoritesRouter.OpenPostAuctionFullProgress -> {
                        // An existing fragment is reused by tag. Otherwise one is created from the
                        // dates. If postAuctionFullProgressDates is null, the fragment stays null
                        // and no dialog is shown.
                        var fullProgressPostAuctionFragment =
                            activity.supportFragmentManager
                                .findFragmentByTag(PostAuctionsFragment.FULL_PROGRESS) as FullProgressPostAuctionFragment?
                        if (fullProgressPostAuctionFragment == null) {
                            // isShortSale is read up front and passed into the fragment factory
                            // together with the dates.
                            val isShortSale: Boolean = value.isShortSale
                            fullProgressPostAuctionFragment =
                                value.postAuctionFullProgressDates?.let {
                                    FullProgressPostAuctionFragment.create(it, isShortSale)
                                }
                        }
                        // The isAdded check keeps an already attached fragment from being shown a
                        // second time.
                        if (fullProgressPostAuctionFragment != null && !fullProgressPostAuctionFragment.isAdded) {
                            fullProgressPostAuctionFragment.show(
                                activity.supportFragmentManager, PostAuctionsFragment.FULL_PROGRESS
                            )
                        }
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            ?.putBoolean("isFavourite", true)?.apply()
                    }

                    is FavoritesRouter.OpenSearchScreenWithSimilarProperties -> {
                        // The request model is sent as a JSON string under "savedSearchKey". The
                        // receiving screen has to deserialize it with a matching model.
                        val searchIntent = Intent(activity, SearchResultActivity::class.java)
                        val gson = Gson()
                        val jsonPostCardListRequestModel =
                            gson.toJson(value.postCardListRequestModel as PostCardListRequestModel)
                        searchIntent.putExtra("savedSearchKey", jsonPostCardListRequestModel)
                        activity.startActivity(searchIntent)
                    }

                    is FavoritesRouter.OpenViewOnMapScreen -> {
                        // Only latitude and longitude are passed, so the map screen has no other
                        // listing data.
                        val viewOnMapIntent = Intent(activity, ViewOnMapActivity::class.java)
                        viewOnMapIntent.putExtra("latitude", (value).latitude)
                        viewOnMapIntent.putExtra("longitude", (value).longitude)
                        activity.startActivity(viewOnMapIntent)
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            ?.putBoolean("isFavourite", true)?.apply()
                    }

                    is FavoritesRouter.DownloadFavoritesExportFile -> {
                        // The response body is kept on the activity because the launcher carries
                        // only the intent. ACTION_OPEN_DOCUMENT_TREE asks the user to pick a
                        // directory. A null launcher throws at the !!.
                        activity.downloadResponseBody = value.file
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                        activity.activityResultLauncher!!.launch(intent)
                    }

                    is FavoritesRouter.OpenAllAuctionsSearchScreen -> {
                        // Opens search results with no extras.
                        val searchIntent = Intent(
                            activity,
                            SearchResultActivity::class.java
                        )
                        activity.startActivity(searchIntent)
                    }

                    is FavoritesRouter.OpenEarnestMoneyDepositInfoScreen -> {
                        // Shows the earnest money deposit dialog for the title company info
                        // carried by the event.
                        EarnestMoneyDepositInfoDialogFragment
                            .newInstance(value.titleCompanyInfo)
                            .show(
                                activity.supportFragmentManager,
                                "EARNEST_MONEY_DEPOSIT_INFO_DIALOG_FRAGMENT"
                            )
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            ?.putBoolean("isFavourite", true)?.apply()
                    }

                    is FavoritesRouter.openContact -> {
                        // Steps above 2 open the contact dialog and set "isFavourite". For
                        // example, step 3 shows the dialog, while step 2 shows the contract info
                        // balloon centered on the tapped button and leaves the preference alone.
                        val postAuctionStep = value.contact.postAuctionStep
                        if (postAuctionStep.toInt() > 2) {
                            Utils.showDialog(activity, value.contact)
                            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                                ?.putBoolean("isFavourite", true)?.apply()
                        } else {
                            activity.infoBalloonDetails(activity.getString(R.string.contract_info))
                            activity.infoBalloon?.showAtCenter(value.contactButton)
                        }
                    }
                }
            }

            5 -> {
                // A null list returns at once, which also skips the pending bid/offer handling
                // below.
                val savedPropertiesList = value as ListingList?
                if (savedPropertiesList == null) return
                // The list and header are updated only while tab position 1 is selected. The
                // pending handling further down runs whatever tab is showing.
                if (activity.activityBinding != null && activity.activityBinding?.containerTabLayout != null &&
                    (activity.activityBinding?.containerTabLayout?.selectedTabPosition
                            == 1)
                ) {
                    activity.savedPropertiesList = savedPropertiesList
                    // Whether the header shows depends on the view model's full savedProperties,
                    // not on the emitted list. So a filter that leaves zero results still shows
                    // the header, with an empty count and no export controls.
                    if (activity.favoritesViewModel.savedProperties.isEmpty()) {
                        activity.activityBinding?.countHeader?.visibility = View.GONE
                    } else {
                        activity.activityBinding?.countHeader?.visibility = View.VISIBLE
                        if (savedPropertiesList.size == 0) {
                            activity.activityBinding?.totalCount?.text = ""
                            activity.activityBinding?.favoritesExportImage?.visibility = View.GONE
                            activity.activityBinding?.txtExport?.visibility = View.GONE
                        } else {
                            // Example: a list of 3 shows "3 Results" together with the export icon
                            // and label.
                            activity.activityBinding?.totalCount?.text =
                                savedPropertiesList.size.toString() + " Results"
                            activity.activityBinding?.favoritesExportImage?.visibility = View.VISIBLE
                            activity.activityBinding?.txtExport?.visibility = View.VISIBLE
                        }
                    }
                    // If no fragment is registered under this tag, only the header is updated.
                    val savedPropertiesFragment =
                        activity.supportFragmentManager
                            .findFragmentByTag("AuctionSavedPropertiesFragment") as AuctionSavedPropertiesFragment?
                    savedPropertiesFragment?.let {
                        // The notification flag comes from the default preferences and is false
                        // when the key is missing.
                        it.setNotificationFeatureFlag(
                            PreferenceManager.getDefaultSharedPreferences(
                                activity.applicationContext
                            )
                                .getBoolean("isNotificationSettingsEnabled", false)
                        )
                        // The account status and the emptiness of the full saved list are pushed
                        // before updateUI, so the fragment renders with current values.
                        it.setAccountStatusResponse(activity.favoritesViewModel.fetchAccountStatus())
                        it.updateUI(savedPropertiesList, activity.favoritesViewModel.savedProperties.isEmpty())
                    }
                }
                // A pending property is matched to the fresh list by listingId. If the listing is
                // not found or not yet registered, all pending values stay set and are tried again
                // on the next emission.
                if (activity.favoritesViewModel.pendingSavedProperty != null) {
                    // Find the saved property whose listing id equals the pending one's
                    val matchingListing = activity.favoritesViewModel.savedProperties.find { savedProperty ->
                        savedProperty.listingId.equals(
                            activity.favoritesViewModel.pendingSavedProperty?.listingId
                        )
                    }

                    // Once the user is registered, a pending bid is replayed before a pending
                    // offer. Each is cleared after use, and the pending property is cleared last
                    // so the replay runs only once.
                    if (matchingListing != null && matchingListing.biddingWidgetInfo.isRegistered) {
                        // Place bid & Pre-auction offer after user successfully registers for the event
                        activity.favoritesViewModel.pendingBidValue?.let {
                            activity.favoritesViewModel.onBidNowClicked(matchingListing, it)
                            activity.favoritesViewModel.pendingBidValue = null
                        }
                        activity.favoritesViewModel.pendingPreAuctionValue?.let {
                            activity.favoritesViewModel.onPreAuctionOfferClicked(matchingListing, it)
                            activity.favoritesViewModel.pendingPreAuctionValue = null
                        }
                        activity.favoritesViewModel.pendingSavedProperty = null
                    }
                }
            }

            6 -> {
                // An unchecked cast; the list elements are not checked until they are used.
                val propertyIds = value as ArrayList<String>
                // Foreclosure polling is always stopped first. An empty list therefore just stops
                // polling, and a non-empty list restarts it with the new ids.
                activity.stopForeClosurePolling()
                if (propertyIds.size > 0) {
                    activity.foreClosureServiceConnection = ForeClosureServiceConnection(
                        activity, propertyIds
                    )
                    // The service is started before binding because bindService is given flag 0,
                    // not BIND_AUTO_CREATE, so the binding does not create the service itself.
                    activity.startService(activity.foreClosureIntent)
                    activity.bindService(
                        activity.foreClosureIntent, activity.foreClosureServiceConnection!!, 0
                    )
                    // Set only when polling was restarted; an empty list does not set the flag
                    // back here.
                    activity.foreClosurePollingActive = true
                }
            }

            // A non-empty set restarts bid polling with exactly these ids, and an empty set only
            // stops it.
            7 ->
                if ((value as HashSet<String>).size > 0) {
                    activity.stopBidPolling()
                    activity.startBidPolling(value)
                } else {
                    activity.stopBidPolling()
                }

            // A non-empty set opens the socket for these ids. An empty set tears down polling and
            // the socket and clears socketHandler, but only if a handler exists.
            8 -> {
                if ((value as HashSet<String>).size > 0) {
                    activity.connectSocket(value)
                } else if (activity.socketHandler != null) {
                    activity.stopSocketBidPolling()
                    activity.socketHandler?.destroySocketConnection()
                    activity.socketHandler = null
                }
            }

            // Socket-backed polling runs only while a handler exists but is disconnected. When the
            // socket is connected, or no handler exists, a non-empty set changes nothing.
            9 -> {
                if ((value as HashSet<String>).size > 0) {
                    if (activity.socketHandler != null) {
                        if (!activity.socketHandler?.isSocketConnected!!) {
                            activity.stopSocketBidPolling()
                            activity.startSocketBidPolling(value)
                        }
                    }
                } else {
                    activity.stopSocketBidPolling()
                }
            }

            10 -> {
                // Two spaces are appended, and the ImageSpan replaces the first one with the
                // dropdown arrow. For example, with "Active" (length 6) the span covers index 6 to
                // 7, and the space at index 7 stays as padding.
                val title = value as String
                var titleWithIcon: CharSequence = title + "  "
                val builder = SpannableStringBuilder(titleWithIcon)
                val imageSpan = ImageSpan(activity, R.drawable.ic_arrow_drop_down)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the image
                // span.
                builder.setSpan(
                    imageSpan,
                    title.length,
                    title.length + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                titleWithIcon = builder
                activity.activityBinding?.statusFilter?.text = titleWithIcon
            }

            11 -> {
                // Only the badge count is forwarded to the options view. Nothing happens while
                // myOptionsView is null.
                val personalAlerts = value as PersonalAlerts
                activity.myOptionsView?.setAlerts(personalAlerts.badgeCount)
            }

            12 -> {
                // The activity is passed along with the response so the banner view can use it as
                // context.
                val response = value as AccountStatusResponse
                activity.accountStatusView?.setBannerView(response, activity)
            }

            // A null response, or no fragment under the tag, leaves the email notification switch
            // unchanged.
            13 ->
                (value as PropertyEmailNotificationResponse?)?.let {
                    (activity.supportFragmentManager
                        .findFragmentByTag("AuctionSavedPropertiesFragment") as AuctionSavedPropertiesFragment?)
                        ?.updateEmailNotificationSwitch(it)
                }

            else -> (value as PropertyPreferenceResponseModel?)?.let {
                // Rebuilds the update request from the response's filter fields but takes the
                // notification frequency from the activity. A frequency the user picked locally
                // therefore replaces the one in the response.
                activity.propertyPrefViewModel.updatepostPropertyData(
                    UpdatePropertyPreference(
                        it.minPrice,
                        it.maxPrice,
                        it.numberBedRooms,
                        it.numberBathRooms,
                        it.assetTypeIds,
                        it.occupancyTypeIds,
                        it.listingTypeIds,
                        it.status,
                        activity.notificationFrequencyPropertyPref,
                        it.locations
                    )
                )
            }
        }
    }
}
