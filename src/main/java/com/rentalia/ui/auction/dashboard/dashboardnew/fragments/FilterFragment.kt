/*
 * Runs a search filter dialog that edits one SRPFilterState and then applies it, saves it as a new
 * saved search or updates an existing one. onCreate takes the state and mode flags from the
 * arguments, falls back to stored preferences, and registers with the saved search manager.
 * onCreateView and onViewCreated wire the occupancy boxes, the bed and bath groups, the range
 * fields, the lot spinners and the category labels. Typed ranges reach the state only when
 * stateChangeHandler runs, which happens on text changes, focus loss, spinner picks and occupancy
 * ticks. Category labels open bottom sheets backed by FilterAdapter, and manager responses close
 * the dialog after a successful save.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrelia.app.common.utility.AppPreference
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentalia.R
import com.rentalia.databinding.FragmentFilterBinding
import com.rentalia.ui.SuperDialogFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.data.MinMax
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState
import com.rentalia.ui.auction.dashboard.dashboardnew.listeners.GlobalListener
import com.rentalia.utils.FilterCriteriaMapper
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.managers.SavedSearchManager
import com.ixmemex.xomeservices.models.ListingSearchGroup
import com.ixmemex.xomeservices.models.red.SavedSearch
import java.util.regex.Pattern
import unnamed.FilterClickListener
import unnamed.FocusChangeHandler
import unnamed.HideKeyboardOnTouchListener
import unnamed.MoreFilterCheckListener
import unnamed.MultiModeTouchListener
import unnamed.UtilityHelpers


/**
 * Argument key for a serialized SRPFilterState. onCreate and newInstance use the same text as a
 * literal.
 */
const val SRP_FILTER_STATE="SRP_FILTER_STATE"

