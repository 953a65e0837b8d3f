/*
 * Holds a closed set of one-off actions. Each subtype carries just the data needed to open a
 * screen, show a message or dialog, or save a download. A receiver branches on the subtype, and
 * the data-class subtypes compare by value.
 */
package com.rentalia.ui.favorites.model

import android.widget.Button
import com.ixmemex.xomeservices.models.red.BidResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionFullProgressDates
import com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel
import okhttp3.ResponseBody

/**
 * Being sealed, all subtypes live in this file, so a when over a FavoritesRouter value can be
 * exhaustive without an else branch, and adding a subtype makes such whens fail to compile until
 * they handle it.
 */
sealed class FavoritesRouter {
    data class OpenSearchScreenWithSimilarProperties(
        val postCardListRequestModel: PostCardListRequestModel
    ) : FavoritesRouter()

    /**
     * The listing is nullable, so the handler must cope with null instead of relying on this type
     * to supply one.
     */
    data class OpenSavedPropertyDetail(val savedProperty: Listing?) : FavoritesRouter()
    data class OpenNotesScreen(
        val listingId: String,
        val listingKey: String,
        val address: String
    ) : FavoritesRouter()

    /**
     * Coordinates are stored as given, with no range check on latitude or longitude.
     */
    data class OpenViewOnMapScreen(val latitude: Double, val longitude: Double) : FavoritesRouter()
    data class ShowBidSuccessOrFailureToastMessage(
        val bidResponse: BidResponse
    ) : FavoritesRouter()

    data class ShowAccountStatusErrorDialog(val accountStatusResponse: String) : FavoritesRouter()
    /**
     * The bid amount stays an unparsed, nullable String, and no validation happens here.
     */
    data class OpenPlaceBidDialog(val savedProperty: Listing?, val bidAmount: String?) :
        FavoritesRouter()

    data class OpenEventRegistrationScreen(
        val savedProperty: Listing?,
        val bidValue: String?,
        val preAuctionValue: String?
    ) : FavoritesRouter()

    data class OpenPreAuctionOfferCheckoutForm(
        val savedProperty: Listing?,
        val preAuctionAmount: String?
    ) : FavoritesRouter()

    data class OpenOwnItNowCheckoutForm(val savedProperty: Listing?) : FavoritesRouter()

    data class OpenEventRegistrationForPreAuctionOffer(
        val savedProperty: Listing?,
        val preAuctionAmount: String?
    ) : FavoritesRouter()

    data class OpenPostAuctionFullProgress(
        val postAuctionFullProgressDates: PostAuctionFullProgressDates?,
        val isShortSale: Boolean
    ) : FavoritesRouter()

    /**
     * As a data class, the Button takes part in equals and hashCode, so two instances with equal
     * contacts but different buttons are not equal.
     */
    data class openContact(
        val contact: Listing.ContractInfo,
        val contactButton: Button
    ) : FavoritesRouter()

    data class DownloadContractFile(val contractsUrl: String) : FavoritesRouter()

    data class OpenPostAuctionContractForm(val contractUrl: String) : FavoritesRouter()

    /**
     * An OkHttp ResponseBody can be read only once and should be closed after use, so only one
     * handler should consume it.
     */
    data class DownloadFavoritesExportFile(val file: ResponseBody?) : FavoritesRouter()

    /**
     * Objects carry no data, and every reference is the same instance.
     */
    object ShowErrorToastMessage : FavoritesRouter()

    object OpenAccountVerificationWebView : FavoritesRouter()

    object OpenLoginScreen : FavoritesRouter()

    object OpenAllAuctionsSearchScreen : FavoritesRouter()

    data class OpenEarnestMoneyDepositInfoScreen(
        val titleCompanyInfo: TitleCompanyInfo?
    ) : FavoritesRouter()

    data class OpenPreviousBidsScreen(
        val listingData: Listing?,
        val bidAmount: String?
    ) : FavoritesRouter()

    data class OpenPreviousOffersScreen(
        val listingData: Listing?,
        val preAuctionAmount: String?
    ) : FavoritesRouter()
}
