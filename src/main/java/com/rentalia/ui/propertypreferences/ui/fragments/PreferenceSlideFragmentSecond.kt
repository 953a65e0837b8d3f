/*
 * Shows one step of the property-preference wizard, where the user picks occupancy types
 * (occupied, vacant) and listing types (residential, commercial, land). When the view is built,
 * the slide reads the id strings already in the shared preference model, highlights each matching
 * option, and writes back a cleaned, comma-joined list built from the enum values. All ten
 * clickable views get a PreferenceSlideClickListener that holds this fragment and an index, so
 * selection state lives in the public flag and id fields here. The activity's action bar is hidden
 * while the slide is resumed and shown again once it stops.
 */
package com.rentalia.ui.propertypreferences.ui.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.rentalia.R
import com.rentalia.databinding.PreferenceSlide2Binding
import com.rentalia.ui.propertypreferences.ui.activity.PreferenceWizardLauncherActivity
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.Occupancies
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PropertyType

import unnamed.PreferenceSlideClickListener
import unnamed.UtilityHelpers

/**
 * The model is held only as a constructor parameter and is not put into the arguments bundle, so
 * the lazy fallback below is what a re-created instance relies on.
 */
class PreferenceSlideFragmentSecond(model: PropertyPreferenceResponseModel? = null) : Fragment() {
    // A slide the system re-creates (rotation, process restore) is given no model: it takes the
    // wizard's, the one the pager's adapter hands every slide.
    val propertyPreferenceResponseModel: PropertyPreferenceResponseModel by lazy {
        // Evaluated on first access, which happens in onCreateView once the fragment is attached;
        // the !! throws if the wizard activity has no preference response yet.
        model ?: (requireActivity() as PreferenceWizardLauncherActivity).preferenceResponse!!
    }

