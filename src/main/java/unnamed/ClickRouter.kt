package unnamed

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.archit.calendardaterangepicker.customviews.CustomDateView
import com.google.android.material.datepicker.MaterialDatePicker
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
import com.rentalia.ui.pdp.areaanalytics.fragment.SchoolsAndNeighborhoodInfoFragment
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentFour
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentThird
import com.rentalia.ui.whatsnew.WhatsNewActivity
import com.ixmemex.xomeservices.models.red.pdp.PdpSchoolDriveTimeRequest
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import zendesk.ui.android.common.loadmore.LoadMoreView
import zendesk.ui.android.conversation.bottomsheet.BottomSheetView
import zendesk.ui.android.conversations.cell.ConversationCellState

// Shared click listener; kind selects which handler runs against target.
class ClickRouter(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * target must be the type the kind expects, or the cast throws ClassCastException. Any kind
     * not listed, including negatives, falls to the conversation-cell branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> { // CustomDateView item tap
                val customDateView = target as CustomDateView
                // The tag must be a non-null Long holding the day, or this cast throws.
                val clickedDay = view.tag as Long
                // Nothing happens, including no parse, when e is null.
                customDateView.e?.let {
                    val clickedDate = Calendar.getInstance()
                    // If parsing fails, the callback still runs, with the current time instead of
                    // the tapped day.
                    var dateValue = Date()
                    try {
                        dateValue =
                            customDateView.c.parse(clickedDay.toString())
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    clickedDate.time = dateValue
                    it.onDateClicked(view, clickedDate)
                }
            }

            1 -> { // MaterialDatePicker toggle
                val picker = target as MaterialDatePicker<*>
                // Enablement is taken from the selection before the toggle and the later calls.
                picker.Q0.isEnabled = picker.j().isSelectionComplete
                picker.O0.toggle()
                // D0 flips between 0 and 1; any value other than 1 becomes 1.
                picker.D0 = picker.D0.let { if (it == 1) 0 else 1 }
                picker.n(picker.O0)
                picker.m()
            }

            2 -> {
                (target as com.lansano.otpublishers.headless.UI.fragment.d).a(view)
            }

            3 -> {
                (target as com.lansano.otpublishers.headless.UI.fragment.m).b(view)
            }

            4 -> {
                (target as com.lansano.otpublishers.headless.UI.fragment.n).a(view)
            }

            5 -> {
                val f = target as XomeLoginFragment
                f.loginViewModel.checkValidation(f.requireContext().applicationContext)
            }

            6 -> {
                val s = target as SignInWithAppleService
                s.show()
            }

            7 -> {
                val holder = target as BiddingListAdapter.ViewHolder
                val adapter = holder.outerAdapter
                // The position is read at tap time. If the row is no longer bound, the position is
                // -1 and the list lookup throws.
                adapter.listener?.onContactInfo(
                    adapter.listings[holder.adapterPosition].biddingWidgetInfo.contractInfo,
                    holder.contactInfoButton
                )
            }

            8 -> {
                val adapter = target as IdentityVerificationListAdapter
                val accountStatus = adapter.accountStatusResponse
                val bundle = Bundle()
                // This throws NullPointerException if no account status has been loaded.
                bundle.putString(
                    "url",
                    accountStatus!!.verificationUrl + "2.5.3"
                )
                bundle.putString("title", "ACCOUNT VERIFICATION")
                bundle.putString("screenName", "account_verification")
                // Nothing happens when the activity or its navigation callbacks are absent.
                adapter.superActivity?.navigationCallbacks?.navigateToFeature(
                    "openWebViewWithAuth",
                    bundle
                )
            }

            9 -> {
                val f = target as ABADisclosureFragment
                // changedListener must be set first. The listener is told before the dialog is
                // dismissed.
                f.changedListener!!.onAccepted(f.position)
                f.dismiss()
            }

            10 -> {
                val activity = target as FavPropertyNotesActivity
                activity.finish()
            }

            11 -> {
                val view = target as FavoriteListingView
                val infoText = view.resources.getString(R.string.this_property_is_just_one_bid_away_from_offer_review_placing_this_bid_won_t_stop_the_auction_but_the_next_minimum_bid_amount_is_high_enough_to_ensure_offer_submission_to_the_seller)
                // infoText is stored before the balloon details are built from it.
                view.infoText = infoText
                view.infoLayoutBalloonDetails(infoText)
                val infoBalloon = view.infoBalloon
                // The balloon is shown only if building it produced one. infoImageView must then
                // be non-null.
                if (infoBalloon != null) {
                    infoBalloon.showAtCenter(view.infoImageView!!)
                }
            }

            12 -> {
                val activity = target as PreviousOffersAndBidsActivity
                activity.finish()
            }

            13 -> { // Validates the work address form and builds a drive-time request
                val fragment = target as SchoolsAndNeighborhoodInfoFragment
                // A null field gives the string "null", which passes the empty checks below.
                val address = fragment.workAddressEditText?.text.toString()
                val city = fragment.workCityEditText?.text.toString()
                val state = fragment.workStateEditText?.text.toString()
                val zip = fragment.workZipEditText?.text.toString()
                // Fields are checked in the order address, city, state, zip. Only the first empty
                // one is reported.
                if (address.isNotEmpty()) {
                    if (city.isNotEmpty()) {
                        if (state.isNotEmpty()) {
                            if (zip.isNotEmpty()) {
                                val request = PdpSchoolDriveTimeRequest()
                                request.setCommentvalidstamp("eT0rLpzQZE1ZkaO2+6mrujZ6FX9w2m5SaclBkWP+luk=")
                                request.criteria?.setWorkAddress(address)
                                request.criteria?.setWorkCity(city)
                                request.criteria?.setWorkState(state)
                                request.criteria?.setWorkZip(zip)
                                request.criteria?.setListingLat(fragment.listingLat)
                                request.criteria?.setListingLon(fragment.listingLon)
                                request.criteria?.setSaveWorkAddress(true)
                                request.criteria?.setDestination("work")
                                return
                            }
                            // A duration of 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(fragment.context, "Zip is required.", 0).show()
                            return
                        }
                        Toast.makeText(fragment.context, "State is required.", 0).show()
                        return
                    }
                    Toast.makeText(fragment.context, "City is required.", 0).show()
                    return
                }
                Toast.makeText(fragment.context, "Address  is required.", 0).show()
            }

            14 -> {
                val fragment = target as PreferenceSlideFragmentFour
                // The status must be set before the model is handed to wizardDataDetails.
                fragment.propertyPreferenceResponseModel.setStatus(1)
                val liveData = fragment.propertyPrefViewModel.wizardDataDetails(
                    fragment.propertyPreferenceResponseModel
                )
                // No observer is added when null comes back. The observer is tied to the
                // activity's lifecycle, not the fragment's.
                liveData?.observe(
                    fragment.requireActivity(),
                    com.lansano.otpublishers.headless.Internal.Network.l(fragment, 7)
                )
            }

            15 -> {
                val fragment = target as PreferenceSlideFragmentThird
                val binding = fragment.preferenceSlideFragmentThird
                if (binding != null) {
                    binding.etMinPrice?.isCursorVisible
                }
            }

            16 -> {
                val activity = target as WhatsNewActivity
                // Navigation is requested before this activity finishes.
                Router.navigateTo.MapActivity()
                activity.finish()
            }

            17 -> {
                val view = target as LoadMoreView
                view.e.onRetryClicked.invoke()
            }

            18 -> {
                val view = target as BottomSheetView
                view.r.onBottomSheetActionClicked.invoke()
                // The action runs before the sheet is dismissed.
                view.dismiss()
            }

            19 -> { // Back button of the conversation header
                val action = target as Function0<*>
                action.invoke()
            }

            else -> {
                val state = target as ConversationCellState
                state.clickListener.invoke()
            }
        }
    }
}
