/*
 * Loads the user's bidding history and splits it into active and completed listings, but publishes
 * the split only once an account status is also known. The search callback and the account-status
 * listener each check for the other's result, so whichever arrives second posts to
 * successLiveData. Errors from either source go to failureLiveData as BiddingRouter events.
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

class BiddingViewModel ( context: Context, private val accountStatusManager: AccountStatusManager
) :ViewModel(){

    /**
     * Stays non-null once set, so later fetches skip the account-status request.
     */
    var accountStatusResponse: AccountStatusResponse? = null
    var listings: ListingList? = null
    var listingsByStatus: HashMap<String, ArrayList<Listing>>? = null
    val failureLiveData by lazy { MutableLiveData<BiddingRouter>() }
    val successLiveData by lazy { MutableLiveData<HashMap<String, ArrayList<Listing>>>() }


    fun fetchBiddingData(biddingSearchCriteria: BiddingSearchCriteria) {
        // The listener is registered before the API call so that the status reply is not missed.
        if (accountStatusResponse == null) {
            accountStatusResponse = null
            accountStatusManager.addListener(accountStatusListener)
            accountStatusManager.callAccountStatusApi()
        }
        // Cleared so that the listener does not publish the previous fetch's map while the new
        // request is pending.
        listings = null
        Red.Api.getBiddingHistory(biddingSearchCriteria, "photos").enqueue(
            object : BaseCallback<SearchResult.ListingResult>() {
                override fun onResponse(response: SearchResult.ListingResult?) {

                    // A null response is treated like a failure and reported with the same toast
                    // message.
                    response?.apply {
                        listings = this.items
                        classifyResult(listings)
                    }?: kotlin.run {
                        listings?.clear()
                        failureLiveData.value= (BiddingRouter.ShowErrorToastMessage("Some error happened\n please try again"))
                    }
                }

                override fun onFailure(t: Throwable) {
                    listings?.clear()
                    failureLiveData.value= (BiddingRouter.ShowErrorToastMessage("Some error happened\n please try again"))
                }
            }
        )
    }

    /**
     * Example: three listings, one whose auction ended, one with status previously_bid (case
     * ignored) and one other, give two completed and one active; null or empty input publishes two
     * empty lists.
     */
    private fun classifyResult(listings: ListingList?) {
        val activeList = ArrayList<Listing>()
        val completedList = ArrayList<Listing>()
        listings?.let {
            if(it.size> 0) {
                val iterate = it.iterator()
                val itemCount = listings.size
                var counter = 0
                // The counter caps the loop at the size read before iterating.
                while (iterate.hasNext() && counter < itemCount) {
                    iterate.next().apply {
                        if (this.biddingWidgetInfo.isHasAuctionEnded ||
                            this.biddingWidgetInfo.auctionListingStatus
                                .equals("PREVIOUSLY_BID", ignoreCase = true)
                        ) {
                            completedList.add(this)
                        } else {
                            activeList.add(this)
                        }
                    }
                    counter += 1
                }
            }
            else{
                activeList.clear()
                completedList.clear()
            }
        }
        listingsByStatus = HashMap()
        listingsByStatus?.put("bidding_active",activeList)
        listingsByStatus?.put("bidding_completed",completedList)
        // Without an account status yet, the map is only stored, and the listener publishes it
        // later.
        accountStatusResponse?.let {
            successLiveData.value = listingsByStatus
        }
    }

    /**
     * Stores a non-null status and publishes the listings if they have already arrived; a null
     * status or a terminated account is reported through failureLiveData instead.
     */
    private val accountStatusListener = object: AccountStatusManager.AccountStatusListener {
        override fun accountStatusUpdate(accountStatusResponse: AccountStatusResponse?) {
            if (accountStatusResponse != null) {
                this@BiddingViewModel.accountStatusResponse = accountStatusResponse
                listings?.let {
                    successLiveData.value = listingsByStatus
                }
            } else {
                failureLiveData.value= (BiddingRouter.ShowErrorToastMessage( "accountStatusResponse is empty"))
            }
        }

        override fun onAccountTerminated(accountStatusResponse: String) {
            failureLiveData.value= (BiddingRouter.ShowAccountStatusErrorDialog(accountStatusResponse))
        }
    }
}
