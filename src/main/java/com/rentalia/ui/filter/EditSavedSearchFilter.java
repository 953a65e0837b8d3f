/*
 * Lets the user edit the filter criteria of an existing saved search and save them either as a new
 * saved search or as an update to the original. On view creation, updateFilterState turns the
 * static searchGroup's Criteria into a FilterState. A clone of it is kept as originalFilterState,
 * and populateViews pushes the state into the widgets on the UI thread. Checkbox, drop-down, grid,
 * tag and slider callbacks write user changes back into filterState. On save, applyFilters turns
 * filterState and the text fields into the shared searchCriteria, which SavedSearchManager sends;
 * its onResponse callbacks close the dialog and refresh the saved search list.
 */
package com.rentalia.ui.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ArrayRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.cunoraz.tagview.Tag;
import com.google.android.material.snackbar.Snackbar;
import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperDialogFragment;
import com.rentalia.ui.drawer.NavContainer;
import com.rentalia.ui.filter.state.FilterState;
import com.rentalia.ui.filter.state.FilterStateHandler;
import com.rentalia.ui.filter.views.DropDown;
import com.rentalia.ui.filter.views.MultiGridTagView;
import com.rentalia.ui.filter.views.MultiGridView;
import com.rentalia.ui.location.LocationSuggestionListener;
import com.rentalia.ui.savedsearch.SavedSearchListFragment;
import com.rentalia.utils.DataPresentation;
import com.rentalia.utils.ResHelper;
import com.rentalia.utils.Threads;
import com.rentalia.utils.XomeLog;
import com.rentalia.widgets.DualSlider;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.auth.LoginLogoutListener;
import com.ixmemex.xomeservices.managers.SavedSearchManager;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.Criteria;
import com.ixmemex.xomeservices.models.GroupCriteria;
import com.ixmemex.xomeservices.models.ListingSearchGroup;
import com.ixmemex.xomeservices.models.ReserveReductionType;
import com.ixmemex.xomeservices.models.red.GroupCriteriaType;
import com.ixmemex.xomeservices.models.red.PropertyType;
import com.ixmemex.xomeservices.models.red.SavedSearch;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.red.StatusType;
import com.ixmemex.xomeservices.models.web.NamedLocation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

@ToolbarMixin(NavIcon = R.drawable.ic_close_grey600_24dp, TitleId = R.string.str_saved_search)
public class EditSavedSearchFilter extends SuperDialogFragment implements DualSlider.OnSlideListener, CompoundButton.OnCheckedChangeListener, MultiGridView.OnItemSelectedListener, DropDown.OnItemSelectedListener, ListingPropertyType.OnPropertyTypeChanged, View.OnClickListener, LoginLogoutListener, MultiGridTagView.TagLayoutClickListener, SavedSearchManager.CreateSaveSearchListener<SavedSearch> {

    /**
     * Key handed to the FilterStateHandler built below.
     */
    public static final String FILTER_STATE = "_filter_state_1";

    public static final int SLIDER_MIN = 0;
    /**
     * applyFilters compares price.max with this value: a max exactly equal to it drops the
     * maxPrice criterion, so the top of the slider means no upper bound.
     */
    public static final int SLIDER_MAX = 5000000;

    /**
     * Static, so every instance shares it. create(ListingSearchGroup, listener) sets it, and
     * onCreateView and applyFilters read it, so it must be set before the view is created.
     */
    public static ListingSearchGroup searchGroup;
    public View rootView;

    public final FilterStateHandler filterStateHandler = new FilterStateHandler(FILTER_STATE);
    public FilterState filterState;
    /**
     * Snapshot cloned right after updateFilterState; handleNavigationClicked compares filterState
     * against it to decide whether anything changed.
     */
    public FilterState originalFilterState;

    /**
     * Used by onSlide to turn slider positions into prices; updateFilterState builds a second
     * RangedLerp with the same breakpoints to map stored prices back to slider positions.
     */
    public RangedLerp priceLerp;
    public TextView priceText;

    public DropDown yearMinDropDown;
    public DropDown yearMaxDropDown;
    public DropDown reserveReductionsDropDown;

    public OnFilterChangedListener filterChangedListener;

    /**
     * Filled by cacheViews right after inflation; findView returns the cached entry if the id is a
     * key, and otherwise falls back to a fresh findViewById on rootView.
     */
    public HashMap<Integer, View> viewCache;

