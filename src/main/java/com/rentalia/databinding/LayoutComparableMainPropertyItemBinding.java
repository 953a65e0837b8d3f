/*
 * Binds a layout whose ConstraintLayout root holds one ImageView and four TextViews. inflate
 * builds the tree and hands it to bind. bind resolves all five children by ID before it constructs
 * the holder. A child that cannot be found ends binding with an exception naming that child.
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

public final class LayoutComparableMainPropertyItemBinding implements ViewBinding {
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
  public final TextView comparableHomeSqft;

  /**
   * Takes the icon first and the root last, which differs from the field order. bind relies on
   * this positional order, so any change to the signature must be mirrored in its call.
   */
  public LayoutComparableMainPropertyItemBinding(@NonNull ImageView comparableHomeIcon,
      @NonNull TextView comparableHomeAddress, @NonNull TextView comparableHomeBaths,
      @NonNull TextView comparableHomeBeds, @NonNull TextView comparableHomeSqft,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.comparableHomeAddress = comparableHomeAddress;
    this.comparableHomeBaths = comparableHomeBaths;
    this.comparableHomeBeds = comparableHomeBeds;
    this.comparableHomeIcon = comparableHomeIcon;
    this.comparableHomeSqft = comparableHomeSqft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComparableMainPropertyItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComparableMainPropertyItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get matching LayoutParams. Attaching is left to the
    // manual addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_comparable_main_property_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComparableMainPropertyItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order address, baths, beds, icon, sqft. If beds and icon are both absent,
    // the break happens with id set to comparable_home_beds, so only beds is reported.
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

      id = R.id.comparable_home_icon;
      ImageView comparableHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomeIcon == null) {
        break missingId;
      }

      id = R.id.comparable_home_sqft;
      TextView comparableHomeSqft = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomeSqft == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. Casting the root throws ClassCastException if
      // bind was given a view that is not a ConstraintLayout.
      return new LayoutComparableMainPropertyItemBinding(comparableHomeIcon,
          comparableHomeAddress, comparableHomeBaths, comparableHomeBeds, comparableHomeSqft,
          (ConstraintLayout) rootView);
    }
    // The resource name of the first failed ID is appended to a fixed prefix and thrown as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
