/*
 * Drives the first slide of the property-preference wizard: the user picks asset types from five
 * toggle rows and adds locations through a search bar that shows them as chips. Everything read
 * and written goes through propertyPreferenceResponseModel: onCreateView highlights the asset
 * types the model already lists and rewrites its assetTypeIds as a compact comma list, while
 * searchSuggestionSelectedListener appends a location and redraws the chips with
 * setupSearchBarChipGroup. Taps on rows, info icons, the search bar and the overflow chip all go
 * to PreferenceFilterClickListener, told apart by an integer code, and infoBalloonDetails prepares
 * the tooltip balloon. The action bar is hidden while the slide is resumed and shown again when it
 * stops.
 */
package com.rentalia.ui.propertypreferences.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.chip.Chip
import com.rentalia.ui.propertypreferences.listeners.LocationChipCloseListener
import com.rentalia.R
import com.rentalia.databinding.PreferenceSlide1Binding
import com.rentalia.ui.propertypreferences.listeners.NavigateSlideFragments
import com.rentalia.ui.propertypreferences.ui.activity.PreferenceWizardLauncherActivity
import com.rentalia.ui.searchresult.ui.fragment.SearchSuggestionDialogFragment
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.Locations
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria
import com.ixmemex.xomeservices.models.web.NamedLocation

import unnamed.PreferenceFilterClickListener
import unnamed.ViewClickDispatcher

/**
 * A simple [Fragment] subclass.
 * Use the [PreferenceSlideFragmentFirst.newInstance] factory method to
 * create an instance of this fragment.
 */
