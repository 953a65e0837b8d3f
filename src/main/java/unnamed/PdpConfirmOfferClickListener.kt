/*
 * Handles clicks on the pre-auction confirm-offer screen, choosing one of nine behaviours by the
 * integer action fixed at construction: dialing or emailing the listing agent, closing the screen,
 * opening the event agreement, recomputing the offer, showing agent details or a listing PDF,
 * submitting the offer to checkout, or showing an info balloon. The listener keeps no state of its
 * own and reads and changes the PdpConfirmOfferActivity it was given, through its listing,
 * binding, navigationCallbacks and infoBallon members. Several branches dereference
 * activity.listing with !!, so the listing must be loaded before those views can be clicked.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.ui.pdp.activities.PdpConfirmOfferActivity
import com.rentalia.utils.AuctionUtils
import com.ixmemex.xomeservices.metrics.MetricEventLogger

// action selects which view of the confirm-offer screen this listener handles
class PdpConfirmOfferClickListener(val activity: PdpConfirmOfferActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Values 0 to 7 each have their own branch, and any other value falls through to the
        // serious-purchasing info balloon in the else branch.
        when (action) {
            0 -> {
                val uri = Uri.parse("tel:" + activity.listing!!.biddingWidgetInfo.asset.attributes.listingAgentPhone)
                // ACTION_DIAL only opens the dialer with the agent's number filled in and places
                // no call, so no call permission is needed.
                var intent = Intent(Intent.ACTION_DIAL, uri)
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            1 -> {
                try {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps, and
                    // EXTRA_EMAIL must be a String array, hence arrayOf for the single recipient.
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(
                        Intent.EXTRA_EMAIL,
                        arrayOf(activity.listing!!.biddingWidgetInfo.asset.attributes.listingAgentEmail)
                    )
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            2 -> {
                activity.finish()

            }
            3 -> {
                // The agreement page URL is the configured environment's website URL plus a fixed
                // path, passed to the feature under the key "url".
                val xomeEBentAgreement = bundleOf(
                    "url" to XomeApplication.getAppConfig().environment.websiteUrl + "/auctions/auction-eventagreement"
                )
                activity.navigationCallbacks.navigateToFeature(
                    "xomeEbentAgreement",
                    xomeEBentAgreement
                )
            }
            4 -> {
                // The typed offer has its dollar sign removed and its formatting undone before the
                // result goes back to the activity as a string.
                activity.updateData(AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(activity.binding?.edtYourOffer?.text.toString())).toString())

            }
            5 -> {
                // The lsitingAgentInfo flag picks between showing the agent's contact details,
                // with a photo fetched by listingId, and opening seeListUrl as a PDF.
                if (activity.lsitingAgentInfo) {
                    activity.contactListDetails()
                    activity.newListDetailViewModel.fetchListingAgentPhoto(activity.listing!!.listingId)

                } else {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // As in the dial and email branches, ActivityNotFoundException is caught
                    // here when no app can open a PDF.
                    intent.setDataAndType(Uri.parse(activity.seeListUrl), "application/pdf")
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }

                }

            }
            6 -> {
                val property = activity.listing
                MetricEventLogger.googleEvent(
                    "android_pre_auction_offer_submit_success",
                    property?.listingId
                )
                val bundle = Bundle()
                var buyerType: String? = ""
                var programType: String? = ""
                val sharedPreferences =
                    activity.getSharedPreferences("save_program_buyer_type", Context.MODE_PRIVATE)
                // Program and buyer types stay empty strings unless the listing is in its
                // first-look phase, when they come from the saved preferences.
                if (activity.listing != null && activity.listing!!.biddingWidgetInfo.isFirstLookPhase) {
                    programType = sharedPreferences.getString("program_type", "").toString()
                    buyerType = sharedPreferences.getString("buyer_type", "").toString()
                }
                // The amount is truncated to a Long before the check, so an entry of 0.50 becomes
                // 0 and is rejected, while 1.00 becomes 1 and passes.
                if (AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(activity.binding?.edtYourOffer?.text.toString())
                    ).toDouble().toLong() <= 0
                ) {
                    activity.binding?.txtError?.visibility = View.VISIBLE
                    activity.binding?.txtError?.text =
                        "Offer amount must be greater than or equal to $1"
                } else {
                    activity.binding?.txtError?.visibility = View.GONE

                    bundle.putString("propertyID", activity.listing!!.listingId)
                    bundle.putString("auctionID", activity.listing!!.biddingWidgetInfo.auctionId)
                    // The amount sent comes from activity.offerAmount, not from the text field
                    // validated above.
                    bundle.putDouble(
                        "preAuctionAmt",
                        AuctionUtils.getUnFormattedCurrencyValue(activity.offerAmount).toDouble()
                    )
                    bundle.putString(
                        "title",
                        String.format(
                            activity.resources.getString(R.string.checkout_form_title),
                            activity.binding?.txtAddressInfo?.text.toString()
                        )
                    )
                    bundle.putString("PROGRAM_TYPE", programType)
                    bundle.putString("BUYER_TYPE", buyerType)
                    activity.navigationCallbacks.navigateToFeature(
                        "xomeAuctionCheckOutFormPreAuctionOffer",
                        bundle
                    )

                    // The activity finishes after the checkout feature is launched, so this screen
                    // leaves the back stack.
                    activity.finish()

                }
            }
            7 -> {
                var contentTxt = activity.resources.getString(R.string.auction_sale_info)
                // infoBalloonDetails is called before infoBallon is read; the balloon is shown
                // only if it is non-null, anchored at the buyer info icon.
                activity.infoBalloonDetails(contentTxt)
                if (activity.infoBallon != null) {
                    activity.infoBallon!!.showAtCenter(activity.binding?.buyerPreInfoImg!!)
                }
            }
            else -> {
                var contentTxt = activity.resources.getString(R.string.serious_purchasing_info)
                activity.infoBalloonDetails(contentTxt)

                if (activity.infoBallon != null) {
                    // The !! on earnMnyInfoImg throws if binding is null when the balloon exists.
                    activity.infoBallon!!.showAtCenter(activity.binding?.earnMnyInfoImg!!)
                }
            }
        }
    }
}
