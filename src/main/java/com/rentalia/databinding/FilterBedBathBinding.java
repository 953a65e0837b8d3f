/*
 * Binds the bed and bath filter row: a LinearLayout root holding two DropDown views, bath_spinner
 * and beds_spinner. bind looks them up in that order, so when both are missing the error names
 * bath_spinner. When both resolve, bind casts the root to LinearLayout and returns the binding.
 * Its inflate overloads create the layout and hand the root to bind.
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

public final class FilterBedBathBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DropDown bathSpinner;

  @NonNull
  public final DropDown bedsSpinner;

  /**
   * Arguments come bath first, then beds, matching bind. Both share the DropDown type, so swapping
   * them would compile without error.
   */
  public FilterBedBathBinding(@NonNull LinearLayout rootView, @NonNull DropDown bathSpinner,
      @NonNull DropDown bedsSpinner) {
    this.rootView = rootView;
    this.bathSpinner = bathSpinner;
    this.bedsSpinner = bedsSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBedBathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBedBathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the layout root is returned. addView below attaches it
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_bed_bath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBedBathBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.bath_spinner;
      DropDown bathSpinner = rootView.findViewById(id);
      if (bathSpinner == null) {
        break missingId;
      }

      id = R.id.beds_spinner;
      DropDown bedsSpinner = rootView.findViewById(id);
      if (bedsSpinner == null) {
        break missingId;
      }

      return new FilterBedBathBinding((LinearLayout) rootView, bathSpinner, bedsSpinner);
    }
    // getResourceName throws Resources.NotFoundException when the ID is unknown to the root's
    // resources, so the message below is built only for known IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
