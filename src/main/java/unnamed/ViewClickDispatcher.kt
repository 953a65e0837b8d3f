/*
 * Routes clicks from many screens through one View.OnClickListener class. Each instance carries an
 * integer type and two untyped objects, and onClick picks a branch by the type, casts the two
 * objects to what that branch expects and acts on them. Branches expand or collapse listing cards,
 * open the favourites screen, validate a financing form, show info balloons, dismiss dialogs and
 * forward search suggestion picks. The class keeps no state between clicks apart from what the
 * views, adapters, fragments and preferences it touches hold, so the type and both objects must be
 * chosen together when a listener is built.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import com.rentalia.R
import com.rentalia.databinding.PdpKeyFeatureFinalcialSubmitLayoutBinding
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewSignContractCustomAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.view.PostAuctionListingView
import com.rentalia.ui.auctioncalendar.view.AuctionCalendarFilterTag
import com.rentalia.ui.eventregistration.BillingFragment
import com.rentalia.ui.eventregistration.EventRegistrationViewModel
import com.rentalia.ui.favorites.view.FavoriteListingView
import com.rentalia.ui.favorites.view.FavoritesActivity
import com.rentalia.ui.pdp.activities.KeyFeatureFinancingAvailableActivity
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity
import com.rentalia.ui.pdp.activities.PdpBidCongratulationsMessageActivity
import com.rentalia.ui.pdp.activities.SharePropertyDetailDialogFragment
import com.rentalia.ui.pdp.adapters.PdpViewSimilarPropertiesAdapter
import com.rentalia.ui.propertypreferences.adapter.PreferenceCardListAdapter
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentFirst
import com.rentalia.ui.savedsearch.SaveSearchDialogFragment
import com.rentalia.ui.searchresult.adapter.SearchSuggestionAdapter
import com.rentalia.ui.searchresult.adapter.SearchSuggestionViewItem
import com.skydoves.balloon.Balloon
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Assets
import com.ixmemex.xomeservices.models.red.postAuctions.LstContracts
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.Locations
import kotlin.jvm.internal.Ref

/**
 * Shared click listener: [type] selects the action, [target] and [data] hold the objects it works on.
 */
