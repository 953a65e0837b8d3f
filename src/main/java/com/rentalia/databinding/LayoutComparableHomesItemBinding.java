/*
 * Binds the comparable homes item row: a ConstraintLayout root holding nine required TextViews and
 * one ImageView. inflate creates the view tree and calls bind. bind resolves each id in a fixed
 * order and either passes all ten views to the constructor or throws on the first one it cannot
 * find. The header binding in this package lays out the same columns with its own ids. Here,
 * though, the icon is an ImageView, and the header has a text view in place of the icon.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutComparableHomesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView comparableHomeAddress;

  @NonNull
  public final TextView comparableHomeBaths;

  @NonNull
  public final TextView comparableHomeBeds;

  @NonNull
  public final ImageView comparableHomeIcon;

  @NonNull
  public final TextView comparableHomeListDate;

  @NonNull
  public final TextView comparableHomeListPrice;

  @NonNull
  public final TextView comparableHomePerSqft;

  @NonNull
  public final TextView comparableHomeSoldDate;

  @NonNull
  public final TextView comparableHomeSoldPrice;

  @NonNull
  public final TextView comparableHomeSqft;

  /**
   * Only stores references. bind has already made sure all ten are non-null, and its argument
   * order must follow this parameter list because most neighbouring parameters share the TextView
   * type.
   */
  public LayoutComparableHomesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView comparableHomeAddress, @NonNull TextView comparableHomeBaths,
      @NonNull TextView comparableHomeBeds, @NonNull ImageView comparableHomeIcon,
      @NonNull TextView comparableHomeListDate, @NonNull TextView comparableHomeListPrice,
      @NonNull TextView comparableHomePerSqft, @NonNull TextView comparableHomeSoldDate,
      @NonNull TextView comparableHomeSoldPrice, @NonNull TextView comparableHomeSqft) {
    this.rootView = rootView;
    this.comparableHomeAddress = comparableHomeAddress;
    this.comparableHomeBaths = comparableHomeBaths;
    this.comparableHomeBeds = comparableHomeBeds;
    this.comparableHomeIcon = comparableHomeIcon;
    this.comparableHomeListDate = comparableHomeListDate;
    this.comparableHomeListPrice = comparableHomeListPrice;
    this.comparableHomePerSqft = comparableHomePerSqft;
    this.comparableHomeSoldDate = comparableHomeSoldDate;
    this.comparableHomeSoldPrice = comparableHomeSoldPrice;
    this.comparableHomeSqft = comparableHomeSqft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComparableHomesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComparableHomesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately keeps the returned root the
    // inflated view itself, while a non-null parent still supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.layout_comparable_homes_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComparableHomesItemBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, with id still holding the id whose lookup
    // returned null.
    missingId: {
      id = R.id.comparable_home_address;
      TextView comparableHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomeAddress == null) {
        break missingId;
      }

      id = R.id.comparable_home_baths;
      TextView comparableHomeBaths = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomeBaths == null) {
        break missingId;
      }

      id = R.id.comparable_home_beds;
      TextView comparableHomeBeds = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomeBeds == null) {
        break missingId;
      }

      // This is the only non-TextView child. If the layout gives this id to another view type, the
      // assignment throws ClassCastException instead of taking the missing-view path.
      id = R.id.comparable_home_icon;
      ImageView comparableHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomeIcon == null) {
        break missingId;
      }

      id = R.id.comparable_home_list_date;
      TextView comparableHomeListDate = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomeListDate == null) {
        break missingId;
      }

      id = R.id.comparable_home_list_price;
      TextView comparableHomeListPrice = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomeListPrice == null) {
        break missingId;
      }

      id = R.id.comparable_home_per_sqft;
      TextView comparableHomePerSqft = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomePerSqft == null) {
        break missingId;
      }

      id = R.id.comparable_home_sold_date;
      TextView comparableHomeSoldDate = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomeSoldDate == null) {
        break missingId;
      }

      id = R.id.comparable_home_sold_price;
      TextView comparableHomeSoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomeSoldPrice == null) {
        break missingId;
      }

      id = R.id.comparable_home_sqft;
      TextView comparableHomeSqft = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomeSqft == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutComparableHomesItemBinding((ConstraintLayout) rootView, comparableHomeAddress,
          comparableHomeBaths, comparableHomeBeds, comparableHomeIcon, comparableHomeListDate,
          comparableHomeListPrice, comparableHomePerSqft, comparableHomeSoldDate,
          comparableHomeSoldPrice, comparableHomeSqft);
    }
    // Example: if comparable_home_icon is absent, the address, baths and beds lookups succeed, the
    // break leaves id at the icon id, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
