/*
 * Wraps the lot-size filter layout: a LinearLayout root holding two DropDown views,
 * filterLotSizeMax and filterLotSizeMin. Both inflate overloads build the view tree and end in
 * bind, and a caller holding an inflated root can call bind directly. bind looks each child up by
 * ID once and builds the binding only when both are found, so its final fields are never null.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.ui.filter.views.DropDown;

/**
 * Filter options for Lot Size
 *
 */
public final class FilterLotSizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DropDown filterLotSizeMax;

  @NonNull
  public final DropDown filterLotSizeMin;

  public FilterLotSizeBinding(@NonNull LinearLayout rootView,
      @NonNull DropDown filterLotSizeMax, @NonNull DropDown filterLotSizeMin) {
    this.rootView = rootView;
    this.filterLotSizeMax = filterLotSizeMax;
    this.filterLotSizeMin = filterLotSizeMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLotSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params that suit it; the inflater
   * is always told not to attach, and attaching is done by hand below, so attachToParent true with
   * a null parent fails at addView.
   */
  @NonNull
  public static FilterLotSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_lot_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLotSizeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.filter_lot_size_max;
      // findViewById searches the given view and all its descendants, so the DropDown may sit at
      // any depth under the root.
      DropDown filterLotSizeMax = rootView.findViewById(id);
      if (filterLotSizeMax == null) {
        break missingId;
      }

      id = R.id.filter_lot_size_min;
      DropDown filterLotSizeMin = rootView.findViewById(id);
      if (filterLotSizeMin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when both
      // children were found.
      return new FilterLotSizeBinding((LinearLayout) rootView, filterLotSizeMax, filterLotSizeMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