    /**
     * Lowest year offered in both year-built drop-downs.
     */
    public final int baseYear = 1900;
    public final String noMinLabel = "No Min";
    public final String noMaxLabel = "No Max";
    /**
     * Read once at construction and used as the newest year in the year lists.
     */
    public final int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    public Button saveButton;
    public RadioButton updateRadio;
    public EditText searchNameEdit;
    public RadioGroup saveRadioGroup;
    public String searchName;
    public ProgressBar progressBar;
    public SavedSearchManager savedSearchManager;
    public SavedSearch savedSearch;
    /**
     * Index of the checked radio button within saveRadioGroup, as a string: "0" creates a new
     * saved search and any other value updates the existing one. Null until the user picks one.
     */
    public String saveType;
    public TextWatcher textWatcher;
    public View.OnFocusChangeListener focusChangeListener;
    /**
     * True only while onCheckedChanged clears the buyer's premium fields itself, so textWatcher
     * does not uncheck the box that was just checked.
     */
    public boolean ignoreTextChanges;
    public TextView.OnEditorActionListener editorActionListener;
    public AppCompatEditText buyersPremiumMinEdit, buyersPremiumMaxEdit;
    public CheckBox buyersPremiumCheckBox;
    /**
     * A single instance reused across every save press; applyFilters sets or removes each key it
     * handles instead of starting from an empty object.
     */
    public SearchCriteria searchCriteria = new SearchCriteria();
    public EditSavedSearchFilter() {
        viewCache = new HashMap<>();
        // price breakpoints mapped onto the slider range
        priceLerp = new RangedLerp(0,
                250000, 500000,
                1000000,2500000,
                5000000);
        // Placeholder only; onCreateView replaces it with the registry's SavedSearchManager before
        // any save can happen.
        savedSearchManager = new SavedSearchManager();
        // Makes the no-buyer's-premium checkbox and the two percentage fields exclusive: typing in
        // either field unchecks the box, and checking the box clears the fields.
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // If buyer's premium edits changed, set the checkbox to off if we're not ignoring the change.
                if (!ignoreTextChanges) {
                    buyersPremiumCheckBox.setChecked(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        // Checks the min/max pair as soon as either premium field loses focus.
        focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    enforceMinMax(v);
                }
            }
        };
        // On the keyboard's Done action, checks the pair and hides the keyboard, returning true to
        // consume the event; other actions return false so their default handling still runs.
        editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    enforceMinMax(v);
                    hideKeyboard(v);
                    handled = true;
                }
                return handled;
            }
        };
    }

    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        MetricEventLogger.screenEvent(getActivity(), "srp_filter");
        rootView = inflater.inflate(R.layout.fragment_saved_search_filter, container, false);
        setTitle(getString(R.string.str_saved_search));
        // setClickListeners skips ids with no view, so a layout lacking either id just gets no
        // click handling.
        setClickListeners(R.id.filter_action_clear, R.id.cap_rate_text_info);
        cacheViews(R.id.status_type, R.id.auction_type, R.id.property_type,
                R.id.resident_type, R.id.own_it_now, R.id.express_closing,
                R.id.display_price, R.id.display_slider, R.id.beds_spinner,
                R.id.bath_spinner, R.id.filter_sqr_foot_min, R.id.filter_sqr_foot_max,
                R.id.filter_lot_size_min, R.id.filter_lot_size_max, R.id.occupany_status,
                R.id.foreclosure_id, R.id.keyword_search, R.id.filter_property_cont,
                R.id.sq_ft_price_min, R.id.sq_ft_price_max, R.id.cap_rate_min, R.id.cap_rate_max,
                R.id.open_bid_min, R.id.open_bid_max, R.id.buyers_premium_min, R.id.buyers_premium_max);
        // Each drop-down routes to onItemSelected(DropDown, ...), which stores the chosen position
        // in filterState.
        setItemSelectedListeners(R.id.bath_spinner, R.id.beds_spinner,
                R.id.filter_sqr_foot_min, R.id.filter_sqr_foot_max,
                R.id.filter_lot_size_min, R.id.filter_lot_size_max,
                R.id.occupany_status, R.id.filter_year_built_min,
                R.id.filter_year_built_max, R.id.reserve_reductions_duration
        );

        // Each checkbox routes to onCheckedChanged, which copies the flag into filterState.
        setCheckBoxListeners(R.id.express_closing, R.id.own_it_now,
                R.id.buyers_premium_boolean, R.id.pre_auction_offers,
                R.id.eligible_for_finance, R.id.reserve_disclosed,
                R.id.reserve_reductions_check
        );

        priceText = findView(R.id.display_price);
        DualSlider priceSlider = findView(R.id.display_slider);
        priceSlider.addOnSlideListener(this);

        // Kept as fields because textWatcher, enforceMinMax and applyFilters all use them
        // directly.
        buyersPremiumCheckBox = findView(R.id.buyers_premium_boolean);
        buyersPremiumMinEdit = findView(R.id.buyers_premium_min);
        buyersPremiumMaxEdit = findView(R.id.buyers_premium_max);
        buyersPremiumMinEdit.addTextChangedListener(textWatcher);
        buyersPremiumMaxEdit.addTextChangedListener(textWatcher);
        buyersPremiumMinEdit.setOnFocusChangeListener(focusChangeListener);
        buyersPremiumMaxEdit.setOnFocusChangeListener(focusChangeListener);
        buyersPremiumMinEdit.setOnEditorActionListener(editorActionListener);
        buyersPremiumMaxEdit.setOnEditorActionListener(editorActionListener);

        saveRadioGroup = (RadioGroup) findView(R.id.save_radio_group);
        progressBar = findView(R.id.progress_bar);
        // The saved name fills the edit box and the update radio label; the user may change it in
        // the box before saving.
        searchName = searchGroup.getName();
        searchNameEdit = findView(R.id.save_search_name);
        updateRadio = (RadioButton)findView(R.id.update_radio_text);
        searchNameEdit.setText(searchName);

        // htmlEncode escapes the name, so characters such as < or & inside it show up as text
        // instead of being parsed as markup by Html.fromHtml.
        String temp = "I want to update my <b>''" + TextUtils.htmlEncode(String.valueOf(searchName)) + "''</b> saved search";
        updateRadio.setText(Html.fromHtml(temp));
        saveRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Turns the checked button's position into saveType, e.g. checking the first child
                // gives "0".
                saveType = "" + radioGroup.indexOfChild((View)findView(radioGroup.getCheckedRadioButtonId()));
            }
        });
        saveButton = findView(R.id.save_search_update_button);
        updateFilterState(searchGroup.getCriteria());
        try {
            // If cloning fails, the error is only logged and originalFilterState keeps its
            // previous value.
            originalFilterState = (FilterState) filterState.clone();
        } catch (CloneNotSupportedException e) {
            XomeLog.e(FilterFragment.class.getSimpleName(), e.getMessage());
        }
        // Must follow updateFilterState: it reads yearBuilt and writes the yearPos indexes that
        // populateViews later selects.
        setupYearDropDowns();
        populateViews(0);
        // setListener(this) routes the manager's create and update results to the onResponse
        // methods below.
        savedSearchManager = XomeServiceRegistry.getService(SavedSearchManager.class);
        savedSearchManager.setListener(this);

        // Checks in order that a save type is chosen, then that the trimmed name is non-empty,
        // then that applyFilters succeeds. Each failure shows a message and sends nothing.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh SavedSearch is built on every press, so failed attempts leave nothing
                // behind.
                savedSearch = new SavedSearch();
                searchName = searchNameEdit.getText().toString().trim();
                if (saveType == null) {
                    Toast.makeText(getContext(), "Please select save type", Toast.LENGTH_SHORT).show();
                }
                else if (searchName.length() <= 0){
                    Toast.makeText(getContext(), "Please enter saved search name", Toast.LENGTH_SHORT).show();
                }
                else {
                    // applyFilters returns false, after showing its own snackbar, when a min/max
                    // pair is invalid.
                    if(applyFilters()) {
                        Log.d("SearchCriteria JSON", searchCriteria.toJson());
                        // The progress bar stays on until an onResponse callback dismisses the
                        // dialog.
                        progressBar.setVisibility(View.VISIBLE);
                        // "0" creates a new saved search from the criteria; otherwise the same
                        // fields are filled and the original listing search id is used both as the
                        // key and as the update target.
                        if (saveType.equalsIgnoreCase("0")) {
                            savedSearch.setDescription("");
                            savedSearch.setName(searchName);
                            savedSearch.originatedByAgent = false;
                            savedSearch.doCcAgent = false;
                            savedSearch.newListingsSinceLastRun = 0;
                            savedSearch.setCriteria(searchCriteria);
                            savedSearchManager.createSaveSearch(savedSearch);
                        } else {
                            savedSearch.setDescription("");
                            savedSearch.setName(searchName);
                            savedSearch.originatedByAgent = false;
                            savedSearch.doCcAgent = false;
                            savedSearch.newListingsSinceLastRun = 0;
                            savedSearch.setCriteria(searchCriteria);
                            savedSearch.setSavedSearchKey(searchGroup.getListingSearchID());
                            savedSearchManager.updateSaveSearch(searchGroup.getListingSearchID(), savedSearch);
                        }
                    }
                }
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in onResume.
        XomeServiceRegistry.getAuthManager().removeLoginLogoutListener(this);
    }

    /**
     * Posts one runnable through Threads.OnUiThreadDelayed that copies every part of filterState
     * into its widget after delay milliseconds. Setting a checkbox or drop-down can fire the
     * listeners registered in onCreateView, which write the same values back into filterState.
     */
    public final void populateViews(long delay) {
        Threads.OnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                ((EditText) findView(R.id.foreclosure_id)).setText(filterState.foreClosureNumber);
                ((EditText) findView(R.id.keyword_search)).setText(filterState.keyWordSearch);
                ((CheckBox) findView(R.id.own_it_now)).setChecked(filterState.ownItNow);
                ((CheckBox) findView(R.id.express_closing)).setChecked(filterState.expressClosing);
                ((CheckBox) findView(R.id.buyers_premium_boolean)).setChecked(filterState.buyersPremiumCheck);
                ((DropDown) findView(R.id.beds_spinner)).setSelection(filterState.minBed);
                ((DropDown) findView(R.id.bath_spinner)).setSelection(filterState.minBath);
                // These positions were worked out by setupYearDropDowns from the stored years.
                yearMinDropDown.setSelection(filterState.yearPos.min);
                yearMaxDropDown.setSelection(filterState.yearPos.max);

                ((DropDown) findView(R.id.filter_sqr_foot_max)).setSelection(filterState.sqrFeet.max);
                ((DropDown) findView(R.id.filter_sqr_foot_min)).setSelection(filterState.sqrFeet.min);

                ((DropDown) findView(R.id.filter_lot_size_max)).setSelection(filterState.lotSize.max);
                ((DropDown) findView(R.id.filter_lot_size_min)).setSelection(filterState.lotSize.min);

                ((DropDown) findView(R.id.occupany_status)).setSelection(filterState.occupancyStatus);

                ((DropDown) findView(R.id.reserve_reductions_duration)).setSelection(filterState.reserveReductionValues);
                ((CheckBox) findView(R.id.reserve_reductions_check)).setChecked(filterState.reserveReductions);

                // setIntField shows 0 as an empty field, so an unset bound appears blank rather
                // than as 0.
                setIntField(R.id.sq_ft_price_min, filterState.sqFtPriceMin);
                setIntField(R.id.sq_ft_price_max, filterState.sqFtPriceMax);
                setIntField(R.id.cap_rate_min, filterState.capRateMin);
                setIntField(R.id.cap_rate_max, filterState.capRateMax);
                setIntField(R.id.open_bid_min, filterState.openingBidMin);
                setIntField(R.id.open_bid_max, filterState.openingBidMax);

                ((CheckBox) findView(R.id.pre_auction_offers)).setChecked(filterState.preAuctionOffers);
                ((CheckBox) findView(R.id.eligible_for_finance)).setChecked(filterState.eligibleForFinancing);
                ((CheckBox) findView(R.id.reserve_disclosed)).setChecked(filterState.reserveDisclosed);

                // Rebuilds the status grid for the current status type and login state before the
                // other grids are set up.
                onListingPropertyType(filterState.currentStatus.getType());
                setupMultiGridView(R.id.auction_type, R.layout.item_filter_status_type, R.array.filter_auction_types, R.array.filter_auction_type_icons, true, filterState.auctionTypes);
                setupMultiGridView(R.id.property_type, R.layout.item_filter_status_type, R.array.filter_listing_types, R.array.filter_property_type_icons, false, filterState.propertyTypes);

                // Each time the property section opens, residential options are shown again only
                // if listing type index 0 is selected.
                NavContainer container = findView(R.id.filter_property_cont);
                if (container != null) container.setOnNavContainerListener(new NavContainer.OnNavContainerListener() {
                    @Override
                    public void onNavOpened(NavContainer container) {
                        setResidentialOptionsVisible(filterState.propertyTypes.contains(0));
                    }
                    @Override
                    public void onNavClosed(NavContainer container) {
                    }
                });

                // The residential layout is first made visible and, when index 0 is not selected,
                // hidden by a runnable posted 1 ms later instead of at once.
                setupTagGridView(R.id.resident_type, R.layout.item_filter_property_type, R.array.filter_residential_types, true, filterState.residentTypes);
                ((LinearLayout) findView(R.id.residential_options_layout)).setVisibility(View.VISIBLE);
                if(filterState.propertyTypes.contains(0)) ((LinearLayout) findView(R.id.residential_options_layout)).setVisibility(View.VISIBLE);
                else{
                    new Handler().postDelayed(new Runnable() {
                        @Override public void run() {
                            ((LinearLayout) findView(R.id.residential_options_layout)).setVisibility(View.GONE);
                        }
                    }, 1);
                }
                // The slider takes the positions in pricePos, not prices; updateFilterState
                // derived them from stored prices with rlerpReverse.
                DualSlider slider = findView(R.id.display_slider);
                slider.setLeftValue(filterState.pricePos.min);
                slider.setRightValue(filterState.pricePos.max);

                // Set Buyer's Premium fields.
                if (filterState.buyersPremiumCheck) {
                    ((AppCompatEditText)findView(R.id.buyers_premium_min)).getText().clear();
                    ((AppCompatEditText)findView(R.id.buyers_premium_max)).getText().clear();
                } else {
                    if (filterState.buyersPremiumMin != null) {
                        ((AppCompatEditText)findView(R.id.buyers_premium_min)).setText(String.valueOf(filterState.buyersPremiumMin));
                    } else {
                        ((AppCompatEditText)findView(R.id.buyers_premium_min)).getText().clear();
                    }

                    if (filterState.buyersPremiumMax != null) {
                        ((AppCompatEditText)findView(R.id.buyers_premium_max)).setText(String.valueOf(filterState.buyersPremiumMax));
                    } else {
                        ((AppCompatEditText)findView(R.id.buyers_premium_max)).getText().clear();
                    }
                }
            }
        }, delay);
    }

    /**
     * Grays the label and disables the duration spinner when reserve reductions are off, and uses
     * black and enabled when on; it also refreshes the reserveReductionsDropDown field.
     */
    public final void setReserveReductionsEnabled(boolean aIsEnabled) {
        reserveReductionsDropDown = findView(R.id.reserve_reductions_duration);
        TextView reserveReductionsLabel = (TextView)rootView.findViewById(R.id.reserve_reduction_id);
        if (!aIsEnabled) {
            int disabledColor = Color.GRAY;
            reserveReductionsLabel.setTextColor(disabledColor);
        } else {
            int enabledColor = Color.BLACK;
            reserveReductionsLabel.setTextColor(enabledColor);
        }
        reserveReductionsDropDown.enableSpinner(aIsEnabled);
    }

    /**
     * Unchecked generic cast: the caller's declared type picks T, so a mismatched view type fails
     * with ClassCastException at the assignment. A cached id whose view was missing at inflation
     * returns null.
     */
    @NonNull
    public final <T> T findView(@IdRes int id) {
        return viewCache.containsKey(id) ? (T) viewCache.get(id) : (T) rootView.findViewById(id);
    }

    /**
     * Parses a comma-separated list such as "1,3" into {1, 3}, maps it with StatusType.from, and
     * uses the result for both types and selections. The returned object always has type AUCTION;
     * a non-numeric piece throws NumberFormatException.
     */
    public final ListingPropertyType parseListingPropertyType(String statusType) {
        ListingPropertyType status = new ListingPropertyType(ListingPropertyType.PType.AUCTION);
        String[] statusIndexes = statusType.split(",");
        int[] intStatus = new int[statusIndexes.length];
        for (int i = 0; i < statusIndexes.length; i++) {
            intStatus[i] = Integer.valueOf(statusIndexes[i]);
        }
        ArrayList<Integer> auctionStatusType = StatusType.from(intStatus);
        status.setTypes(auctionStatusType);
        status.setSelections(auctionStatusType);
        return status;
    }

    /**
     * Splits on the text "1," and rebuilds each candidate as "1," plus the piece. For example,
     * "1,2,1,5" gives pieces "", "2," and "5", so the candidates are "1,2" and "1,5". A candidate
     * matching a GroupType value adds that value's ordinal once, while RESIDENTIAL is recorded as
     * NON_BANK_OWNED's ordinal instead. Unmatched candidates are dropped.
     */
    public final ArrayList<Integer> parseGroupTypes(String criteriaGroupType) {
        ArrayList<Integer> groupType = new ArrayList<>();
        // Split typeIDs on the "1," prefix.
        String[] groupIds = criteriaGroupType.split("1,");
        // Iterate through the typeIDs.
        for (String id : groupIds) {
            // Trim leading/trailing white spaces.
            id = id.trim();
            // Empty pieces come from a leading "1,", as in the example above.
            if (id.length() == 0) {
                continue;
            }

            // Drops the comma left at the end of a piece that was followed by another "1," in the
            // source string.
            if (id.charAt(id.length() - 1) == ',') {
                id = id.substring(0, id.length() - 1);
            }

            for (int i=0; i<GroupCriteriaType.GroupType.values().length; i++) {
                if (GroupCriteriaType.GroupType.values()[i].value.equals("1," + id)) {
                    if (GroupCriteriaType.GroupType.RESIDENTIAL == GroupCriteriaType.GroupType.values()[i]) {
                        // Added without the duplicate check used below, then the loop stops for
                        // this piece.
                        groupType.add(GroupCriteriaType.GroupType.NON_BANK_OWNED.ordinal());
                        break;
                    }

                    if (!(groupType.contains(i))) {
                        groupType.add(i);
                    }
                    break;
                }
            }
        }
        return groupType;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Schedules another full widget refresh 150 ms after attachment.
        populateViews(150);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume: the transparent window background lets the layout's own background
        // show. The auth listener added here is removed in onDestroy.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        XomeServiceRegistry.getAuthManager().addLoginLogoutListener(this);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Closes the dialog and asks the saved search list's shared view model to reload, returning
     * true so the back press is consumed.
     */
    @Override
    public boolean handleBackPressed() {
        dismiss();
        SavedSearchListFragment.favoritesViewModel.fetchSavedSearchProperties();
        return true;
    }

    /**
     * The text fields are compared separately because their values only reach filterState inside
     * applyFilters. If nothing changed, the original state is restored and the dialog closes;
     * otherwise handleBackPressed closes it and also reloads the saved search list.
     */
    @Override
    public void handleNavigationClicked() {
        EditText foreClosureNumber = findView(R.id.foreclosure_id);
        EditText keywordSearch = findView(R.id.keyword_search);

        if (originalFilterState.equals(filterState)
                && equalsNullable(foreClosureNumber.getText().toString(), originalFilterState.foreClosureNumber)
                && equalsNullable(keywordSearch.getText().toString(), originalFilterState.keyWordSearch)) {
            filterState = originalFilterState;

            dismiss();
        } else {
            handleBackPressed();
        }
    }

    public void hideKeyboard(View parentView){
        // Without an attached activity there is no InputMethodManager to ask, so the call does
        // nothing.
        if(getActivity()!=null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(parentView.getWindowToken(), 0);
        }
    }

    /**
     * Copies each checkbox into its filterState flag, keyed by view id; ids not listed are
     * ignored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.own_it_now:
                filterState.ownItNow = isChecked;
                break;
            case R.id.express_closing:
                filterState.expressClosing = isChecked;
                break;
            case R.id.buyers_premium_boolean:
                filterState.buyersPremiumCheck = isChecked;
                if (isChecked) {
                    // Clearing fires textWatcher, which would uncheck the box the user just
                    // checked; the flag is set around the two clears to stop that.
                    ignoreTextChanges = true;
                    ((AppCompatEditText)findView(R.id.buyers_premium_min)).getText().clear();
                    ((AppCompatEditText)findView(R.id.buyers_premium_max)).getText().clear();
                    ignoreTextChanges = false;
                }
                break;
            case R.id.pre_auction_offers:
                filterState.preAuctionOffers = isChecked;
                break;
            case R.id.eligible_for_finance:
                filterState.eligibleForFinancing = isChecked;
                break;
            case R.id.reserve_disclosed:
                filterState.reserveDisclosed = isChecked;
                break;
            case R.id.reserve_reductions_check:
                filterState.reserveReductions = isChecked;
                // Also greys out or enables the duration drop-down to match the box.
                setReserveReductionsEnabled(isChecked);
                break;
        }
    }

    @Override
    public void onClick(View view) {

        int id = view.getId();
        // Clear resets filterState to defaults and, for a logged-in user, sets an AUCTION status
        // with selections 0 to 4 as the current status. The widgets are refreshed 50 ms later;
        // searchCriteria itself only changes at the next applyFilters.
        if(id == R.id.filter_action_clear) {
            filterState = new FilterState();
            if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {

                filterState.auctionStatus = new ListingPropertyType(ListingPropertyType.PType.AUCTION);
                filterState.auctionStatus.setSelections(new ArrayList<Integer>() {
                    {

                        add(0);
                        add(1);
                        add(2);
                        add(3);
                        add(4);
                    }
                });
                filterState.currentStatus = filterState.auctionStatus;
            }
            populateViews(50);
        } else if (view.getId() == R.id.cap_rate_text_info) {
            // Shows the cap rate explanation until dismissed; the line limit is raised to 10 so
            // the longer text is not cut short.
            Snackbar snackBar = Snackbar.make(view, getString(R.string.filter_cap_rate_info_text), Snackbar.LENGTH_INDEFINITE);

            TextView snackBarTextView =  snackBar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            snackBarTextView.setMaxLines(10);

            snackBar.setAction("DISMISS", v -> snackBar.dismiss());
            snackBar.show();

        }
    }

    /**
     * Shows or hides the five auction-related sections together; onListingPropertyType passes true
     * only for the two auction status types.
     */
    public final void setFilterSectionsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        int[] ids = new int[] {R.id.filter_auction_cont, R.id.filter_occupancy_cont,
                R.id.filter_property_cont, R.id.filter_foreclosed_cont, R.id.filter_own_it_now_cont};
        for (int id : ids) {
            ((View) findView(id)).setVisibility(visibility);
        }

    }

    /**
     * Builds both year lists and finds the stored year's position by string match. A non-zero
     * stored year is always added to the list by buildYearOptions, so it has a position. Position
     * 0 in each list is the No Min or No Max label.
     */
    public final void setupYearDropDowns() {
        yearMinDropDown = findView(R.id.filter_year_built_min);
        ArrayList<String> values = buildYearMinOptions(currentYear, filterState.yearBuilt.min);
        filterState.yearPos.min = values.indexOf(String.valueOf(filterState.yearBuilt.min));
        yearMinDropDown.addDropDownValues(values, filterState.yearPos.min);

        yearMaxDropDown = findView(R.id.filter_year_built_max);
        values = buildYearMaxOptions(baseYear, filterState.yearBuilt.max);
        filterState.yearPos.max = values.indexOf(String.valueOf(filterState.yearBuilt.max));
        yearMaxDropDown.addDropDownValues(values, filterState.yearPos.max);
    }

    /**
     * Every id here must be an AppCompatCheckBox in the layout, or the assignment fails with
     * ClassCastException.
     */
    public final void setCheckBoxListeners(@IdRes int... ids) {
        for (int id : ids) {
            AppCompatCheckBox checkBox = findView(id);
            checkBox.setOnCheckedChangeListener(this);
        }
    }

    public final void setClickListeners(@IdRes int... ids) {
        for (int id : ids) {
            View myView = findView(id);
            if (myView != null) {
                myView.setOnClickListener(this);
            }
        }
    }

    /**
     * Every id here must resolve to a DropDown, which reports positions back to
     * onItemSelected(DropDown, ...).
     */
    public final void setItemSelectedListeners(@IdRes int... ids) {
        for (int id : ids) {
            DropDown dropDown = findView(id);
            dropDown.addOnItemSelectedListener(this);
        }
    }

    /**
     * Sets single or multi choice, fills the grid from the label and icon arrays, routes
     * selections to onItemSelected(MultiGridView, ...) and preselects the given indexes. It is
     * called again on every populateViews run.
     */
    public final void setupMultiGridView(@IdRes int id, @LayoutRes int res, @ArrayRes int labels, @ArrayRes int icons, boolean multiSelect, ArrayList<Integer> defaults) {
        MultiGridView gridView = findView(id);
        gridView.setSelectionMode(multiSelect ? MultiGridView.SelectionMode.MULTI_CHOICE : MultiGridView.SelectionMode.SINGLE_CHOICE);
        gridView.setAdapter(new LabeledIconAdapter(getContext(), res, labels, icons));
        gridView.addOnItemSelectedListener(this);
        gridView.setSelectedIndeces(defaults);
        gridView.setIsStatusType(true);
    }

    /**
     * Loads the label array and hands it with the default selections to the tag view; taps come
     * back through tagClicked.
     */
    public final void setupTagGridView(@IdRes int id, @LayoutRes int res, @ArrayRes int labels, boolean multiSelect, ArrayList<Integer> defaults) {
        String[] array=ResHelper.strArray(getContext(), labels);

        MultiGridTagView multiGridTagView=findView(id);
        multiGridTagView.setmListener(this);
        multiGridTagView.setValues(array,multiSelect,defaults);
        multiGridTagView.refreshData();
    }

    /**
     * Stores whatever findViewById returns, including null for an id absent from the layout, so
     * findView will return that null instead of searching again.
     */
    public final void cacheViews(@IdRes int... ids) {
        for (int id : ids) {
            viewCache.put(id, rootView.findViewById(id));
        }
    }

    /**
     * Zero means unset: it shows as an empty field, and readIntCriterion reads an empty field back
     * as 0.
     */
    public final void setIntField(@IdRes int id, int value) {
        if (value != 0) {
            AppCompatEditText edit = findView(id);
            edit.setText(String.valueOf(value));
        } else {
            AppCompatEditText aEdit = findView(id);
            aEdit.getText().clear();
        }
    }

    /**
     * Empty or unparsable text removes the criterion and returns null. For example, "12" sets the
     * criterion to 12 and returns 12, while "abc" removes it and returns null.
     */
    public final Integer readOptionalIntCriterion(@IdRes int id, String criterion) {
        AppCompatEditText myEdit = findView(id);
        Integer value = null;
        if (myEdit.getText() == null || myEdit.getText().length() == 0) {
            searchCriteria.remove(criterion);
        } else {
            try {
                int parsed = Integer.parseInt(myEdit.getText().toString());
                searchCriteria.set(criterion, parsed);
                value = parsed;
            } catch (NumberFormatException e) {
                searchCriteria.remove(criterion);
                value = null;
            }
        }
        return value;
    }

    /**
     * Unlike readOptionalIntCriterion, unparsable text keeps the criterion with value 0, while
     * empty text removes it. Both return 0. For example, "99999999999" overflows int, throws
     * NumberFormatException, and ends up as 0.
     */
    public final int readIntCriterion(@IdRes int id, String criterion) {
        AppCompatEditText myEdit = findView(id);
        int value = 0;
        if (myEdit.getText() == null || myEdit.getText().length() == 0) {
            searchCriteria.remove(criterion);
        } else {
            try {
                value = Integer.parseInt(myEdit.getText().toString());
                searchCriteria.set(criterion, value);
            } catch (NumberFormatException e) {
                searchCriteria.set(criterion, 0);
                value = 0;
            }
        }
        return value;
    }


    /**
     * Resident subtype taps are kept only while listing type index 0 is selected; other tag views
     * are ignored.
     */
    @Override
    public void tagClicked(int id, Tag tag, ArrayList<Integer> selections) {
        int lId = id;
        switch (lId) {
            case R.id.resident_type:
                if (filterState.propertyTypes.contains(0))
                    filterState.residentTypes = selections;
                break;
        }
    }

    /**
     * Grid selections go to filterState by grid id; unknown grids are ignored.
     */
    @Override
    public void onItemSelected(MultiGridView aView, View aChild, int aPosition) {

        int lId = aView.getId();
        switch (lId) {
            case R.id.status_type:
                ArrayList<Integer> adapted = new ArrayList<>();
                switch (filterState.currentStatus.getType()) {
                    // Signed types take the grid's selection list as their types directly.
                    case AUCTION:
                    case RETAIL_SIGNED:
                        filterState.currentStatus.setTypes(aView.getSelectedIndeces());
                        break;

                    case AUCTION_UNSIGNED:
                        // Copies the indexes into a new list so the types do not share the grid's
                        // own list object.
                        for (Integer ordinal : aView.getSelectedIndeces()) {
                            adapted.add(ordinal);
                        }
                        filterState.currentStatus.setTypes(adapted);
                        break;

                    case RETAIL_UNSIGNED:
                        // Retail unsigned keeps only index 0: a selection [0, 2] gives types [0],
                        // and [2] gives an empty list.
                        if (aView.getSelectedIndeces().contains(0)) {
                            adapted.add(0);
                        }
                        filterState.currentStatus.setTypes(adapted);
                        break;
                }

                // Selections always mirror the full grid selection, whatever the types became
                // above.
                filterState.currentStatus.setSelections(aView.getSelectedIndeces());
                break;
            case R.id.auction_type:
                filterState.auctionTypes = aView.getSelectedIndeces();
                break;
            case R.id.property_type:
                filterState.propertyTypes = aView.getSelectedIndeces();
                // The residential options follow whether listing type index 0 is among the
                // selections.
                if(!filterState.propertyTypes.contains(0)) {
                    setResidentialOptionsVisible(false);
                } else {
                    setResidentialOptionsVisible(true);
                }
                break;
            case R.id.resident_type:
                if(filterState.propertyTypes.contains(0))
                filterState.residentTypes = aView.getSelectedIndeces();
                break;
            default:
                break;
        }
    }

    /**
     * Stores drop-down positions in filterState; applyFilters later turns positions into values
     * through lookup arrays.
     */
    @Override
    public void onItemSelected(DropDown aView, int aPosition, long aId) {

        int lId = aView.getId();
        switch (lId) {
            case R.id.filter_year_built_min:
                filterState.yearPos.min = aPosition;
                // Position 0 is the No Min label and gives year 0; any other position parses the
                // item text, e.g. "1985" gives 1985.
                filterState.yearBuilt.min = aPosition != 0 ? Integer.valueOf(aView.getSelectedItem().toString()) : 0;
                break;
            case R.id.filter_year_built_max:
                filterState.yearPos.max = aPosition;
                filterState.yearBuilt.max = aPosition != 0 ? Integer.valueOf(aView.getSelectedItem().toString()) : 0;
                break;
            case R.id.beds_spinner:
                filterState.minBed = aPosition;
                break;
            case R.id.bath_spinner:
                filterState.minBath = aPosition;
                break;
            case R.id.occupany_status:
                filterState.occupancyStatus = aPosition;
                break;

            case R.id.filter_sqr_foot_min:
                filterState.sqrFeet.min = aPosition;
                break;
            case R.id.filter_sqr_foot_max:
                filterState.sqrFeet.max = aPosition;
                break;

            case R.id.filter_lot_size_min:
                filterState.lotSize.min = aPosition;
                break;
            case R.id.filter_lot_size_max:
                filterState.lotSize.max = aPosition;
                break;
            case R.id.reserve_reductions_duration:
                filterState.reserveReductionValues = aPosition;
                break;
            default:
                break;
        }
    }

    /**
     * Only the residential options layout is toggled; the stored resident selections are left as
     * they are.
     */
    public final void setResidentialOptionsVisible(boolean visible) {
        if (visible) {
            ((LinearLayout) findView(R.id.residential_options_layout)).setVisibility(View.VISIBLE);
        } else {
            ((LinearLayout) findView(R.id.residential_options_layout)).setVisibility(View.GONE);
        }
    }

    /**
     * pricePos keeps the slider values truncated to int so populateViews can restore the thumbs.
     * The prices come from priceLerp.rlerp on the value divided by 100, rounded. For example, a
     * left value of 25.7 stores pricePos.min 25 and price.min as rlerp(0.257) rounded.
     */
    @Override
    public void onSlide(float aLeftValue, float aRightValue) {
        filterState.pricePos.min = (int) aLeftValue;
        filterState.pricePos.max = (int) aRightValue;

        double actualLeft = priceLerp.rlerp(aLeftValue / 100f);
        double actualRight = priceLerp.rlerp(aRightValue / 100f);

        filterState.price.min = (int) Math.round(actualLeft);
        filterState.price.max = (int) Math.round(actualRight);

        // The label shows the derived prices, not the slider positions.
        DataPresentation.applyListingPrice(priceText, filterState.price.min, filterState.price.max);
    }

    /**
     * Only a login reacts: it marks authChanged and rebuilds the status grid for the signed-in
     * view. A logout changes nothing here.
     */
    @Override
    public void onLoginStateChanged(ApiAuthManager aAuthManager) {
        if (aAuthManager.isAuthenticated()) {
            filterState.authChanged = true;
            onListingPropertyType(filterState.currentStatus.getType());
        }
    }

    /**
     * A null type counts as AUCTION_UNSIGNED. The two auction cases forward to each other based on
     * login, so at most one nested call happens. For example, AUCTION while logged out becomes
     * AUCTION_UNSIGNED, and its grid uses the current status selections. Other types leave the
     * grid as it is.
     */
    @Override
    public void onListingPropertyType(ListingPropertyType.PType propertyType) {
        if (propertyType == null) {
            propertyType = ListingPropertyType.PType.AUCTION_UNSIGNED;
        }

        switch (propertyType) {
            case AUCTION_UNSIGNED:
                if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                    onListingPropertyType(ListingPropertyType.PType.AUCTION);
                } else {
                    setupMultiGridView(R.id.status_type, R.layout.item_filter_status_type, R.array.filter_auction_status_labels, R.array.filter_auction_signed_status_icons, true, filterState.currentStatus.getSelections());
                }
                break;
            case AUCTION:
                if (XomeServiceRegistry.getAuthManager().isAuthenticated()) {
                    // Logged-in users always see the auction status object restored from the
                    // criteria or set by Clear.
                    filterState.currentStatus = filterState.auctionStatus;
                    setupMultiGridView(R.id.status_type, R.layout.item_filter_status_type, R.array.filter_auction_status_labels, R.array.filter_auction_signed_status_icons, true, filterState.currentStatus.getSelections());
                } else {
                    onListingPropertyType(ListingPropertyType.PType.AUCTION_UNSIGNED);
                }
                break;
        }

        // Uses the type passed to this call. For a forwarded call both types are auction types, so
        // the outer and inner calls set the same visibility.
        setFilterSectionsVisible(propertyType == ListingPropertyType.PType.AUCTION || propertyType == ListingPropertyType.PType.AUCTION_UNSIGNED);
    }

    /**
     * Builds a new FilterState from stored criteria, turning saved values into widget positions.
     * The local variable shadows the field but points to the same object, which is assigned right
     * away.
     */
    public void updateFilterState(Criteria criteria) {

        FilterState filterState = new FilterState();
        this.filterState = filterState;

        String[] baths = getActivity().getResources().getStringArray(R.array.filter_baths);
        // The stored count is used directly as the list position: with five bath labels, 2 gives
        // position 2, and 7 falls back to 0.
        filterState.minBath = criteria.getMinBaths() != null ? indexIfInRange(baths, criteria.getMinBaths()) : 0;

        String[] beds = getActivity().getResources().getStringArray(R.array.filter_beds);
        filterState.minBed = criteria.getMinBedrooms() != null ? indexIfInRange(beds, criteria.getMinBedrooms()) : 0;

        FilterState.MinMax sqrFoot = new FilterState.MinMax(0, 0);
        int[] sqrLookup = getActivity().getResources().getIntArray(R.array.filter_square_footages_values);
        // Saved footage values are mapped back to their position in the values array; a value not
        // in the array gives position 0, the no-limit entry.
        sqrFoot.min = criteria.getMinSquareFootage() != null ? indexOfValue(sqrLookup, criteria.getMinSquareFootage()) : 0;
        sqrFoot.max = criteria.getMaxSquareFootage() != null ? indexOfValue(sqrLookup, criteria.getMaxSquareFootage()) : 0;
        filterState.sqrFeet = sqrFoot;

        FilterState.MinMax lotSize = new FilterState.MinMax(0, 0);
        int[] lotLookup = getActivity().getResources().getIntArray(R.array.filter_lot_size_values);
        lotSize.min = criteria.getMinAcreage() != null ? indexOfValue(lotLookup, criteria.getMinAcreage()) : 0;
        lotSize.max = criteria.getMaxAcreage() != null ? indexOfValue(lotLookup, criteria.getMaxAcreage()) : 0;
        filterState.lotSize = lotSize;

        FilterState.MinMax years = new FilterState.MinMax(0, 0);
        years.min = criteria.getMinYearBuilt() != null ? criteria.getMinYearBuilt() : 0;
        years.max = criteria.getMaxYearBuilt() != null ? criteria.getMaxYearBuilt() : 0;
        filterState.yearBuilt = years;

        // rlerpReverse maps a stored price back to a slider position; an unset price leaves the
        // FilterState default position.
        RangedLerp lerp = new RangedLerp(0,
                250000, 500000,
                1000000,2500000,
                5000000);
        if (criteria.getMinPrice() != null) {
            filterState.pricePos.min = lerp.rlerpReverse(criteria.getMinPrice());
        }
        if (criteria.getMaxPrice() != null) {
            filterState.pricePos.max = lerp.rlerpReverse(criteria.getMaxPrice());
        }

        // Either may be null, which populateViews shows as an empty field.
        filterState.buyersPremiumMin = criteria.getMinBuyersPremiumPercent();
        filterState.buyersPremiumMax = criteria.getMaxBuyersPremiumPercent();

        filterState.ownItNow = criteria.getShowBINListings() != null ? criteria.getShowBINListings() : false;
        filterState.expressClosing = criteria.getExpressClosingGuaranteed() != null ? criteria.getExpressClosingGuaranteed() : false;
        filterState.buyersPremiumCheck = criteria.getShowNoBuyersPremium() != null ? criteria.getShowNoBuyersPremium() : false;
        filterState.preAuctionOffers = criteria.getShowPreAuctionOffers() != null ? criteria.getShowPreAuctionOffers() : false;
        filterState.eligibleForFinancing = criteria.getShowFinanceable() != null ? criteria.getShowFinanceable() : false;
        filterState.reserveDisclosed = criteria.getShowReserve() != null ? criteria.getShowReserve() : false;
        // The stored occupancy value is used directly as the drop-down position.
        filterState.occupancyStatus = criteria.getOccupancyStatus() != null ? criteria.getOccupancyStatus() : 0;
        if (criteria.getPublicRemarks() != null) {
            filterState.keyWordSearch = criteria.getPublicRemarks();
        }
        if (criteria.getForeClosureNumber() != null) {
            filterState.foreClosureNumber = criteria.getForeClosureNumber();
        }

        // currentStatus and auctionStatus point to the same object here, so a change made through
        // one shows through the other.
        if (criteria.getStatus() != null) {
            filterState.currentStatus = parseListingPropertyType(criteria.getStatus());
            filterState.auctionStatus = filterState.currentStatus;
        }
        // Only one listing type is restored, which becomes the single preselected grid index.
        if (criteria.getListingTypeId() != null) {
            filterState.propertyTypes.clear();
            ArrayList<Integer> listingType = new ArrayList<>();
            // Listing type IDs are 1-based; selection indexes are 0-based.
            listingType.add(criteria.getListingTypeId()-1);
            filterState.propertyTypes = listingType;
        }

        filterState.sqFtPriceMin = criteria.getMinPricePerSQFT() != null ? criteria.getMinPricePerSQFT() : 0;
        filterState.sqFtPriceMax = criteria.getMaxPricePerSQFT() != null ? criteria.getMaxPricePerSQFT() : 0;

        filterState.openingBidMin = criteria.getMinStartingBid() != null ? criteria.getMinStartingBid() : 0;
        filterState.openingBidMax = criteria.getMaxStartingBid() != null ? criteria.getMaxStartingBid() : 0;

        filterState.capRateMin = criteria.getMinCapRate() != null ? criteria.getMinCapRate() : 0;
        filterState.capRateMax = criteria.getMaxCapRate() != null ? criteria.getMaxCapRate() : 0;

        // Resident subtype ids are converted from their JSON form by PropertyType.fromJson.
        if(criteria.getPropertyTypeIds() != null) {
            filterState.residentTypes.clear();
            filterState.residentTypes = PropertyType.fromJson(criteria.getPropertyTypeIds());
        }

        // Only the first group criterion's value is parsed; any exception, including an empty
        // list, keeps the default auctionTypes.
        if (criteria.getGroupCriteria() != null) {
            try {
                ArrayList<GroupCriteria> groupCriteria = criteria.getGroupCriteria();
                filterState.auctionTypes = parseGroupTypes(groupCriteria.get(0).getValue());
            } catch (Exception e) {
                // Just leave auctionTypes alone and move on.
            }
        }

        if (criteria.getReserveChangeDays() != null) {
            int reserveChangeDays = criteria.getReserveChangeDays();
            // Finds the ReserveReductionType whose day count matches and stores its ordinal as the
            // drop-down position; with no match the default is kept.
            for (ReserveReductionType t: ReserveReductionType.values()) {
                if (t.getDays() == reserveChangeDays) {
                    filterState.reserveReductionValues = t.ordinal();
                    break;
                }
            }
        } else {
            filterState.reserveReductionValues = ReserveReductionType.ANY.getDays();
        }

        // Left at the FilterState default when the criteria has no value.
        if (criteria.getShowReserveReductions() != null) {
            filterState.reserveReductions = criteria.getShowReserveReductions();
        }
    }

    public final int indexIfInRange(String[] stringArray, int range) {
        // Falls back to index 0 when out of range
        return stringArray.length > range ? range : 0;
    }

    // hack to enforce minMax values among the EditTexts
    public final void enforceMinMax(View v){
        // Acts only when both fields hold text: if the max is below the min, the min is cleared.
        // For example, min 8 and max 5 clear the min, while min 5 and max 8 leave both. The view
        // argument is not read.
        if (buyersPremiumMaxEdit.getText() != null && !buyersPremiumMaxEdit.getText().toString().isEmpty()){
            if (buyersPremiumMinEdit.getText() != null && !buyersPremiumMinEdit.getText().toString().isEmpty()){
                int val1 = Integer.parseInt(buyersPremiumMinEdit.getText().toString());
                int val2 = Integer.parseInt(buyersPremiumMaxEdit.getText().toString());

                if(val2 < val1){
                    buyersPremiumMinEdit.getText().clear();
                }
            }
        }
    }

    /**
     * Linear search for the first equal entry; a missing value maps to 0, the same index as no
     * limit.
     */
    public final int indexOfValue(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Null and the empty string count as equal. ("", null) gives true, ("a", null) false, (null,
     * "a") false, and any two non-empty strings use equals.
     */
    public final boolean equalsNullable(String str1, String str2) {
        if (str1 == null || str1.equals("")) {
            if (str2 == null || str2.equals("")) {
                return true;
            } else {
                return  false;
            }
        }

        if (str2 == null) {
            return false;
        } else {
            return str1.equals(str2);
        }
    }

    /**
     * A max of 0 or less is replaced by currentYear. The years come from buildYearOptions starting
     * at baseYear, are sorted newest first, and get noMinLabel at position 0.
     */
    public final ArrayList<String> buildYearMinOptions(int max, int defaultValue) {

        ArrayList<String> options = new ArrayList<>();
        if (this.filterState.yearBuilt.min != 0) {
            options.add(String.valueOf(this.filterState.yearBuilt.min));
        }

        if (max <= 0) max = currentYear;
        ArrayList<String> temp = buildYearOptions(baseYear, max, defaultValue);
        // Reverse string order matches reverse numeric order here because every entry is a
        // four-digit year.
        Collections.sort(temp, Collections.reverseOrder());
        temp.add(0, noMinLabel);
        return temp;
    }

    /**
     * A min of 0 or less starts the list at baseYear. The list runs from currentYear down, with
     * noMaxLabel at position 0 to match the position-0 check in onItemSelected.
     */
    public final ArrayList<String> buildYearMaxOptions(int min, int defaultValue) {
        ArrayList<String> options = new ArrayList<>();

        if (min <= 0) min = baseYear;
        options = buildYearOptions(min, currentYear, defaultValue);
        options.add(0, noMaxLabel);

        return options;
    }

    /**
     * Walks down from max and keeps years less often as the list grows, using the list size, not
     * the year, as the threshold. For max 2024 and min 1900 it keeps 2024 to 2022, then 2020,
     * 2015, 2010 and 2005, then 2000 to 1960 by tens, then 1940, 1920 and 1900: fifteen years.
     */
    public final ArrayList<String> buildYearOptions(int min, int max, int defaultValue) {
        ArrayList<Integer> years = new ArrayList<>();
        // An inverted range gives an empty list and skips the default year as well.
        if (min > max) return new ArrayList<>();
        for (int i = max; i >= min; i--) {
            if (years.size() <= 2) {
                years.add(i);
            } else {
                if (i % 5 == 0 && years.size() <= 6) {
                    years.add(i);
                } else if (i % 10 == 0 && years.size() <= 11) {
                    years.add(i);
                } else if (i % 20 == 0) {
                    years.add(i);
                } else {
                    continue;
                }
            }
        }

        // A non-zero default outside the thinned list is added, e.g. 1987, then sorted into place
        // so the stored year can still be selected.
        if (defaultValue != 0 && !years.contains(defaultValue)) {
           years.add(defaultValue);
        }

        Collections.sort(years, Collections.reverseOrder());

        ArrayList<String> options = new ArrayList<>();
        for (Integer year : years) {
            options.add(String.valueOf(year));
        }

        return options;
    }

    /**
     * Writes filterState and the text fields into searchCriteria, setting or removing each key. It
     * returns false, showing a snackbar and writing nothing, if the footage, lot size or
     * year-built pair fails isValid.
     */
    public final boolean applyFilters() {
        if (filterState.sqrFeet.isValid() && filterState.lotSize.isValid() && filterState.yearBuilt.isValid()) {

            EditText foreClosureNumber = findView(R.id.foreclosure_id);
            EditText keywordSearch = findView(R.id.keyword_search);

            // These two also copy the typed text into filterState so later comparisons see it.
            putTextCriterion(foreClosureNumber, "foreClosureNumber");
            putTextCriterion(keywordSearch, "publicRemarks");
            searchCriteria.set("showBINListings", filterState.ownItNow);
            searchCriteria.set("expressClosingGuaranteed", filterState.expressClosing);
            searchCriteria.set("showNoBuyersPremium", filterState.buyersPremiumCheck);

            searchCriteria.setStatus(StatusType.create(filterState.currentStatus.getSelections()));
            // The first location of the original search's first location group carries over
            // unchanged; the location cannot be edited here.
            if (searchGroup.getCriteria().getLocations() !=null && searchGroup.getCriteria().getLocations()[0] != null) {
                searchCriteria.addLocation(NamedLocation.fromSearchApiJson(searchGroup.getCriteria().getLocations()[0][0]));
            }
            // Only the first selected listing type is saved, shifted back to a 1-based id.
            // Resident subtypes are sent only for index 0 and removed for any other type.
            if (filterState.propertyTypes.size() > 0) {
                searchCriteria.set("listingTypeId", filterState.propertyTypes.get(0) + 1);
                if (filterState.propertyTypes.get(0) == 0) {
                    searchCriteria.set("propertyTypeIds", PropertyType.toJson(PropertyType.create(filterState.residentTypes)));
                } else {
                    searchCriteria.remove("propertyTypeIds");
                }
            } else {
                searchCriteria.remove("listingTypeId");
                searchCriteria.remove("propertyTypeIds");
            }

            searchCriteria.setGroupTypes(GroupCriteriaType.create(filterState.auctionTypes));

            // A min of 0 and a max equal to SLIDER_MAX both mean that side has no bound.
            if (filterState.price.min != 0)
                searchCriteria.set("minPrice", filterState.price.min);
            else
                searchCriteria.remove("minPrice");

            if (filterState.price.max != SLIDER_MAX)
                searchCriteria.set("maxPrice", filterState.price.max);
            else
                searchCriteria.remove("maxPrice");

            // When the no-premium box is checked, the percentage keys are not touched and keep
            // whatever searchCriteria already held.
            if ( !buyersPremiumCheckBox.isChecked()) {
                filterState.buyersPremiumMin = readOptionalIntCriterion(R.id.buyers_premium_min, "minBuyersPremiumPercent");
                filterState.buyersPremiumMax = readOptionalIntCriterion(R.id.buyers_premium_max, "maxBuyersPremiumPercent");
            }

            int[] sqrLookup = getResources().getIntArray(R.array.filter_square_footages_values);
            int[] lotLookup = getResources().getIntArray(R.array.filter_lot_size_values);

            // Positions index the lookup arrays, so position 3 sends sqrLookup[3]; position 0
            // removes the key through putOptionalInt.
            putOptionalInt(filterState.sqrFeet.min, "minSquareFootage", sqrLookup[filterState.sqrFeet.min]);
            putOptionalInt(filterState.sqrFeet.max, "maxSquareFootage", sqrLookup[filterState.sqrFeet.max]);
            putOptionalInt(filterState.lotSize.min, "minAcreage", lotLookup[filterState.lotSize.min]);
            putOptionalInt(filterState.lotSize.max, "maxAcreage", lotLookup[filterState.lotSize.max]);

            // Bed, bath and occupancy are sent as drop-down positions, the same numbers
            // updateFilterState reads back as positions.
            searchCriteria.set("minBedrooms", filterState.minBed);
            searchCriteria.set("minBaths", filterState.minBath);
            searchCriteria.set("occupancyStatus", filterState.occupancyStatus);
            putOptionalInt(filterState.yearBuilt.min, "minYearBuilt", filterState.yearBuilt.min);
            putOptionalInt(filterState.yearBuilt.max, "maxYearBuilt", filterState.yearBuilt.max);

            // Each read also writes the parsed value back into filterState.
            filterState.sqFtPriceMin = readIntCriterion(R.id.sq_ft_price_min, "minPricePerSQFT");
            filterState.sqFtPriceMax = readIntCriterion(R.id.sq_ft_price_max, "maxPricePerSQFT");

            filterState.capRateMin = readIntCriterion(R.id.cap_rate_min, "minCapRate");
            filterState.capRateMax = readIntCriterion(R.id.cap_rate_max, "maxCapRate");

            filterState.openingBidMin = readIntCriterion(R.id.open_bid_min, "minStartingBid");
            filterState.openingBidMax = readIntCriterion(R.id.open_bid_max, "maxStartingBid");

            searchCriteria.set("showPreAuctionOffers", filterState.preAuctionOffers);
            searchCriteria.set("showFinanceable", filterState.eligibleForFinancing);
            searchCriteria.set("showReserve", filterState.reserveDisclosed);
            // Sent as 1 or 0 rather than a boolean. The day count comes from the
            // ReserveReductionType at the stored drop-down position.
            searchCriteria.set("showReserveReductions", filterState.reserveReductions ? 1 : 0);
            searchCriteria.set("reserveChangeDays", ReserveReductionType.values()[filterState.reserveReductionValues].getDays());


            return true;
        } else {
            Snackbar.make(getView(), R.string.filter_error_min_max, Snackbar.LENGTH_LONG).show();
            return false;
        }
    }

    /**
     * For the two known criteria the raw text is also mirrored into filterState; empty text
     * removes the key and any other text is sent unchanged.
     */
    public final void putTextCriterion(EditText editText, String criterion) {
        String text = editText.getText().toString();
        if (criterion.equals("foreClosureNumber")) {
            filterState.foreClosureNumber = text;
        } else if (criterion.equals("publicRemarks")) {
            filterState.keyWordSearch = text;
        }

        if (editText.length() == 0) {
            searchCriteria.remove(criterion);
        } else {
            searchCriteria.set(criterion, text);
        }
    }

    /**
     * Index 0 is the no-limit position, so it removes the key; any other index sends the given
     * value.
     */
    public final void putOptionalInt(int index, String criterion, int value) {
        if (index == 0) {
            searchCriteria.remove(criterion);
        } else {
            searchCriteria.set(criterion, value);
        }
    }

    /**
     * Stores the group in the static field, so it is shared with every other instance; the
     * listener is kept per instance.
     */
    public static EditSavedSearchFilter create(ListingSearchGroup searchGroup, OnFilterChangedListener listener) {
        EditSavedSearchFilter filter = new EditSavedSearchFilter();
        EditSavedSearchFilter.searchGroup = searchGroup;
        filter.filterChangedListener = listener;
        return filter;
    }

    /**
     * Called with the saved search result: closes the dialog, confirms the save, logs a new or
     * update event chosen by saveType, and reloads the saved search list.
     */
    @Override
    public void onResponse(@Nullable SavedSearch response) {
        dismiss();
        Toast.makeText(requireContext(), "Search saved successfully", Toast.LENGTH_SHORT).show();
        if (saveType.equalsIgnoreCase("0")) {
            MetricEventLogger.googleEvent("savedSearch_edit_new");
        } else {
            MetricEventLogger.googleEvent("savedSearch_edit_update");
        }
        SavedSearchListFragment.favoritesViewModel.fetchSavedSearchProperties();
    }

    /**
     * Boolean result: on true it confirms, logs the same events as above and reloads the list, and
     * on false it asks the user to retry. The dialog closes in both cases.
     */
    @Override
    public void onResponse(@Nullable boolean response) {
        if(response){
            Toast.makeText(requireContext(), "Search Saved", Toast.LENGTH_SHORT).show();
            if (saveType.equalsIgnoreCase("0")) {
                MetricEventLogger.googleEvent("savedSearch_edit_new");
            } else {
                MetricEventLogger.googleEvent("savedSearch_edit_update");
            }
            SavedSearchListFragment.favoritesViewModel.fetchSavedSearchProperties();
        }
        else{
            Toast.makeText(requireContext(), "Didn't save the search. Please try again", Toast.LENGTH_SHORT).show();
        }
        dismiss();
    }

    /**
     * Listener handed in through either create method and stored in filterChangedListener.
     */
    public interface OnFilterChangedListener extends LocationSuggestionListener {
        void onFilterChanged(SearchCriteria newCriteria);
    }

    /**
     * Puts the session id in the arguments under "sessionid". It does not set searchGroup, so
     * onCreateView relies on the static field having been set earlier.
     */
    public static EditSavedSearchFilter create(int sessionId, OnFilterChangedListener listener) {
        EditSavedSearchFilter filter = new EditSavedSearchFilter();
        Bundle bundle = new Bundle();
        bundle.putInt("sessionid", sessionId);
        filter.setArguments(bundle);
        filter.filterChangedListener = listener;
        return filter;
    }
}
