/*
 * Defines a closed set of navigation targets and one-off UI events for the bidding dashboard. Each
 * case carries only the data its destination needs, and payload-free cases are singleton objects.
 * Because the class is sealed, a `when` over it can be exhaustive with no `else` branch, so a new
 * case breaks existing handlers at compile time.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.data

import android.widget.Button
import com.ixmemex.xomeservices.models.red.BidResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionFullProgressDates
import com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel
import okhttp3.ResponseBody

sealed class BiddingRouter {
    object OpenLoginScreen : BiddingRouter()
    object OpenAccountVerificationWebView : BiddingRouter()
    object OpenAllAuctionsSearchScreen : BiddingRouter()
    data class OpenEventRegistrationForPreAuctionOffer(val savedProperty: Listing?, val preAuctionAmount:String?) : BiddingRouter()
    /**
     * Unlike the pre-auction-offer registration case above, this one carries both a bid value and
     * a pre-auction value; either may be null.
     */
    data class OpenEventRegistrationScreen(val savedProperty: Listing?, val bidValue:String?, val preAuctionValue:String?) : BiddingRouter()
    data class OpenPreviousBidsScreen(val listingData: Listing?, val bidAmount:String?) : BiddingRouter()
    data class OpenPreviousOffersScreen(val listingData: Listing?, val preAuctionAmount:String?) : BiddingRouter()
    data class OpenPlaceBidDialog(val savedProperty: Listing?, val bidAmount:String?) : BiddingRouter()
    data class OpenPostAuctionContractForm(val contractUrl:String) : BiddingRouter()
    /**
     * The short-sale flag travels with the progress dates, so the receiver needs no separate
     * lookup.
     */
    data class OpenPostAuctionFullProgress(val postAuctionFullProgressDates: PostAuctionFullProgressDates?,val isShortSale:Boolean) : BiddingRouter()
    data class OpenPreAuctionOfferCheckoutForm(val savedProperty: Listing?, val preAuctionAmount:String?) : BiddingRouter()
    data class OpenPropertyDetail(val savedProperty: Listing?) : BiddingRouter()
    data class OpenOwnItNowCheckoutForm(val savedProperty: Listing?) : BiddingRouter()
    /**
     * Coordinates are non-null `Double`s, so the sender must resolve a location before routing
     * here.
     */
    data class OpenViewOnMapScreen(
        val latitude: Double,
        val longitude: Double
    ) : BiddingRouter()
    data class OpenEarnestMoneyDepositInfoScreen(val titleCompanyInfo: TitleCompanyInfo?) : BiddingRouter()
    data class ShowErrorToastMessage(val errorMsg: String): BiddingRouter()
    data class ShowBidSuccessOrFailureToastMessage(val bidResponse:BidResponse): BiddingRouter()
    /**
     * Both keys are nullable, and `isSaved` gives the new state rather than a toggle.
     */
    data class OnFavoriteIconUpdate(val listingKey:String?, val savedPropertyKey:Long?,val isSaved:Boolean) : BiddingRouter()
    /**
     * An OkHttp `ResponseBody` is a one-shot stream, so whoever handles this event must read it
     * once and close it.
     */
    data class DownloadFavoritesExportFile(val file: ResponseBody?) : BiddingRouter()
    data class ShowAccountStatusErrorDialog(val accountStatusResponse: String): BiddingRouter()
    /**
     * Carries a live Android `Button` view, not plain data, alongside the contract info.
     */
    data class openContact(val contact: Listing.ContractInfo, val contactButton: Button):BiddingRouter()
    data class OpenNotesScreen(val listingId:String, val listingKey:String,val address:String):BiddingRouter()
    data class OpenSearchScreenWithSimilarProperties(val postCardListRequestModel : PostCardListRequestModel): BiddingRouter()
}
