/*
 * Forwards bid-posting and personal-alert results from two manager callbacks into the favorites
 * view model.
 */
package unnamed

import com.rentalia.ui.favorites.model.FavoritesRouter
import com.rentalia.ui.favorites.model.FavoritesViewModel
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.managers.DashboardManager
import com.ixmemex.xomeservices.models.red.BidResponse
import com.ixmemex.xomeservices.models.red.PersonalAlerts

class FavoritesCallbackHandler(val viewModel: FavoritesViewModel):AuctionBiddingManager.PostBidOfferListener,DashboardManager.DashboardManagerResponseHandler {
    override fun onBidAmountPosted(bidResponse: BidResponse?) {
        // A posted bid becomes a router event for a success-or-failure toast; a null response
        // throws here instead of being sent.
        viewModel.favoritesRouter.value = FavoritesRouter.ShowBidSuccessOrFailureToastMessage(bidResponse!!)

    }

    override fun onPersonAlertsResponse(response: PersonalAlerts?) {
        // A null alerts response is ignored, so the previous value stays.
        response?.let {
            viewModel.personAlerts.value = response
        }
    }
}
