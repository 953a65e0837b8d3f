/*
 * Binds the reserve-reduction dropdown layout: a LinearLayout root with a TextView,
 * reserveReductionId, and a DropDown, reserveReductionsDuration. FragmentFilterV2Binding reaches
 * it by calling bind on its included container, while a caller with no such parent can use
 * inflate, which also ends in bind. Both children must exist for a binding to be returned.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.ui.filter.views.DropDown;

public final class FilterReserveReductionDropdownBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView reserveReductionId;

  @NonNull
  public final DropDown reserveReductionsDuration;

  public FilterReserveReductionDropdownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reserveReductionId, @NonNull DropDown reserveReductionsDuration) {
    this.rootView = rootView;
    this.reserveReductionId = reserveReductionId;
    this.reserveReductionsDuration = reserveReductionsDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's own XML layout params are not applied, and it stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FilterReserveReductionDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterReserveReductionDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_reserve_reduction_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterReserveReductionDropdownBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.reserve_reduction_id;
      TextView reserveReductionId = rootView.findViewById(id);
      if (reserveReductionId == null) {
        break missingId;
      }

      // Reached only when reserve_reduction_id was found; id is overwritten so a failure here
      // names reserve_reductions_duration.
      id = R.id.reserve_reductions_duration;
      DropDown reserveReductionsDuration = rootView.findViewById(id);
      if (reserveReductionsDuration == null) {
        break missingId;
      }

      // When bound through FragmentFilterV2Binding, rootView is the included container, so that
      // container must be a LinearLayout for this cast.
      return new FilterReserveReductionDropdownBinding((LinearLayout) rootView, reserveReductionId,
          reserveReductionsDuration);
    }
    // id still holds whichever of the two lookups returned null, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
