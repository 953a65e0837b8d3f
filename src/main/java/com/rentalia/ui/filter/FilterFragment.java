package com.rentalia.ui.filter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ArrayRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.cunoraz.tagview.Tag;
import com.google.android.material.snackbar.Snackbar;
import com.rentalia.R;
import com.rentalia.annotations.ToolbarMixin;
import com.rentalia.ui.SuperDialogFragment;
import com.rentalia.ui.drawer.NavContainer;
import com.rentalia.ui.filter.ListingPropertyType.PType;
import com.rentalia.ui.filter.state.FilterState;
import com.rentalia.ui.filter.state.FilterStateHandler;
import com.rentalia.ui.filter.views.DropDown;
import com.rentalia.ui.filter.views.MultiGridTagView;
import com.rentalia.ui.filter.views.MultiGridView;
import com.rentalia.ui.location.LocationSuggestionListener;
import com.rentalia.utils.DataPresentation;
import com.rentalia.utils.ResHelper;
import com.rentalia.utils.Threads;
import com.rentalia.utils.XomeLog;
import com.rentalia.widgets.DualSlider;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.auth.LoginLogoutListener;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.ReserveReductionType;
import com.ixmemex.xomeservices.models.red.GroupCriteriaType;
import com.ixmemex.xomeservices.models.red.PropertyType;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.ixmemex.xomeservices.models.red.StatusType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import static com.rentalia.ui.filter.ListingPropertyType.PType.AUCTION;
import static com.rentalia.ui.filter.ListingPropertyType.PType.AUCTION_UNSIGNED;

/**
 * Fragment for creating and modifying search criteria.
 */
