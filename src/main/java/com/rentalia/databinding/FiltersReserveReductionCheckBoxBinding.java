/*
 * Binds the filters_reserve_reduction_check_box layout, whose root is a RelativeLayout rather than
 * a LinearLayout, holding one AppCompatCheckBox with the reserve_reductions_check id. The inflate
 * overloads build the tree and pass it to bind, which finds the checkbox under the root and throws
 * with the id's resource name if none is found.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FiltersReserveReductionCheckBoxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox reserveReductionsCheck;

  public FiltersReserveReductionCheckBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox reserveReductionsCheck) {
    this.rootView = rootView;
    this.reserveReductionsCheck = reserveReductionsCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersReserveReductionCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersReserveReductionCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.filters_reserve_reduction_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersReserveReductionCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reserve_reductions_check;
      AppCompatCheckBox reserveReductionsCheck = ViewBindings.findChildViewById(rootView, id);
      if (reserveReductionsCheck == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FiltersReserveReductionCheckBoxBinding((RelativeLayout) rootView,
          reserveReductionsCheck);
    }
    // id can only be R.id.reserve_reductions_check here, since that is the one lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
