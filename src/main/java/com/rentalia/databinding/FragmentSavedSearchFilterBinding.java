/*
 * Binds the saved-search filter layout: inflate inflates it and passes the root to bind. bind
 * looks up the toolbar, six included filter sections, the progress bar, update button and title in
 * that order. Each section view is wrapped by its own binding class's bind, so callers reach its
 * children through a nested binding. The first lookup that returns null ends bind with an
 * exception naming that ID.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class FragmentSavedSearchFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Unlike dlgToolbar in FragmentNoListingsBinding, the view with this ID is held directly as a
   * Toolbar, not wrapped in a binding.
   */
  @NonNull
  public final Toolbar dlgToolbar;

  /**
   * This and the five fields after it are nested bindings, each built from the view found under
   * its ID by that binding class's bind.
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
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveSearchUpdateButton;

  @NonNull
  public final TextView title;

  /**
   * Assigns the arguments without checking them; only bind guarantees they were all found.
   */
  public FragmentSavedSearchFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar dlgToolbar, @NonNull FilterAuctionTypeBinding filterAuctionCont,
      @NonNull FilterForeclosedBinding filterForeclosedCont,
      @NonNull FilterOccupancyBinding filterOccupancyCont,
      @NonNull FilterOwnItNowBinding filterOwnItNowCont,
      @NonNull FilterPropertyTypeBinding filterPropertyCont,
      @NonNull FilterReserveReductionDropdownBinding filterReserveRedutionValue,
      @NonNull ProgressBar progressBar, @NonNull Button saveSearchUpdateButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dlgToolbar = dlgToolbar;
    this.filterAuctionCont = filterAuctionCont;
    this.filterForeclosedCont = filterForeclosedCont;
    this.filterOccupancyCont = filterOccupancyCont;
    this.filterOwnItNowCont = filterOwnItNowCont;
    this.filterPropertyCont = filterPropertyCont;
    this.filterReserveRedutionValue = filterReserveRedutionValue;
    this.progressBar = progressBar;
    this.saveSearchUpdateButton = saveSearchUpdateButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind; with attach true it would
    // return the parent. The requested attach happens next via addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_saved_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedSearchFilterBinding bind(@NonNull View rootView) {
    int id;
    // Every break below exits this block to the throw, with id still holding the failing lookup's
    // ID; lookups stop at the first missing view.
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
      // Each section is bound only after its null check, so the nested bind is never given null;
      // the same pattern repeats for each filter section.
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

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_search_update_button;
      Button saveSearchUpdateButton = rootView.findViewById(id);
      if (saveSearchUpdateButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new FragmentSavedSearchFilterBinding((RelativeLayout) rootView, dlgToolbar,
          binding_filterAuctionCont, binding_filterForeclosedCont, binding_filterOccupancyCont,
          binding_filterOwnItNowCont, binding_filterPropertyCont,
          binding_filterReserveRedutionValue, progressBar, saveSearchUpdateButton, title);
    }
    // Builds the message from the ID's full resource name; a missing title view gives the prefix
    // followed by a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
