/*
 * Handles clicks on the bid congratulations screen. ActionIds 0 and 1 both finish the activity,
 * and when isFromFav is true they first store isFavourite as true in default shared preferences.
 * Any other id builds the review info text with a styled span and shows it in the activity's
 * balloon, anchored on the review info image.
 */
package unnamed

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.preference.PreferenceManager

import com.rentalia.R
import com.rentalia.ui.pdp.activities.PdpBidCongratulationsMessageActivity

class PdpBidCongratulationsClickListener(
    private val activity: PdpBidCongratulationsMessageActivity,
    private val actionId: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when(actionId){
            0 ->{
                // isFromFav!! throws when the flag is null. apply writes asynchronously, so finish
                // does not wait for the write.
                if(activity.isFromFav!!){
                    PreferenceManager.getDefaultSharedPreferences(activity)
                        ?.edit()
                        ?.putBoolean("isFavourite", true)
                        ?.apply()
                }
                activity.finish()

            }
            1 ->{
                if(activity.isFromFav!!){
                    PreferenceManager.getDefaultSharedPreferences(activity)
                        ?.edit()
                        ?.putBoolean("isFavourite", true)
                        ?.apply()
                }
                activity.finish()

            }
            else ->{
                // Review info balloon with a link inside the text
                @SuppressLint("InflateParams") val layoutInflater =
                    LayoutInflater.from(activity)
                // The view is inflated without a parent and kept on the activity, so
                // infoLayoutKeyBalloonDetails can take it below.
                activity.infoLayoutView =
                    layoutInflater.inflate(R.layout.custom_key_feature_info, null)

                val keyInfoTxt = activity.infoLayoutView
                    ?.findViewById<TextView>(R.id.keyInfoTxt)
                val keyInfoImg = activity.infoLayoutView
                    ?.findViewById<ImageView>(R.id.keyInfoImg)
                keyInfoImg?.visibility = View.GONE
                val textToBeDisplayed = activity.resources
                    .getString(R.string.review_info)
                val spanText = SpannableString.valueOf(textToBeDisplayed)
                // Both spans cover characters 140 to 153, since the end index is exclusive. The
                // review_info string must be at least 154 characters long, or setSpan throws
                // IndexOutOfBoundsException.
                spanText.setSpan(
                    PdpBidCongratulationsMessageActivity.DashboardSpan(activity),
                    140,
                    154,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spanText.setSpan(
                    ForegroundColorSpan(
                        activity.resources
                            .getColor(R.color.auction_button_background)
                    ), 140, 154,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                // LinkMovementMethod routes taps in the text to clickable spans. Without it, a
                // clickable DashboardSpan would never receive the tap.
                keyInfoTxt?.movementMethod = LinkMovementMethod()
                keyInfoTxt?.text = spanText
                // The balloon is configured with the view before use. If infoBallon is still null,
                // nothing is shown, and a null binding or image makes !! throw.
                activity.infoLayoutKeyBalloonDetails(activity.infoLayoutView!!)
                activity.infoBallon?.showAtCenter(activity.binding?.messageReviewInfoImg!!)
            }
        }
    }
}
