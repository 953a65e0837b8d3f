/*
 * One listener class serves many screens: each instance pairs a target object with an integer
 * kind, and onClick casts target to the type that kind expects and reaches into its fields, such
 * as view models, adapters and bindings. The class keeps no state of its own beyond those two
 * fields. Kinds 10 and 12 both just finish their activity.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.rentalia.R
import com.rentalia.login.XomeLoginFragment
import com.rentalia.navigation.Router
import com.rentalia.ui.applesignin.SignInWithAppleService
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.BiddingListAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.IdentityVerificationListAdapter
import com.rentalia.ui.eventregistration.ABADisclosureFragment
import com.rentalia.ui.favorites.view.FavPropertyNotesActivity
import com.rentalia.ui.favorites.view.FavoriteListingView
import com.rentalia.ui.favorites.view.PreviousOffersAndBidsActivity
import com.rentalia.ui.propertypreferences.ui.activity.PreferenceWizardLauncherActivity
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentFour
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentThird
import com.rentalia.ui.whatsnew.WhatsNewActivity

// Shared click listener; kind selects which handler runs against target.
class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * target must be the type the kind expects, or the cast throws ClassCastException. Any kind
     * not listed, including negatives, does nothing.
     */
    override fun onClick(view: View) {
        when (kind) {
            5 -> {
                val fragment = target as XomeLoginFragment
                fragment.loginViewModel.checkValidation(fragment.requireContext().applicationContext)
            }

            6 -> {
                val service = target as SignInWithAppleService
                service.show()
            }

            7 -> {
                val holder = target as BiddingListAdapter.ViewHolder
                // bindingAdapter is the adapter that bound this holder, and it is cast to
                // BiddingListAdapter. The row is looked up by the holder's current adapter
                // position, so listings must line up with the adapter's items.
                val adapter = holder.bindingAdapter as BiddingListAdapter
                adapter.listener?.onContactInfo(
                    adapter.listings[holder.adapterPosition].biddingWidgetInfo.contractInfo,
                    holder.contactInfoButton
                )
            }

            8 -> {
                val adapter = target as IdentityVerificationListAdapter
                val accountStatus = adapter.accountStatusResponse
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    accountStatus!!.verificationUrl + "2.5.3"
                )
                bundle.putString("title", "ACCOUNT VERIFICATION")
                bundle.putString("screenName", "account_verification")
                // If superActivity or its navigationCallbacks is null, nothing opens. Otherwise
                // the bundle's url, title and screenName go to the openWebViewWithAuth feature.
                adapter.superActivity?.navigationCallbacks?.navigateToFeature(
                    "openWebViewWithAuth",
                    bundle
                )
            }

            9 -> {
                val fragment = target as ABADisclosureFragment
                // changedListener must be non-null. The listener gets the fragment's position
                // before the dialog is dismissed.
                fragment.changedListener!!.onAccepted(fragment.position)
                fragment.dismiss()
            }

            10 -> {
                val activity = target as FavPropertyNotesActivity
                activity.finish()
            }

            11 -> {
                val view = target as FavoriteListingView
                val infoText = view.resources.getString(R.string.this_property_is_just_one_bid_away_from_offer_review_placing_this_bid_won_t_stop_the_auction_but_the_next_minimum_bid_amount_is_high_enough_to_ensure_offer_submission_to_the_seller)
                view.infoText = infoText
                view.infoLayoutBalloonDetails(infoText)
                // infoBalloon is read after infoLayoutBalloonDetails runs, and it is shown only if
                // non-null at that point. In that case infoImageView must also be non-null.
                val infoBalloon = view.infoBalloon
                if (infoBalloon != null) {
                    infoBalloon.showAtCenter(view.infoImageView!!)
                }
            }

            12 -> {
                val activity = target as PreviousOffersAndBidsActivity
                activity.finish()
            }

            14 -> {
                val fragment = target as PreferenceSlideFragmentFour
                // The status is set before the model goes to wizardDataDetails, so the data sent
                // carries it.
                fragment.propertyPreferenceResponseModel.status = 1
                val liveData = fragment.propertyPrefViewModel.wizardDataDetails(
                    fragment.propertyPreferenceResponseModel
                )
                // A null LiveData means nothing observes. The observer is tied to the activity's
                // lifecycle, and the activity must be a PreferenceWizardLauncherActivity or the
                // cast throws.
                liveData?.observe(
                    fragment.requireActivity(),
                    PreferenceWizardFinisher(fragment.requireActivity() as PreferenceWizardLauncherActivity, 2)
                )
            }

            15 -> {
                val fragment = target as PreferenceSlideFragmentThird
                val binding = fragment.preferenceSlideFragmentThird
                if (binding != null) {
                    // Only the cursor on the minimum-price field is shown. Nothing happens if
                    // binding or etMinPrice is null.
                    binding.etMinPrice?.isCursorVisible = true
                }
            }

            16 -> {
                val activity = target as WhatsNewActivity
                // Navigation to the map is requested before this activity finishes.
                Router.navigateTo.MapActivity()
                activity.finish()
            }
        }
    }
}
