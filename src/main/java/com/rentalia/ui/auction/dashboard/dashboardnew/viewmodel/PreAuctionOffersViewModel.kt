/*
 * Loads the user's pre-auction offer history along with the properties they have previously
 * offered on, splits the history into active and completed offer lists, and publishes them.
 * getPreAuctionOffers starts three requests together: account status through the manager, the
 * previously-offered list, and the offer history. Their callbacks can arrive in any order and
 * share the fields below. Results reach successLiveData only once an account status is held, so
 * whichever of classification or the status update comes last does the publishing. Errors go to
 * failureLiveData as routing events.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rentalia.ui.auction.dashboard.dashboardnew.data.BiddingRouter
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.BiddingSearchCriteria
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.ListingList
import com.ixmemex.xomeservices.models.red.SearchResult
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

class PreAuctionOffersViewModel(
    context: Context,
    private val accountStatusManager: AccountStatusManager
) : ViewModel() {

    /**
     * Null until the previously-offered request answers, and also after it fails; classification
     * then treats no listing as previously offered.
     */
    private var previousOfferListings: ListingList? = null
    /**
     * Last classification result, kept so the account status listener can publish it when the
     * status arrives after classification.
     */
    private var classifiedOffers: HashMap<String, ArrayList<Listing>>? = null
    /**
     * Gate for publishing: reset at each load and set by the listener, so success is withheld
     * until a current account status is held.
     */
    var accountStatusResponse: AccountStatusResponse? = null

    /**
     * Reset at each load; being non-null is how the other callbacks tell that the history has
     * arrived.
     */
    private var offerHistoryListings: ListingList? = null

    val failureLiveData: MutableLiveData<BiddingRouter> by lazy { MutableLiveData() }
    val successLiveData: MutableLiveData<HashMap<String, ArrayList<Listing>>> by lazy { MutableLiveData() }

    /**
     * Puts a history listing in the active list when its widget shows make-offer and its id is not
     * among the previously offered ids; every other listing goes to completed. Example: A and B
     * show make-offer, C does not, previously offered ids {B}: active ids shrink to {A}, giving
     * active [A] and completed [B, C]. Sets drop duplicates by Listing equality, and list order
     * follows set iteration, not server order.
     */
    private fun classifyResult(offerHistoryListings: ListingList?) {
        val activeOffers = hashSetOf<Listing>()
        val completedOffers = hashSetOf<Listing>()
        val activeOfferListingIds = hashSetOf<String?>()
        val priviouslyOffers = hashSetOf<Listing>()
        val priviouslyOfferListingIds = hashSetOf<String?>()

        try {
            previousOfferListings?.let {
                if (it.isNotEmpty()) {
                    for (i in it.indices) {
                        // A null listingId, or a null isShowMakeOffer below, throws here. The
                        // catch at the end reports it as a failure for that response.
                        priviouslyOfferListingIds.add(previousOfferListings?.get(i)?.listingId!!)
                    }
                }
            }

            if (offerHistoryListings != null && offerHistoryListings.size > 0) {
                offerHistoryListings.forEach { it ->
                    if (it?.biddingWidgetInfo?.isShowMakeOffer!!) {
                        activeOffers.add(it)
                        activeOfferListingIds.add(it.listingId)
                    } else {
                        completedOffers.add(it)
                    }
                }
                // The ids left are active ones not previously offered; only these decide the
                // active list.
                activeOfferListingIds.removeAll(priviouslyOfferListingIds)
                // With no ids left, the loop below adds nothing, so without this line the active
                // listings would land in neither list.
                if (activeOfferListingIds.isEmpty()) completedOffers.addAll(activeOffers)

                // A listing is added to completed for each remaining id it fails to match, so with
                // ids {A, D} listing A still lands in completed; the removal below takes it out
                // again.
                activeOffers.forEach {  it1 ->
                    for (id in activeOfferListingIds) {
                        if (id == it1.listingId) {
                            priviouslyOffers.add(it1)
                        } else {
                            completedOffers.add(it1)
                        }
                    }
                }

                completedOffers.removeAll(priviouslyOffers)

                classifiedOffers = HashMap()
                classifiedOffers!!["pre_auction_offer_active"] = ArrayList(priviouslyOffers)
                classifiedOffers!!["pre_auction_offer_completed"] = ArrayList(completedOffers)

                // Without an account status yet, the result is only stored, and the listener
                // publishes it later.
                if (accountStatusResponse != null) { //When accountStateResponse is received
                    successLiveData.value = classifiedOffers
                }
            } else {
                // A null or empty history publishes two empty lists.
                activeOffers.clear()
                completedOffers.clear()

                classifiedOffers = HashMap()
                classifiedOffers!!["pre_auction_offer_active"] = ArrayList(activeOffers)
                classifiedOffers!!["pre_auction_offer_completed"] = ArrayList(completedOffers)

                if (accountStatusResponse != null) {    //When accountStateResponse is received
                    successLiveData.value = classifiedOffers
                }
            }
        } catch (e: Exception) {
            // Catches the failed null assertions above, so one bad listing turns the whole
            // response into an error toast.
            e.printStackTrace()
            failureLiveData.value =
                BiddingRouter.ShowErrorToastMessage("Some error happened\n please try again")
        }

    }



    private val accountStatusListener = object : AccountStatusManager.AccountStatusListener {
        override fun accountStatusUpdate(accountStatus: AccountStatusResponse?) {
            if (accountStatus != null) {
                accountStatusResponse = accountStatus
                // Publishes only if the history has arrived; otherwise the history callback
                // publishes it, now that the status is held.
                offerHistoryListings?.let {
                    successLiveData.value = classifiedOffers

                }
            } else {
                failureLiveData.value = BiddingRouter.ShowErrorToastMessage("accountStatusResponse is empty")
            }
        }

        override fun onAccountTerminated(accountStatusResponse: String) {
            failureLiveData.value =
                BiddingRouter.ShowAccountStatusErrorDialog(accountStatusResponse)
        }
    }


    fun getPreAuctionOffers(biddingSearchCriteria: BiddingSearchCriteria) {
        // Cleared first so this load's results wait for the status fetched below.
        accountStatusResponse = null
        accountStatusManager.addListener(accountStatusListener)
        //Fetch account status if required
        accountStatusManager.callAccountStatusApi()

        // Arriving before the history, this only stores the list; arriving after it, this
        // reclassifies, so the final result reflects both responses in either order.
        Red.Api.fetchPreviouslyOfferProperties().enqueue(object :
            BaseCallback<ListingList>() {
            override fun onResponse(response: ListingList?) {
                if (response != null) {
                    previousOfferListings = response
                } else {
                    previousOfferListings = null
                }
                offerHistoryListings?.let { classifyResult(it) }
            }

            override fun onFailure(t: Throwable) {
                // A failure counts as having no previous offers, so every make-offer listing is
                // classified active.
                previousOfferListings = null
                offerHistoryListings?.let { classifyResult(it) }
            }
        })


        offerHistoryListings = null
        Red.getPreAuctionOfferHistory(biddingSearchCriteria,
            object : BaseCallback<SearchResult.ListingResult>() {
                override fun onResponse(results: SearchResult.ListingResult?) {
                    if (results != null) {
                        offerHistoryListings = results.items
                        // Always classifies, using whatever previously-offered list is held at
                        // this moment.
                        classifyResult(offerHistoryListings)
                    } else {
                        if (offerHistoryListings != null) {
                            offerHistoryListings?.clear()
                        }

                        failureLiveData.value =
                            BiddingRouter.ShowErrorToastMessage("Some error happened\n please try again")
                    }
                }

                // Reports the error; no classification runs on this path.
                override fun onFailure(t: Throwable) {
                    if (offerHistoryListings != null) {
                        offerHistoryListings?.clear()
                    }

                    failureLiveData.value =
                        BiddingRouter.ShowErrorToastMessage("Some error happened\n please try again")
                }

            })
    }

}
