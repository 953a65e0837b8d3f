/*
 * Wraps the square-feet filter layout: a LinearLayout root with two DropDown views,
 * filterSqrFootMax and filterSqrFootMin. Both inflate overloads build the view tree and finish in
 * bind, and bind can also be called on a root the caller already has. bind looks up the max
 * DropDown before the min one and returns a binding only when both exist.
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

public final class FilterSqaureFeetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DropDown filterSqrFootMax;

  @NonNull
  public final DropDown filterSqrFootMin;

  public FilterSqaureFeetBinding(@NonNull LinearLayout rootView,
      @NonNull DropDown filterSqrFootMax, @NonNull DropDown filterSqrFootMin) {
    this.rootView = rootView;
    this.filterSqrFootMax = filterSqrFootMax;
    this.filterSqrFootMin = filterSqrFootMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSqaureFeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSqaureFeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params; attachment happens by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_sqaure_feet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSqaureFeetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.filter_sqr_foot_max;
      DropDown filterSqrFootMax = rootView.findViewById(id);
      if (filterSqrFootMax == null) {
        break missingId;
      }

      // Reached only when filter_sqr_foot_max was found; id is overwritten so a failure here
      // reports filter_sqr_foot_min.
      id = R.id.filter_sqr_foot_min;
      DropDown filterSqrFootMin = rootView.findViewById(id);
      if (filterSqrFootMin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FilterSqaureFeetBinding((LinearLayout) rootView, filterSqrFootMax,
          filterSqrFootMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
