/*
 * Binds the property-type filter layout under a NavContainer root, exposing a MultiGridView, a
 * MultiGridTagView and the LinearLayout named residentialOptionsLayout. Callers get a binding from
 * inflate or bind. bind resolves the three children in a fixed order and builds the binding only
 * when all are present, so no field is ever null.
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
import com.rentalia.ui.drawer.NavContainer;
import com.rentalia.ui.filter.views.MultiGridTagView;
import com.rentalia.ui.filter.views.MultiGridView;

public final class FilterPropertyTypeBinding implements ViewBinding {
  @NonNull
  public final NavContainer rootView;

  @NonNull
  public final MultiGridView propertyType;

  @NonNull
  public final MultiGridTagView residentType;

  @NonNull
  public final LinearLayout residentialOptionsLayout;

  public FilterPropertyTypeBinding(@NonNull NavContainer rootView,
      @NonNull MultiGridView propertyType, @NonNull MultiGridTagView residentType,
      @NonNull LinearLayout residentialOptionsLayout) {
    this.rootView = rootView;
    this.propertyType = propertyType;
    this.residentType = residentType;
    this.residentialOptionsLayout = residentialOptionsLayout;
  }

  @Override
  @NonNull
  public NavContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPropertyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPropertyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and addView
    // below attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_property_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPropertyTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Lookups run as property_type, resident_type, residential_options_layout; the first null ends
    // the block, so later IDs go unchecked and only that first one is named.
    missingId: {
      id = R.id.property_type;
      MultiGridView propertyType = rootView.findViewById(id);
      if (propertyType == null) {
        break missingId;
      }

      id = R.id.resident_type;
      MultiGridTagView residentType = rootView.findViewById(id);
      if (residentType == null) {
        break missingId;
      }

      id = R.id.residential_options_layout;
      LinearLayout residentialOptionsLayout = rootView.findViewById(id);
      if (residentialOptionsLayout == null) {
        break missingId;
      }

      return new FilterPropertyTypeBinding((NavContainer) rootView, propertyType, residentType,
          residentialOptionsLayout);
    }
    // getResourceName throws Resources.NotFoundException instead if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