class PreferenceSlideFragmentFirst(model: PropertyPreferenceResponseModel? = null) :
    Fragment(),NavigateSlideFragments {
    // A slide the system re-creates (rotation, process restore) is given no model: it takes the
    // wizard's, the one the pager's adapter hands every slide.
    val propertyPreferenceResponseModel: PropertyPreferenceResponseModel by lazy {
        // Evaluated once, on first access; that access must come after the fragment is attached,
        // since requireActivity throws otherwise, and the !! throws if the activity's
        // preferenceResponse is null.
        model ?: (requireActivity() as PreferenceWizardLauncherActivity).preferenceResponse!!
    }
    private var param1: String? = null

    /**
     * Copies the model's locations, appends the chosen one and stores the new list back before
     * redrawing; a null selection stores an unchanged copy and still redraws.
     */
    val searchSuggestionSelectedListener = object : SearchSuggestionDialogFragment.SearchSuggestionSelectedLocationListener {
        override fun onSearchSuggestionSelectedLocation(namedLocation: NamedLocation?) {
            val locations = propertyPreferenceResponseModel.locations.toMutableList()

            if (namedLocation!=null){
                val json = NamedLocation.toSearchApiJson(namedLocation)
                // The name field fills both the first and last constructor arguments; the !!
                // throws if the search-API JSON lacks a name or type entry.
                locations.add(Locations(json["name"]!!,json["type"]!!,namedLocation.itemTypeInt,json["name"]!!))

            }

            propertyPreferenceResponseModel.locations = locations

            setupSearchBarChipGroup()
        }
    }

    /**
     * Null until onCreateView inflates it, which is why every view access goes through safe calls.
     */
    var binding: PreferenceSlide1Binding? = null

    /**
     * Replaced on each infoBalloonDetails call.
     */
    var infoBalloon: Balloon? = null
    var infoTxt: String? = null
    var isBankOwnedData = false

    /**
     * All start true; onCreateView sets one to false when the model already lists that asset type,
     * at the same time as it highlights the row.
     */
    var clickedBankOwned = true
    var clickedBankCwcot = true
    var clickedShortSale= true
    var clickedNonBankOwned = true
    var clickedForecloser = true

    var isCwcotData = true
    var isNonBankData= true
    var isShortSaleData = true
    var isForeCloserTrustee = true


    /**
     * Each holds the asset-type value of a preselected type or stays empty; they are joined, in
     * this field order, into filterCommos.
     */
    var bankOwnerId = ""
    var cwcotId = ""
    var shortSaleId = ""
    var nonBankId = ""
    var forecloserId = ""
    var filterCommos =""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = PreferenceSlide1Binding.inflate(inflater)
        // okay_get_started is used as a format string whose placeholder receives the user's first
        // name; if any part of the chain is null the layout's text is kept.
        val userManger = XomeServiceRegistry.getAuthManager()
        if (userManger != null && XomeServiceRegistry.getAuthManager()?.currentUser !=null && XomeServiceRegistry.getAuthManager()?.currentUser?.getFirstName() !=null){
            binding?.userFirstNameTxt?.text = context?.getString(R.string.okay_get_started)?.format(XomeServiceRegistry.getAuthManager()?.currentUser?.getFirstName())
        }
        // Codes 8 to 12 mark the five asset-type rows; the info icons use 3 to 7, the overflow
        // chip 0, the search icon 1 and the chip group 2.
        binding?.llBankOwned?.setOnClickListener(PreferenceFilterClickListener(this,8))
        binding?.llBankCwcot?.setOnClickListener(PreferenceFilterClickListener(this,9))
        binding?.llShortSale?.setOnClickListener(PreferenceFilterClickListener(this,10))
        binding?.llNonBankedOwned?.setOnClickListener(PreferenceFilterClickListener(this,11))
        binding?.llForecloserTrustee?.setOnClickListener(PreferenceFilterClickListener(this,12))
        // assetTypeIds is a String here, since it is later assigned filterCommos, so each contains
        // call tests for the value as a substring.
        if (propertyPreferenceResponseModel.assetTypeIds !=null){
            if (propertyPreferenceResponseModel.assetTypeIds.contains(GroupCriteria.BANK_OWNED.assetTypeValue)){
                clickedBankOwned = false
                // Selected styling: orange rectangle background and text, active icon shown, plain
                // icon hidden.
                binding?.llBankOwned?.background = resources.getDrawable(R.drawable.reactangle_orage_shape)
                binding?.imageViewActiveBankOwned?.visibility = View.VISIBLE
                binding?.tvBankOwned?.setTextColor(resources.getColor(R.color.xome_orange))
                binding?.imageViewBankOwned?.visibility = View.GONE
                bankOwnerId = GroupCriteria.BANK_OWNED.assetTypeValue
            }

            if (propertyPreferenceResponseModel.assetTypeIds.contains(GroupCriteria.NON_BANK_OWNED.assetTypeValue)){
                clickedNonBankOwned = false
                binding?.llNonBankedOwned?.background = resources.getDrawable(R.drawable.reactangle_orage_shape)
                binding?.tvNonBankOwned?.setTextColor(resources.getColor(R.color.xome_orange))
                binding?.imageViewActiveNonBankOwned?.visibility = View.VISIBLE
                binding?.imageViewNonBankOwned?.visibility = View.GONE
                nonBankId = GroupCriteria.NON_BANK_OWNED.assetTypeValue
            }

            if (propertyPreferenceResponseModel.assetTypeIds.contains(GroupCriteria.CWCOT.assetTypeValue)){
                clickedBankCwcot = false
                binding?.llBankCwcot?.background = resources.getDrawable(R.drawable.reactangle_orage_shape)
                binding?.tvBankCwcot?.setTextColor(resources.getColor(R.color.xome_orange))
                binding?.imageViewActiveStateCwcot?.visibility = View.VISIBLE
                binding?.imageViewBankCwcot?.visibility = View.GONE
                cwcotId = GroupCriteria.CWCOT.assetTypeValue
            }

            if (propertyPreferenceResponseModel.assetTypeIds.contains(GroupCriteria.SHORT_SALE.assetTypeValue)){
                clickedShortSale = false
                binding?.llShortSale?.background = resources.getDrawable(R.drawable.reactangle_orage_shape)
                binding?.tvShortSale?.setTextColor(resources.getColor(R.color.xome_orange))
                binding?.imageViewActiveShortSale?.visibility = View.VISIBLE
                binding?.imageViewShortSale?.visibility = View.GONE
                shortSaleId = GroupCriteria.SHORT_SALE.assetTypeValue
            }

            if (propertyPreferenceResponseModel.assetTypeIds.contains(GroupCriteria.FORECLOSURE.assetTypeValue)){
                clickedForecloser = false
                binding?.llForecloserTrustee?.background = resources.getDrawable(R.drawable.reactangle_orage_shape)
                binding?.tvForecloserTrustee?.setTextColor(resources.getColor(R.color.xome_orange))
                binding?.imageViewAciveForecloserTrustee?.visibility = View.VISIBLE
                binding?.imageViewForecloserTrustee?.visibility = View.GONE
                forecloserId = GroupCriteria.FORECLOSURE.assetTypeValue
            }
            // The join order is bank, CWCOT, short sale, non-bank, foreclosure, whatever the check
            // order above. With only bankOwnerId = "X" and shortSaleId = "Y" set, this gives
            // "X,,Y,,", which the regexes below turn into "X,Y"; with none set the result is an
            // empty string.
            filterCommos = bankOwnerId+","+cwcotId+","+shortSaleId+","+nonBankId+","+forecloserId

                // trim leading/trailing separators and collapse repeated commas
                filterCommos = Regex("(\\,\\s*)+").replace(Regex("^(,|\\s)*|(,|\\s)*$").replace(filterCommos, ""), ",")

            // assetTypeIds is replaced by the rebuilt list, so it keeps only the five recognized
            // values, in the join order.
            propertyPreferenceResponseModel.assetTypeIds = filterCommos

        }
        return binding?.root
    }

    /**
     * Handlers are attached here rather than in onCreateView, once the view hierarchy exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.locationSearchBar?.searchBarIcon?.setOnClickListener(PreferenceFilterClickListener(this,1))
        binding?.locationSearchBar?.searchBarChipGroup?.setOnClickListener(PreferenceFilterClickListener(this,2))

        // Draws the chips from the model's current locations so a pre-filled model shows them at
        // once.
        setupSearchBarChipGroup()
        // The clear-all button is routed through ViewClickDispatcher with code 27, the root view
        // and this fragment.
        binding?.searchSuggestionList?.searchSuggestionClearAllButton?.setOnClickListener(ViewClickDispatcher(27, view, this@PreferenceSlideFragmentFirst))
        // info balloon buttons
        binding?.bankOwnedInfoImg?.setOnClickListener(PreferenceFilterClickListener(this, 3))
        binding?.chanceInfoImg?.setOnClickListener(PreferenceFilterClickListener(this,4))
        binding?.shortSaleInfoImg?.setOnClickListener(PreferenceFilterClickListener(this,5))
        binding?.nonBankInfoImg?.setOnClickListener(PreferenceFilterClickListener(this,6))
        binding?.foreclosureInfoImg?.setOnClickListener(PreferenceFilterClickListener(this,7))



    }

    /**
     * This builds the balloon and keeps it in infoBalloon without showing it. Each call replaces
     * the previous balloon.
     */
    fun infoBalloonDetails(textData:String){
        // Wraps to its text, with the arrow on top aligned to the anchor; the font lookup's !!
        // throws if museo_300 cannot be loaded, and the second setTextColor call sets the colour
        // again from the application context.
        infoBalloon = Balloon.Builder(requireContext())
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setWidth(BalloonSizeSpec.WRAP)
            .setHeight(BalloonSizeSpec.WRAP)
            .setMargin(5)
            .setArrowElevation(5)
            .setElevation(8)
            .setTextGravity(Gravity.START)
            .setPadding(5)
            .setTextSize(14f)
            .setCornerRadius(2f)
            .setText(textData)
            .setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.museo_300)!!)
            .setTextColor(requireContext().resources.getColor(R.color.post_auction_checkout_label))
            .setTextColor(ContextCompat.getColor(requireContext().applicationContext, R.color.post_auction_checkout_label))
            .setBackgroundColor(ContextCompat.getColor(requireContext().applicationContext,R.color.white))
            .build()
        }



    /**
     * The model goes only to the constructor, never into the arguments bundle.
     */
    companion object {
        /**
         * Creates a new instance of this fragment for the given preference model.
         */
        @JvmStatic
        fun newInstance(propertyPreferenceResponseModel: PropertyPreferenceResponseModel,param2: String) =
            PreferenceSlideFragmentFirst(propertyPreferenceResponseModel).apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Hides the activity's action bar whenever this slide is resumed.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    /**
     * Restores the action bar once the slide stops, so screens after the wizard get it back.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }

    /**
     * Rebuilds the chip group from scratch: a hint text when there are no locations, otherwise an
     * optional overflow chip, a 10-pixel spacer and one closable chip for the last location in the
     * list.
     */
    fun setupSearchBarChipGroup() {
        val locations = propertyPreferenceResponseModel.locations

        binding?.locationSearchBar?.searchBarChipGroup?.removeAllViews()

        // Covers both a null and an empty list.
        if (locations.isNullOrEmpty()) {
            binding?.locationSearchBar?.searchBarChipGroup?.addView(TextView(requireContext()).apply {
                hint = "Enter Location"
            })
        } else {
            // The overflow chip counts every location except the one shown: three locations give
            // "2 more".
            if (locations.size > 1) {
                binding?.locationSearchBar?.searchBarChipGroup?.addView(Chip(requireContext()).apply {
                    text = "${locations.size - 1} more"
                    isCloseIconEnabled = false
                    setTextAppearance(requireContext(), R.style.ChipTextAppearanceOrange)
                    setOnClickListener(PreferenceFilterClickListener(this@PreferenceSlideFragmentFirst,0))
                })
            }

            binding?.locationSearchBar?.searchBarChipGroup?.addView(Space(requireContext()).apply {
                minimumWidth = 10
            })

            if (locations.size >= 1) {
                // Takes the element at size - 1, the one searchSuggestionSelectedListener appended
                // most recently.
                val firstLocation = locations[locations.size - 1]

                binding?.locationSearchBar?.searchBarChipGroup?.addView(Chip(requireContext()).apply {
                    var chiptext = firstLocation.value
                    // Names of 15 or more characters are cut to 15 and get "...": a 20-character
                    // name becomes 18 characters, and an exactly 15-character one gains "...".
                    if (chiptext.length>= 15){
                        chiptext = chiptext.substring(0,15)
                        chiptext = "$chiptext..."
                    }
                    text = chiptext
                    isCloseIconEnabled = true
                    setTextAppearance(requireContext(), R.style.ChipTextAppearance)
                    // The close listener gets this fragment, the chip, code 7 and the location the
                    // chip shows.
                    setOnCloseIconClickListener(LocationChipCloseListener(this@PreferenceSlideFragmentFirst, this, 7, firstLocation))
                }
                )
            }
        }

    }

    /**
     * Updates to the response data are ignored here. This fragment works only on its own model
     * (propertyPreferenceResponseModel).
     */
    override fun onUpdateResponseData(propertyPreferenceResponseModel: PropertyPreferenceResponseModel) {
    }


    interface LauncherFragCallbackListener{
        fun displayData()
    }
}