class ViewClickDispatcher(
    val type: Int,
    val target: Any?,
    val data: Any?,
) : View.OnClickListener {

    /**
     * Every branch casts target and data without checking. A listener built with a type that does not
     * match its objects compiles, but throws ClassCastException on the first click.
     */
    override fun onClick(view: View?) {
        // The branches cover types 11 to 28. Every other value, including any below 11, goes to
        // the final else branch and is handled as a search suggestion click.
        when (type) {
            11 -> {
                // Type 11 rebuilds the expanded list of a sign-contract row. target is the row
                // holder, and data is the adapter whose assets supply one text row each.
                val vHolder = target as OverViewSignContractCustomAdapter.ViewHolder
                val adapter = data as OverViewSignContractCustomAdapter
                // Clearing first keeps repeated clicks from stacking duplicate rows. When
                // signContractExpandedView is null, the rows are still inflated but are never
                // added.
                vHolder.signContractExpandedView?.removeAllViews()
                // orEmpty turns a null assets list into an empty one, and filterIsInstance drops
                // nulls and items of other types. For example, three entries with one null give
                // two rows.
                val assetsList = adapter.assets.orEmpty().filterIsInstance<Assets>()
                for (item in 0 until assetsList.size) {
                    val textView =
                        LayoutInflater.from(adapter.context)
                            .inflate(R.layout.text_view_sign_contract_item_list, null)
                            .findViewById<TextView>(R.id.tv_sign_contract_item)
                    // Each row shows one asset's address, in list order.
                    textView.text = assetsList[item].address
                    vHolder.signContractExpandedView?.addView(textView)
                    // The adapter is notified once per added row, so an empty asset list triggers
                    // no notification.
                    adapter.notifyDataSetChanged()
                }
            }

            // Types 12, 13 and 14 differ only in the fragment class. target must be a Context that can
            // start the activity. The fragment is used for its activity, and requireActivity
            // throws if it is detached.
            12 -> {
                (data as BiddingListFragment).also {
                    // target is smart-cast to Context here, which lets the following startActivity
                    // call use it without another cast.
                    val intent = Intent(target as Context, FavoritesActivity::class.java)
                    intent.putExtra("Favorite", 1)
                    target.startActivity(intent)
                    val editor =
                        PreferenceManager.getDefaultSharedPreferences(it.requireActivity()).edit()
                    // apply writes the flag asynchronously. The write is requested after the
                    // activity start, not before it.
                    editor?.putBoolean("isFavourite", true)?.apply()
                }
            }

            13 -> {
                (data as PreAuctionOffersListFragment).also {
                    val intent = Intent(target as Context, FavoritesActivity::class.java)
                    intent.putExtra("Favorite", 1)
                    target.startActivity(intent)
                    val editor =
                        PreferenceManager.getDefaultSharedPreferences(it.requireActivity()).edit()
                    editor?.putBoolean("isFavourite", true)?.apply()
                }
            }

            14 -> {
                (data as PostAuctionsFragment).also {
                    val intent = Intent(target as Context, FavoritesActivity::class.java)
                    intent.putExtra("Favorite", 1)
                    target.startActivity(intent)
                    val editor =
                        PreferenceManager.getDefaultSharedPreferences(it.requireActivity()).edit()
                    editor?.putBoolean("isFavourite", true)?.apply()
                }
            }

            15 -> {
                // Type 15 expands or collapses a post-auction card. target holds the contract,
                // data holds the card, and view must be the TextView that was clicked.
                val contractInfo = target as LstContracts
                (data as PostAuctionListingView).also { postAuctionListingView ->
                    if (contractInfo.isDownloadLinkVisible == true &&
                        !postAuctionListingView.dashboardV2Enabled!! &&
                        contractInfo.postAuctionStep > 1 &&
                        contractInfo.postAuctionStep < 5
                    ) {
                        // Without dashboard V2, the download button shows for steps 2 to 4; with
                        // V2, it shows only at step 2. So step 3 shows it only when V2 is off.
                        // dashboardV2Enabled!! throws when null, but it is read only after the
                        // download link flag has been found true.
                        postAuctionListingView.downloadContractButton?.isVisible = true
                    } else if (contractInfo.isDownloadLinkVisible == true &&
                        postAuctionListingView.dashboardV2Enabled!! &&
                        contractInfo.postAuctionStep == 2
                    ) {
                        postAuctionListingView.downloadContractButton?.isVisible =
                            true
                    } else {
                        postAuctionListingView.downloadContractButton?.isVisible =
                            false
                    }
                    // The branch is chosen by the label currently on the clicked view, compared
                    // ignoring case, so "SHOW MORE" also expands and any other text collapses. The
                    // cast throws if the view is null or not a TextView.
                    if ((view as TextView).text.toString().equals("show more", true)) {
                        postAuctionListingView.showMoreOrLess?.text = ("Show Less")
                        postAuctionListingView.showMoreOrLess?.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, (R.drawable.ic_expand_less),
                            0
                        )
                        postAuctionListingView.notesButton?.isVisible = true
                        postAuctionListingView.contactInfoButton?.isVisible = true
                        // Step 5 still shows the progress button; only steps above 5 hide it.
                        if (contractInfo.postAuctionStep > 5) {
                            postAuctionListingView.seeProgressButton?.isVisible =
                                false
                        } else {
                            postAuctionListingView.seeProgressButton?.isVisible = true
                        }
                        postAuctionListingView.similarPropertiesButton?.isVisible =
                            true
                        // Both states set the same font, so the typeface does not change between
                        // them.
                        postAuctionListingView.showMoreOrLess?.typeface =
                            ResourcesCompat.getFont(
                                postAuctionListingView.context,
                                R.font.museosans_500
                            )
                    } else {
                        postAuctionListingView.showMoreOrLess?.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, (R.drawable.ic_expand_more),
                            0
                        )
                        postAuctionListingView.showMoreOrLess?.text =
                            ("Show More")
                        postAuctionListingView.notesButton?.isVisible = false
                        postAuctionListingView.seeProgressButton?.isVisible =
                            false
                        postAuctionListingView.contactInfoButton?.isVisible = false
                        postAuctionListingView.showMoreOrLess?.typeface =
                            ResourcesCompat.getFont(
                                postAuctionListingView.context,
                                R.font.museosans_500
                            )
                        // Collapsing hides the download button even when the rule above has just
                        // made it visible, so the button can only appear in the expanded state.
                        postAuctionListingView.downloadContractButton?.isVisible = false
                        postAuctionListingView.similarPropertiesButton?.isVisible =
                            false
                    }
                }
            }

            16 -> {
                (target as AuctionCalendarFilterTag.OnTagCancelClickListener).also {
                    // The filter tag's own view tag must be a String, and that string is what the
                    // cancel listener receives.
                    val filterTag = data as AuctionCalendarFilterTag
                    it.onCancelClick(filterTag.tag as String)
                }
            }

            17 -> {
                (data as Ref.ObjectRef<FormFieldsItem>).also {
                    val fragment = target as BillingFragment
                    // The delegate resolves, on first access, to the view model scoped to the
                    // fragment's activity. Every fragment of that activity therefore shares one
                    // instance, and the fragment must be attached when the click arrives.
                    val viewModel: EventRegistrationViewModel by fragment.activityViewModels()
                    viewModel.isFAQClicked(it.element)
                }
            }

            18 -> {
                (target as FavoriteListingView).also {
                    val listing = data as Listing
                    if ((view as TextView).text.toString().equals("show more", true)) {
                        // Type 18 expands or collapses a favourite listing card, chosen by the
                        // clicked label as in type 15. Expanding saves this listing's key through
                        // the card's editor, and collapsing stores an empty string, so the
                        // preference holds a single key at a time.
                        it.editor?.putString("listKey", listing.listingKey)?.apply()
                        it.showMoreOrLessTextView?.text = ("SHOW LESS")
                        it.showMoreOrLessTextView?.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, (R.drawable.ic_expand_less),
                            0
                        )
                        val isLiveEvent = listing.biddingWidgetInfo.isLiveEvent
                        // Previous offers and bids appear only for listings that are not live
                        // events and have no contract info.
                        if (isLiveEvent || listing.biddingWidgetInfo.contractInfo != null) {
                            it.previousOffersButton?.visibility = GONE
                            it.previousBidsButton?.visibility = GONE
                        } else {
                            it.previousOffersButton?.visibility = VISIBLE
                            it.previousBidsButton?.visibility = VISIBLE
                        }
                        it.notesButton?.visibility = VISIBLE
                        // Contact info is made visible only when the post-auction tracker is
                        // showing; otherwise its visibility is left as it was.
                        if (it.postAuctionPizzaTracker?.visibility == VISIBLE) {
                            it.contactInfoButton?.visibility = VISIBLE
                        }
                        if (listing.biddingWidgetInfo.contractInfo != null) {
                            // The map button is shown only for listings without contract info.
                            it.viewOnMapButton?.visibility = GONE
                        } else {
                            it.viewOnMapButton?.visibility = VISIBLE
                        }
                        it.viewSimilarPropertiesButton?.visibility = VISIBLE
                        // Example: with contract info present, the download link visible and step
                        // 3, the download button shows. At step 5, or with no contract info, it is
                        // hidden.
                        if (listing.biddingWidgetInfo.contractInfo != null && listing.biddingWidgetInfo.contractInfo!!.isDownloadLinkVisible && ((listing.biddingWidgetInfo.contractInfo!!.postAuctionStep.toInt() in 2..4))) {
                            it.downloadContractButton?.visibility = VISIBLE
                        } else {
                            it.downloadContractButton?.visibility = GONE
                        }
                        // Progress shows for steps 1 to 4, one step wider than the download range.
                        // postAuctionStep is converted with toInt before the range check.
                        if (listing.biddingWidgetInfo.contractInfo != null && listing.biddingWidgetInfo.contractInfo!!.postAuctionStep.toInt() in 1..4) {
                            it.seeProgressButton?.visibility = VISIBLE
                        } else {
                            it.seeProgressButton?.visibility = GONE
                        }
                    } else {
                        // Collapsing hides every optional button, whatever the listing's state.
                        it.editor?.putString("listKey", "")?.apply()
                        it.showMoreOrLessTextView?.text = ("SHOW MORE")
                        it.showMoreOrLessTextView?.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, (R.drawable.ic_expand_more),
                            0
                        )

                        it.previousOffersButton?.visibility = GONE
                        it.previousBidsButton?.visibility = GONE
                        it.downloadContractButton?.visibility = GONE
                        it.notesButton?.visibility = GONE
                        it.viewOnMapButton?.visibility = GONE
                        it.viewSimilarPropertiesButton?.visibility = GONE
                        it.seeProgressButton?.visibility = GONE
                        it.contactInfoButton?.visibility = GONE
                    }
                }
            }

            19 -> {
                // Type 19 validates the financing form held by the wrapped binding. target wraps
                // the binding, and data is the activity that owns it.
                val financialBinding =
                    target as Ref.ObjectRef<PdpKeyFeatureFinalcialSubmitLayoutBinding>

                // Each value is trimmed first, so a field of only spaces counts as empty.
                val firstName =
                    financialBinding.element.firstNameEdit.text.toString().trim()
                val lastName =
                    financialBinding.element.lastNameEdit.text.toString().trim()
                val phoneNo =
                    financialBinding.element.phoneNumberEdit.text.toString().trim()
                val email =
                    financialBinding.element.emailEdit.text.toString().trim()

                (data as KeyFeatureFinancingAvailableActivity).also { dialogActivity ->
                    if (firstName.length > 1) {
                        // The activity closes only when all four fields have at least two
                        // characters. Fields are checked in the order first name, last name,
                        // phone, email, and only the first failing one gets a toast. For example,
                        // a one-letter last name such as "B" shows the last name message even if
                        // phone and email are also empty.
                        if (lastName.length > 1) {
                            if (phoneNo.length > 1) {
                                if (email.length > 1) {
                                    dialogActivity.finish()

                                } else {
                                    Toast.makeText(
                                        dialogActivity,
                                        "Please enter your email", Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } else {
                                Toast.makeText(
                                    dialogActivity.applicationContext,
                                    "Please enter your phone number", Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                dialogActivity.applicationContext,
                                "Please enter your last name", Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            dialogActivity.applicationContext,
                            "Please enter your first name", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            20 -> {
                (target as Listing).also {
                    (data as NewListingDetailFragment).apply {
                        // Type 20 passes the listing's marketing video URL in a bundle under the
                        // key virtualTourUrl.
                        val bundle = Bundle().apply {
                            putString(
                                "virtualTourUrl",
                                it.biddingWidgetInfo.asset.attributes.marketingVideoURL
                            )
                        }
                        // Inside apply, navigationCallbacks resolves on the fragment passed in
                        // data, and the feature is requested by a fixed name.
                        navigationCallbacks.navigateToFeature("xomeVirtualTour", bundle)
                    }
                }
            }

            21 -> {
                (target as ViewGroup).also { container ->
                    (data as ImageView).also { btn ->
                        if (container.visibility == GONE) {
                            // Type 21 toggles a section. Only GONE counts as hidden, so an
                            // INVISIBLE container is collapsed to GONE on click. The arrow points
                            // down while the section is open and up while it is closed.
                            container.visibility = VISIBLE
                            btn.setImageResource(R.drawable.angle_down)
                        } else {
                            container.visibility = GONE
                            btn.setImageResource(R.drawable.angle_up)
                        }
                    }
                }
            }

            22 -> {
                (target as Balloon).also { balloon ->
                    (data as PdpBidConfirmationActivity).also {
                        // Types 22 and 23 anchor the balloon under an info icon from the
                        // activity's binding. The !! throws if the binding is null when the click
                        // arrives.
                        balloon.showAlignBottom(it.binding?.timeStartInfoImg!!)
                    }
                }
            }

            23 -> {
                (target as Balloon).also { balloon ->
                    (data as PdpBidCongratulationsMessageActivity).also {
                        // Same as type 22, using the icon on the congratulations screen.
                        balloon.showAlignBottom(it.binding?.timeStartInfoImgConf!!)
                    }
                }
            }

            24 -> {
                (target as Dialog).also { dialog ->
                    (data as SharePropertyDetailDialogFragment).also {
                        // Type 24 dismisses the plain dialog in target first, then the dialog
                        // fragment in data.
                        dialog.dismiss()
                        it.dismiss()
                    }
                }
            }

            25 -> {
                (target as PdpViewSimilarPropertiesAdapter).also {
                    (data as PdpViewSimilarPropertiesAdapter.SimilarPropertiesCardViewHolder).also { holder ->
                        it.infoBalloonDetails(
                            it.context?.resources?.getString(R.string.this_property_is_just_one_bid_away_from_offer_review_placing_this_bid_won_t_stop_the_auction_but_the_next_minimum_bid_amount_is_high_enough_to_ensure_offer_submission_to_the_seller)!!
                        )
                        // Type 25 sets the balloon text on the adapter before showing the balloon
                        // centred on this holder's info icon. The !! on the string throws if the
                        // adapter has no context.
                        it.infoBalloon?.showAtCenter(holder.ivInfo)
                    }

                }
            }

            26 -> {
                (target as PreferenceCardListAdapter).also {
                    (data as PreferenceCardListAdapter.PreferenceViewHolder).also { holder ->
                        it.infoBalloonDetails(
                            it.context?.resources?.getString(R.string.this_property_is_just_one_bid_away_from_offer_review_placing_this_bid_won_t_stop_the_auction_but_the_next_minimum_bid_amount_is_high_enough_to_ensure_offer_submission_to_the_seller)!!
                        )
                        // Same flow as type 25, for preference cards.
                        it.infoBalloon?.showAtCenter(holder.ivInfo)
                    }

                }
            }

            27 -> {
                (data as PreferenceSlideFragmentFirst).also {
                    val searchSuggestionDropDown =
                        (target as View).findViewById<LinearLayout>(R.id.search_suggestion_drop_down)
                    // Type 27 searches the drop-down under the root view in target. It removes
                    // each checked location from the saved preferences, then hides the suggestion
                    // list.
                    val childCount = searchSuggestionDropDown.childCount
                    for (i in 0 until childCount) {
                        val currentView = searchSuggestionDropDown.getChildAt(i)
                        // Only direct CheckBox children whose tag is a Locations object are acted
                        // on; other children and unchecked boxes are skipped.
                        if (currentView is CheckBox) {
                            if (currentView.isChecked) {
                                val locationObject = currentView.tag
                                if (locationObject is Locations) {
                                    // Kotlin's minus returns a new collection without the location
                                    // rather than changing the old one. The chips are rebuilt
                                    // after every removal, so three checked boxes rebuild them
                                    // three times.
                                    it.propertyPreferenceResponseModel.locations =
                                        it.propertyPreferenceResponseModel.locations - locationObject
                                    it.setupSearchBarChipGroup()
                                }
                            }
                        }
                    }
                    // The suggestion list is hidden even when nothing was checked.
                    it.binding?.searchSuggestionList?.root?.visibility = GONE
                }
            }
            28 -> (target as SaveSearchDialogFragment).also {
                // Type 28 hands the save-search fragment the view passed in data, not the clicked
                // view.
                it.createSaveSearch(data as View)
            }

            else -> (target as SearchSuggestionViewItem).also {
                // Only ItemDetail items reach the listener, together with their data. Other item
                // kinds, or a null listener, do nothing.
                val adapter = data as SearchSuggestionAdapter
                when (it) {
                    is SearchSuggestionViewItem.ItemDetail -> adapter.searchSuggestionClickListener?.onSearchSuggestionSelected(
                        it.data
                    )
                    else -> {}
                }
            }
        }
    }
}
