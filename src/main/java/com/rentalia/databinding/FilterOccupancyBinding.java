/*
 * Binds the occupancy filter layout: a LinearLayout root holding one DropDown, occupanyStatus. The
 * inflate overloads build the view tree and pass it to bind, which finds that single child by ID
 * and stores both views in final fields.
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

public final class FilterOccupancyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DropDown occupanyStatus;

  public FilterOccupancyBinding(@NonNull LinearLayout rootView,
      @NonNull DropDown occupanyStatus) {
    this.rootView = rootView;
    this.occupanyStatus = occupanyStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOccupancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOccupancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the root is added to parent only afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_occupancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOccupancyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.occupany_status;
      DropDown occupanyStatus = rootView.findViewById(id);
      if (occupanyStatus == null) {
        break missingId;
      }

      // With a single lookup, any other outcome lands in the throw below; the cast also requires a
      // LinearLayout root.
      return new FilterOccupancyBinding((LinearLayout) rootView, occupanyStatus);
    }
    // id still holds the ID that failed, here always occupany_status, and getResourceName turns it
    // into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
