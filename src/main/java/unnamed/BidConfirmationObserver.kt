/*
 * Drives the bid confirmation screen from three observed streams, with one class whose integer
 * kind, fixed at construction, picks the handler. Kind 0 toggles the progress view from a loading
 * flag. Kind 1 turns a bid result into either the outbid dialog or a jump to the congratulations
 * screen. Any other kind shows the agent photo after decoding it from Base64. The activity's
 * listing and bid value are read when the event arrives, not when the observer is built.
 */
package unnamed

import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.View
import androidx.lifecycle.Observer
import com.rentalia.ui.favorites.model.FavoritesRouter
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity
import com.rentalia.ui.pdp.activities.PdpBidCongratulationsMessageActivity
import com.ixmemex.xomeservices.models.red.pdp.ListingAgentPhotoResponse

/**
 * The kind must match the stream, because each branch casts the value: kind 0 needs a Boolean and
 * kind 1 needs a FavoritesRouter; a mismatch throws ClassCastException.
 */
class BidConfirmationObserver(val activity: PdpBidConfirmationActivity, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val isLoading = value as Boolean
                // This throws if binding or the progress view is null.
                activity.binding?.newlistprogress2!!.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }

            1 -> {
                val router = value as FavoritesRouter
                // Any other router subtype is ignored.
                if (router is FavoritesRouter.ShowBidSuccessOrFailureToastMessage) {
                    val message: FavoritesRouter.ShowBidSuccessOrFailureToastMessage = router
                    // A rejection is matched without regard to case, so "rejected" with reason
                    // "auction_ended" shows the dialog and returns early.
                    if (message.bidResponse.bid?.status.equals("REJECTED", ignoreCase = true)) {
                        if (message.bidResponse.bid?.rejectionReason.equals(
                                "AUCTION_ENDED",
                                ignoreCase = true
                            )
                        ) {
                            activity.showOutbidDialog()
                            return
                        }
                    }
                    // A rejection for any other reason, any other status or a null bid falls to
                    // the else branch and also shows the outbid dialog.
                    if (message.bidResponse.bid?.status.equals("SUBMITTED", ignoreCase = true)) {
                        val congratulationsIntent = Intent(
                            activity,
                            PdpBidCongratulationsMessageActivity::class.java
                        )
                        congratulationsIntent.putExtra(
                            PdpBidConfirmationActivity.BIDDING_RES_OBJ,
                            message.bidResponse
                        )
                        congratulationsIntent.putExtra(
                            NewListingDetailFragment.LISTING,
                            activity.listing
                        )
                        congratulationsIntent.putExtra(
                            NewListingDetailFragment.YOURBID,
                            activity.bidValue
                        )
                        congratulationsIntent.putExtra("isFromFav", true)
                        activity.startActivity(congratulationsIntent)
                        // Finishing takes this confirmation screen off the back stack.
                        activity.finish()
                    } else {
                        activity.showOutbidDialog()
                    }
                }
            }

            else -> {
                // A null response leaves the current image as it is.
                val response = value as ListingAgentPhotoResponse?
                if (response != null) {
                    // Malformed Base64 throws and is swallowed here, while undecodable image bytes
                    // give a null bitmap, which clears the image view.
                    try {
                        val imageBytes = Base64.decode(
                            response.imageData, Base64.DEFAULT
                        )
                        val imageBipmap = BitmapFactory.decodeByteArray(
                            imageBytes, 0,
                            imageBytes.size
                        )
                        activity.agentImage.setImageBitmap(imageBipmap)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
