/*
 * Implements the filter dialog binding: it locates the layout's views in one pass, pushes the
 * filter state's values into them, and copies user edits back. The constructor maps the layout
 * into a 47-slot array, with slots 0 to 9 holding the bound views and slots 10 to 46 holding the
 * other views that have ids, as listed in sViewsWithIds. It then calls invalidateAll to schedule
 * the first bind. mDirtyFlags, guarded by synchronized(this), records what changed: bit 0x1 for a
 * new state and bit 0x2 for a full refresh. executeBindings reads and clears those bits, writes
 * text and checked ids from the state, and on a full refresh also attaches the inverse listeners,
 * which walk the state's nested getters and call setters on the range objects.
 */
package com.rentalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.rentalia.R;
import com.rentalia.ui.auction.dashboard.dashboardnew.data.MinMax;
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState;

/**
 * Only the price, square-footage and year fields and the save-or-update group are bound both ways;
 * the bed and bath groups are one-way, and the remaining views are held but not bound.
 */
public class FragmentFilterBindingImpl extends FragmentFilterBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their array slots; for example,
     * R.id.updateBtn goes to slot 46, which the constructor casts to Button. Slots 0 to 9 are
     * absent because those views are found by their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dlgToolbar, 10);
        sViewsWithIds.put(R.id.clearAll, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.closeImgVw, 13);
        sViewsWithIds.put(R.id.scrollParent, 14);
        sViewsWithIds.put(R.id.filterSearchLayout, 15);
        sViewsWithIds.put(R.id.saveSearchName, 16);
        sViewsWithIds.put(R.id.assetTypeTV, 17);
        sViewsWithIds.put(R.id.propertyTypeTV, 18);
        sViewsWithIds.put(R.id.auctionStatusTV, 19);
        sViewsWithIds.put(R.id.featuredTV, 20);
        sViewsWithIds.put(R.id.moreLinearLayoutParent, 21);
        sViewsWithIds.put(R.id.moreFiltersTV, 22);
        sViewsWithIds.put(R.id.moreLinearLayout, 23);
        sViewsWithIds.put(R.id.bed_any, 24);
        sViewsWithIds.put(R.id.bed_1, 25);
        sViewsWithIds.put(R.id.bed_2, 26);
        sViewsWithIds.put(R.id.bed_3, 27);
        sViewsWithIds.put(R.id.bed_4, 28);
        sViewsWithIds.put(R.id.bed_5, 29);
        sViewsWithIds.put(R.id.bed_6, 30);
        sViewsWithIds.put(R.id.baths_any, 31);
        sViewsWithIds.put(R.id.baths_1, 32);
        sViewsWithIds.put(R.id.baths_2, 33);
        sViewsWithIds.put(R.id.baths_3, 34);
        sViewsWithIds.put(R.id.baths_4, 35);
        sViewsWithIds.put(R.id.lotMinSPR, 36);
        sViewsWithIds.put(R.id.lotMaxSPR, 37);
        sViewsWithIds.put(R.id.chkbxVacant, 38);
        sViewsWithIds.put(R.id.vacantInfoImg, 39);
        sViewsWithIds.put(R.id.chkbxOccupied, 40);
        sViewsWithIds.put(R.id.occupiedInfoImg, 41);
        sViewsWithIds.put(R.id.chkbxReportVacant, 42);
        sViewsWithIds.put(R.id.reportVacantInfoImg, 43);
        sViewsWithIds.put(R.id.saveResultRadioBtn, 44);
        sViewsWithIds.put(R.id.wantToUpdateRadioBtn, 45);
        sViewsWithIds.put(R.id.updateBtn, 46);
    }
    /**
     * The root ConstraintLayout from slot 0; it is kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Two-way binding: copy the edited view values back into the filter state
    public final androidx.databinding.InverseBindingListener priceRangeMaxandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString gives the current text as a String, or null when the view has no text;
            // the value is stored exactly as typed, so non-numeric input or a max below the min
            // reaches the state unchanged.
            String textString = TextViewBindingAdapter.getTextString(priceRangeMaxET);
            SRPFilterState srpFilterState = mSrpFilterState;
            // Each link (state, moreFilter, priceRange) is checked. If any link is null the edit
            // is dropped silently, no missing object is created, and the view keeps text that the
            // state does not hold.
            if (srpFilterState != null) {
                SRPFilterState.MoreFilter moreFilter = srpFilterState.getMoreFilter();
                if (moreFilter != null) {
                    MinMax priceRange = moreFilter.getPriceRange();
                    if (priceRange != null) {
                        priceRange.setMax(textString);
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the max listener, but writes the price range min from priceRangeMinET.
     */
    public final androidx.databinding.InverseBindingListener priceRangeMinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(priceRangeMinET);
            SRPFilterState srpFilterState = mSrpFilterState;
            if (srpFilterState != null) {
                SRPFilterState.MoreFilter moreFilter = srpFilterState.getMoreFilter();
                if (moreFilter != null) {
                    MinMax priceRange = moreFilter.getPriceRange();
                    if (priceRange != null) {
                        priceRange.setMin(textString);
                    }
                }
            }
        }
    };
    /**
     * Copies the group's checked button id into the state; when no button is checked, RadioGroup
     * reports -1, and -1 is stored as is.
     */
    public final androidx.databinding.InverseBindingListener saveOrUpdateChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int checkedRadioButtonId = saveOrUpdateRadioGroup.getCheckedRadioButtonId();
            SRPFilterState srpFilterState = mSrpFilterState;
            if (srpFilterState != null) {
                srpFilterState.setSelectedSaveOrUpdateID(checkedRadioButtonId);
            }
        }
    };
    /**
     * Like the other listeners, this one reaches the range through getMoreFilter on each change,
     * so a range object replaced on the state is picked up on the next keystroke.
     */
    public final androidx.databinding.InverseBindingListener sqFtMaxandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(sqFtMaxET);
            SRPFilterState srpFilterState = mSrpFilterState;
            if (srpFilterState != null) {
                SRPFilterState.MoreFilter moreFilter = srpFilterState.getMoreFilter();
                if (moreFilter != null) {
                    MinMax sqFtRange = moreFilter.getSqFtRange();
                    if (sqFtRange != null) {
                        sqFtRange.setMax(textString);
                    }
                }
            }
        }
    };
    /**
     * Writes the square-footage min through the same null-guarded chain.
     */
    public final androidx.databinding.InverseBindingListener sqFtMinandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(sqFtMinET);
            SRPFilterState srpFilterState = mSrpFilterState;
            if (srpFilterState != null) {
                SRPFilterState.MoreFilter moreFilter = srpFilterState.getMoreFilter();
                if (moreFilter != null) {
                    MinMax sqFtRange = moreFilter.getSqFtRange();
                    if (sqFtRange != null) {
                        sqFtRange.setMin(textString);
                    }
                }
            }
        }
    };
    /**
     * Writes the year range min from yeatBuildFromET, the same pairing that executeBindings uses
     * in the other direction.
     */
    public final androidx.databinding.InverseBindingListener yeatBuildFromandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(yeatBuildFromET);
            SRPFilterState srpFilterState = mSrpFilterState;
            if (srpFilterState != null) {
                SRPFilterState.MoreFilter moreFilter = srpFilterState.getMoreFilter();
                if (moreFilter != null) {
                    MinMax yearRange = moreFilter.getYearRange();
                    if (yearRange != null) {
                        yearRange.setMin(textString);
                    }
                }
            }
        }
    };
    /**
     * Writes the year range max from yeatBuildToET.
     */
    public final androidx.databinding.InverseBindingListener yeatBuildToandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(yeatBuildToET);
            SRPFilterState srpFilterState = mSrpFilterState;
            if (srpFilterState != null) {
                SRPFilterState.MoreFilter moreFilter = srpFilterState.getMoreFilter();
                if (moreFilter != null) {
                    MinMax yearRange = moreFilter.getYearRange();
                    if (yearRange != null) {
                        yearRange.setMax(textString);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the root once and fills 47 slots, indexed by tag number for bound views or
     * by the sViewsWithIds value for the rest.
     */
    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the type the base constructor expects at that position; for
     * example, bindings[1] becomes priceRangeMinET and bindings[2] becomes priceRangeMaxET.
     */
    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.CheckBox) bindings[40]
            , (android.widget.CheckBox) bindings[42]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.Spinner) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[46]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            );
        // Removes the binding tags from the views in slots 0 to 9 once mapping has used them to
        // find those views.
        this.bathGroup.setTag(null);
        this.bedGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceRangeMaxET.setTag(null);
        this.priceRangeMinET.setTag(null);
        this.saveOrUpdateRadioGroup.setTag(null);
        this.sqFtMaxET.setTag(null);
        this.sqFtMinET.setTag(null);
        this.yeatBuildFromET.setTag(null);
        this.yeatBuildToET.setTag(null);
        // Records this binding on the root view so a later lookup of the binding for that root can
        // find it.
        setRootTag(root);
        // Schedules the first bind with the full-refresh bit, and that bit is what attaches the
        // text watchers and the group listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: executeBindings tests 0x3
                // for values and 0x2 for listeners, so both blocks run and any pending 0x1 is
                // covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, between a set or invalidate call and
        // the next executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id that the setter passes to notifyPropertyChanged for srpFilterState; any
        // other id is ignored and reported as not set, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setSrpFilterState((com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSrpFilterState(@Nullable com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState SrpFilterState) {
        // The field is written outside the lock; only the dirty bits are synchronized.
        this.mSrpFilterState = SrpFilterState;
        synchronized(this) {
            // Sets only 0x1, so the next bind rewrites view values but does not attach listeners
            // again; starting from 0, the flags become 0x1, where (0x1 & 0x3) != 0 but (0x1 & 0x2)
            // == 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding that variable 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case: with zero local fields no observable is registered, so
        // changes made inside the state object do not trigger a rebind, and the views refresh only
        // after setSrpFilterState or invalidateAll.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a setter that runs during this bind
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the state or any nested object is null: null strings and id
        // 0.
        java.lang.String srpFilterStateMoreFilterSqFtRangeMax = null;
        java.lang.String srpFilterStateMoreFilterPriceRangeMax = null;
        java.lang.String srpFilterStateMoreFilterSqFtRangeMin = null;
        com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState srpFilterState = mSrpFilterState;
        java.lang.String srpFilterStateMoreFilterPriceRangeMin = null;
        java.lang.String srpFilterStateMoreFilterYearRangeMax = null;
        int srpFilterStateSelectedSaveOrUpdateID = 0;
        int srpFilterStateMoreFilterSelectedBathsID = 0;
        java.lang.String srpFilterStateMoreFilterYearRangeMin = null;
        com.rentalia.ui.auction.dashboard.dashboardnew.data.MinMax srpFilterStateMoreFilterPriceRange = null;
        com.rentalia.ui.auction.dashboard.dashboardnew.data.MinMax srpFilterStateMoreFilterSqFtRange = null;
        com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState.MoreFilter srpFilterStateMoreFilter = null;
        int srpFilterStateMoreFilterSelectedBedsID = 0;
        com.rentalia.ui.auction.dashboard.dashboardnew.data.MinMax srpFilterStateMoreFilterYearRange = null;

        // Runs for either bit, and reading stops at the first null link; for example, a state
        // whose moreFilter is null still supplies selectedSaveOrUpdateID, while all range texts
        // stay null and the bed and bath ids stay 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (srpFilterState != null) {
                    // read srpFilterState.selectedSaveOrUpdateID
                    srpFilterStateSelectedSaveOrUpdateID = srpFilterState.getSelectedSaveOrUpdateID();
                    // read srpFilterState.moreFilter
                    srpFilterStateMoreFilter = srpFilterState.getMoreFilter();
                }


                if (srpFilterStateMoreFilter != null) {
                    // read srpFilterState.moreFilter.selectedBathsID
                    srpFilterStateMoreFilterSelectedBathsID = srpFilterStateMoreFilter.getSelectedBathsID();
                    // read srpFilterState.moreFilter.selectedBedsID
                    srpFilterStateMoreFilterSelectedBedsID = srpFilterStateMoreFilter.getSelectedBedsID();
                    // read srpFilterState.moreFilter.priceRange
                    srpFilterStateMoreFilterPriceRange = srpFilterStateMoreFilter.getPriceRange();
                    // read srpFilterState.moreFilter.sqFtRange
                    srpFilterStateMoreFilterSqFtRange = srpFilterStateMoreFilter.getSqFtRange();
                    // read srpFilterState.moreFilter.yearRange
                    srpFilterStateMoreFilterYearRange = srpFilterStateMoreFilter.getYearRange();
                }


                if (srpFilterStateMoreFilterPriceRange != null) {
                    // read srpFilterState.moreFilter.priceRange.max
                    srpFilterStateMoreFilterPriceRangeMax = srpFilterStateMoreFilterPriceRange.getMax();
                    // read srpFilterState.moreFilter.priceRange.min
                    srpFilterStateMoreFilterPriceRangeMin = srpFilterStateMoreFilterPriceRange.getMin();
                }
                if (srpFilterStateMoreFilterSqFtRange != null) {
                    // read srpFilterState.moreFilter.sqFtRange.max
                    srpFilterStateMoreFilterSqFtRangeMax = srpFilterStateMoreFilterSqFtRange.getMax();
                    // read srpFilterState.moreFilter.sqFtRange.min
                    srpFilterStateMoreFilterSqFtRangeMin = srpFilterStateMoreFilterSqFtRange.getMin();
                }
                if (srpFilterStateMoreFilterYearRange != null) {
                    // read srpFilterState.moreFilter.yearRange.max
                    srpFilterStateMoreFilterYearRangeMax = srpFilterStateMoreFilterYearRange.getMax();
                    // read srpFilterState.moreFilter.yearRange.min
                    srpFilterStateMoreFilterYearRangeMin = srpFilterStateMoreFilterYearRange.getMin();
                }
        }
        // TextViewBindingAdapter.setText skips the write when the text already matches, so an edit
        // echoed back through the state does not reset the cursor or fire the watcher again in a
        // loop.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.bathGroup, srpFilterStateMoreFilterSelectedBathsID);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.bedGroup, srpFilterStateMoreFilterSelectedBedsID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceRangeMaxET, srpFilterStateMoreFilterPriceRangeMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceRangeMinET, srpFilterStateMoreFilterPriceRangeMin);
            // RadioGroupBindingAdapter.setCheckedButton calls check only when the id differs from
            // the currently checked one.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.saveOrUpdateRadioGroup, srpFilterStateSelectedSaveOrUpdateID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sqFtMaxET, srpFilterStateMoreFilterSqFtRangeMax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sqFtMinET, srpFilterStateMoreFilterSqFtRangeMin);
            // The From field shows the year range min and the To field shows its max, the same
            // pairing the two year listeners use.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yeatBuildFromET, srpFilterStateMoreFilterYearRangeMin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yeatBuildToET, srpFilterStateMoreFilterYearRangeMax);
        }
        // Listeners are attached only on a full refresh (bit 0x2), which invalidateAll sets; they
        // read mSrpFilterState at the moment of change, so they need no re-attaching when the
        // state is replaced.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceRangeMaxET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceRangeMaxandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.priceRangeMinET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, priceRangeMinandroidTextAttrChanged);
            // Passing null for the plain listener means only the inverse listener reacts when the
            // selection changes.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.saveOrUpdateRadioGroup, null, saveOrUpdateChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sqFtMaxET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sqFtMaxandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sqFtMinET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sqFtMinandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yeatBuildFromET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yeatBuildFromandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.yeatBuildToET, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, yeatBuildToandroidTextAttrChanged);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces the value with 0x2
     * before any bind; bit 0x1 tracks srpFilterState and bit 0x2 the full refresh.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): srpFilterState
        flag 1 (0x2L): null
    flag mapping end*/
}
