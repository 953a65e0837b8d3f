/*
 * Binds the second filter screen layout: a LinearLayout root with a Toolbar and six included
 * sections, each exposed as its own binding object rather than a raw view. bind finds the toolbar,
 * then for each section finds its container by ID and passes it to that section's bind, which
 * resolves the section's own children. All nested bindings are built before the outer one, so a
 * returned binding always has every section resolved.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class FragmentFilterV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar dlgToolbar;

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

  public FragmentFilterV2Binding(@NonNull LinearLayout rootView, @NonNull Toolbar dlgToolbar,
      @NonNull FilterAuctionTypeBinding filterAuctionCont,
      @NonNull FilterForeclosedBinding filterForeclosedCont,
      @NonNull FilterOccupancyBinding filterOccupancyCont,
      @NonNull FilterOwnItNowBinding filterOwnItNowCont,
      @NonNull FilterPropertyTypeBinding filterPropertyCont,
      @NonNull FilterReserveReductionDropdownBinding filterReserveRedutionValue) {
    this.rootView = rootView;
    this.dlgToolbar = dlgToolbar;
    this.filterAuctionCont = filterAuctionCont;
    this.filterForeclosedCont = filterForeclosedCont;
    this.filterOccupancyCont = filterOccupancyCont;
    this.filterOwnItNowCont = filterOwnItNowCont;
    this.filterPropertyCont = filterPropertyCont;
    this.filterReserveRedutionValue = filterReserveRedutionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the root its layout params; attaching happens by hand below, and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_filter_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // A missing toolbar or container breaks out here, but a container that exists yet lacks an
    // inner view makes the nested bind throw, naming that inner view.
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
      // Each section is bound right after its container is found, so a fault inside the auction
      // section surfaces before filter_foreclosed_cont is even looked up.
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
      // The nested bind searches only below the container it receives, so a view with the same ID
      // in another section cannot be picked up.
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
      // FilterReserveReductionDropdownBinding.bind casts this container to LinearLayout, so the
      // included layout's root must be one.
      FilterReserveReductionDropdownBinding binding_filterReserveRedutionValue = FilterReserveReductionDropdownBinding.bind(filterReserveRedutionValue);

      // Reached only when the toolbar and all six containers were found and bound; the cast
      // requires a LinearLayout root.
      return new FragmentFilterV2Binding((LinearLayout) rootView, dlgToolbar,
          binding_filterAuctionCont, binding_filterForeclosedCont, binding_filterOccupancyCont,
          binding_filterOwnItNowCont, binding_filterPropertyCont,
          binding_filterReserveRedutionValue);
    }
    // Only a missing toolbar or container lands here, e.g. filter_own_it_now_cont when that lookup
    // alone returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
