/*
 * Turns the area statistics header layout into an object of typed view references. Either inflate
 * builds the view tree from the layout resource and hands its root to bind, or a caller passes an
 * already inflated root straight to bind. bind finds six required child views by id and passes
 * them, together with the root LinearLayout, to the constructor. Every field is final, so one
 * instance stays tied to the one view tree it was built from.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutAreaStatisticsHeaderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView txtAreaStatisticsCity;

  @NonNull
  public final TextView txtAreaStatisticsCounty;

  @NonNull
  public final TextView txtAreaStatisticsNational;

  @NonNull
  public final TextView txtAreaStatisticsTitle;

  @NonNull
  public final TextView txtAreaStatisticsZip;

  /**
   * Stores the references without checking them. bind is what makes sure every argument is
   * non-null before it calls this constructor.
   */
  public LayoutAreaStatisticsHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout parentLayout, @NonNull TextView txtAreaStatisticsCity,
      @NonNull TextView txtAreaStatisticsCounty, @NonNull TextView txtAreaStatisticsNational,
      @NonNull TextView txtAreaStatisticsTitle, @NonNull TextView txtAreaStatisticsZip) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.txtAreaStatisticsCity = txtAreaStatisticsCity;
    this.txtAreaStatisticsCounty = txtAreaStatisticsCounty;
    this.txtAreaStatisticsNational = txtAreaStatisticsNational;
    this.txtAreaStatisticsTitle = txtAreaStatisticsTitle;
    this.txtAreaStatisticsZip = txtAreaStatisticsZip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAreaStatisticsHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to build LayoutParams from,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaStatisticsHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies LayoutParams. Attaching
    // happens afterwards through addView, which keeps root as the inflated view itself and not the
    // parent.
    View root = inflater.inflate(R.layout.layout_area_statistics_header_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaStatisticsHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before it tests the result. A break therefore leaves id
    // naming the first view that was not found, in the order listed below.
    missingId: {
      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.txt_area_statistics_city;
      TextView txtAreaStatisticsCity = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaStatisticsCity == null) {
        break missingId;
      }

      id = R.id.txt_area_statistics_county;
      TextView txtAreaStatisticsCounty = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaStatisticsCounty == null) {
        break missingId;
      }

      id = R.id.txt_area_statistics_national;
      TextView txtAreaStatisticsNational = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaStatisticsNational == null) {
        break missingId;
      }

      id = R.id.txt_area_statistics_title;
      TextView txtAreaStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaStatisticsTitle == null) {
        break missingId;
      }

      id = R.id.txt_area_statistics_zip;
      TextView txtAreaStatisticsZip = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaStatisticsZip == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new LayoutAreaStatisticsHeaderItemBinding((LinearLayout) rootView, parentLayout,
          txtAreaStatisticsCity, txtAreaStatisticsCounty, txtAreaStatisticsNational,
          txtAreaStatisticsTitle, txtAreaStatisticsZip);
    }
    // Example: if only txt_area_statistics_county is absent, the parent_layout and city lookups
    // succeed, the break leaves id at the county id, and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
