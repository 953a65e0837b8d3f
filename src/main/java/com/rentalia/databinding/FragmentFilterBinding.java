/*
 * Declares the typed view holder for the filter dialog layout fragment_filter: one final field per
 * view with an id, plus the single bindable filter-state variable. The constructor receives views
 * that the subclass has already located and stores them. The static inflate and bind methods
 * create an instance either by inflating the layout or by wrapping an existing view tree. Callers
 * then pass a filter state to setSrpFilterState, which the subclass implements, and
 * getSrpFilterState returns whatever was last set.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentalia.R;
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState;

/**
 * Filter Dialog Binding Class
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView assetTypeTV;

  @NonNull
  public final TextView auctionStatusTV;

  /**
   * This group and bedGroup get their checked button from the filter state's bath and bed ids, but
   * only in that direction: the binding does not copy the user's choice back into the state.
   */
  @NonNull
  public final RadioGroup bathGroup;

  @NonNull
  public final RadioButton baths1;

  @NonNull
  public final RadioButton baths2;

  @NonNull
  public final RadioButton baths3;

  @NonNull
  public final RadioButton baths4;

  @NonNull
  public final RadioButton bathsAny;

  @NonNull
  public final RadioButton bed1;

  @NonNull
  public final RadioButton bed2;

  @NonNull
  public final RadioButton bed3;

  @NonNull
  public final RadioButton bed4;

  @NonNull
  public final RadioButton bed5;

  @NonNull
  public final RadioButton bed6;

  @NonNull
  public final RadioButton bedAny;

  @NonNull
  public final RadioGroup bedGroup;

  @NonNull
  public final CheckBox chkbxOccupied;

  @NonNull
  public final CheckBox chkbxReportVacant;

  @NonNull
  public final CheckBox chkbxVacant;

  @NonNull
  public final TextView clearAll;

  @NonNull
  public final ImageView closeImgVw;

  @NonNull
  public final RelativeLayout dlgToolbar;

  @NonNull
  public final TextView featuredTV;

  @NonNull
  public final LinearLayout filterSearchLayout;

  /**
   * The two lot spinners, like the three checkboxes, are exposed here, but executeBindings neither
   * fills them from the filter state nor reads them back.
   */
  @NonNull
  public final Spinner lotMaxSPR;

  @NonNull
  public final Spinner lotMinSPR;

  @NonNull
  public final TextView moreFiltersTV;

  @NonNull
  public final LinearLayout moreLinearLayout;

  @NonNull
  public final LinearLayout moreLinearLayoutParent;

  @NonNull
  public final ImageView occupiedInfoImg;

  /**
   * The price, square-footage and year EditTexts are bound both ways to the min and max of ranges
   * in the state's more-filter part: typing updates the state, and a rebind writes the state's
   * strings into them.
   */
  @NonNull
  public final EditText priceRangeMaxET;

  @NonNull
  public final EditText priceRangeMinET;

  @NonNull
  public final TextView propertyTypeTV;

  @NonNull
  public final ImageView reportVacantInfoImg;

  /**
   * Its checked id is copied into the state's selected save-or-update id on every change, and it
   * is set back from that id on rebind.
   */
  @NonNull
  public final RadioGroup saveOrUpdateRadioGroup;

  @NonNull
  public final RadioButton saveResultRadioBtn;

  @NonNull
  public final EditText saveSearchName;

  @NonNull
  public final ScrollView scrollParent;

  @NonNull
  public final EditText sqFtMaxET;

  @NonNull
  public final EditText sqFtMinET;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final ImageView vacantInfoImg;

  @NonNull
  public final RadioButton wantToUpdateRadioBtn;

  /**
   * yeatBuildFromET carries the year range's min and yeatBuildToET carries its max, in both
   * directions.
   */
  @NonNull
  public final EditText yeatBuildFromET;

  @NonNull
  public final EditText yeatBuildToET;

  /**
   * setSrpFilterState in the subclass assigns this field; until then it is null and
   * executeBindings pushes null text and id 0 into the bound views.
   */
  @Bindable
  protected SRPFilterState mSrpFilterState;

  /**
   * The parameter order must match the casts in the subclass constructor, which pulls each view
   * out of a slot array; swapping two arguments of the same type (for example lotMaxSPR and
   * lotMinSPR) would compile but bind the wrong view. The subclass passes 0 for _localFieldCount,
   * so no observable fields are tracked.
   */
  public FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView assetTypeTV, TextView auctionStatusTV, RadioGroup bathGroup, RadioButton baths1,
      RadioButton baths2, RadioButton baths3, RadioButton baths4, RadioButton bathsAny,
      RadioButton bed1, RadioButton bed2, RadioButton bed3, RadioButton bed4, RadioButton bed5,
      RadioButton bed6, RadioButton bedAny, RadioGroup bedGroup, CheckBox chkbxOccupied,
      CheckBox chkbxReportVacant, CheckBox chkbxVacant, TextView clearAll, ImageView closeImgVw,
      RelativeLayout dlgToolbar, TextView featuredTV, LinearLayout filterSearchLayout,
      Spinner lotMaxSPR, Spinner lotMinSPR, TextView moreFiltersTV, LinearLayout moreLinearLayout,
      LinearLayout moreLinearLayoutParent, ImageView occupiedInfoImg, EditText priceRangeMaxET,
      EditText priceRangeMinET, TextView propertyTypeTV, ImageView reportVacantInfoImg,
      RadioGroup saveOrUpdateRadioGroup, RadioButton saveResultRadioBtn, EditText saveSearchName,
      ScrollView scrollParent, EditText sqFtMaxET, EditText sqFtMinET, TextView title,
      Button updateBtn, ImageView vacantInfoImg, RadioButton wantToUpdateRadioBtn,
      EditText yeatBuildFromET, EditText yeatBuildToET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assetTypeTV = assetTypeTV;
    this.auctionStatusTV = auctionStatusTV;
    this.bathGroup = bathGroup;
    this.baths1 = baths1;
    this.baths2 = baths2;
    this.baths3 = baths3;
    this.baths4 = baths4;
    this.bathsAny = bathsAny;
    this.bed1 = bed1;
    this.bed2 = bed2;
    this.bed3 = bed3;
    this.bed4 = bed4;
    this.bed5 = bed5;
    this.bed6 = bed6;
    this.bedAny = bedAny;
    this.bedGroup = bedGroup;
    this.chkbxOccupied = chkbxOccupied;
    this.chkbxReportVacant = chkbxReportVacant;
    this.chkbxVacant = chkbxVacant;
    this.clearAll = clearAll;
    this.closeImgVw = closeImgVw;
    this.dlgToolbar = dlgToolbar;
    this.featuredTV = featuredTV;
    this.filterSearchLayout = filterSearchLayout;
    this.lotMaxSPR = lotMaxSPR;
    this.lotMinSPR = lotMinSPR;
    this.moreFiltersTV = moreFiltersTV;
    this.moreLinearLayout = moreLinearLayout;
    this.moreLinearLayoutParent = moreLinearLayoutParent;
    this.occupiedInfoImg = occupiedInfoImg;
    this.priceRangeMaxET = priceRangeMaxET;
    this.priceRangeMinET = priceRangeMinET;
    this.propertyTypeTV = propertyTypeTV;
    this.reportVacantInfoImg = reportVacantInfoImg;
    this.saveOrUpdateRadioGroup = saveOrUpdateRadioGroup;
    this.saveResultRadioBtn = saveResultRadioBtn;
    this.saveSearchName = saveSearchName;
    this.scrollParent = scrollParent;
    this.sqFtMaxET = sqFtMaxET;
    this.sqFtMinET = sqFtMinET;
    this.title = title;
    this.updateBtn = updateBtn;
    this.vacantInfoImg = vacantInfoImg;
    this.wantToUpdateRadioBtn = wantToUpdateRadioBtn;
    this.yeatBuildFromET = yeatBuildFromET;
    this.yeatBuildToET = yeatBuildToET;
  }

  /**
   * Implemented by the subclass, which stores the state, marks it dirty and requests a rebind;
   * null is accepted and empties the bound views on the next bind.
   */
  public abstract void setSrpFilterState(@Nullable SRPFilterState srpFilterState);

  /**
   * Returns the last state passed to setSrpFilterState, or null before any call; edits made
   * through the two-way listeners land in this same object.
   */
  @Nullable
  public SRPFilterState getSrpFilterState() {
    return mSrpFilterState;
  }

  /**
   * Inflates fragment_filter with the default binding component; root may be null, and
   * attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * a container.
   */
  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads are deprecated, yet every inflate path ends in one of them and
   * hands the layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_filter instead of inflating a new one.
   */
  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_filter; the layout id lets the base class build
    // the matching binding class.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
