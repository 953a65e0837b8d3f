/*
 * Routes every click on the listing detail screen through one listener, choosing the behaviour by
 * an integer action fixed at construction. The listener keeps no state of its own. Each branch
 * works directly on the fragment's binding, state flags and helper methods, so the fragment's
 * views must be bound when a click arrives. The branches hide banners and record the dismissal,
 * show info balloons anchored to views, start the save or unsave flow, open email or phone
 * actions, download images, or open the dashboard feature with a bundle.
 */
package unnamed

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.rentalia.R
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.pdp.activities.DashboardLinkSpan
import com.rentalia.ui.pdp.activities.UnsaveListingAuthListener
import com.rentalia.ui.pdp.activities.SaveListingAuthListener
import com.rentalia.utils.isValidEmail
import com.ixmemex.xomeservices.auth.AuthCondition

/**
 * View clicks of [NewListingDetailFragment]
 * */
class ListingDetailClickListener(
    val fragment: NewListingDetailFragment,
    val action: Int
) : View.OnClickListener {

    /**
     * Any action value outside 0 to 10, negatives included, falls into the else branch and opens
     * the post-auction dashboard.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.binding?.rlActNowCl?.visibility = View.GONE
                // Setting isActNowDismissed alongside isActNowVisible records the close on the
                // fragment; branch 2 writes the same pair after hiding the sticky timer banner
                // instead of this one.
                fragment.isActNowVisible = false
                fragment.isActNowDismissed = true
            }
            1 -> {
                // infoText is stored on the fragment before infoBalloonDetails receives it; the
                // non-null assertion on the tooltip anchor throws if the timer sticky layout is
                // not bound.
                fragment.infoText = fragment.resources.getString(R.string.this_property_is_just_one_bid_away_from_offer_review_placing_this_bid_won_t_stop_the_auction_but_the_next_minimum_bid_amount_is_high_enough_to_ensure_offer_submission_to_the_seller)
                fragment.infoBalloonDetails(fragment.infoText!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.timerStickyLout?.tvToolTip!!)
            }
            2 -> {
                fragment.binding?.timerStickyLout?.rlActSticky?.visibility = View.GONE
                fragment.isActNowVisible = false
                fragment.isActNowDismissed = true
            }
            3 -> {
                // Inflated with a null parent, so the view gets no layout params from a container
                // before the balloon hosts it.
                val customView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.custom_key_feature_info, null)
                val textTxt = customView?.findViewById<TextView>(R.id.keyInfoTxt)
                val imageInfo = customView?.findViewById<ImageView>(R.id.keyInfoImg)
                imageInfo?.visibility = View.GONE
                val content =
                    fragment.resources.getString(R.string.review_info)
                val spannableString: Spannable = SpannableString.valueOf(content)
                // The link span and the colour span cover the same fixed character range of
                // review_info, so that string must reach that length in every locale or setSpan
                // throws IndexOutOfBoundsException.
                spannableString.setSpan(
                    DashboardLinkSpan(fragment),
                    140,
                    155 - 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            fragment.requireContext(),
                            R.color.auction_button_background
                        )
                    ),
                    140, 154,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // LinkMovementMethod lets taps reach the DashboardLinkSpan; without it the text
                // would only show the colour.
                textTxt?.movementMethod = LinkMovementMethod()
                textTxt?.text = spannableString
                // The balloon is first set up from the custom view, then shown centred on the
                // review info layout of the non-timer sticky bar.
                fragment.infoLayoutKeyBalloonDetails(customView!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.nonTimerStickyLout?.reviewInfoLout!!)
            }
            4 -> {
                // An untagged heart or a tag of "0" starts the save flow through AuthCondition;
                // any other tag starts the unsave flow.
                if (fragment.binding?.heartIcon!!.tag == null || fragment.binding?.heartIcon!!.tag === "0") {
                    AuthCondition.create(
                        SaveListingAuthListener(fragment)
                    )
                } else {
                    AuthCondition.create(
                        UnsaveListingAuthListener(fragment)
                    )
                }
            }
            5 -> fragment.downloadListingImage(fragment.listing)
            6 -> {
                fragment.binding?.mapCardLout?.visibility = View.VISIBLE
                fragment.binding?.photosCardLout?.visibility = View.GONE
            }
            7 -> {
                // The email action runs only for a non-empty address that also passes
                // isValidEmail; otherwise the click does nothing.
                if (!fragment.listing.contactPersonEmail.isNullOrEmpty() && fragment.listing.contactPersonEmail.isValidEmail()) {
                    fragment.sendEmail(fragment.listing.contactPersonEmail)
                }
            }
            8 -> {
                if (!fragment.listing.contactPersonPhone.isNullOrEmpty()) {
                    fragment.dialPhone(fragment.listing.contactPersonPhone)
                }
            }
            // Unlike action 5, this download runs only while the fragment is attached.
            9 -> {
                if (fragment.isAdded) {
                    fragment.downloadListingImage(fragment.listing)
                }
            }
            10 -> {
                // The dashboard feature receives the listing id and a screenName of PreAuctions;
                // the else branch sends the same keys with PostAuctions.
                val bundle = Bundle()
                bundle.putString("listingId", fragment.listing.listingId)
                bundle.putString("screenName", "PreAuctions")
                fragment.navigationCallbacks.navigateToFeature(
                    "xomeDashboard",
                    bundle
                )
            }
            else -> {
                // post-auction
                val bundle = Bundle()
                bundle.putString("listingId", fragment.listing.listingId)
                bundle.putString("screenName", "PostAuctions")
                fragment.navigationCallbacks.navigateToFeature(
                    "xomeDashboard",
                    bundle
                )
            }
        }
    }
}
