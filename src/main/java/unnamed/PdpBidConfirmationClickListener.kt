/*
 * Handles taps on the bid-confirmation screen, with an integer action code choosing one of several
 * behaviours: contacting the listing agent, closing the screen, opening the event agreement,
 * showing agent details or a listing PDF, showing info balloons, or checking and submitting a bid.
 * All state it reads or writes lives on the activity, including the listing, the view binding, the
 * pending bid text and the favorites flag. Placing the bid is handed off to the activity's
 * confirmation view model.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.preference.PreferenceManager
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity
import com.rentalia.utils.AuctionUtils
import com.ixmemex.xomeservices.metrics.MetricEventLogger

/**
 * The action code is fixed when the listener is built, and any value outside 0 to 7, negatives
 * included, falls through to the bid-submission branch.
 */
class PdpBidConfirmationClickListener(
    val activity: PdpBidConfirmationActivity,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when(action) {
            0 -> {
                // The listing must already be set, because the non-null assertion throws
                // otherwise.
                val dailIntent =
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${activity.listing!!.biddingWidgetInfo.asset.attributes.listingAgentPhone}"))
                // If no app can handle the intent, the exception is swallowed and the tap does
                // nothing.
                try {
                    activity.startActivity(dailIntent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            1 -> {
                try {
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        // The mailto: URI carries no address, so the recipient goes in EXTRA_EMAIL
                        // as a one-element array.
                        data = "mailto:".toUri()
                        putExtra(
                            Intent.EXTRA_EMAIL, arrayOf(
                                activity.listing!!.biddingWidgetInfo.asset.attributes.listingAgentEmail
                            )
                        )
                    }
                    activity.startActivity(emailIntent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            2 -> {
                // Before the screen closes, a favorites entry records isFavourite=true in the
                // default shared preferences.
                if (activity.isFromFavorites) {
                    val editor =
                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    editor?.putBoolean("isFavourite", true)?.apply()
                }
                activity.finish()
            }
            3 -> {
                val bundle =
                    bundleOf(
                        "url" to XomeApplication.getAppConfig().environment.websiteUrl + "/auctions/auction-eventagreement"
                    )
                // The agreement URL is the configured website URL with a fixed path appended, and
                // it is passed to the feature under the "url" key.
                activity.navigationCallbacks.navigateToFeature(
                    "xomeEbentAgreement",
                    bundle
                )
            }
            4 -> {
                // When the flag is set, the agent's contact details are shown and the agent photo
                // is fetched for this listing; otherwise seeListUrl is opened as a PDF.
                if (activity.lsitingAgentInfo) {
                    activity.contactListDetails()
                    activity.newListDetailViewModel.fetchListingAgentPhoto(activity.listing!!.listingId)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(activity.seeListUrl.toUri(), "application/pdf")
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            5 -> {
                val buyerPreData = activity.resources.getString(R.string.auction_sale_info)
                activity.infoBalloonDetails(buyerPreData)
                // Because of the safe call, a null balloon skips evaluating its argument, so the
                // binding assertion is only reached when a balloon exists.
                activity.infoBallon?.showAtCenter(activity.binding?.buyerPreInfoImg!!)
            }
            6 -> {
                val bitIncrimentData = activity.resources.getString(R.string.bid_increment_info_txt)
                activity.infoBalloonDetails(bitIncrimentData)
                activity.infoBallon?.showAtCenter(activity.binding?.bidIncrementInfoImg!!)
            }
            7 -> {
                val wantMoreData = activity.resources.getString(R.string.serious_purchasing_info)
                activity.infoBalloonDetails(wantMoreData)
                activity.infoBallon?.showAtCenter(activity.binding?.earnMnyInfoImg!!)
            }
            else -> {
                // An empty field leaves pendingBidText as an empty string. Otherwise the dollar
                // sign is removed, the text is parsed to a number, and the result is stored back
                // as a string.
                if (activity.binding?.txtMyBid?.text.toString().isEmpty()) {
                    activity.pendingBidText = ""
                } else {
                    activity.pendingBidText =
                        AuctionUtils.getUnFormattedCurrencyValue(
                            AuctionUtils.removeDollarFromString(activity.binding?.txtMyBid?.text.toString())
                        ).toString()
                }
                // Two validation errors are possible: an empty bid, or a bid below the listing's
                // next bid amount. Each one shows the error view with its own message.
                if (activity.pendingBidText.equals("", ignoreCase = true)) {
                    activity.binding?.bidErrorMessageConfirm?.run {
                        visibility = View.VISIBLE
                    }
                    activity.binding?.bidErrorMessageConfirm?.text = "Bid amount cannot be empty."
                } else if (activity.pendingBidText!!.toDouble() <
                    AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(activity.listing!!.biddingWidgetInfo.nextBidAmount)
                    )
                ) {
                    activity.binding?.bidErrorMessageConfirm?.run {
                        visibility = View.VISIBLE
                    }
                    activity.binding?.bidErrorMessageConfirm?.text =
                        String.format(
                            activity.getString(R.string.bid_error_msg),
                            activity.listing!!.biddingWidgetInfo.nextBidAmount.toString()
                        )
                } else {
                    // A valid bid hides any earlier error message.
                    activity.binding?.bidErrorMessageConfirm?.visibility = View.GONE
                    // Amounts that pass validation but are zero or below are dropped without any
                    // message.
                    activity.pendingBidText?.let { bidText ->
                        if (AuctionUtils.getUnFormattedCurrencyValue(
                                AuctionUtils.removeDollarFromString(bidText)
                            ).toDouble() > 0.0
                        ) {
                            // The metric event is logged before the bid is handed to the view
                            // model.
                            MetricEventLogger.googleEvent(
                                "all_auction_bids",
                                activity.listing?.listingId
                            )
                            // The raw field text with the dollar sign removed is sent, rather than
                            // the normalised pendingBidText.
                            activity.pdpBiddingConfirmationViewModel.onNewBidPlaced(
                                AuctionUtils.removeDollarFromString(
                                    activity.binding?.txtMyBid?.text.toString()
                                ),
                                activity.listing,
                                activity
                            )
                            // Only for entries from favorites, isFavourite is marked true after a
                            // bid is placed, matching the close action.
                            if (activity.isFromFavorites) {
                                val editor =
                                    PreferenceManager.getDefaultSharedPreferences(activity).edit()
                                editor?.putBoolean("isFavourite", true)?.apply()
                            }
                        }
                    }
                }
            }
        }
    }
}
