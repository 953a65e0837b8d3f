/*
 * Binds the comparable homes header row: a ConstraintLayout root holding ten required TextViews
 * found by id. inflate builds the tree from the layout resource and then defers to bind. bind
 * checks the ten ids in a fixed order and returns a fully populated instance, or throws on the
 * first id it cannot find. Callers that already hold an inflated root can skip inflate and call
 * bind directly. The fields are public and final, so code using the binding reads the views
 * straight from them.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutComparableHomesHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView comparableHeaderHomeAddress;

  @NonNull
  public final TextView comparableHeaderHomeBaths;

  @NonNull
  public final TextView comparableHeaderHomeBeds;

  @NonNull
  public final TextView comparableHeaderHomeListDate;

  @NonNull
  public final TextView comparableHeaderHomeListPrice;

  @NonNull
  public final TextView comparableHeaderHomePerSqft;

  @NonNull
  public final TextView comparableHeaderHomeSoldDate;

  @NonNull
  public final TextView comparableHeaderHomeSoldPrice;

  @NonNull
  public final TextView comparableHeaderHomeSqft;

  @NonNull
  public final TextView comparableHeaderSortAddressIcon;

  /**
   * Nine of the ten view parameters are TextViews in a row, so the compiler cannot catch two
   * swapped arguments. The argument order in bind must keep matching this parameter list.
   */
  public LayoutComparableHomesHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comparableHeaderHomeAddress, @NonNull TextView comparableHeaderHomeBaths,
      @NonNull TextView comparableHeaderHomeBeds, @NonNull TextView comparableHeaderHomeListDate,
      @NonNull TextView comparableHeaderHomeListPrice,
      @NonNull TextView comparableHeaderHomePerSqft,
      @NonNull TextView comparableHeaderHomeSoldDate,
      @NonNull TextView comparableHeaderHomeSoldPrice, @NonNull TextView comparableHeaderHomeSqft,
      @NonNull TextView comparableHeaderSortAddressIcon) {
    this.rootView = rootView;
    this.comparableHeaderHomeAddress = comparableHeaderHomeAddress;
    this.comparableHeaderHomeBaths = comparableHeaderHomeBaths;
    this.comparableHeaderHomeBeds = comparableHeaderHomeBeds;
    this.comparableHeaderHomeListDate = comparableHeaderHomeListDate;
    this.comparableHeaderHomeListPrice = comparableHeaderHomeListPrice;
    this.comparableHeaderHomePerSqft = comparableHeaderHomePerSqft;
    this.comparableHeaderHomeSoldDate = comparableHeaderHomeSoldDate;
    this.comparableHeaderHomeSoldPrice = comparableHeaderHomeSoldPrice;
    this.comparableHeaderHomeSqft = comparableHeaderHomeSqft;
    this.comparableHeaderSortAddressIcon = comparableHeaderSortAddressIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComparableHomesHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComparableHomesHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested. The parent only shapes the
    // LayoutParams, and the explicit addView below does the attaching, so root is always the
    // inflated view.
    View root = inflater.inflate(R.layout.layout_comparable_homes_header_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComparableHomesHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id in id. Leaving the block early therefore tells the code
    // after it which view was missing, without a separate throw for each field.
    missingId: {
      id = R.id.comparable_header_home_address;
      TextView comparableHeaderHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (comparableHeaderHomeAddress == null) {
        break missingId;
      }

      id = R.id.comparable_header_home_baths;
      TextView comparableHeaderHomeBaths = ViewBindings.findChildViewById(rootView, id);
      if (comparableHeaderHomeBaths == null) {
        break missingId;
      }

      id = R.id.comparable_header_home_beds;
      TextView comparableHeaderHomeBeds = ViewBindings.findChildViewById(rootView, id);
      if (comparableHeaderHomeBeds == null) {
        break missingId;
      }

      id = R.id.comparable_header_home_list_date;
      TextView comparableHeaderHomeListDate = ViewBindings.findChildViewById(rootView, id);
      if (comparableHeaderHomeListDate == null) {
        break missingId;
      }

      id = R.id.comparable_header_home_list_price;
      TextView comparableHeaderHomeListPrice = ViewBindings.findChildViewById(rootView, id);
      if (comparableHeaderHomeListPrice == null) {
        break missingId;
      }

      id = R.id.comparable_header_home_per_sqft;
      TextView comparableHeaderHomePerSqft = ViewBindings.findChildViewById(rootView, id);
      if (comparableHeaderHomePerSqft == null) {
        break missingId;
      }

      id = R.id.comparable_header_home_sold_date;
      TextView comparableHeaderHomeSoldDate = ViewBindings.findChildViewById(rootView, id);
      if (comparableHeaderHomeSoldDate == null) {
        break missingId;
      }

      id = R.id.comparable_header_home_sold_price;
      TextView comparableHeaderHomeSoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (comparableHeaderHomeSoldPrice == null) {
        break missingId;
      }

      id = R.id.comparable_header_home_sqft;
      TextView comparableHeaderHomeSqft = ViewBindings.findChildViewById(rootView, id);
      if (comparableHeaderHomeSqft == null) {
        break missingId;
      }

      // The lookup's generic return type is fixed by this assignment. If the layout gives this id
      // to a view that is not a TextView, the implicit cast fails with ClassCastException rather
      // than producing null.
      id = R.id.comparable_header_sort_address_icon;
      TextView comparableHeaderSortAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (comparableHeaderSortAddressIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. The ten views follow the constructor's
      // parameter order, and swapping two TextViews here would still compile and bind the wrong
      // views.
      return new LayoutComparableHomesHeaderItemBinding((ConstraintLayout) rootView,
          comparableHeaderHomeAddress, comparableHeaderHomeBaths, comparableHeaderHomeBeds,
          comparableHeaderHomeListDate, comparableHeaderHomeListPrice, comparableHeaderHomePerSqft,
          comparableHeaderHomeSoldDate, comparableHeaderHomeSoldPrice, comparableHeaderHomeSqft,
          comparableHeaderSortAddressIcon);
    }
    // Example: if every view exists except comparable_header_home_sqft, the first eight lookups
    // succeed, id holds the sqft id when the break runs, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