class FilterFragment : SuperDialogFragment(), SavedSearchManager.CreateSaveSearchListener<SavedSearch>,
    OnBankruptcyLinkClickListener {
    lateinit var filterCriteriaMapper: FilterCriteriaMapper
    /**
     * Set to true just before a create or update request is sent.
     */
    var hasPendingSave: Boolean = false
    private lateinit var globalListener: GlobalListener
    var editText: EditText? = null
    lateinit var savedSearchManager: SavedSearchManager
    var infoBallon: Balloon? = null
    var infoTxt: String? = null

    /**
     * Flushes the typed ranges into the state as soon as a field loses focus.
     */
    val focusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                stateChangeHandler()
            }
        }

    /**
     * Hides the soft keyboard using the given field's window token. Flag 0 requests no extra hide
     * options.
     */
    fun dismissKeyboard(editText: EditText) {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun dismissKeyboardonSwipe(mContext: Context, view: View) {
        // The touch stays unconsumed, so the scroll view still scrolls while the keyboard hides.
        view.setOnTouchListener(HideKeyboardOnTouchListener(mContext, view, this))
    }

    val textWatcher =
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }

    /**
     * Receives the fragment's own srpFilterState object when filters are applied, saved or
     * updated.
     */
    @JvmField var filterSelectionListener: FilterSelectionListener? = null

    interface FilterSelectionListener {
        fun onFilterSelected(srpFilterState: SRPFilterState)
    }

    lateinit var binding: FragmentFilterBinding

    /**
     * Edit mode shows the name field and the save-or-update choice, labels the button Update, and
     * routes it through filterClickListener.
     */
    var isEditSearch = false
    /**
     * Favourites mode hides the category labels, the extra filters and the save-or-update choice.
     * It loads its default state from the favourites preferences and saves without the
     * duplicate-name check.
     */
    var isFavSave = false
    private var editSaveSearchListener: EditSaveSearchListener? = null
    /**
     * Name of the saved search being edited. It fills the name field, replaces the placeholder in
     * the update choice, and is matched exactly in editSavedSearch.
     */
    private var editSearchText: String = ""
    /**
     * Must be assigned in onCreate before any view code runs. That requires non-null arguments,
     * which newInstance always sets.
     */
    lateinit var srpFilterState: SRPFilterState
    /**
     * Needed to build saved-search criteria. When it is null, the criteria stay null.
     */
    var listingSearchGroup: ListingSearchGroup? = null

    /**
     * Same balloon setup as FilterAdapter's, except that the text is not read as HTML.
     */
    fun infoBalloonDetails(textData: String) {
        infoBallon = UtilityHelpers.configureBalloonBuilder(
            Balloon.Builder(requireContext()).setArrowSize(15).setArrowOrientation(ArrowOrientation.TOP),
            ArrowPositionRules.ALIGN_ANCHOR,
            Int.MIN_VALUE,
            Int.MIN_VALUE,
            5
        ).setArrowElevation(5)
            .setElevation(8).setTextGravity(Gravity.START).setPadding(5).setTextSize(14f)
            .setCornerRadius(2f).setText(textData).setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.museo_300)!!)
            .setTextColor(requireContext().resources.getColor(R.color.post_auction_checkout_label)).setTextColor(
                ContextCompat.getColor(requireContext().applicationContext, R.color.post_auction_checkout_label)
            ).setBackgroundColor(
                ContextCompat.getColor(requireContext().applicationContext, R.color.white)
            ).build()
     }

    interface EditSaveSearchListener {
        fun onEditSaveSearchSuccess()
    }

    fun setEditSaveSearchListener(listener: EditSaveSearchListener) {
        this.editSaveSearchListener = listener
    }

    /**
     * Pushes the current state into the data binding and redraws everything that depends on the
     * mode flags. It runs once in onViewCreated, after clearing, and on sheet cancel.
     */
    fun refreshViews() {
        binding.srpFilterState = srpFilterState
        // The placeholder is replaced before HTML parsing, so the edited name appears inside the
        // formatted sentence.
        binding.wantToUpdateRadioBtn?.text = Html.fromHtml(getString(R.string.i_want_to_update_my_saved_search_name_saved_search).replace("<Saved Search Name>" , editSearchText))
        binding.saveSearchName?.setText(editSearchText)
        binding.filterSearchLayout?.visibility = if (isEditSearch) VISIBLE else GONE
        binding.saveOrUpdateRadioGroup?.visibility = if (isEditSearch) VISIBLE else GONE

        binding.updateBtn?.apply {
            text = if (!isEditSearch) "Apply" else "Update"
        }
        // Runs after the edit-mode visibility lines, so in favourites mode the save-or-update
        // group stays hidden even when editing.
        if (isFavSave) {
            binding.assetTypeTV.visibility = GONE
            binding.propertyTypeTV.visibility = GONE
            binding.featuredTV.visibility = GONE
            binding.moreLinearLayoutParent.visibility = GONE
            binding.saveOrUpdateRadioGroup.visibility = GONE
        }
        updateFilterCounts()
    }

    /**
     * Names are compared case-insensitively after trimming and dropping one trailing count in
     * parentheses from each. So typing "Beach Homes (2)" matches a saved "beach homes". An empty
     * saved list gives false, and a null saved name counts as empty.
     */
    private fun isDuplicateSave(): Boolean {
        val pattern = Pattern.compile("""\s*\(\d+\)$""")
        val doesEditTextMatchAnythingInSavedSearches = savedSearchManager.savedSearches.any {
            val editTextWithoutNumberSuffix = pattern.matcher(binding.saveSearchName.text.toString().trim()).replaceAll("").trim()
            val searchNameWithoutNumberSuffix = pattern.matcher(it.name ?: "").replaceAll("").trim()
            editTextWithoutNumberSuffix.equals(searchNameWithoutNumberSuffix, ignoreCase = true)
        }

        return doesEditTextMatchAnythingInSavedSearches
    }

    /**
     * Only digits are kept, so "$250,000" becomes "250000" and an empty field an empty bound. Lot
     * range is not read here.
     */
    private fun stateChangeHandler() {
        // Each bound is overwritten from scratch, so repeated calls with unchanged fields leave
        // the same state.
        srpFilterState.moreFilter.priceRange.min =
            binding.priceRangeMinET.text.toString().filter { it.isDigit() }
        srpFilterState.moreFilter.priceRange.max =
            binding.priceRangeMaxET.text.toString().filter { it.isDigit() }
        srpFilterState.moreFilter.sqFtRange.min =
            binding.sqFtMinET.text.toString().filter { it.isDigit() }
        srpFilterState.moreFilter.sqFtRange.max =
            binding.sqFtMaxET.text.toString().filter { it.isDigit() }
        srpFilterState.moreFilter.yearRange.min =
            binding.yeatBuildFromET.text.toString().filter { it.isDigit() }
        srpFilterState.moreFilter.yearRange.max =
            binding.yeatBuildToET.text.toString().filter { it.isDigit() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, none of this runs and srpFilterState stays unassigned, so later
        // access fails. The flags keep their false defaults.
        arguments?.let {
            isEditSearch = it.getBoolean("IS_EDIT_SEARCH", false)
            isFavSave = it.getBoolean("IS_FAV_SAVE", false)
            editSearchText = it.getString("EDIT_SEARCH_TEXT", "")
            // An explicit state argument wins. Otherwise the stored favourites state or search
            // state is loaded, depending on the favourites flag.
            srpFilterState = if (it.containsKey("SRP_FILTER_STATE")) {
                it.getSerializable("SRP_FILTER_STATE") as SRPFilterState
            } else {
                if (isFavSave) {
                    AppPreference(requireContext()).getFavoriteFilterStateFromPreferences()
                } else {
                    AppPreference(requireContext()).getSRPFilterStateFromPreferences()
                }
            }
            // newInstance always stores this key, possibly with a null value, so the cast must
            // accept null.
            listingSearchGroup = it.getSerializable("LISTING_SEARCH_GROUP") as ListingSearchGroup?
        }

        filterCriteriaMapper = FilterCriteriaMapper(requireContext())
        savedSearchManager = XomeServiceRegistry.getService(SavedSearchManager::class.java)
        // Registers this fragment for the manager's create and update responses, which dismiss it
        // on success.
        savedSearchManager.setListener(this)
        // The saved searches that editing and the duplicate-name check match against, as they are now.
        savedSearchManager.refreshList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false)
        // The three occupancy checkboxes act as one exclusive choice. Typed ranges are flushed
        // first so they are not lost. Then updateFilterCounts sets the other two boxes unchecked;
        // unchecking a box clears its flag and recounts the more-filters label.
        binding.chkbxOccupied.setOnCheckedChangeListener { box, isChecked ->
            if (isChecked) {
                stateChangeHandler()
                // binding.srpFilterState is the same object as srpFilterState once refreshViews
                // has run in onViewCreated. Before that it is null, and the safe calls write
                // nothing.
                binding.srpFilterState?.moreFilter?.isOccupied = true
                binding.srpFilterState?.moreFilter?.isVacant = false
                binding.srpFilterState?.moreFilter?.isReportVacant = false
                updateFilterCounts()
            } else MoreFilterCheckListener(this, 0).onCheckedChanged(box, false) // unchecked: the flag goes
        }
        binding.chkbxVacant.setOnCheckedChangeListener { box, isChecked ->
            if (isChecked) {
                stateChangeHandler()
                binding.srpFilterState?.moreFilter?.isOccupied = false
                binding.srpFilterState?.moreFilter?.isVacant = true
                binding.srpFilterState?.moreFilter?.isReportVacant = false
                updateFilterCounts()
            } else MoreFilterCheckListener(this, 1).onCheckedChanged(box, false) // unchecked: the flag goes
        }
        binding.chkbxReportVacant?.setOnCheckedChangeListener { box, isChecked ->
            if (isChecked) {
                stateChangeHandler()
                binding.srpFilterState?.moreFilter?.isOccupied = false
                binding.srpFilterState?.moreFilter?.isVacant = false
                binding.srpFilterState?.moreFilter?.isReportVacant = true
                updateFilterCounts()
            } else MoreFilterCheckListener(this, 2).onCheckedChanged(box, false) // unchecked: the flag goes
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds the state before any listener below is attached, so the listeners read a populated
        // binding.
        refreshViews()

        // Added below to each range field. Every change it reports flushes all six typed bounds
        // into the state.
        globalListener = GlobalListener(object : GlobalListener.GlobalOnChange {
            override fun onChangesHappened() {
                stateChangeHandler()
            }
        })
        val touchListener = View.OnTouchListener { _, _ ->
            editText?.let { dismissKeyboard(it) }
            false
        }
        // One listener serves both groups: the bed group writes beds, and any other group writes
        // baths. The checked button's label text is stored. When a group is cleared, checkedId is
        // -1, findViewById finds nothing, and an empty string is stored.
        val radioListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
            val selection = group.findViewById<RadioButton>(checkedId)?.text?.toString().orEmpty()
            if (group.id == R.id.bed_group) {
                srpFilterState.moreFilter.beds = selection
            } else {
                srpFilterState.moreFilter.baths = selection
            }
        }

        // Only set one listener per RadioGroup and set listeners for EditText views
        binding.apply {
            bedGroup.setOnCheckedChangeListener(radioListener)
            bathGroup.setOnCheckedChangeListener(radioListener)
            priceRangeMinET.addTextChangedListener(globalListener)
            priceRangeMaxET.addTextChangedListener(globalListener)
            sqFtMinET.addTextChangedListener(globalListener)
            sqFtMaxET.addTextChangedListener(globalListener)
            yeatBuildFromET.addTextChangedListener(globalListener)
            yeatBuildToET.addTextChangedListener(globalListener)

            // Set spinner listeners
            lotMinSPR.setOnTouchListener(MultiModeTouchListener(this@FilterFragment, 0))
            lotMaxSPR.setOnTouchListener(MultiModeTouchListener(this@FilterFragment, 0))
            // Picking a lot size flushes the other typed ranges.
            lotMinSPR.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    stateChangeHandler()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            lotMaxSPR.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    stateChangeHandler()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

            // Hides the keyboard when the scroll container is touched. This is skipped while there
            // is no context.
            context?.let { dismissKeyboardonSwipe(it, scrollParent) }
            // filterClickListener dispatches on the clicked view's id, so each view wired to it
            // here needs a matching branch there.
            clearAll.setOnClickListener(filterClickListener)
            closeImgVw.setOnClickListener(filterClickListener)
            // A plain apply (or a favourites filter) checks the ranges, keeps the state and tells the listener.
            updateBtn.setOnClickListener(if (isEditSearch) filterClickListener else FilterClickListener(this@FilterFragment, 3))
            assetTypeTV.setOnClickListener(filterClickListener)
            propertyTypeTV.setOnClickListener(filterClickListener)
            auctionStatusTV.setOnClickListener(filterClickListener)
            featuredTV.setOnClickListener(filterClickListener)
            moreFiltersTV.setOnClickListener(filterClickListener)

            priceRangeMinET.addTextChangedListener(textWatcher)
            priceRangeMaxET.addTextChangedListener(textWatcher)
            sqFtMinET.addTextChangedListener(textWatcher)
            sqFtMaxET.addTextChangedListener(textWatcher)
            yeatBuildFromET.addTextChangedListener(textWatcher)
            yeatBuildToET.addTextChangedListener(textWatcher)

            // Focus keeps the field being typed in (for the keyboard) and a left field's checked bound.
            priceRangeMinET.onFocusChangeListener = FocusChangeHandler(this@FilterFragment, 2)
            priceRangeMaxET.onFocusChangeListener = FocusChangeHandler(this@FilterFragment, 2)
            sqFtMinET.onFocusChangeListener = FocusChangeHandler(this@FilterFragment, 2)
            sqFtMaxET.onFocusChangeListener = FocusChangeHandler(this@FilterFragment, 2)
            yeatBuildFromET.onFocusChangeListener = FocusChangeHandler(this@FilterFragment, 2)
            yeatBuildToET.onFocusChangeListener = FocusChangeHandler(this@FilterFragment, 2)

            // Each info image opens its own tooltip. While one shows, dismissInfoTooltipBalloon
            // swaps its click handler.
            binding.vacantInfoImg.setOnClickListener(filterClickListener)
            binding.occupiedInfoImg.setOnClickListener(filterClickListener)
            binding.reportVacantInfoImg.setOnClickListener(filterClickListener)
        }
    }

    /**
     * Shows a bottom sheet listing the string-array options for one category. The adapter works on
     * a clone of currentSelections. Its callback copies back into srpFilterState only the set
     * named by the sheet's title and recounts, so changes take effect as they are reported, before
     * Done or Cancel.
     */
    fun showFilterDialog(
        title: String,
        resourceId: Int,
        currentSelections: SRPFilterState
    ) {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_dialog_generic, null)
        val header = view.findViewById<TextView>(R.id.bottomSheetTitle)!!
        view.findViewById<LinearLayout>(R.id.check_list_layout)!!.visibility = GONE
        val recycler = view.findViewById<RecyclerView>(R.id.check_list_layout_recycler)!!
        recycler.visibility = View.VISIBLE
        header.text = title

        // Options are the raw array strings. FilterAdapter matches several of them by exact text,
        // such as Residential and First Look.
        val options = getResources().getStringArray(resourceId).toList()

        // Null when the fragment has no context, in which case nothing is shown.
        val dialog = getContext()?.let { BottomSheetDialog(it, R.style.SheetDialog) }
        val adapter =
            FilterAdapter(requireContext(), title, ArrayList(options), currentSelections.clone(), this) {
                // The branch is chosen by the sheet's title, not by the adapter that reported. A
                // nested residential list reports through its parent's callback, so under the
                // property type sheet its changes arrive in the property type branch.
                when (title) {
                    getResources().getString(R.string.asset_type) -> {
                        srpFilterState.assetTypeSet = it.assetTypeSet

                        updateFilterCounts()
                    }
                    getResources().getString(R.string.property_type) -> {
                        // Dropping Residential from the property types also discards any
                        // residential subtypes, so the label's count stops including them.
                        if (!it.propertyTypeSet.contains("Residential")) {
                            srpFilterState.residentialSet = HashSet()
                        }
                        srpFilterState.propertyTypeSet = it.propertyTypeSet
                        updateFilterCounts()
                    }
                    getResources().getString(R.string.residential) -> {
                        srpFilterState.residentialSet = it.residentialSet
                        updateFilterCounts()
                    }
                    getResources().getString(R.string.auction_status) -> {
                        srpFilterState.auctionStatusSet = it.auctionStatusSet
                        updateFilterCounts()
                    }
                    getResources().getString(R.string.featured) -> {
                        srpFilterState.featuredSet = it.featuredSet
                        updateFilterCounts()
                    }
                }
            }
        recycler.adapter = adapter

        // Cancel only redraws from srpFilterState, which already holds the reported changes. Both
        // buttons then close the sheet.
        val done = View.OnClickListener {
            when (it.id) {
                R.id.bottomSheetCancel -> {
                    refreshViews()
                }
            }
            dialog?.dismiss()
        }

        if (dialog != null) {
            dialog.setCancelable(true)
        }

        view.findViewById<TextView>(R.id.bottomSheetCancel)!!.setOnClickListener(done)
        view.findViewById<TextView>(R.id.bottomSheetDone)!!.setOnClickListener(done)
        dialog?.setContentView(view)
        dialog?.show()
    }

    /**
     * Appends the count in parentheses and colors that part. For example, Asset Type with 3
     * becomes "Asset Type (3)" with "(3)" colored, and a zero count gives the plain title. The
     * span starts at the first parenthesis, so baseText must contain none.
     */
    fun spannableString(baseText: String, count: Int): Spannable {
        if (count != 0) {
            val fullText = "$baseText ($count)"
            val spannableString = SpannableString(fullText)

            val startIndex = fullText.indexOf("(")
            val endIndex = fullText.indexOf(")") + 1

            // Apply primary color to the count in parentheses
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.primary_color)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return spannableString
        } else {
            return SpannableString(baseText)
        }
    }

    private fun updateFilterCounts() {
        // Update filter counts
        binding.assetTypeTV.text = spannableString(
            getString(R.string.asset_type),
            srpFilterState.assetTypeSet.size
        )
        // The residential subtypes stand in for the single Residential entry. With property types
        // {Residential, Land} and three subtypes, the count is 2 + 3 - 1 = 4.
        binding.propertyTypeTV.text = spannableString(
            getString(R.string.property_type),
            if (srpFilterState.residentialSet.size == 0) srpFilterState.propertyTypeSet.size else
                srpFilterState.propertyTypeSet.size + srpFilterState.residentialSet.size - 1
        )
        binding.auctionStatusTV.text = spannableString(
            getString(R.string.auction_status),
            srpFilterState.auctionStatusSet.size
        )
        binding.featuredTV.text = spannableString(
            getString(R.string.featured),
            srpFilterState.featuredSet.size
        )

        // Update checkboxes
        binding.chkbxOccupied.isChecked = srpFilterState.moreFilter.isOccupied
        binding.chkbxReportVacant.isChecked = srpFilterState.moreFilter.isReportVacant
        binding.chkbxVacant.isChecked = srpFilterState.moreFilter.isVacant
    }

    /**
     * Handles every view wired to it in onViewCreated, switching on the view id. The update button
     * comes here only in edit mode.
     */
    val filterClickListener =
        View.OnClickListener {
            when (it.id) {
                R.id.clearAll -> {
                    binding.apply {
                        // The explicit label is needed because inside binding.apply a bare
                        // srpFilterState would mean the binding's variable.
                        this@FilterFragment.srpFilterState.apply {
                            // Sets are cleared in place, so any adapter still holding one of them
                            // sees it empty. Range objects are replaced with empty bounds, and lot
                            // positions go back to 0.
                            assetTypeSet.clear()
                            propertyTypeSet.clear()
                            residentialSet.clear()
                            auctionStatusSet.clear()
                            featuredSet.clear()
                            moreFilter.apply {
                                yearRange = MinMax("", "")
                                sqFtRange = MinMax("", "")
                                lotRange = SRPFilterState.MoreFilter.LotSizeMinMax(
                                    SRPFilterState.MoreFilter.LotRange(0, ""),
                                    SRPFilterState.MoreFilter.LotRange(0, "")
                                )
                                priceRange = MinMax("", "")
                                isOccupied = false
                                isVacant = false
                                isReportVacant = false
                                beds = ""
                                baths = ""
                            }
                        }
                    }
                    // Rebinding with the emptied state clears the fields, the counts and the
                    // occupancy boxes.
                    refreshViews()
                }

                R.id.closeImgVw -> {
                    dismiss()
                }

                R.id.updateBtn -> {
                    // Choosing to save as new, or any favourites save, sends a create request and
                    // returns. The dialog then closes only when onResponse reports success. A
                    // duplicate name shows a toast instead, except in favourites mode.
                    if (binding.saveOrUpdateRadioGroup.checkedRadioButtonId == R.id.saveResultRadioBtn || isFavSave) {
                        if (!isDuplicateSave() || isFavSave) {
                            saveSearch()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.save_search_duplicate_message),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        return@OnClickListener
                    }
                    else if (!isFavSave && binding.saveOrUpdateRadioGroup.checkedRadioButtonId == R.id.wantToUpdateRadioBtn) {
                        filterSelectionListener?.onFilterSelected(srpFilterState)
                    }
                    if (isEditSearch) {
                        editSavedSearch()
                    } else {
                        dismiss()
                    }
                }

                R.id.assetTypeTV -> {
                    showFilterDialog(
                        getString(R.string.asset_type),
                        R.array.asset_type_list,
                        srpFilterState,
                    )
                }

                R.id.propertyTypeTV -> {
                    showFilterDialog(
                        getString(R.string.property_type),
                        R.array.property_type_list,
                        srpFilterState,
                    )
                }

                R.id.auctionStatusTV -> {
                    showFilterDialog(
                        getString(R.string.auction_status),
                        R.array.auction_status_list,
                        srpFilterState,
                    )
                }

                R.id.featuredTV -> {
                    showFilterDialog(
                        getString(R.string.featured),
                        R.array.featured_list,
                        srpFilterState,
                    )
                }

                R.id.moreFiltersTV -> {
                    toggleMoreFilters()
                }

                // A new balloon is built on every tap, then shown to the right of the image and
                // scheduled to close.
                R.id.vacantInfoImg -> {
                    infoTxt = null
                    infoBalloonDetails(getString(R.string.label_vacant))
                    if (!infoBallon!!.isShowing) {
                        infoBallon!!.showAlignRight(binding.vacantInfoImg)
                        dismissInfoTooltipBalloon(binding.vacantInfoImg, binding.vacantInfoImg)
                    }
                }

                R.id.reportVacantInfoImg -> {
                    infoTxt = null
                    infoBalloonDetails(getString(R.string.label_report_vacant))
                    if (!infoBallon!!.isShowing) {
                        infoBallon!!.showAlignRight(binding.reportVacantInfoImg)
                        // Here the vacant image is swapped along with this one, so a tap on either
                        // closes this tooltip.
                        dismissInfoTooltipBalloon(binding.vacantInfoImg, binding.reportVacantInfoImg)
                    }
                }

                R.id.occupiedInfoImg -> {
                    infoTxt = null
                    infoBalloonDetails(getString(R.string.label_occupied))
                    if (!infoBallon!!.isShowing) {
                        infoBallon!!.showAlignRight(binding.occupiedInfoImg)
                        dismissInfoTooltipBalloon(binding.occupiedInfoImg, binding.occupiedInfoImg)
                    }
                }
            }
        }

    /**
     * The balloon is dismissed after 3000 ms on the main thread, or sooner when either image is
     * tapped. These click handlers replace filterClickListener on the two images passed in until
     * the balloon closes, and then filterClickListener is set back.
     */
    private fun dismissInfoTooltipBalloon(infoImg1: ImageView, infoImg2: ImageView) {
        Handler(Looper.getMainLooper()).postDelayed( {
            infoBallon?.dismiss()
            infoBallon = null
            infoImg1.setOnClickListener(filterClickListener)
            infoImg2.setOnClickListener(filterClickListener)
        }, 3000)
        infoImg1.setOnClickListener {
            infoBallon?.dismiss()
            infoBallon = null
            infoImg1.setOnClickListener(filterClickListener)
            infoImg2.setOnClickListener(filterClickListener)
        }
        infoImg2.setOnClickListener {
            infoBallon?.dismiss()
            infoBallon = null
            infoImg1.setOnClickListener(filterClickListener)
            infoImg2.setOnClickListener(filterClickListener)
        }
    }

    /**
     * Flips the extra filters panel and its label between the expanded and collapsed texts.
     */
    private fun toggleMoreFilters() {
        if (binding.moreLinearLayoutParent.visibility == GONE) {
            binding.moreLinearLayoutParent.visibility = VISIBLE
            binding.moreFiltersTV.text = getString(R.string.less_filter)
        } else {
            binding.moreLinearLayoutParent.visibility = GONE
            binding.moreFiltersTV.text = getString(R.string.more_filters)
        }
    }

    /**
     * Processes every saved search whose name equals editSearchText exactly, case-sensitive. With
     * the update choice it sends the new criteria under that search's key and notifies the
     * listener; otherwise it creates a new search. With no match, or a null or empty list, nothing
     * is sent and the dialog stays open.
     */
    private fun editSavedSearch() {
        val searchList = savedSearchManager.savedSearches
        val filterCriteria = savedSearchCriteria()

        searchList?.let {
            if (it.isNotEmpty()) {
                for (savedSearch in it) {
                    if (savedSearch.name == editSearchText) {
                        hasPendingSave = true
                        if (binding.wantToUpdateRadioBtn.isChecked) {
                            savedSearch.criteria = filterCriteria
                            savedSearchManager.updateSaveSearch(savedSearch.savedSearchKey, savedSearch)
                            filterSelectionListener?.onFilterSelected(
                                srpFilterState
                            )
                            editText?.let { editText -> dismissKeyboard(editText) }
                        } else {
                            saveSearch()
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new saved search from the typed name, as entered, and the mapped criteria, then
     * asks the manager to create it. The dialog closes later in onResponse.
     */
    private fun saveSearch() {
        // Outside favourites mode, the listener is also told before the request.
        if (!isFavSave) {
            filterSelectionListener?.onFilterSelected(
                srpFilterState
            )
        }
        val savedSearch = SavedSearch()
        savedSearch.name = binding.saveSearchName.text.toString()
        savedSearch.criteria = savedSearchCriteria()
        hasPendingSave = true
        savedSearchManager.createSaveSearch(savedSearch)
        filterSelectionListener?.onFilterSelected(
            srpFilterState
        )
    }

    /** The saved search being edited, with this sheet's filters applied to its criteria. */
    private fun savedSearchCriteria() = listingSearchGroup?.let {
        // With a null listingSearchGroup this returns null, and callers store that null as the
        // criteria.
        filterCriteriaMapper.mapSRPFilterStateToSavedSearchCriteria(srpFilterState, it)
    }

    fun setFilterSelectionListener(filterSelectionListener: FilterSelectionListener) {
        this.filterSelectionListener = filterSelectionListener
    }

    /**
     * The edit listener and dismiss run only on a successful create or update response; on failure
     * the sheet stays open.
     */
    override fun onResponse(success: Boolean) {
        if (!success) return
        editSaveSearchListener?.onEditSaveSearchSuccess()
        dismiss()
    }

    /**
     * The result object is ignored; only the success flag drives closing.
     */
    override fun onResponse(result: SavedSearch?) {}

    /**
     * showFilterDialog passes this fragment to FilterAdapter as its bankruptcy listener.
     * Navigation is resolved from the feature key.
     */
    override fun onLinkClick() {
        getNavigationCallbacks().navigateToFeature("xomeBankruptcyUrl")
    }

    /**
     * Counts the extra filter groups whose applied check is true, from 0 to 7, with the three
     * occupancy flags counting as one. For example, a price range plus the vacant box gives 2.
     */
    fun checkForMoreFilterCount(srpFilterState: SRPFilterState): Int {
        var count = 0

        // Count from MoreFilter
        if (srpFilterState.moreFilter.priceRange.isFilterApplied) count++
        if (srpFilterState.moreFilter.isValidBedSelection) count++
        if (srpFilterState.moreFilter.isValidBathSelection) count++
        if (srpFilterState.moreFilter.lotRange.isFilterApplied) count++
        if (srpFilterState.moreFilter.sqFtRange.isFilterApplied) count++
        if (srpFilterState.moreFilter.yearRange.isFilterApplied) count++

        // Any occupancy selection counts once
        if (srpFilterState.moreFilter.isOccupied || srpFilterState.moreFilter.isVacant || srpFilterState.moreFilter.isReportVacant) count++

        return count
    }

    companion object {
        const val TAG = "FILTER_FRAGMENT"

        /** A search filter sheet that reports its state to the given listener when applied. */
        @JvmStatic
        fun newInstance(filterSelectionListener: FilterSelectionListener): FilterFragment =
            newInstance(false).apply { setFilterSelectionListener(filterSelectionListener) }

        /**
         * JvmOverloads gives Java callers shorter overloads. A null editSearchText is read back as
         * empty through onCreate's getString default. Leaving srpFilterState null omits its key,
         * so onCreate loads the stored state.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            isEditSearch: Boolean,
            editSearchText: String? = "",
            srpFilterState: SRPFilterState? = null,
            listingSearchGroup: ListingSearchGroup? = null
        ): FilterFragment {
            return FilterFragment().apply {
                arguments = Bundle().apply {
                    putString("EDIT_SEARCH_TEXT", editSearchText)
                    putBoolean("IS_EDIT_SEARCH", isEditSearch)
                    srpFilterState?.let { putSerializable("SRP_FILTER_STATE", it) }
                    putSerializable("LISTING_SEARCH_GROUP", listingSearchGroup)
                }
            }
        }
    }
}
