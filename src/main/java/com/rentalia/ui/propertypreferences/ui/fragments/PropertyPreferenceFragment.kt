/*
 * Shows and edits a user's saved property preferences (price range, bed and bath counts, asset and
 * property types, occupancy and locations) next to a list of recently viewed property cards.
 * populateViews fills the form from a response model and then locks it with
 * inActiveColorChangeDetails. Clicks go to PropertyPreferenceClickHandler objects, each given this
 * fragment and a numeric code. The filter bottom sheets read and replace srpFilterState, which
 * savePreferences turns back into comma-separated id strings on preferenceResponseModel before it
 * posts an UpdatePropertyPreference. FavoriteManager changes update the cards in place, and a
 * SignalRClient connects per viewed listing; both are released in onDestroyView and onDestroy.
 */
package com.rentalia.ui.propertypreferences.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Space
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.ixrelia.app.common.utility.AppPreference
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.rentalia.ui.propertypreferences.listeners.LocationChipCloseListener
import com.rentalia.ui.propertypreferences.listeners.FilterSheetButtonListener
import com.rentalia.R
import com.rentalia.databinding.BottomSheetDialogGenericBinding
import com.rentalia.databinding.FragmentPropertyPreferenceBinding
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState
import com.rentalia.ui.propertypreferences.adapter.PreferenceCardListAdapter
import com.rentalia.ui.propertypreferences.adapter.PropertyPreferenceFilterAdapter
import com.rentalia.ui.propertypreferences.listeners.NavigateSlideFragments
import com.rentalia.ui.propertypreferences.listeners.RespectiveFragmentDisplay
import com.rentalia.ui.propertypreferences.utils.PropertyPreferenceFilterMapper
import com.rentalia.ui.propertypreferences.viewmodel.PropertyPrefViewModel
import com.rentalia.ui.searchresult.ui.fragment.SearchSuggestionDialogFragment
import com.rentalia.ui.searchresult.utils.Utils
import com.rentalia.utils.AuctionUtils
import com.rentalia.views.listener.MoneyTextWatcher
import com.ixmemex.xomeservices.XomeService
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.models.red.SearchResult
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.Locations
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.deletemodel.DeletePropertyPreferenceModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel.RecentViewedPropertiesResponseModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel.UpdatePropertyPreference
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel.UpdatePropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.Occupancies
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PropertyType
import com.ixmemex.xomeservices.models.web.NamedLocation

import kotlin.jvm.internal.Ref

import unnamed.CallbackDispatcher
import unnamed.PropertyPreferenceClickHandler
import unnamed.UtilityHelpers

class PropertyPreferenceFragment : Fragment(),XomeService {

    /**
     * Created in onCreateView, so no method that uses it may run before the view is inflated.
     */
    lateinit var propertyPrefViewModel: PropertyPrefViewModel
    /**
     * Set in onCreateView; most accesses go through safe calls, but the sites that use !! on it
     * assume the view exists.
     */
    var binding: FragmentPropertyPreferenceBinding? = null
    var cardListAdapter: PreferenceCardListAdapter? = null
    /**
     * Positions in this list are passed straight to cardListAdapter.notifyItemChanged, so the
     * adapter is assumed to show these items in the same order.
     */
    var recentViewedProperties: ArrayList<RecentViewedPropertiesResponseModel> = ArrayList()
    /**
     * The working copy of the preferences: savePreferences writes the form into it, and the
     * location chips and search suggestions read and extend its locations.
     */
    var preferenceResponseModel: PropertyPreferenceResponseModel? = null
    lateinit var updatePropertyPreference: UpdatePropertyPreference
    var listener: RespectiveFragmentDisplay? = null
    private var aboutDataListener: NavigateSlideFragments? = null
    lateinit var deletePropertyPreferenceModel: DeletePropertyPreferenceModel
    lateinit var interestedTransactionTypes: String
    lateinit var radioBed: RadioButton
    lateinit var radioBath: RadioButton
    /**
     * dotCount and dots are rebuilt together by addDot, which keeps dotCount equal to dots.size;
     * selectDot indexes dots up to dotCount.
     */
    var dotCount = 0
    var dots: ArrayList<ImageView> = ArrayList()
    lateinit var sharedPref: SharedPreferences
    /**
     * Read once per view creation from a private shared-preferences file, defaulting to 0 when the
     * key is absent.
     */
    var notificationFrequencyPrefValue = 0
    private var signalRClient: SignalRClient? = null
    lateinit var favoriteManager: FavoriteManager
    /**
     * Holds the key of a save the user started from a card heart, so the change listener can tell
     * that save apart from saves made elsewhere.
     */
    private var pendingListingKey: String? = null
    /**
     * Assigned in onCreate only when arguments exist, replaced by populateViews, then read by the
     * filter sheets and by savePreferences.
     */
    lateinit var srpFilterState: SRPFilterState
    /**
     * Created in onCreateView, before any populateViews call, which needs it to rebuild
     * srpFilterState.
     */
    lateinit var propertyPreferenceFilterCriteria: PropertyPreferenceFilterMapper

