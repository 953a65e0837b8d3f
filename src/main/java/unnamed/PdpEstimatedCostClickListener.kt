/*
 * Routes taps on the estimated-cost listing screen by the action number given at construction. The
 * actions contact the listing agent by phone or email, open the event agreement or own-it-now
 * features through the activity's navigation callbacks, close the screen, show agent details or a
 * listing PDF, or show info balloons. Branches that hand off to another app catch
 * ActivityNotFoundException and do nothing when no app can take the intent. Most data comes from
 * the activity's listing, binding and URL fields, so those must be set before a tap.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.ui.pdp.activities.PdpSeeEstimatedCostActivity
import com.ixmemex.xomeservices.metrics.MetricEventLogger

class PdpEstimatedCostClickListener(val activity: PdpSeeEstimatedCostActivity, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity.listing!!.biddingWidgetInfo.asset.attributes.listingAgentPhone))
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            1 -> {
                try {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    // SENDTO with a bare mailto: URI limits the handlers to email apps, with the
                    // agent's address as the recipient.
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.listing!!.biddingWidgetInfo.asset.attributes.listingAgentEmail))
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            2 -> {
                val bundle = NumericHelper.createStringBundle("url", XomeApplication.getAppConfig().environment.websiteUrl + "/auctions/auction-eventagreement")
                activity.navigationCallbacks.navigateToFeature("xomeEbentAgreement",bundle)
             }
            3 -> {
                if (activity.isFromFav) {
                    // When the screen was opened from favourites, the isFavourite flag is set in
                    // the default preferences before the screen closes.
                    PreferenceManager.getDefaultSharedPreferences(activity)?.edit()?.putBoolean("isFavourite", true)?.apply()
                }
                activity.finish()
            }
            4 -> {
                val bundle = Bundle()
                bundle.putString("OWN_IT_NOW", activity.paymentURL + "&embed=1")
                // The event is logged with the listing ID before navigation, and the screen then
                // finishes the same way as action 3.
                MetricEventLogger.googleEvent("android_own_it_now_submit_success",activity.listing?.listingId)
                activity.navigationCallbacks.navigateToFeature("FEATURE_PDP_OWN_IT_NOW", bundle)
                if (activity.isFromFav) {
                    PreferenceManager.getDefaultSharedPreferences(activity)?.edit()?.putBoolean("isFavourite", true)?.apply()
                }
                activity.finish()
            }
            5 -> {
                // The lsitingAgentInfo flag chooses between two paths: showing agent contact
                // details and fetching the agent photo for the listing, or opening seeListUrl as a
                // PDF in an external viewer.
                if (activity.lsitingAgentInfo) {
                    activity.contactListDetails()
                    activity.newListDetailViewModel.fetchListingAgentPhoto(activity.listing!!.listingId)
                }
                else {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(Uri.parse(activity.seeListUrl), "application/pdf")
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            6 -> {
                // Each info branch sets the balloon's text first and then anchors it to its own
                // icon; any unmatched action number shows the serious-purchasing text.
                val infoText = activity.resources.getString(R.string.auction_sale_info)
                activity.infoBalloonDetails(infoText)
                activity.infoBallon?.showAtCenter(activity.binding?.buyerPreInfoImg!!)
            }
            7 -> {
                val infoText = activity.resources.getString(R.string.own_it_now_info_txt)
                activity.infoBalloonDetails(infoText)
                activity.infoBallon?.showAlignBottom(activity.binding?.ownItNowInfoImg!!)
            }
            else -> {
                val infoText = activity.resources.getString(R.string.serious_purchasing_info)
                activity.infoBalloonDetails(infoText)
                activity.infoBallon?.showAtCenter(activity.binding?.earnMnyInfoImg!!)
            }
        }
    }
}
