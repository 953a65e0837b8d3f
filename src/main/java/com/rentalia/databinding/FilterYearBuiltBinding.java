/*
 * Wraps the year-built filter layout: a LinearLayout root with two DropDown views,
 * filterYearBuiltMax and filterYearBuiltMin. Both inflate overloads build the view tree and end in
 * bind. bind checks the max DropDown before the min one, so when both are missing only the max ID
 * appears in the error, and a binding is returned only when both exist.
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

public final class FilterYearBuiltBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DropDown filterYearBuiltMax;

  @NonNull
  public final DropDown filterYearBuiltMin;

  public FilterYearBuiltBinding(@NonNull LinearLayout rootView,
      @NonNull DropDown filterYearBuiltMax, @NonNull DropDown filterYearBuiltMin) {
    this.rootView = rootView;
    this.filterYearBuiltMax = filterYearBuiltMax;
    this.filterYearBuiltMin = filterYearBuiltMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterYearBuiltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterYearBuiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only shapes the root's layout params, and addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_year_built, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterYearBuiltBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.filter_year_built_max;
      DropDown filterYearBuiltMax = rootView.findViewById(id);
      if (filterYearBuiltMax == null) {
        break missingId;
      }

      // Reached only once filter_year_built_max was found; id now tracks the min lookup.
      id = R.id.filter_year_built_min;
      DropDown filterYearBuiltMin = rootView.findViewById(id);
      if (filterYearBuiltMin == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FilterYearBuiltBinding((LinearLayout) rootView, filterYearBuiltMax,
          filterYearBuiltMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