    private var param1: String? = null
    /**
     * Each flag stays true until onCreateView finds that option in the model, so every option
     * starts unselected.
     */
    var occupiedUnselected = true
    var vacantUnselected = true
    var residentialUnselected = true
    var commercialUnselected = true
    var landUnselected = true
    /**
     * The id fields stay empty for options that are not selected; the comma cleanup in
     * onCreateView drops those empty entries from the joined list.
     */
    var occupiedId:String = ""
    var vacentId :String= ""
    var recidensialId :String= ""
    var commersialId :String= ""
    var landId  :String = ""
    var infoBallon: Balloon? = null
    var infoTxt:String? = null
    var filterCommos:String = ""
    lateinit var preferenceSlideFragmentSecond: PreferenceSlide2Binding
    /**
     * Only builds the balloon and stores it in infoBallon; nothing here shows it. It calls
     * requireContext, so it throws if the fragment is not attached, and the font lookup's !!
     * throws if the font cannot be loaded.
     */
    fun infoBalloonDetails(textData:String){
        infoBallon = UtilityHelpers.configureBalloonBuilder(
            Balloon.Builder(requireContext())
                .setArrowSize(15)
                .setArrowOrientation(ArrowOrientation.TOP), ArrowPositionRules.ALIGN_ANCHOR,
            Integer.MIN_VALUE,
            Integer.MIN_VALUE, 5
        ).setArrowElevation(5)
            .setElevation(8)
            .setTextGravity(Gravity.START)
            .setPadding(5)
            .setTextSize(14f)
            .setCornerRadius(2f)
            .setText(textData)
            .setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.museo_300)!!)
            .setTextColor(requireContext().resources.getColor(R.color.post_auction_checkout_label))

            .setTextColor(
                ContextCompat.getColor(
                    requireContext().applicationContext,
                    R.color.post_auction_checkout_label
                )
            )
            .setBackgroundColor(ContextCompat.getColor(requireContext().applicationContext, R.color.white))
            .build()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments bundle holds only strings. The value stored under ARG_PARAM2 is read here
        // but not kept.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            it.getString(ARG_PARAM2)
        }
    }

    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        @JvmStatic
        fun newInstance(propertyPreferenceResponseModel: PropertyPreferenceResponseModel, param2: String) =
            PreferenceSlideFragmentSecond(propertyPreferenceResponseModel).apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        preferenceSlideFragmentSecond = PreferenceSlide2Binding.inflate(inflater)
        if (propertyPreferenceResponseModel.occupancyTypeIds != null) {
            // contains looks for a substring of the id string, so "1,2" matches both this check
            // and the "2" check below.
            if(propertyPreferenceResponseModel.occupancyTypeIds!!.contains("1")){

                occupiedUnselected = false
                preferenceSlideFragmentSecond.llOccupied.background =
                    resources.getDrawable(R.drawable.reactangle_orage_shape)
                preferenceSlideFragmentSecond.tvOccupied?.setTextColor(resources.getColor(R.color.xome_orange))
                // The stored id comes from the enum, not from the model's text, so the rewrite
                // below keeps only values this slide recognises.
                occupiedId = Occupancies.Occupied.occupanciesValue.toString()
            }
            if(propertyPreferenceResponseModel.occupancyTypeIds!!.contains("2")){
                vacantUnselected = false
                preferenceSlideFragmentSecond.llVacant?.background =
                    resources.getDrawable(R.drawable.reactangle_orage_shape)
                preferenceSlideFragmentSecond.tvVacant.setTextColor(resources.getColor(R.color.xome_orange))
                vacentId = Occupancies.Vacant.occupanciesValue.toString()
            }
            // Strip leading/trailing separators and collapse repeated commas
            filterCommos = occupiedId+","+vacentId
            // The inner replace trims commas and whitespace from both ends first, then the outer
            // one turns each run of commas into a single comma. With only vacant matched, ",V"
            // becomes "V". With neither matched, "," becomes an empty string, which is then
            // written to the model.
            filterCommos = UtilityHelpers.regexReplace("(\\,\\s*)+", UtilityHelpers.regexReplace("^(,|\\s)*|(,|\\s)*$", filterCommos, ""), ",")
            // This writes into the slide's (shared) model, so later readers of that model
            // see only the recognised occupancy ids, rebuilt from the enum values.
            propertyPreferenceResponseModel.occupancyTypeIds = filterCommos
        }
        // Listing types follow the same pattern as occupancy. A selected option also swaps its
        // inactive icon for the active one.
        if(propertyPreferenceResponseModel.listingTypeIds!=null){
            if(propertyPreferenceResponseModel.listingTypeIds.contains("1")){
                residentialUnselected = false
                preferenceSlideFragmentSecond.llResidential.background = resources.getDrawable(R.drawable.reactangle_orage_shape)
                preferenceSlideFragmentSecond.imageViewActiveResidential.visibility = View.VISIBLE
                preferenceSlideFragmentSecond.tvResidential?.setTextColor(resources.getColor(R.color.xome_orange))
                preferenceSlideFragmentSecond.imageViewResidential?.visibility = View.GONE
                recidensialId = PropertyType.RESIDENTIAL.propertyTypeValue.toString()
            }
            if(propertyPreferenceResponseModel.listingTypeIds.contains("2")){
                commercialUnselected = false
                preferenceSlideFragmentSecond.llCommercial?.background = resources.getDrawable(R.drawable.reactangle_orage_shape)
                preferenceSlideFragmentSecond.imageViewActiveCommercial?.visibility = View.VISIBLE
                preferenceSlideFragmentSecond.tvCommercial?.setTextColor(resources.getColor(R.color.xome_orange))
                preferenceSlideFragmentSecond.imageViewCommercial?.visibility = View.GONE
                commersialId = PropertyType.COMMERCIAL.propertyTypeValue.toString()
            }
            if(propertyPreferenceResponseModel.listingTypeIds.contains("3")){
                landUnselected = false
                preferenceSlideFragmentSecond.llLand?.background = resources.getDrawable(R.drawable.reactangle_orage_shape)
                preferenceSlideFragmentSecond.imageViewActiveLand.visibility = View.VISIBLE
                preferenceSlideFragmentSecond.tvLand.setTextColor(resources.getColor(R.color.xome_orange))
                preferenceSlideFragmentSecond.imageViewLand.visibility = View.GONE
                landId = PropertyType.LAND.propertyTypeValue.toString()
            }
            // Strip leading/trailing separators and collapse repeated commas
            filterCommos = recidensialId+","+commersialId+","+landId
            filterCommos = UtilityHelpers.regexReplace("(\\,\\s*)+", UtilityHelpers.regexReplace("^(,|\\s)*|(,|\\s)*$", filterCommos, ""), ",")
            propertyPreferenceResponseModel.listingTypeIds = filterCommos
        }
        // Next is enabled every time the view is created, whether or not any option is selected.
        // The cast assumes the host is PreferenceWizardLauncherActivity.
        val btnNext = (activity as PreferenceWizardLauncherActivity).preferenceWizardBinding?.btnNext
        btnNext?.isEnabled = true
        // Indices 0 to 4 stand for the five option rows and 5 to 9 for their info icons, in the
        // same order. The index is the only thing that tells these listener instances apart.
        preferenceSlideFragmentSecond.llOccupied?.setOnClickListener(PreferenceSlideClickListener(this, 0))
        preferenceSlideFragmentSecond.llVacant?.setOnClickListener(PreferenceSlideClickListener(this,1))
        preferenceSlideFragmentSecond.llResidential?.setOnClickListener(PreferenceSlideClickListener(this,2))
        preferenceSlideFragmentSecond.llCommercial?.setOnClickListener(PreferenceSlideClickListener(this,3))
        preferenceSlideFragmentSecond.llLand?.setOnClickListener(PreferenceSlideClickListener(this,4))
        preferenceSlideFragmentSecond.occupiedInfoImg?.setOnClickListener(PreferenceSlideClickListener(this,5))
        preferenceSlideFragmentSecond.vacantInfoImg.setOnClickListener(PreferenceSlideClickListener(this,6))
        preferenceSlideFragmentSecond.residentialInfoImg.setOnClickListener(PreferenceSlideClickListener(this,7))
        preferenceSlideFragmentSecond.commersialInfoImg.setOnClickListener(PreferenceSlideClickListener(this,8))
        preferenceSlideFragmentSecond.landInfoImg.setOnClickListener(PreferenceSlideClickListener(this,9))
        return preferenceSlideFragmentSecond.root
    }

    /**
     * The action bar is hidden on every resume because onStop shows it again whenever the slide
     * leaves the screen.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }


    /**
     * Shows the action bar again, so hosts that keep it visible get it back after this slide.
     */
    override fun onStop() {
        super.onStop()
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
    }



}
