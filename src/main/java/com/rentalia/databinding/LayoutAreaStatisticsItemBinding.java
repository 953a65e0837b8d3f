/*
 * Binds the area statistics item layout to typed fields. It looks up the same six ids as the
 * header item binding but inflates a different layout resource. inflate produces the view tree,
 * bind checks each required child and collects it, and the constructor only stores what bind
 * found. A missing child stops construction with an exception that names the id, so a half-filled
 * binding is never returned.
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

public final class LayoutAreaStatisticsItemBinding implements ViewBinding {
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
   * Takes views that are already checked. The parameter order matches the fields and the argument
   * order in bind's final call.
   */
  public LayoutAreaStatisticsItemBinding(@NonNull LinearLayout rootView,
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
  public static LayoutAreaStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build LayoutParams from, and
    // the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAreaStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams that fit that parent
    // while keeping the return value the inflated root itself.
    View root = inflater.inflate(R.layout.layout_area_statistics_item, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAreaStatisticsItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces repeated throw statements. Any failed lookup jumps to the code
    // after the block while id still holds the id that failed.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutAreaStatisticsItemBinding((LinearLayout) rootView, parentLayout,
          txtAreaStatisticsCity, txtAreaStatisticsCounty, txtAreaStatisticsNational,
          txtAreaStatisticsTitle, txtAreaStatisticsZip);
    }
    // Example: with txt_area_statistics_zip as the only missing view, all five earlier lookups
    // succeed, id ends at the zip id, and getResourceName turns it into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