    /**
     * All three callbacks are empty, so attaching this watcher changes nothing.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    fun setAboutDataListener(listener: NavigateSlideFragments) {
        aboutDataListener = listener
    }

    /**
     * Requires addDot to have built dots first. A position outside 0 until dotCount leaves
     * every dot unselected.
     */
    fun selectDot(position: Int) {
        val res = resources
        // Example: with dotCount 3 and position 1, dots 0 and 2 get the stroke drawable and dot 1
        // the solid one.
        for (i in 0 until dotCount) {
            val drawable = res.getDrawable(
                if (i == position) R.drawable.selected_orange_solid else R.drawable.unselect_orange_stroke
            )
            dots[i].setImageDrawable(drawable)
        }
    }

    /**
     * Puts the form in read-only mode: it stops clicks and focus, hides the update and cancel row
     * and the active edit icon, clears tints, greys the checkboxes and disables the location
     * chips. The chip loop disables a chip only while ivEditIcon is visible, and this method makes
     * it visible a few lines earlier, so that order must be kept for every chip to be disabled. It
     * also removes the filter-field listeners that setClickListeners attached.
     */
    fun inActiveColorChangeDetails() {
        binding?.assetTypeTVPref?.setClickable(false);
        binding?.propertyTypeTVPref?.setClickable(false);
        binding?.etMinPrice?.setFocusableInTouchMode(false)
        binding?.etMaxPrice?.setFocusableInTouchMode(false)
        binding?.etMinPrice?.setEnabled(false)
        binding?.etMaxPrice?.setEnabled(false)

        binding?.radioBtnAny?.setClickable(false)
        binding?.radioBtnOnePlus?.setClickable(false)
        binding?.radioBtnTwoPlus?.setClickable(false)
        binding?.radioBtnThreePlus?.setClickable(false)
        binding?.radioBtnFourPlus?.setClickable(false)
        binding?.radioBtnFivePlus?.setClickable(false)
        binding?.radioBtnSixPlus?.setClickable(false)
        binding?.bedGroupRadioBtn?.setClickable(false)
        binding?.radioBathBtnAny?.setClickable(false)
        binding?.radioBtnBathOnePlus?.setClickable(false)
        binding?.radioBtnBathTwoPlus?.setClickable(false)
        binding?.radioBtnBathThreePlus?.setClickable(false)
        binding?.radioBtnBathFourPlus?.setClickable(false)

        binding?.chkBoxOccupied?.setClickable(false)
        binding?.chkBoxVacant?.setClickable(false)

        binding?.locationSearchBar?.searchBarIcon?.setClickable(false)

        binding?.ivEditActiveIcon?.visibility = View.GONE
        binding?.ivEditIcon?.visibility = View.VISIBLE
        binding?.llUpdateCancel?.visibility = View.GONE
        binding?.etMaxPrice?.setBackgroundTintList(null);
        binding?.etMinPrice?.setBackgroundTintList(null);
        binding?.propertyTypeTVPref?.setBackgroundTintList(null);
        binding?.assetTypeTVPref?.setBackgroundTintList(null);
        binding?.locationSearchBarLayout?.setBackgroundTintList(null);


        // These !! calls require the binding to exist, so this method may run only between
        // onCreateView and onDestroyView.
        CompoundButtonCompat.setButtonTintList(binding?.chkBoxVacant!!,
            ColorStateList.valueOf(resources.getColor(R.color.checkout_color_grey))
        );

        CompoundButtonCompat.setButtonTintList(binding?.chkBoxOccupied!!,
            ColorStateList.valueOf(resources.getColor(R.color.checkout_color_grey))
        );

        binding?.propertyTypeTVPref?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_icon_down_arrow_1_5x, 0)
        binding?.assetTypeTVPref?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_icon_down_arrow_1_5x, 0)

        binding?.locationSearchBar?.searchBarIcon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.apple_on_press_color))
        for (i in 0 until binding?.locationSearchBar?.searchBarChipGroup?.childCount!!) {
            val chip = binding?.locationSearchBar?.searchBarChipGroup?.getChildAt(i)
            if (chip is Chip && binding?.ivEditIcon?.visibility == View.VISIBLE) {
                chip.setOnCloseIconClickListener(null)
                chip.setOnClickListener(null)
                chip.setEnabled(false)
            }
        }
        // Also hides any open suggestion list, so no location can be picked while the form is
        // locked.
        binding?.searchSuggestionList?.root?.visibility = View.GONE
        binding?.locationSearchBar?.searchBarChipGroup?.setOnClickListener(null)
        binding?.locationSearchBar?.searchBarIcon?.setOnClickListener(null)

        //AssetTypeTVPref
        binding?.assetTypeTVPref?.setOnClickListener(null)

        //PropertyTypeTVPref
        binding?.propertyTypeTVPref?.setOnClickListener(null)

    }

    /**
     * Divides by the screen density and truncates, e.g. 101 px at density 1.5 gives 67.33, which
     * becomes 67 dp.
     */
    fun Int.pxToDp(displayMetrics: DisplayMetrics): Int {
        return (this / displayMetrics.density).toInt()
    }

    /**
     * Multiplies by the density and truncates, e.g. 50 dp at density 2.0 gives 100 px.
     */
    fun Int.dpToPx(displayMetrics: DisplayMetrics): Int {
        return (this * displayMetrics.density).toInt()
    }

    /**
     * Keeps the recently viewed cards in step with FavoriteManager. It finds the first card whose
     * listingID equals listingKey parsed as an Int, sets customerListingID to the saved key (or 0
     * on unsave), and redraws that row. A key that matches no card changes nothing, and listingKey
     * must be a decimal integer string for the parse to work.
     */
    val preferceChangeListener: FavoriteManager.FavoriteChangeListener =object : FavoriteManager.FavoriteChangeListener {
        override fun onChanged(listingKey: String?, savedPropertyKey: Long?, isSaved: Boolean) {
            for (position in recentViewedProperties.indices) {
                val item = recentViewedProperties[position]
                if (item.listingID ==listingKey!!.toInt()) {
                    if (isSaved) {
                        // The Long saved key is narrowed to Int to fit customerListingID.
                        item.customerListingID = savedPropertyKey?.toInt()!!
                    } else {
                        item.customerListingID = 0
                    }


                    cardListAdapter?.notifyItemChanged(position)

                    // The success popup appears only for a save started from this screen's card
                    // heart; unsaves and outside saves update the card silently.
                    if (isSaved && pendingListingKey != null && pendingListingKey == listingKey) {

                        // The popup needs a context, so it is skipped while the fragment is
                        // detached.
                        if (isAdded && context != null) {
                            val appContext: Context = requireContext()
                            Utils.showSuccessAlertPopup(appContext, isSaved)
                        }
                        // Cleared even when the popup was skipped, so a later change for the same
                        // key shows nothing.
                        pendingListingKey = null
                    }
                    // Stops at the first match, so only one card changes even if a listing appears
                    // twice.
                    break
                }
            }
        }

        override fun onSearchResult(result: SearchResult?) {
        }


    }

    /** Hearts of the recently viewed cards: save or unsave the property. */
    fun cardActionListener(): PreferenceCardListAdapter.CardActionListener =
        object : PreferenceCardListAdapter.CardActionListener {
            override fun onPropertySaved(listingKey: String?, position: Int, isFrom: Boolean) {
                // A null key is ignored; otherwise the key is recorded before the save request so
                // the change listener can pair the result with this tap.
                if (listingKey == null) return
                pendingListingKey = listingKey
                favoriteManager.handleSave(listingKey, true)
            }

            override fun onPropertyUnsaved(listingKey: Int?, savedPropertyKey: Long?, position: Int, isFrom: Boolean) {
                // Both the listing key and the saved-property key are needed to unsave; the
                // listing key is passed on as a string.
                if (listingKey == null || savedPropertyKey == null) return
                favoriteManager.handleUnsave(listingKey.toString(), savedPropertyKey)
            }
        }

    /** Joins the live bid updates of the recently viewed properties. */
    fun callRecentViewPropertyAPI() {
        for (property in recentViewedProperties) {
            // One connection call per listing number; before onViewCreated creates signalRClient,
            // these calls are skipped.
            signalRClient?.startConnection(property.listingNumber)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
        arguments?.let {
            // A filter state passed in the arguments wins; otherwise the state stored in
            // AppPreference is used. With no arguments at all, srpFilterState stays unset until
            // populateViews assigns it.
            srpFilterState = if (it.containsKey("SRP_FILTER_STATE")) {
                it.getSerializable("SRP_FILTER_STATE") as SRPFilterState
            } else {
                 AppPreference(requireContext()).getSRPFilterStateFromPreferences()
            }
        }

    }
    @SuppressLint("ResourceAsColor")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment manager attaches the returned root.
        binding = FragmentPropertyPreferenceBinding.inflate(inflater)
        sharedPref = requireActivity().getSharedPreferences("NOTIFICATION_FREQ_PROPERTY_PREF",
            Context.MODE_PRIVATE)
        notificationFrequencyPrefValue = sharedPref.getInt("notiFreqPropPref", 0);
        propertyPrefViewModel=
            ViewModelProvider(this)[PropertyPrefViewModel::class.java]
        // The personalised title is set only when the auth manager, its current user and that
        // user's first name are all non-null; the first name fills the format string.
        if(XomeServiceRegistry.getAuthManager() != null &&
            XomeServiceRegistry.getAuthManager().currentUser!=null && XomeServiceRegistry.getAuthManager().currentUser.firstName != null)
            binding?.userFirstNameTxt?.setText(getContext()?.getString(R.string.user_s_property_preferences)?.let {
                String.format(
                    it,
                    XomeServiceRegistry.getAuthManager().currentUser.firstName
                )
            })

        propertyPreferenceFilterCriteria = PropertyPreferenceFilterMapper(requireContext())
        // Buttons here and below each get their own handler object built from this fragment and a
        // distinct numeric code.
        binding?.btnSearchNow?.setOnClickListener( PropertyPreferenceClickHandler(this, 14))
        binding?.btnVisitAuctionDashbord?.setOnClickListener (PropertyPreferenceClickHandler(this, 15))

        binding?.btnDelete?.setOnClickListener (PropertyPreferenceClickHandler(this, 16))

        // Both price fields report to the same textChangedListener, so editing either field
        // re-runs the min/max comparison.
        val moneyTextWatcherMin = MoneyTextWatcher(binding?.etMinPrice, textChangedListener)
        val moneyTextWatcherMax = MoneyTextWatcher(binding?.etMaxPrice, textChangedListener)
        binding?.etMinPrice?.addTextChangedListener(moneyTextWatcherMin)
        binding?.etMaxPrice?.addTextChangedListener(moneyTextWatcherMax)

        binding?.ivEditIcon?.setOnClickListener(PropertyPreferenceClickHandler(this, 4))

        val views = binding!!.root
        // The filter-field listeners set here are removed again by inActiveColorChangeDetails at
        // the end of onViewCreated, so those fields start non-clickable until setClickListeners
        // runs again.
        setClickListeners()
        binding?.ivEditActiveIcon?.setOnClickListener(PropertyPreferenceClickHandler(this, 5) )

        binding?.testWizard?.setOnClickListener(PropertyPreferenceClickHandler(this, 6))

        // Registered once per view and removed in onDestroyView, so a recreated view does not add
        // a second listener.
        favoriteManager = XomeServiceRegistry.getService(FavoriteManager::class.java)as FavoriteManager
        favoriteManager.addFavoriteChangeListener(preferceChangeListener)
        return views
    }


    /**
     * Passes each price field's text through AuctionUtils to get a number and shows the alert when
     * both are non-zero and the minimum is not below the maximum. Example: min 300,000 and max
     * 250,000 shows it; equal values show it too; a field that parses to 0.0 counts as unset and
     * hides it.
     */
    private val textChangedListener: MoneyTextWatcher.ITextChangedListener =
        object : MoneyTextWatcher.ITextChangedListener {
            override fun onTextChanged() {
                val minFirstValue: Double? =
                    AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(binding?.etMinPrice?.text.toString()))
                val minSecondValue: Double? =
                    AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(binding?.etMaxPrice?.text.toString()))
                if ((minFirstValue != 0.0 && minSecondValue != 0.0) && (minFirstValue!! >= minSecondValue!!)) {
                    binding?.tvAlertPriceMsz?.visibility = View.VISIBLE
                } else {
                    binding?.tvAlertPriceMsz?.visibility = View.GONE
                }
            }
        }

    /**
     * Any exception is printed and swallowed, so the form can be left partly filled and, since the
     * lock call comes last, still editable.
     */
    fun populateViews(response: UpdatePropertyPreferenceResponseModel?) {
        try {
            if (response != null) {
                // Status 3 or 0 shows the no-preference message; any other status hides it.
                if (response.status == 3 || response.status == 0) {
                    binding?.noPrefTxt?.visibility = View.VISIBLE
                } else {
                    binding?.noPrefTxt?.visibility = View.GONE
                }
                // A price of 0 leaves its field as it was, so an earlier value stays on screen.
                if (response.minPrice.toString() != "0")
                    binding?.etMinPrice?.setText(response.minPrice.toString())
                if (response.maxPrice.toString() != "0")
                    binding?.etMaxPrice?.setText(response.maxPrice.toString())
                // srpFilterState is replaced here, so the filter sheets opened later start from
                // the loaded preferences.
                srpFilterState = propertyPreferenceFilterCriteria.FilterCriteriaUpdateFilterState(response)
                if (response.assetTypeIds != null && (response.assetTypeIds
                        .contains(GroupCriteria.BANK_OWNED.assetTypeValue) || response.assetTypeIds
                        .contains(GroupCriteria.CWCOT.assetTypeValue) || response.assetTypeIds
                        .contains(GroupCriteria.FORECLOSURE.assetTypeValue) || response.assetTypeIds
                        .contains(GroupCriteria.NON_BANK_OWNED.assetTypeValue) || response.assetTypeIds
                        .contains(GroupCriteria.SHORT_SALE.assetTypeValue))
                ) {
                    binding?.assetTypeTVPref?.text =
                        GroupCriteria.BANK_OWNED.assetType.toString() + "," + GroupCriteria.CWCOT.assetType.toString() + "," + GroupCriteria.FORECLOSURE.assetType.toString() + "," + GroupCriteria.NON_BANK_OWNED.assetType.toString() + "," + GroupCriteria.SHORT_SALE.assetType.toString()
                }
                // Each PropertyType whose value appears in the id string is added in enum order
                // and joined with commas, e.g. "5,2" yields the names for 2 and 5 in declaration
                // order.
                if (response.listingTypeIds != null && response.listingTypeIds != "") {
                    val selectedPropertyType = ArrayList<String>()
                    for (propertyType in PropertyType.values()) {
                        if (response.listingTypeIds.contains(propertyType.propertyTypeValue.toString()))
                            selectedPropertyType.add(propertyType.propertyType)
                    }
                    binding?.propertyTypeTVPref?.text =
                        selectedPropertyType.joinToString(",")
                }
                if (response.assetTypeIds != null && response.assetTypeIds != "") {
                    val selectedAssetType = ArrayList<String>()
                    for (criteria in GroupCriteria.values()) {
                        if (response.assetTypeIds.contains(criteria.assetTypeValue))
                            selectedAssetType.add(criteria.assetType)
                    }
                    binding?.assetTypeTVPref?.text = selectedAssetType.joinToString(",")
                }
                // The combined "Occupied,Vacant" string is tested first. A null or empty string
                // clears both boxes, and a string that names neither value leaves both boxes as
                // they were.
                if (response.occupancyTypeIds != null && response.occupancyTypeIds != "") {
                    if (response.occupancyTypeIds
                            .contains(Occupancies.Occupied.occupanciesValue
                                .toString() + "," + Occupancies.Vacant.occupanciesValue)
                    ) {
                        binding?.chkBoxOccupied?.isChecked = true
                        binding?.chkBoxVacant?.isChecked = true
                    } else if (response.occupancyTypeIds.contains(Occupancies.Occupied.occupanciesValue.toString())) {
                        binding?.chkBoxOccupied?.isChecked = true
                        binding?.chkBoxVacant?.isChecked = response.occupancyTypeIds.contains(Occupancies.Vacant.occupanciesValue.toString())
                    } else if (response.occupancyTypeIds.contains(Occupancies.Vacant.occupanciesValue.toString())) {
                        binding?.chkBoxVacant?.isChecked = true
                        binding?.chkBoxOccupied?.isChecked = false
                    }
                } else {
                    binding?.chkBoxOccupied?.isChecked = false
                    binding?.chkBoxVacant?.isChecked = false
                }
                // Bedroom counts 0 to 6 and bathroom counts 0 to 4 select their radio buttons; any
                // other count leaves the group unchanged.
                when (response.numberBedRooms) {
                    0 -> binding?.radioBtnAny?.isChecked = true
                    1 -> binding?.radioBtnOnePlus?.isChecked = true
                    2 -> binding?.radioBtnTwoPlus?.isChecked = true
                    3 -> binding?.radioBtnThreePlus?.isChecked = true
                    4 -> binding?.radioBtnFourPlus?.isChecked = true
                    5 -> binding?.radioBtnFivePlus?.isChecked = true
                    6 -> binding?.radioBtnSixPlus?.isChecked = true
                }
                when (response.numberBathRooms) {
                    0 -> binding?.radioBathBtnAny?.isChecked = true
                    1 -> binding?.radioBtnBathOnePlus?.isChecked = true
                    2 -> binding?.radioBtnBathTwoPlus?.isChecked = true
                    3 -> binding?.radioBtnBathThreePlus?.isChecked = true
                    4 -> binding?.radioBtnBathFourPlus?.isChecked = true
                }
                // Locking comes last so the loaded values are shown read-only.
                inActiveColorChangeDetails()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

     /**
      * Opens the sheet that matches the tapped field and passes the current srpFilterState; taps
      * on other views do nothing.
      */
     fun onFilterClicked(v: View?) {
        when (v?.id) {
            R.id.propertyTypeTVPref -> {
                showFilerDialog(resources.getString(R.string.property_type), R.array.property_type_array,srpFilterState)
            }
            R.id.assetTypeTVPref -> {
                showFilerDialog(resources.getString(R.string.asset_type), R.array.asset_type_array,srpFilterState)
            }
        }
    }

    /**
     * Builds a bottom sheet whose recycler lists the rows of the given string array under the
     * given title. The adapter works on a clone of the state, so toggles leave the fragment's
     * srpFilterState alone; each toggle only replaces the holder's value. If context is null, no
     * dialog is created and nothing is shown, although the buttons still get listeners.
     */
    fun showFilerDialog(categoryValue: String, arrayValue: Int, srpFilterState: SRPFilterState) {
        // Shared holders: the sheet's listeners read and replace these values after creation
        val filterStateHolder = Ref.ObjectRef<SRPFilterState>()
        filterStateHolder.element = srpFilterState
        val adapterHolder = Ref.ObjectRef<PropertyPreferenceFilterAdapter>()
        val bindingHolder = Ref.ObjectRef<BottomSheetDialogGenericBinding>()
        val customBottomSheetViewBinderBinding = BottomSheetDialogGenericBinding.inflate(LayoutInflater.from(context))
        bindingHolder.element = customBottomSheetViewBinderBinding
        customBottomSheetViewBinderBinding.apply {
            checkListLayout.visibility = View.GONE
            checkListLayoutRecycler.visibility = View.VISIBLE
            bottomSheetTitle.text = categoryValue
            // The rows' texts are what the filter state's sets hold.
            val filterCriteria = ArrayList(resources.getStringArray(arrayValue).toList())
            val adapterContext = requireContext()
            // Each toggle in the sheet hands back the sheet's state; the Done and Cancel listener
            // reads the latest one from the holder.
            val filterListener = { state: SRPFilterState -> filterStateHolder.element = state }
            // The clone keeps edits in the sheet apart from the caller's state until the button
            // listener acts on the holder.
            val adapter = PropertyPreferenceFilterAdapter(
                adapterContext,
                categoryValue,
                filterCriteria,
                srpFilterState.clone(),
                filterListener
            )
            adapterHolder.element = adapter

            checkListLayoutRecycler.adapter = adapter

            val dialog = context?.let { BottomSheetDialog(it, R.style.SheetDialog) }
            // Cancel and Done share this single listener, which holds the sheet binding, this
            // fragment, the state holder and the dialog.
            val listener = FilterSheetButtonListener(3, bindingHolder, this@PropertyPreferenceFragment, filterStateHolder, dialog)
            dialog?.setCancelable(true)
            bottomSheetCancel.setOnClickListener(listener)
            bottomSheetDone.setOnClickListener(listener)
            dialog?.setContentView(customBottomSheetViewBinderBinding.root)
            dialog?.show()
        }
    }


    /**
     * Any client left from an earlier view is stopped before a fresh one is made, so connections
     * do not pile up when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        signalRClient?.stopConnection()
        signalRClient = SignalRClient()
        loadPreferences()
        // This observer is tied to the activity, not the view lifecycle, so it outlives the view.
        propertyPrefViewModel.getRecentViewedPropertiesAPILiveData()
            ?.observe(requireActivity(), PropertyPreferenceObserver(this, 0))

        signalRClient?.setOnSignalRClientListner(CallbackDispatcher(this, 28))

        binding?.locationSearchBar?.searchBarIcon?.setOnClickListener(
            PropertyPreferenceClickHandler(this, 0)
        )

        binding?.locationSearchBar?.searchBarChipGroup?.setOnClickListener(
            PropertyPreferenceClickHandler(this, 1)
        )
        binding?.searchSuggestionList?.searchSuggestionClearAllButton?.setOnClickListener(
            PropertyPreferenceClickHandler(this, 2)
        )

        // Called last so the form opens in read-only mode after all listeners are set.
        inActiveColorChangeDetails()
    }

    /**
     * Shows the progress bar and observes the preference request for the life of the view.
     */
    fun loadPreferences(){
        binding?.prefProgrssBar?.visibility = View.VISIBLE
        propertyPrefViewModel.getPropertyPreferenceAPILiveData()?.observe(viewLifecycleOwner, PropertyPreferenceObserver(this, 1))
    }

    /**
     * Rebuilds the page indicator with one dot per adapter item, each with 10 px side margins, and
     * selects the first. It does nothing while detached and requires cardListAdapter to be set;
     * with zero items the row stays empty and no dot is selected.
     */
    fun addDot() {
        if (isAdded) {
            this.dots = ArrayList();
            this.dotCount = cardListAdapter?.getItemCount()!!
            binding?.layoutDot?.removeAllViews();
            for (i in 0 until this.dotCount) {
                val imageView = ImageView(requireContext());
                imageView.setImageDrawable(resources.getDrawable(R.drawable.unselect_orange_stroke));
                val params: ViewGroup.MarginLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(10, 0, 10, 0);
                binding?.layoutDot?.addView(imageView, params);
                dots.add(imageView);
            }
            if (dots != null && dots.isNotEmpty()) {
                dots.get(0)?.setImageDrawable(
                    resources.getDrawable(R.drawable.selected_orange_solid)
                );
            }
        }
    }

    /**
     * Copies the form and filter state into preferenceResponseModel and posts it as an update.
     * Asset and property type names in srpFilterState are mapped back to their enum values and
     * joined with commas. Prices are taken from preferenceResponseModel as they are; the price
     * fields are not read here.
     */
    fun savePreferences(view: View?,)
    {
        val selectedAssetTypes = ArrayList<String>();
        val selectedPropertyType = ArrayList<Int>();

        //Save assets types
        for (criterias in GroupCriteria.values()) {
            if (srpFilterState.assetTypeSet.contains(criterias.assetType))
                selectedAssetTypes.add(criterias.assetTypeValue);
        }
        val listingTypeString = selectedAssetTypes.joinToString(",");
        preferenceResponseModel?.assetTypeIds = listingTypeString;

        //Save propertiy types
        for (propertyTypeValue in PropertyType.values()) {
            if (srpFilterState.propertyTypeSet.contains(propertyTypeValue.propertyType))
                selectedPropertyType.add(propertyTypeValue.propertyTypeValue);
        }
        val propertyTypeString = selectedPropertyType.joinToString(",");
        preferenceResponseModel?.listingTypeIds = propertyTypeString;

        //Save bed room selection
        val selectedRadioBed = binding?.bedGroupRadioBtn?.checkedRadioButtonId!!
        // With no checked button or a null view, the stored bedroom count is kept.
        if (selectedRadioBed != -1 && view != null) {
            radioBed = requireView().findViewById(selectedRadioBed)!!
            if (radioBed.text.toString().equals("Any")) {
                preferenceResponseModel?.numberBedRooms = 0;
            } else {
                // The button text is the count with a plus sign, e.g. "3+" becomes 3; "Any" means
                // 0.
                preferenceResponseModel?.numberBedRooms = radioBed.text.toString().replace("+","").toInt();
            }
        }

        //Save bath room selection
        val selectedRadioBath = binding?.radioGroupBath?.checkedRadioButtonId!!
        if (selectedRadioBath != -1  && view != null) {
            radioBath = requireView().findViewById(selectedRadioBath)!!
            if (radioBath.text.toString().equals("Any")) {
                preferenceResponseModel?.numberBathRooms = 0;
            } else {
                preferenceResponseModel?.numberBathRooms = radioBath.text.toString().replace("+","").toInt();
            }
        }

        //Save state
        val selectedOccupancyTypes = ArrayList<String>();
        // Occupied adds "1" and vacant adds "2", so both checked give "1,2" and neither gives "".
        if(binding?.chkBoxOccupied?.isChecked!!){
            selectedOccupancyTypes.add("1");
        }
        if(binding?.chkBoxVacant?.isChecked!!){
            selectedOccupancyTypes.add("2");
        }
        val occupancyTypeString = selectedOccupancyTypes.joinToString(",");
        preferenceResponseModel?.occupancyTypeIds = occupancyTypeString;

        interestedTransactionTypes = ""
        // After the loop this holds the last transaction type, or "" when the list is empty.
        for (i in preferenceResponseModel?.interestedTransactionTypes?.indices!!) {
            interestedTransactionTypes = preferenceResponseModel?.interestedTransactionTypes!![i]
        }

        if(preferenceResponseModel != null && (interestedTransactionTypes.isEmpty() || interestedTransactionTypes != null)) {
            // Null id strings are sent as empty strings.
            if (preferenceResponseModel?.occupancyTypeIds == null) {
                preferenceResponseModel?.occupancyTypeIds = "";
            }
            if (preferenceResponseModel?.assetTypeIds == null) {
                preferenceResponseModel?.assetTypeIds = "";
            }
            if (preferenceResponseModel?.listingTypeIds == null) {
                preferenceResponseModel?.listingTypeIds = "";
            }
            updatePropertyPreference = UpdatePropertyPreference(
                preferenceResponseModel?.minPrice,
                preferenceResponseModel?.maxPrice,
                preferenceResponseModel?.numberBedRooms,
                preferenceResponseModel?.numberBathRooms,
                preferenceResponseModel?.assetTypeIds,
                preferenceResponseModel?.occupancyTypeIds,
                preferenceResponseModel?.listingTypeIds,
                preferenceResponseModel?.status,
                null,
                preferenceResponseModel?.locations
            );
            // The update is always posted with status 1, whatever status the model held.
            updatePropertyPreference.status = 1;
            propertyPrefViewModel.updatepostPropertyData(updatePropertyPreference)?.observe(
                viewLifecycleOwner,
                PropertyPreferenceObserver(this, 2)
            )
        }
    }

    /**
     * Appends the chosen location to a copy of the current locations, using the name and type from
     * its search API JSON, and writes the list back. When preferenceResponseModel or its locations
     * are null, the selection is dropped, but the chips are still rebuilt.
     */
    val searchSuggestionSelectedListener: SearchSuggestionDialogFragment.SearchSuggestionSelectedLocationListener =
        object : SearchSuggestionDialogFragment.SearchSuggestionSelectedLocationListener {
            override fun onSearchSuggestionSelectedLocation(namedLocation: NamedLocation?) {
                var locationsList: MutableList<Locations>? = preferenceResponseModel?.locations?.toMutableList();
                if (namedLocation != null) {
                    var locationObj = NamedLocation.toSearchApiJson(namedLocation);
                    locationsList?.add(Locations(locationObj.get("name")!!, locationObj.get("type")!!, namedLocation.itemTypeInt, locationObj.get("name")!!))
                }
                if (locationsList != null) {
                    preferenceResponseModel?.locations = locationsList
                }
                setupSearchBarChipGroup()
            }
        }

    /**
     * Rebuilds the location chips from preferenceResponseModel. With several locations it shows a
     * "N more" chip, a spacer, then a chip for the last location; e.g. three locations give "2
     * more" followed by the third. With none it shows a hint text instead.
     */
    fun setupSearchBarChipGroup() {
        if (!isAdded) return
        val locations = preferenceResponseModel?.locations
        binding?.locationSearchBar?.searchBarChipGroup?.removeAllViews()
        if (!locations.isNullOrEmpty()) {
            if (locations.size > 1) {
                val chip = Chip(requireContext()) //create chip

                chip.text = "${locations.size - 1} more"
                chip.isCloseIconEnabled = false
                chip.setTextAppearance(requireContext(), R.style.ChipTextAppearanceOrange)

                // handle chip onclick
                chip.setOnClickListener(
                    PropertyPreferenceClickHandler(this, 3)
                )

                binding?.locationSearchBar?.searchBarChipGroup?.addView(chip) // add chip to chip group
            }
            val space = Space(requireContext())
            space.minimumWidth = 10
            binding?.locationSearchBar?.searchBarChipGroup?.addView(space)
            if (locations.size >= 1) {
                val location = locations[locations.size - 1]

                val chip = Chip(requireContext()) // create chip
                // Names of 15 or more characters are cut to 15 plus "...", e.g. "San Francisco
                // County" becomes "San Francisco C..."; a name of exactly 15 also gets the dots.
                chip.text = if (location.value.length >= 15) {
                    location.value.substring(0, 15) + "..."
                } else {
                    location.value
                }
                chip.isCloseIconEnabled = true
                chip.setTextAppearance(requireContext(), R.style.ChipTextAppearance)
                binding?.locationSearchBar?.searchBarChipGroup?.addView(chip) // add chip to chip group
                chip.setOnCloseIconClickListener(
                    LocationChipCloseListener(this, chip, 8, location)
                )
            }
        } else {
            val textView = TextView(requireContext())
            textView.hint = "Enter Location"
            binding?.locationSearchBar?.searchBarChipGroup?.addView(textView)
        }
        // this nullifies the click listeners if the user is not in edit mode
        for (i in 0 until binding?.locationSearchBar?.searchBarChipGroup?.childCount!!) {
            val chip = binding?.locationSearchBar?.searchBarChipGroup?.getChildAt(i)
            if (chip is Chip && binding?.ivEditIcon?.visibility == View.VISIBLE) {
                chip.setOnCloseIconClickListener(null)
                chip.setOnClickListener(null)
                chip.setEnabled(false)
            }
        }
    }


    /**
     * Pairs with the registration in onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        favoriteManager.removeFavoriteChangeListener(preferceChangeListener)
    }

    /**
     * The client lives until the fragment itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (signalRClient != null) {
            signalRClient?.stopConnection()
        }
    }



    /**
     * Attaches the two filter fields and the update and cancel buttons, each with its own numeric
     * code.
     */
    fun setClickListeners() {
        binding?.propertyTypeTVPref?.setOnClickListener(PropertyPreferenceClickHandler(this, 10))
        binding?.assetTypeTVPref?.setOnClickListener(PropertyPreferenceClickHandler(this, 11))
        binding?.btnUpdate?.setOnClickListener(PropertyPreferenceClickHandler(this, 12))
        binding?.btnCancel?.setOnClickListener(PropertyPreferenceClickHandler(this, 13))
    }


    /**
     * Resets one radio button to the unselected drawable. "bed" picks the bedroom group and any
     * other string the bathroom group; counts 0 to 4 pick their button, and any other count,
     * including 5 and 6 for bedrooms, falls back to the Any button.
     */
    fun inActiveRadioButton(number: Int, s: String) {
        if (s == "bed") {
            when (number) {
                0 -> binding?.radioBtnAny?.let {
                    UtilityHelpers.setRadioDrawable(this@PropertyPreferenceFragment, R.drawable.radio_flat_unselected,
                        it
                    )
                }
                1 -> binding?.radioBtnOnePlus?.let {
                    UtilityHelpers.setRadioDrawable(this@PropertyPreferenceFragment, R.drawable.radio_flat_unselected,
                        it
                    )
                }
                2 -> binding?.radioBtnTwoPlus?.let {
                    UtilityHelpers.setRadioDrawable(this@PropertyPreferenceFragment, R.drawable.radio_flat_unselected,
                        it
                    )
                }
                3 -> binding?.radioBtnThreePlus?.let {
                    UtilityHelpers.setRadioDrawable(this@PropertyPreferenceFragment, R.drawable.radio_flat_unselected,
                        it
                    )
                }
                4 -> binding?.radioBtnFourPlus?.let {
                    UtilityHelpers.setRadioDrawable(this@PropertyPreferenceFragment, R.drawable.radio_flat_unselected,
                        it
                    )
                }
                else -> binding?.radioBtnAny?.let {
                    UtilityHelpers.setRadioDrawable(this@PropertyPreferenceFragment, R.drawable.radio_flat_unselected,
                        it
                    )
                }
            }
        } else {
            when (number) {
                0 -> binding?.radioBathBtnAny?.let {
                    UtilityHelpers.setRadioDrawable(this@PropertyPreferenceFragment, R.drawable.radio_flat_unselected,
                        it
                    )
                }
                1 -> binding?.radioBtnBathOnePlus?.let {
                    UtilityHelpers.setRadioDrawable(this@PropertyPreferenceFragment, R.drawable.radio_flat_unselected,
                        it
                    )
                }
                2 -> binding?.radioBtnBathTwoPlus?.let {
                    UtilityHelpers.setRadioDrawable(this@PropertyPreferenceFragment, R.drawable.radio_flat_unselected,
                        it
                    )
                }
                3 -> binding?.radioBtnBathThreePlus?.let {
                    UtilityHelpers.setRadioDrawable(this@PropertyPreferenceFragment, R.drawable.radio_flat_unselected,
                        it
                    )
                }
                4 -> binding?.radioBtnBathFourPlus?.let {
                    UtilityHelpers.setRadioDrawable(this@PropertyPreferenceFragment, R.drawable.radio_flat_unselected,
                        it
                    )
                }
                else -> binding?.radioBathBtnAny?.let {
                    UtilityHelpers.setRadioDrawable(this@PropertyPreferenceFragment, R.drawable.radio_flat_unselected,
                        it
                    )
                }
            }
        }
    }


    /**
     * The arguments hold only param1 and param2, with no SRP_FILTER_STATE, so onCreate loads the
     * filter state from AppPreference.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PropertyPreferenceFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