@ToolbarMixin(NavIcon = R.drawable.ic_close_white_24dp, MenuId = R.menu.apply_menu, TitleId=R.string.filter)
public class FilterFragment extends SuperDialogFragment implements
        DualSlider.OnSlideListener,
        CompoundButton.OnCheckedChangeListener,
        MultiGridView.OnItemSelectedListener,
        DropDown.OnItemSelectedListener,
        ListingPropertyType.OnPropertyTypeChanged,
        View.OnClickListener,
        LoginLogoutListener,
        MultiGridTagView.TagLayoutClickListener
{
    public static final int     SLIDER_MAX = 5000000;
    public static final int     SLIDER_MIN = 0;
    /**
     * This is the key the state handler uses to save and restore the filter between openings.
     */
    public static final String  FILTER_STATE = "_filter_state_1";

    /* Earliest year offered in the year built lists */
    protected final int baseYear = 1900;

    /**
     * Pass this interface into the FilterFragment so that it may be notified when the
     * search criteria has been updated.
     */
    public interface OnFilterChangedListener extends LocationSuggestionListener
    {
        void onFilterChanged(SearchCriteria searchCriteria);
    }

    private OnFilterChangedListener listener;
    private View rootView;
    private FilterState filterState;
    private FilterState savedState;

    // Used for UI functions
    private final String noMinLabel = "No Min";
    private final String noMaxLabel = "No Max";
    /**
     * This is fixed when the fragment is created. It is the newest year offered in both year
     * lists.
     */
    private final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    private final FilterStateHandler stateHandler = new FilterStateHandler(FILTER_STATE);

    // this is for the price range
    private TextView priceLabel;

    // used for the search query
    private SearchCriteria searchCriteria = new SearchCriteria();

    // the year built and reserve reduction drop downs
    private DropDown yearBuiltMinSpinner;
    private DropDown yearBuiltMaxSpinner;
    private DropDown reserveDurationSpinner;
    private CheckBox buyersPremiumCheckBox;

    // view cache
    private HashMap<Integer, View> viewCache = new HashMap<>();
    /**
     * The price scale passes through these breakpoints between SLIDER_MIN and SLIDER_MAX. An
     * open-ended max in buildSearchCriteria depends on the last one equalling SLIDER_MAX.
     */
    private RangedLerp priceLerp = new RangedLerp(
            SLIDER_MIN, 250000, 500000, 1000000, 2500000, SLIDER_MAX);

    /**
     * Make a new instance of this fragment
     *
     * @param sessionid the applications session id
     * @param listener  the fragment listener
     */
    public static FilterFragment create(int sessionid, OnFilterChangedListener listener)
    {
        FilterFragment f = new FilterFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("sessionid", sessionid);
        f.setArguments(bundle);

        // The listener is held only in this field and not in the bundle. A fragment recreated by
        // the framework has a null listener, and callers check for null before notifying.
        f.listener = listener;

        return f;
    }

    private AppCompatEditText buyersPremiumMinInput;
    private AppCompatEditText buyersPremiumMaxInput;
    private boolean clearingBuyersPremium;

    /** Unchecks the "no buyer's premium" box when a buyer's premium value is typed */
    private TextWatcher buyersPremiumWatcher = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // The flag is set while onCheckedChanged empties the fields programmatically. Without
            // it, clearing them would uncheck the box that caused the clearing.
            if (!clearingBuyersPremium)
            {
                buyersPremiumCheckBox.setChecked(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    };

    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener()
    {
        @Override
        public void onFocusChange(View view, boolean hasFocus)
        {
            if (!hasFocus) //Called when loses focus
            {
                clearMinIfAboveMax(view);
            }
        }
    };

    // Handles the keyboard's done action
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener()
    {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
        {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE)
            {
                clearMinIfAboveMax(v);
                hideKeyboard(v);
                handled = true;
            }
            return handled;
        }
    };

    /**
     * Clears the buyer's premium min field when it is greater than the max field.
     */
    private void clearMinIfAboveMax(View view)
    {
        // Both fields must hold text. With one side empty there is no range to check.
        if (buyersPremiumMaxInput.getText() != null && !buyersPremiumMaxInput.getText().toString().isEmpty()
                && buyersPremiumMinInput.getText() != null && !buyersPremiumMinInput.getText().toString().isEmpty())
        {
            int min = Integer.parseInt(buyersPremiumMinInput.getText().toString());
            int max = Integer.parseInt(buyersPremiumMaxInput.getText().toString());

            if (max < min)
            {
                // Only the min is cleared. A min of 10 with a max of 5 clears the min, while equal
                // values are kept.
                buyersPremiumMinInput.getText().clear();
            }
        }
    }

    /**
     * @return true if both are null, empty or equal String.
     */
    private boolean stringsMatch(String one, String other)
    {
        // null and "" count as the same empty value.
        if (one == null || one.equals(""))
        {
            return (other == null || other.equals(""));
        }
        else if (other == null)
        {
            return false;
        }
        else
        {
            return (one.equals(other));
        }
    }

    /**
     * Builds the search criteria from the filter state.
     *
     * @return false if a min/max range is invalid
     */
    private boolean buildSearchCriteria()
    {
        // All range checks run before anything is written, so a rejected apply leaves
        // searchCriteria as it was.
        if (!(filterState.sqrFeet.isValid() && filterState.lotSize.isValid() && filterState.yearBuilt.isValid()))
        {
            Snackbar.make(getView(), R.string.filter_error_min_max, Snackbar.LENGTH_LONG).show();
            return false;
        }
        EditText fcNumber = getCachedView(R.id.foreclosure_id);
        EditText keyWordSearch = getCachedView(R.id.keyword_search);

        // The key passed here is also the criteria key. saveTextCriterion matches on it to choose
        // the filterState field.
        saveTextCriterion(fcNumber, "foreClosureNumber");
        saveTextCriterion(keyWordSearch, "publicRemarks");

        //Auction Criteria ---
        searchCriteria.set("showBINListings", filterState.ownItNow);
        searchCriteria.set("expressClosingGuaranteed", filterState.expressClosing);
        searchCriteria.set("showNoBuyersPremium", filterState.buyersPremiumCheck);
        searchCriteria.setStatus(StatusType.create(filterState.currentStatus.getSelections()));

        if (filterState.propertyTypes.size() > 0)
        {
            // Listing type ids start at 1, while grid indices start at 0. Index 0, residential, is
            // the only type that also sends residential property types.
            searchCriteria.set("listingTypeId", (filterState.propertyTypes.get(0) + 1));
            if (filterState.propertyTypes.get(0) == 0) //if residential
                searchCriteria.set("propertyTypeIds", PropertyType.toJson(PropertyType.create(filterState.residentTypes)));
            else
            {
                searchCriteria.remove("propertyTypeIds");
            }
        }
        else
        {
            searchCriteria.remove("listingTypeId");
            searchCriteria.remove("propertyTypeIds");
        }
        searchCriteria.setGroupTypes(GroupCriteriaType.create(filterState.auctionTypes));

        // A min of 0 and a max equal to SLIDER_MAX are the slider's open ends, so no price bound
        // is sent for them.
        if (filterState.price.min == 0)
            searchCriteria.remove("minPrice");
        else
            searchCriteria.set("minPrice", filterState.price.min);
        if (filterState.price.max == SLIDER_MAX)
            searchCriteria.remove("maxPrice");
        else
            searchCriteria.set("maxPrice", filterState.price.max);
        // The box was checked, and onCheckedChanged already emptied both inputs. In this case the
        // stored min and max are not re-read.
        if (!buyersPremiumCheckBox.isChecked()) //if checked, no buyer's premium range is sent
        {
            filterState.buyersPremiumMin = readOptionalInt(R.id.buyers_premium_min, "minBuyersPremiumPercent");
            filterState.buyersPremiumMax = readOptionalInt(R.id.buyers_premium_max, "maxBuyersPremiumPercent");
        }
        // A min or max index of 0 means no limit, so that criterion is removed.
        int[] sqFootValues = getResources().getIntArray(R.array.filter_square_footages_values);
        int[] lotSizeValues = getResources().getIntArray(R.array.filter_lot_size_values);
        putOrRemove(filterState.sqrFeet.min, "minSquareFootage", sqFootValues[filterState.sqrFeet.min]);
        putOrRemove(filterState.sqrFeet.max, "maxSquareFootage", sqFootValues[filterState.sqrFeet.max]);
        putOrRemove(filterState.lotSize.min, "minAcreage", lotSizeValues[filterState.lotSize.min]);
        putOrRemove(filterState.lotSize.max, "maxAcreage", lotSizeValues[filterState.lotSize.max]);

        searchCriteria.set("minBedrooms", filterState.minBed);
        searchCriteria.set("minBaths", filterState.minBath);
        searchCriteria.set("occupancyStatus", filterState.occupancyStatus);

        // For years the stored value is both the index test and the value. Year 0 means no limit.
        putOrRemove(filterState.yearBuilt.min, "minYearBuilt", filterState.yearBuilt.min);
        putOrRemove(filterState.yearBuilt.max, "maxYearBuilt", filterState.yearBuilt.max);

        filterState.sqFtPriceMin = readIntOrZero(R.id.sq_ft_price_min, "minPricePerSQFT");
        filterState.sqFtPriceMax = readIntOrZero(R.id.sq_ft_price_max, "maxPricePerSQFT");
        filterState.capRateMin = readIntOrZero(R.id.cap_rate_min, "minCapRate");
        filterState.capRateMax = readIntOrZero(R.id.cap_rate_max, "maxCapRate");
        filterState.openingBidMin = readIntOrZero(R.id.open_bid_min, "minStartingBid");
        filterState.openingBidMax = readIntOrZero(R.id.open_bid_max, "maxStartingBid");
        searchCriteria.set("showPreAuctionOffers", filterState.preAuctionOffers);
        searchCriteria.set("showFinanceable", filterState.eligibleForFinancing);
        searchCriteria.set("showReserve", filterState.reserveDisclosed);
        searchCriteria.set("showReserveReductions", (filterState.reserveReductions ? 1 : 0));
        // The spinner position is used as an enum ordinal. The duration spinner must list entries
        // in ReserveReductionType's declaration order, and a position beyond it throws.
        searchCriteria.set("reserveChangeDays", ReserveReductionType.values()[filterState.reserveReductionValues].getDays());

        return true;
    }

    /**
     * Set the int text values on text views, or blank if zero.
     */
    private void setIntText(@IdRes int viewId, int value)
    {
        // 0 is shown as an empty field, so it reads back as unset.
        if (value != 0)
        {
            ((AppCompatEditText) getCachedView(viewId)).setText(String.valueOf(value));
        }
        else
        {
            ((AppCompatEditText) getCachedView(viewId)).getText().clear();
        }
    }

    /**
     * Read a text field that may be optional by key. If int return null when not set.
     */
    private Integer readOptionalInt(@IdRes int viewId, String key)
    {
        AppCompatEditText input = getCachedView(viewId);
        // An empty field counts as unset, and its key is removed.
        if (null != input.getText() && input.getText().length() != 0)
        {
            try
            {
                int value = Integer.parseInt(input.getText().toString());
                searchCriteria.set(key, value);
                return value;
            }
            catch (NumberFormatException e)
            {
                // Unparsable input is dropped and reported as null, the same as an empty field.
                searchCriteria.remove(key);
            }
        }
        else
        {
            searchCriteria.remove(key);
        }
        return null;
    }

    /**
     * Read a text field by key. If int return 0 when not set.
     */
    private int readIntOrZero(@IdRes int editTextId, String key)
    {
        AppCompatEditText input = getCachedView(editTextId);
        // An empty field removes the key and returns 0. setIntText treats 0 as an empty field when
        // restoring.
        if (null != input.getText() && input.getText().length() != 0)
        {
            try
            {
                int value = Integer.parseInt(input.getText().toString());
                searchCriteria.set(key, value);
                return value;
            }
            catch (NumberFormatException e)
            {
                // An unparsable value, for example a number too large for an int, is sent as 0,
                // while the method returns 0. readOptionalInt removes the key in the same case.
                searchCriteria.set(key, 0);
            }
        }
        else
        {
            searchCriteria.remove(key);
        }
        return 0;
    }

    /**
     * Remove the key if the index is 0, otherwise set it to the value.
     */
    private void putOrRemove(int index, String key, int value)
    {
        if (index == 0)
        {
            searchCriteria.remove(key);
        }
        else
        {
            searchCriteria.set(key, value);
        }
    }

    /**
     * initialize a MultiGridView
     */
    private void setupMultiGrid(@IdRes int id, @LayoutRes int layoutId, @ArrayRes int names, @ArrayRes int icons,
                                boolean multiSelect, ArrayList<Integer> selected)
    {
        MultiGridView multiGridView = getCachedView(id);

        MultiGridView.SelectionMode selectionMode = multiSelect ?
                MultiGridView.SelectionMode.MULTI_CHOICE : MultiGridView.SelectionMode.SINGLE_CHOICE;

        multiGridView.setSelectionMode(selectionMode);
        LabeledIconAdapter adapter = new LabeledIconAdapter(getContext(), layoutId, names, icons);
        multiGridView.setAdapter(adapter);
        multiGridView.addOnItemSelectedListener(this);
        multiGridView.setSelectedIndeces(selected);
        multiGridView.setIsStatusType(true);
    }

    /**
     * initialize a MultiGridTagView
     */
    private void setupTagGrid(@IdRes int id, @LayoutRes int layoutId, @ArrayRes int tagValues,
                              boolean multiSelect, ArrayList<Integer> selected)
    {
        String[] values = ResHelper.strArray(getContext(), tagValues);
        MultiGridTagView tagGrid = getCachedView(id);
        tagGrid.setmListener(this);
        tagGrid.setValues(values, multiSelect, selected);
        tagGrid.refreshData();
    }

    /**
     * Set the onCheckListeners that monitor the check boxes.
     */
    private void setCheckListeners(@IdRes int... ids)
    {
        for (int id : ids)
        {
            ((AppCompatCheckBox)getCachedView (id)).setOnCheckedChangeListener (this);
        }
    }

    /**
     * Set the onClick listeners that monitor buttons, LinearLayouts
     */
    private void setClickListeners(@IdRes int... ids)
    {
        for (int id : ids)
        {
            View view = getCachedView(id);
            // Ids that are absent from the layout are skipped.
            if(null != view) view.setOnClickListener(this);
        }
    }

    /**
     * Set the drop down listeners that listen for selected items
     *
     * @param ids the ids of the drop downs
     */
    private void setDropDownListeners(@IdRes int... ids)
    {
        for (int id : ids)
        {
            ((DropDown) getCachedView(id)).addOnItemSelectedListener(this);
        }
    }

    /**
     * Sets the Residential Options section visible
     *
     * @param visible true if visible else false
     */
    private void setResidentialOptionsVisible(boolean visible)
    {
        if (visible)
            ((LinearLayout) getCachedView(R.id.residential_options_layout)).setVisibility(View.VISIBLE);
        else
            ((LinearLayout) getCachedView(R.id.residential_options_layout)).setVisibility(View.GONE);
    }

    /**
     * Shows/Hides Auction options
     *
     * @param visible show auction options?
     */
    private void setOptionalSectionsVisible(boolean visible)
    {
        int[] viewIds = {
                R.id.filter_auction_cont,
                R.id.filter_occupancy_cont,
                R.id.filter_property_cont,
                R.id.filter_foreclosed_cont,
                R.id.filter_own_it_now_cont
        };
        int visibility = visible ? View.VISIBLE : View.GONE;
        for (int id : viewIds)
        {
            // These ids are not in the cache, so each call searches the view tree again.
            View view = getCachedView(id);
            view.setVisibility(visibility);
        }

    }

    /**
     * This method updates the status MultiGridView depending on the property type and
     * whether the user is signed in.
     */
    @Override
    public void onListingPropertyType(@Nullable PType type)
    {
        // A null type is treated as an unsigned auction, the default status grid.
        if (type == null)
        {
            type = AUCTION_UNSIGNED;
        }
        switch (type)
        {
            case AUCTION:
                // AUCTION and AUCTION_UNSIGNED redirect to each other according to the current
                // login state, so the grid always matches it. Each redirect happens at most once,
                // because the called branch sees the same auth state and does not redirect again.
                if (!XomeServiceRegistry.getAuthManager().isAuthenticated())
                {
                    onListingPropertyType (AUCTION_UNSIGNED);
                    break;
                }
                filterState.currentStatus = filterState.auctionStatus;
                setupMultiGrid(R.id.status_type, R.layout.item_filter_status_type,
                               R.array.filter_auction_status_labels,
                               R.array.filter_auction_signed_status_icons,
                               true, filterState.currentStatus.getSelections());
                break;
            case AUCTION_UNSIGNED:
                if (XomeServiceRegistry.getAuthManager().isAuthenticated())
                {
                    onListingPropertyType (AUCTION);
                }
                else
                {
                    setupMultiGrid(R.id.status_type, R.layout.item_filter_status_type,
                                   R.array.filter_auction_status_labels,
                                   R.array.filter_auction_signed_status_icons,
                                   true, filterState.currentStatus.getSelections());
                }
                break;
        }
        // This runs with the type as passed in, after any redirect. For AUCTION and
        // AUCTION_UNSIGNED the result is the same, since both show the auction sections. Every
        // other type hides them.
        setOptionalSectionsVisible(type == PType.AUCTION || type == PType.AUCTION_UNSIGNED);
    }

    /**
     * This is to refresh the screen in the case of signing in
     */
    @Override
    public void onLoginStateChanged(ApiAuthManager authManager)
    {
        // Only a sign-in is handled. The flag makes the "No" button in handleBackPressed keep the
        // status chosen under the new login when it reverts the other changes.
        if (authManager.isAuthenticated())
        {
            filterState.authChanged = true;
            onListingPropertyType(filterState.currentStatus.getType());
        }
    }

    /**
     * Saves the filter state before dismissing.
     */
    @Override
    public void dismiss()
    {
        // Every exit path saves through here, so whatever filterState holds at this point is what
        // the next opening restores.
        stateHandler.onSave(getContext(), filterState);
        super.dismiss();
    }

    /**
     * This handles the back button being pressed on devices that have them
     *
     * @return always true
     */
    @Override
    public boolean handleBackPressed()
    {
        AlertDialog.Builder prompt = new AlertDialog.Builder(getActivity());
        prompt.setPositiveButton(R.string.filter_yes,
                                 new DialogInterface.OnClickListener ()
                                 {
                                     @Override
                                     public void onClick (DialogInterface dialog, int which)
                                     {
                                         // When validation fails, a snackbar is shown and the
                                         // filter stays open. The listener is only told after the
                                         // criteria were built.
                                         if(buildSearchCriteria())
                                         {
                                             if (null != listener)
                                                 listener.onFilterChanged(searchCriteria);
                                             dismiss();
                                         }
                                     }
                                 });
        prompt.setNegativeButton(R.string.filter_no,
                                 new DialogInterface.OnClickListener ()
                                 {
                                     @Override
                                     public void onClick (DialogInterface dialog, int which)
                                     {
                                         if (null != savedState)
                                         {
                                             // Keep the status of a login that happened while the
                                             // filter was open.
                                             if (filterState.authChanged)
                                             {
                                                 // The reverted state takes the status from the
                                                 // current state. Otherwise the grid for the
                                                 // signed-out user would return with the old
                                                 // selections.
                                                 savedState.currentStatus = filterState.currentStatus;
                                             }

                                             // This must come before dismiss(), because dismiss()
                                             // persists whatever filterState holds at that moment.
                                             filterState = savedState; //Revert all changes
                                         }
                                         dismiss();
                                     }
                                 });
        prompt.setMessage (R.string.filter_prompt_apply);
        prompt.setCustomTitle(null);
        AlertDialog alert = prompt.create();
        alert.show();
        return true;
    }

    /**
     * Called when the user click the back button in the toolbar.
     */
    @Override
    public void handleNavigationClicked()
    {
        EditText foreclosureIdView = getCachedView(R.id.foreclosure_id);
        EditText keywordView = getCachedView(R.id.keyword_search);

        //Check if anything has changed
        if(savedState.equals(filterState)                            &&
           stringsMatch(foreclosureIdView.getText().toString(),
                        savedState.foreClosureNumber)          &&
           stringsMatch(keywordView.getText().toString(),
                        savedState.keyWordSearch))
        {
            // Nothing changed, so the untouched snapshot is restored and saved.
            filterState = savedState;
            dismiss();
        }
        else
        {
            // There are unsaved changes, so the user is asked whether to apply them.
            handleBackPressed();
        }
    }

    /**
     * Applies the filter when the apply menu item is selected.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.apply)
        {
            // Clearing focus fires focusListener. That drops a buyer's premium min above the max
            // before the fields are read into the criteria.
            buyersPremiumMinInput.clearFocus();
            buyersPremiumMaxInput.clearFocus();
            if (buildSearchCriteria())
            {
                if (listener != null)
                {
                    MetricEventLogger.googleEvent("search_filter_apply_clicked");
                    listener.onFilterChanged(searchCriteria);
                }
                dismiss();
            }
        }
        return true;
    }

    /**
     * Called when the fragment is attached to the Activity
     *
     * @param context the context the fragment is attached to
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // The delay gives onCreateView time to inflate rootView and restore filterState before the
        // runnable reads both. onAttach runs before the view exists.
        restoreViewsDelayed(150);
    }

    /**
     * Handles the OnCheckedChangeListener API for Check Boxes
     *
     * @param buttonView the check box
     * @param isChecked  is the check box checked
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        switch (buttonView.getId())
        {
            case R.id.express_closing:
                filterState.expressClosing = isChecked;
                break;
            case R.id.own_it_now:
                filterState.ownItNow = isChecked;
                break;
            case R.id.reserve_disclosed:
                filterState.reserveDisclosed = isChecked;
                break;
            case R.id.buyers_premium_boolean:
                filterState.buyersPremiumCheck = isChecked;
                if (isChecked)
                {
                    // The flag brackets both clears so the watcher ignores them. It is reset right
                    // after, so later typing unchecks the box again.
                    clearingBuyersPremium = true;
                    ((AppCompatEditText)getCachedView(R.id.buyers_premium_min)).getText().clear();
                    ((AppCompatEditText)getCachedView(R.id.buyers_premium_max)).getText().clear();
                    clearingBuyersPremium = false;
                }
                break;
            case R.id.pre_auction_offers:
                filterState.preAuctionOffers = isChecked;
                break;
            case R.id.eligible_for_finance:
                filterState.eligibleForFinancing = isChecked;
                break;
            case R.id.reserve_reductions_check:
                filterState.reserveReductions = isChecked;
                // The duration spinner is usable only while reserve reductions are on. Restoring
                // the check box re-applies this through this callback.
                setReserveDurationEnabled(isChecked);
                break;
        }
    }

    /**
     * Handles the OnClickListener interfaces Clicks
     *
     * @param view the view that was clicked
     */
    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.filter_action_clear:
                // A fresh state replaces everything, including the text fields. savedState is
                // untouched, so "No" can still return to the opening state.
                filterState = new FilterState();
                if (XomeServiceRegistry.getAuthManager().isAuthenticated())
                {
                    filterState.auctionStatus = new ListingPropertyType(AUCTION);
                    // Signed-in users start with status indices 0 to 4 all selected.
                    filterState.auctionStatus.setSelections(new ArrayList<Integer>()
                    {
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
                // This re-applies the new state to every view, running through the same path as
                // opening the filter.
                restoreViewsDelayed (50);
                break;
            case R.id.cap_rate_text_info:
                final Snackbar snackbar = Snackbar.make(view, getString(R.string.filter_cap_rate_info_text), Snackbar.LENGTH_INDEFINITE);

                // Access Snackbar's Views
                TextView snackbarMessage = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);

                // The cap rate explanation is long, so it gets up to 10 lines.
                snackbarMessage.setMaxLines(10);

                // The action only dismisses the snackbar. An indefinite snackbar otherwise stays
                // on screen.
                snackbar.setAction("DISMISS", v -> {
                    // Dismiss the snackbar if the user clicks on the dismiss button
                    snackbar.dismiss();
                });

                snackbar.show();
                break;
        }
    }

    /**
     * Handles the creation of the view and the setup of it's partner views.
     *
     * @param inflater           the inflater used to inflate this view fragment
     * @param container          the parent view group
     * @param savedInstanceState the saved instance state
     * @return The rootview created from the inflation
     */
    @SuppressLint("ClickableViewAccessibility")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        MetricEventLogger.screenEvent(getActivity(), "srp_filter");
        rootView = inflater.inflate(R.layout.fragment_filter_v2, container, false);
        setTitle(R.string.filter);
        setClickListeners(R.id.filter_action_clear, R.id.cap_rate_text_info);
        cacheViews(R.id.status_type, R.id.auction_type, R.id.property_type, R.id.resident_type,
                   R.id.own_it_now, R.id.express_closing, R.id.display_price, R.id.display_slider,
                   R.id.beds_spinner, R.id.bath_spinner, R.id.filter_sqr_foot_min,
                   R.id.filter_sqr_foot_max, R.id.filter_lot_size_min, R.id.filter_lot_size_max,
                   R.id.occupany_status, R.id.foreclosure_id, R.id.keyword_search,
                   R.id.filter_property_cont, R.id.sq_ft_price_min, R.id.sq_ft_price_max,
                   R.id.cap_rate_min, R.id.cap_rate_max, R.id.open_bid_min, R.id.open_bid_max,
                   R.id.buyers_premium_min, R.id.buyers_premium_max);

        // Listeners are attached before the restore runs. Setting selections during the restore
        // fires them and writes the same values back into filterState.
        setDropDownListeners(R.id.bath_spinner, R.id.beds_spinner, R.id.filter_sqr_foot_min,
                             R.id.filter_sqr_foot_max, R.id.filter_lot_size_min,
                             R.id.filter_lot_size_max, R.id.occupany_status,
                             R.id.filter_year_built_min, R.id.filter_year_built_max,
                             R.id.reserve_reductions_duration);

        setCheckListeners(R.id.express_closing, R.id.own_it_now,
                          R.id.buyers_premium_boolean,
                          R.id.pre_auction_offers,
                          R.id.eligible_for_finance, R.id.reserve_disclosed,
                          R.id.reserve_reductions_check);

        priceLabel = getCachedView(R.id.display_price);
        DualSlider priceView = getCachedView(R.id.display_slider);
        priceView.addOnSlideListener(this);

        //get buyers premium views
        buyersPremiumCheckBox = getCachedView(R.id.buyers_premium_boolean);
        buyersPremiumMinInput = getCachedView(R.id.buyers_premium_min);
        buyersPremiumMaxInput = getCachedView(R.id.buyers_premium_max);

        buyersPremiumMinInput.addTextChangedListener(buyersPremiumWatcher);
        buyersPremiumMaxInput.addTextChangedListener(buyersPremiumWatcher);

        buyersPremiumMinInput.setOnFocusChangeListener(focusListener); //Loses focus
        buyersPremiumMaxInput.setOnFocusChangeListener(focusListener); //Loses focus

        buyersPremiumMinInput.setOnEditorActionListener(editorActionListener);
        buyersPremiumMaxInput.setOnEditorActionListener(editorActionListener);

        // savedState is the snapshot used to detect changes and to revert on "No". It must be
        // cloned before any listener changes filterState.
        filterState = stateHandler.onRestore(getContext());
        try
        {
            savedState = (FilterState) filterState.clone();
        }
        catch (CloneNotSupportedException e)
        {
            XomeLog.e(FilterFragment.class.getSimpleName(), e.getMessage());
        }

        // This needs filterState, so it must follow the restore from stateHandler. It must also
        // run before the delayed restore, which uses both year spinners.
        setupYearSpinners();

        // The restore is posted rather than run inline, so it happens after onCreateView returns
        // the view.
        restoreViewsDelayed(0);

        return rootView;
    }

    /**
     * Sets up the year built drop downs.
     */
    private void setupYearSpinners()
    {
        //Select min year built
        yearBuiltMinSpinner = getCachedView(R.id.filter_year_built_min);
        ArrayList<String> minYearBuiltEntries = buildMinYearList(currentYear, filterState.yearBuilt.min);
        // The position is looked up in the list just built, because the list's contents depend on
        // the stored year. The same year can sit at different positions between sessions.
        filterState.yearPos.min = minYearBuiltEntries.indexOf(String.valueOf(filterState.yearBuilt.min));
        yearBuiltMinSpinner.addDropDownValues(minYearBuiltEntries, filterState.yearPos.min);

        //max select
        yearBuiltMaxSpinner = getCachedView(R.id.filter_year_built_max);
        ArrayList<String> maxYearBuiltEntries = buildMaxYearList(baseYear, filterState.yearBuilt.max);
        filterState.yearPos.max = maxYearBuiltEntries.indexOf(String.valueOf(filterState.yearBuilt.max));
        yearBuiltMaxSpinner.addDropDownValues(maxYearBuiltEntries, filterState.yearPos.max);
    }

    /**
     * Do the removal callback on authManager interface.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        XomeServiceRegistry.getAuthManager().removeLoginLogoutListener(this);
    }

    /**
     * Builds the min year built entries, preceded by the "No Min" label.
     *
     * @param maxYear The latest year to offer, or 0 for the current year.
     * @param minVal  The selected min year, always included if not 0.
     */
    private ArrayList<String> buildMinYearList(int maxYear, int minVal)
    {
        ArrayList<String> stringList = new ArrayList<>();
        ArrayList<String> assembleList;
        int startVal = filterState.yearBuilt.min;
        if (startVal != 0)
            stringList.add(String.valueOf(startVal));

        int endVal = baseYear;
        int currentYear = (maxYear <= 0) ? this.currentYear : maxYear;

        assembleList = buildYearOptions(endVal, currentYear, minVal);

        // This is a string sort. It matches numeric order only because every entry is a four-digit
        // year.
        Collections.sort(assembleList, Collections.reverseOrder());

        // The label goes in after the sort so it stays at index 0. onItemSelected reads position 0
        // as "no limit" and stores year 0.
        assembleList.add(0, noMinLabel);
        return assembleList;
    }

    /**
     * Builds the max year built entries, preceded by the "No Max" label.
     *
     * @param minYear The earliest year to offer, or 0 for the base year.
     * @param maxVal  The selected max year, always included if not 0.
     */
    private ArrayList<String> buildMaxYearList(int minYear, int maxVal)
    {
        ArrayList<String> stringList = new ArrayList<>();

        int startVal;
        int endVal = currentYear;

        startVal = (minYear <= 0) ? baseYear : minYear;

        stringList = buildYearOptions(startVal, endVal, maxVal);

        // buildYearOptions already returns newest first, so only the label needs to be put at
        // index 0.
        stringList.add(0, noMaxLabel);
        return stringList;
    }

    /**
     * Builds the list of years between the two given years, newest first: the three latest
     * years, then fewer years the further back they are.
     *
     * @param startVal the earliest year
     * @param endVal   the latest year
     * @param boolCheck a selected year to include, or 0
     * @return the years as strings, newest first
     */
    private ArrayList<String> buildYearOptions(int startVal, int endVal, int boolCheck)
    {
        ArrayList<Integer> assembleList = new ArrayList<>();

        // When the range is inverted, an empty list is returned, so the caller's list holds only
        // its label.
        if (startVal > endVal)
            return new ArrayList<>();
        // Builds a thinning scale of years, newest first: the three newest years, then multiples
        // of 5 until there are 7 entries, then multiples of 10 until there are 12, then every
        // multiple of 20 down to startVal. For startVal 1900 and endVal 2024 this gives 2024,
        // 2023, 2022, 2020, 2015, 2010, 2005, 2000, 1990, 1980, 1970, 1960, 1940, 1920, 1900.
        for (int i = endVal; i >= startVal; i--)
        {
            if (assembleList.size() <= 2)
                assembleList.add(i);
            else if (i % 5 == 0 && assembleList.size() <= 6) //every 5 years
                assembleList.add(i);
            else if (i % 10 == 0 && assembleList.size() <= 11) //every 10 years
                assembleList.add(i);
            else if (i % 20 == 0) //No Limit
                assembleList.add(i);
        }
        // A selected year that the scale skipped, such as 1987, is appended here and moved into
        // place by the sort below. Without this, the spinner could not show the stored choice.
        if (boolCheck != 0) //if the filterState values are filled
        {
            //display it separately so that we can see what we have chosen
            if (!assembleList.contains(boolCheck))
                assembleList.add(boolCheck);
        }

        Collections.sort(assembleList, Collections.reverseOrder());

        ArrayList<String> stringList = new ArrayList<>();
        for (Integer number : assembleList)
            stringList.add(String.valueOf(number));
        return stringList;
    }

    /**
     * Handles the OnItemSelectedListener interface used by the MultiGridView
     *
     * @param multiGridView the multigrid view object that had the items selected
     * @param view          the label view of the item selected
     * @param position      the position of the view selected
     */
    @Override
    public void onItemSelected(MultiGridView multiGridView, View view, int position)
    {
        switch (multiGridView.getId())
        {
            case R.id.status_type:
                //This is for determining the state of the selected status type toggle-button
                ArrayList<Integer> temp = new ArrayList<Integer>();
                // Only RETAIL_UNSIGNED narrows the stored types, keeping index 0 alone. The other
                // types take every selected index.
                switch (filterState.currentStatus.getType())
                {
                    case AUCTION:
                        filterState.currentStatus.setTypes(multiGridView.getSelectedIndeces());
                        break;
                    case AUCTION_UNSIGNED:
                        //Indexes of all the selected status member types
                        for (Integer i : multiGridView.getSelectedIndeces())
                            temp.add(i);
                        filterState.currentStatus.setTypes(temp);
                        break;
                    case RETAIL_SIGNED:
                        filterState.currentStatus.setTypes(multiGridView.getSelectedIndeces());
                        break;
                    case RETAIL_UNSIGNED:
                        if (multiGridView.getSelectedIndeces().contains(0))
                            temp.add(0);
                        filterState.currentStatus.setTypes(temp);
                        break;
                }
                // The full selection is stored regardless of type, so the grid reopens exactly as
                // the user left it.
                filterState.currentStatus.setSelections(multiGridView.getSelectedIndeces());
                break;
            case R.id.auction_type:
                filterState.auctionTypes = multiGridView.getSelectedIndeces();
                break;
            case R.id.property_type:
                // Index 0 is residential, and only it shows the residential options.
                filterState.propertyTypes = multiGridView.getSelectedIndeces();
                if (!filterState.propertyTypes.contains(0)) // if residential not selected
                    setResidentialOptionsVisible(false);
                else
                    setResidentialOptionsVisible(true);
                break;
            case R.id.resident_type:
                // Residential sub-types are stored only while residential is the selected listing
                // type.
                if (filterState.propertyTypes.contains(0)) // if residential selected
                {
                    filterState.residentTypes = multiGridView.getSelectedIndeces();

                }
                break;
        }
    }

    /**
     * Handles the OnItemSelectedListener interface used by the tagGrids.
     *
     * @param layoutID   the id of the multitag grid view
     * @param selectedTag   the tag that was clicked
     * @param selectedIndexes the total list of selected Indexes
     */
    @Override
    public void tagClicked(int layoutID, Tag selectedTag, ArrayList<Integer> selectedIndexes)
    {
        switch (layoutID)
        {
         case R.id.resident_type:
            // The same rule applies as in the grid callback: residential sub-types count only with
            // index 0 selected.
            if (filterState.propertyTypes.contains(0)) // 0 == residential
                filterState.residentTypes = selectedIndexes;
            break;
         default:
             break;
        }
    }

    /**
     * Handles the OnItemSelectedListener interface used by the Spinner.
     *
     * @param spinner  the spinner object that was selected.
     * @param position the position of the item that was selected.
     * @param id       the id of the item that was selected.
     */
    @Override
    public void onItemSelected(DropDown spinner, int position, long id)
    {
        switch (spinner.getId())
        {
            case R.id.beds_spinner:
                // Bed and bath counts are stored as spinner positions and are sent unchanged.
                filterState.minBed = position;
                break;
            case R.id.bath_spinner:
                filterState.minBath = position;
                break;
            case R.id.filter_year_built_min:
                filterState.yearPos.min = position;
                // Position 0 is the "No Min"/"No Max" label and maps to year 0, which
                // buildSearchCriteria sends as no limit. Any other position is parsed back from
                // the year label itself.
                filterState.yearBuilt.min = (position != 0) ? Integer.valueOf(spinner.getSelectedItem().toString()) : 0;
                break;
            case R.id.filter_year_built_max:
                filterState.yearPos.max = position;
                filterState.yearBuilt.max = (position != 0) ? Integer.valueOf(spinner.getSelectedItem().toString()) : 0;
                break;
            case R.id.filter_sqr_foot_max:
                filterState.sqrFeet.max = position;
                break;
            case R.id.filter_sqr_foot_min:
                filterState.sqrFeet.min = position;
                break;
            case R.id.filter_lot_size_max:
                filterState.lotSize.max = position;
                break;
            case R.id.filter_lot_size_min:
                filterState.lotSize.min = position;
                break;
            case R.id.occupany_status:
                filterState.occupancyStatus = position;
                break;
            case R.id.reserve_reductions_duration:
                filterState.reserveReductionValues = position;
                break;
        }
    }

    /**
     * Restores the views from the filter state after the given delay.
     *
     * @param delayMillis the delay in milliseconds
     */
    private void restoreViewsDelayed(long delayMillis)
    {
        Threads.OnUiThreadDelayed(new Runnable ()
        {
            @Override
            public void run()
            {
                ((EditText) getCachedView(R.id.foreclosure_id)).setText(filterState.foreClosureNumber);
                ((EditText) getCachedView(R.id.keyword_search)).setText(filterState.keyWordSearch);

                ((CheckBox) getCachedView(R.id.own_it_now)).setChecked(filterState.ownItNow);
                ((CheckBox) getCachedView (R.id.express_closing)).setChecked(filterState.expressClosing);
                ((CheckBox) getCachedView (R.id.buyers_premium_boolean)).setChecked(filterState.buyersPremiumCheck);
                ((DropDown) getCachedView(R.id.beds_spinner)).setSelection(filterState.minBed);
                ((DropDown) getCachedView(R.id.bath_spinner)).setSelection(filterState.minBath);
                yearBuiltMinSpinner.setSelection(filterState.yearPos.min);
                yearBuiltMaxSpinner.setSelection(filterState.yearPos.max);
                ((DropDown) getCachedView(R.id.filter_sqr_foot_max)).setSelection(filterState.sqrFeet.max);
                ((DropDown) getCachedView(R.id.filter_sqr_foot_min)).setSelection(filterState.sqrFeet.min);
                ((DropDown) getCachedView(R.id.filter_lot_size_max)).setSelection(filterState.lotSize.max);
                ((DropDown) getCachedView(R.id.filter_lot_size_min)).setSelection(filterState.lotSize.min);
                ((DropDown) getCachedView(R.id.occupany_status)).setSelection(filterState.occupancyStatus);
                ((DropDown) getCachedView(R.id.reserve_reductions_duration)).setSelection(filterState.reserveReductionValues);
                ((CheckBox)getCachedView (R.id.reserve_reductions_check)).setChecked(filterState.reserveReductions);
                setIntText(R.id.sq_ft_price_min, filterState.sqFtPriceMin);
                setIntText(R.id.sq_ft_price_max, filterState.sqFtPriceMax);
                setIntText(R.id.cap_rate_min, filterState.capRateMin);
                setIntText(R.id.cap_rate_max, filterState.capRateMax);
                setIntText(R.id.open_bid_min, filterState.openingBidMin);
                setIntText(R.id.open_bid_max, filterState.openingBidMax);

                ((CheckBox) getCachedView (R.id.pre_auction_offers)).setChecked(filterState.preAuctionOffers);
                ((CheckBox)getCachedView (R.id.eligible_for_finance)).setChecked(filterState.eligibleForFinancing);
                ((CheckBox) getCachedView (R.id.reserve_disclosed)).setChecked(filterState.reserveDisclosed);

                // The status grid is set up through onListingPropertyType so that it follows the
                // current login state.
                onListingPropertyType(filterState.currentStatus.getType());

                setupMultiGrid(R.id.auction_type, R.layout.item_filter_status_type,
                               R.array.filter_auction_types, R.array.filter_auction_type_icons,
                               true, filterState.auctionTypes);
                setupMultiGrid(R.id.property_type, R.layout.item_filter_status_type,
                               R.array.filter_listing_types, R.array.filter_property_type_icons,
                               false, filterState.propertyTypes);

                NavContainer nav = getCachedView(R.id.filter_property_cont);
                if (null != nav)
                {
                    nav.setOnNavContainerListener(new NavContainer.OnNavContainerListener()
                    {
                        @Override
                        public void onNavOpened(NavContainer view)
                        {
                            // Reopening the property section re-syncs the residential options with
                            // the current selection.
                            setResidentialOptionsVisible(filterState.propertyTypes.contains(0));
                        }

                        @Override
                        public void onNavClosed(NavContainer view)
                        {
                        }
                    });
                }

                setupTagGrid(R.id.resident_type, R.layout.item_filter_property_type,
                        R.array.filter_residential_types,
                        true, filterState.residentTypes);

                ((LinearLayout) getCachedView(R.id.residential_options_layout)).setVisibility(View.VISIBLE);
                // The residential section is made visible first. When residential is not selected,
                // it is hidden again by a posted callback that runs after this restore finishes.
                if (filterState.propertyTypes.contains(0)) // if residential selected
                {
                    ((LinearLayout) getCachedView(R.id.residential_options_layout)).setVisibility(View.VISIBLE);
                }
                else // hide after a short delay
                {
                    new Handler().postDelayed(new Runnable ()
                    {
                        @Override
                        public void run ()
                        {
                            ((LinearLayout) getCachedView(R.id.residential_options_layout)).
                                    setVisibility(View.GONE);
                        }
                    }, 1);
                }

                DualSlider slider = getCachedView(R.id.display_slider);

                // Slider positions, not prices, are restored. The prices are then recomputed
                // through onSlide.
                slider.setLeftValue(filterState.pricePos.min);
                slider.setRightValue(filterState.pricePos.max);

                if (filterState.buyersPremiumCheck)
                {
                    ((AppCompatEditText)getCachedView (R.id.buyers_premium_min)).getText().clear();
                    ((AppCompatEditText)getCachedView (R.id.buyers_premium_max)).getText().clear();
                }
                else
                {
                    // Setting text here fires buyersPremiumWatcher, which unchecks the box. This
                    // only happens in this branch, where the box is already meant to be unchecked.
                    if (filterState.buyersPremiumMin != null)
                    {
                        ((AppCompatEditText) getCachedView (R.id.buyers_premium_min)).
                                setText (String.valueOf (filterState.buyersPremiumMin));
                    }
                    else
                    {
                        ((AppCompatEditText) getCachedView (R.id.buyers_premium_min)).getText().clear();
                    }
                    if (filterState.buyersPremiumMax != null)
                    {
                        ((AppCompatEditText) getCachedView (R.id.buyers_premium_max)).
                                setText (String.valueOf (filterState.buyersPremiumMax));
                    }
                    else
                    {
                        ((AppCompatEditText) getCachedView (R.id.buyers_premium_max)).getText().clear();
                    }
                }
            }
        }, delayMillis);
    }

    /**
     * Enables or disables the reserve reduction duration spinner and greys out its label.
     * @param enabled enables the reserve reduction duration spinner
     */
    private void setReserveDurationEnabled(boolean enabled)
    {
        reserveDurationSpinner = getCachedView(R.id.reserve_reductions_duration);
        //get this so we can grey out the text when the checkbox is unchecked.
        TextView reserveReductionTextView = getCachedView(R.id.reserve_reduction_id);
        if(!enabled)
        {
            reserveReductionTextView.setTextColor(Color.GRAY);

        }
        else {
            reserveReductionTextView.setTextColor(Color.BLACK);
        }
        reserveDurationSpinner.enableSpinner (enabled);
    }

    /**
     * @return the cached view, if not cached it wil return the normal view.
     * Does not cache if not found in 'id'
     */
    @NonNull
    private <T> T getCachedView(@IdRes int id)
    {
        // A view outside the cache is looked up each time and is not added. The cast is unchecked,
        // so a wrong target type fails with ClassCastException at the caller's assignment.
        return (T) (viewCache.containsKey(id) ? viewCache.get(id) : rootView.findViewById(id));
    }

    /**
     * Saves the text in the two auction search bar
     *
     * @param searchTextView   the text view object that has the text
     * @param filterStateField the tag to help toggle between the two
     */
    private void saveTextCriterion(EditText searchTextView, String filterStateField)
    {
        String searchText = searchTextView.getText().toString();
        if (filterStateField.equals("foreClosureNumber"))
        {
            filterState.foreClosureNumber = searchText;
        }
        else if (filterStateField.equals("publicRemarks"))
        {
            filterState.keyWordSearch = searchText;
        }
        // An empty field removes the key instead of sending "".
        if (searchTextView.length() == 0)
            searchCriteria.remove(filterStateField);
        else
            searchCriteria.set(filterStateField, searchText);
    }

    /**
     * Handles DualSlider's OnSlideListener callback
     *
     * @param left  the left slider position
     * @param right the right slider position
     */
    @Override
    public void onSlide(float left, float right)
    {
        // The raw positions are kept so the slider can be restored exactly. Prices are derived
        // from position / 100 through priceLerp's breakpoints.
        filterState.pricePos.min = (int) left;
        filterState.pricePos.max = (int) right;
        double lMapped = priceLerp.rlerp(left / 100.0f);
        double rMapped = priceLerp.rlerp(right / 100.0f);
        // Prices are rounded to whole units, so an open end must map back to exactly SLIDER_MIN or
        // SLIDER_MAX to be treated as unbounded.
        filterState.price.min = (int) Math.round(lMapped);
        filterState.price.max = (int) Math.round(rMapped);
        DataPresentation.applyListingPrice(priceLabel, filterState.price.min, filterState.price.max);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The dialog window's own background is made transparent. This needs the dialog to exist,
        // which it does by onResume.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This is paired with the removal in onDestroy.
        XomeServiceRegistry.getAuthManager().addLoginLogoutListener(this);
    }

    public void hideKeyboard(View view)
    {
        // This does nothing once the fragment is detached from its activity.
        if (getActivity() != null)
        {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

    }

    /**
     * Caches the views with the given ids from the root view.
     *
     * @param ids the view ids
     */
    private void cacheViews(@IdRes int... ids)
    {
        for (int id : ids)
        {
            // This must run after rootView is inflated. A missing id caches null, and
            // getCachedView then returns that null.
            viewCache.put(id, rootView.findViewById(id));
        }
    }
}
