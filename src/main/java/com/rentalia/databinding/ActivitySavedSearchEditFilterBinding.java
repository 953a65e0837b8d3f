/*
 * Binds the saved-search filter edit screen: it inflates
 * R.layout.activity_saved_search_edit_filter, or takes a root that is already inflated, and finds
 * its toolbar, its title and six included filter sections by ID. It keeps each of them in a final
 * field. Both inflate overloads end in bind, which resolves the IDs in a fixed order. It wraps
 * each included section in that section's own binding class by calling that class's bind on the
 * subview it found. When a view is missing, the lookup stops at once and throws a
 * NullPointerException that names the resource, so a constructed binding never holds a null view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class ActivitySavedSearchEditFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar dlgToolbar;

  /**
   * Each nested binding like this one is built from the included subview found by its ID, so that
   * section's own required views are checked when bind creates it.
   */
  @NonNull
  public final FilterAuctionTypeBinding filterAuctionCont;

  @NonNull
  public final FilterForeclosedBinding filterForeclosedCont;

  @NonNull
  public final FilterOccupancyBinding filterOccupancyCont;

  @NonNull
  public final FilterOwnItNowBinding filterOwnItNowCont;

  @NonNull
  public final FilterPropertyTypeBinding filterPropertyCont;

  @NonNull
  public final FilterReserveReductionDropdownBinding filterReserveRedutionValue;

  @NonNull
  public final TextView title;

  /**
   * Stores the resolved views exactly as given and checks none of them, so any caller other than
   * bind must supply matching, non-null views.
   */
  public ActivitySavedSearchEditFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar dlgToolbar, @NonNull FilterAuctionTypeBinding filterAuctionCont,
      @NonNull FilterForeclosedBinding filterForeclosedCont,
      @NonNull FilterOccupancyBinding filterOccupancyCont,
      @NonNull FilterOwnItNowBinding filterOwnItNowCont,
      @NonNull FilterPropertyTypeBinding filterPropertyCont,
      @NonNull FilterReserveReductionDropdownBinding filterReserveRedutionValue,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dlgToolbar = dlgToolbar;
    this.filterAuctionCont = filterAuctionCont;
    this.filterForeclosedCont = filterForeclosedCont;
    this.filterOccupancyCont = filterOccupancyCont;
    this.filterOwnItNowCont = filterOwnItNowCont;
    this.filterPropertyCont = filterPropertyCont;
    this.filterReserveRedutionValue = filterReserveRedutionValue;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedSearchEditFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedSearchEditFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root itself. A
    // parent, when given, still supplies the layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_saved_search_edit_filter, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedSearchEditFilterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.dlg_toolbar;
      Toolbar dlgToolbar = rootView.findViewById(id);
      if (dlgToolbar == null) {
        break missingId;
      }

      id = R.id.filter_auction_cont;
      View filterAuctionCont = rootView.findViewById(id);
      if (filterAuctionCont == null) {
        break missingId;
      }
      // The included section is bound right after its null check, so a view missing inside it
      // throws from that section's bind before any later ID here is checked.
      FilterAuctionTypeBinding binding_filterAuctionCont = FilterAuctionTypeBinding.bind(filterAuctionCont);

      id = R.id.filter_foreclosed_cont;
      View filterForeclosedCont = rootView.findViewById(id);
      if (filterForeclosedCont == null) {
        break missingId;
      }
      FilterForeclosedBinding binding_filterForeclosedCont = FilterForeclosedBinding.bind(filterForeclosedCont);

      id = R.id.filter_occupancy_cont;
      View filterOccupancyCont = rootView.findViewById(id);
      if (filterOccupancyCont == null) {
        break missingId;
      }
      FilterOccupancyBinding binding_filterOccupancyCont = FilterOccupancyBinding.bind(filterOccupancyCont);

      id = R.id.filter_own_it_now_cont;
      View filterOwnItNowCont = rootView.findViewById(id);
      if (filterOwnItNowCont == null) {
        break missingId;
      }
      FilterOwnItNowBinding binding_filterOwnItNowCont = FilterOwnItNowBinding.bind(filterOwnItNowCont);

      id = R.id.filter_property_cont;
      View filterPropertyCont = rootView.findViewById(id);
      if (filterPropertyCont == null) {
        break missingId;
      }
      FilterPropertyTypeBinding binding_filterPropertyCont = FilterPropertyTypeBinding.bind(filterPropertyCont);

      id = R.id.filter_reserve_redution_value;
      View filterReserveRedutionValue = rootView.findViewById(id);
      if (filterReserveRedutionValue == null) {
        break missingId;
      }
      FilterReserveReductionDropdownBinding binding_filterReserveRedutionValue = FilterReserveReductionDropdownBinding.bind(filterReserveRedutionValue);

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new ActivitySavedSearchEditFilterBinding((LinearLayout) rootView, dlgToolbar,
          binding_filterAuctionCont, binding_filterForeclosedCont, binding_filterOccupancyCont,
          binding_filterOwnItNowCont, binding_filterPropertyCont,
          binding_filterReserveRedutionValue, title);
    }
    // id still holds the ID of the lookup that failed. For example, when title is not found it is
    // R.id.title, and getResourceName turns it into the full package:type/name string used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
