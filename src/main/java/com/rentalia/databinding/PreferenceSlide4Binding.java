/*
 * Binds the preference_slide_4 layout: a RelativeLayout root and ten TextViews, found by ID in
 * bind and stored as final references. inflate builds the tree and hands it to bind, which either
 * returns an instance with every reference set or throws a NullPointerException naming the first
 * absent ID; there is no partly filled result.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PreferenceSlide4Binding implements ViewBinding {
  /**
   * Same object bind received, typed as RelativeLayout for getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView recapPreferenceTitle;

  @NonNull
  public final TextView tvAssetsType;

  @NonNull
  public final TextView tvBath;

  @NonNull
  public final TextView tvBed;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOccupancyType;

  @NonNull
  public final TextView tvPriceRange;

  @NonNull
  public final TextView tvPropertyPreference;

  @NonNull
  public final TextView tvPropertyType;

  @NonNull
  public final TextView userFirstNameTxt;

  /**
   * No null checks here; only bind verifies the ten TextViews, so direct callers must supply real
   * views.
   */
  public PreferenceSlide4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView recapPreferenceTitle, @NonNull TextView tvAssetsType,
      @NonNull TextView tvBath, @NonNull TextView tvBed, @NonNull TextView tvLocation,
      @NonNull TextView tvOccupancyType, @NonNull TextView tvPriceRange,
      @NonNull TextView tvPropertyPreference, @NonNull TextView tvPropertyType,
      @NonNull TextView userFirstNameTxt) {
    this.rootView = rootView;
    this.recapPreferenceTitle = recapPreferenceTitle;
    this.tvAssetsType = tvAssetsType;
    this.tvBath = tvBath;
    this.tvBed = tvBed;
    this.tvLocation = tvLocation;
    this.tvOccupancyType = tvOccupancyType;
    this.tvPriceRange = tvPriceRange;
    this.tvPropertyPreference = tvPropertyPreference;
    this.tvPropertyType = tvPropertyType;
    this.userFirstNameTxt = userFirstNameTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSlide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSlide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; it is never attached here because attachToRoot
    // is false.
    View root = inflater.inflate(R.layout.preference_slide_4, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSlide4Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // break jumps past the return to the error lines, so reaching them always means a lookup came
    // back null.
    missingId: {
      // Lookups run top to bottom, so with both recap_preference_title and userFirstNameTxt
      // absent, id still equals R.id.recap_preference_title at the break and that is the name
      // reported.
      id = R.id.recap_preference_title;
      TextView recapPreferenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (recapPreferenceTitle == null) {
        break missingId;
      }

      id = R.id.tv_assetsType;
      TextView tvAssetsType = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsType == null) {
        break missingId;
      }

      id = R.id.tv_bath;
      TextView tvBath = ViewBindings.findChildViewById(rootView, id);
      if (tvBath == null) {
        break missingId;
      }

      id = R.id.tv_bed;
      TextView tvBed = ViewBindings.findChildViewById(rootView, id);
      if (tvBed == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_occupancyType;
      TextView tvOccupancyType = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupancyType == null) {
        break missingId;
      }

      id = R.id.tv_price_range;
      TextView tvPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_property_preference;
      TextView tvPropertyPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyPreference == null) {
        break missingId;
      }

      id = R.id.tv_property_type;
      TextView tvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyType == null) {
        break missingId;
      }

      id = R.id.userFirstNameTxt;
      TextView userFirstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (userFirstNameTxt == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so a different root type only shows up as
      // ClassCastException once all ten views are found.
      return new PreferenceSlide4Binding((RelativeLayout) rootView, recapPreferenceTitle,
          tvAssetsType, tvBath, tvBed, tvLocation, tvOccupancyType, tvPriceRange,
          tvPropertyPreference, tvPropertyType, userFirstNameTxt);
    }
    // Converts the failing integer ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
