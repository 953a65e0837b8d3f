/*
 * Binds over_view_sign_contract_single_row_item, a layout whose LinearLayout root holds an
 * expandable LinearLayout and a header TextView. inflate only produces the root, and bind finds
 * the two children by id. Any absent child ends in a NullPointerException that names its id.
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
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class OverViewSignContractSingleRowItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cvSignContractCardLayout;

  @NonNull
  public final LinearLayout llSignContractExpandedView;

  @NonNull
  public final TextView tvHeaderSignContractText;

  public OverViewSignContractSingleRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cvSignContractCardLayout,
      @NonNull LinearLayout llSignContractExpandedView,
      @NonNull TextView tvHeaderSignContractText) {
    this.rootView = rootView;
    this.cvSignContractCardLayout = cvSignContractCardLayout;
    this.llSignContractExpandedView = llSignContractExpandedView;
    this.tvHeaderSignContractText = tvHeaderSignContractText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverViewSignContractSingleRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverViewSignContractSingleRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; a true value with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.over_view_sign_contract_single_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverViewSignContractSingleRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card layout field is the root view itself cast to LinearLayout, so
      // cvSignContractCardLayout and rootView are the same object. A root of another type fails
      // here with a ClassCastException before any id lookup.
      LinearLayout cvSignContractCardLayout = (LinearLayout) rootView;

      id = R.id.ll_sign_contract_expanded_view;
      LinearLayout llSignContractExpandedView = ViewBindings.findChildViewById(rootView, id);
      if (llSignContractExpandedView == null) {
        break missingId;
      }

      // Checked after the expanded view, so when both are absent the error names
      // ll_sign_contract_expanded_view.
      id = R.id.tv_header_sign_contract_text;
      TextView tvHeaderSignContractText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSignContractText == null) {
        break missingId;
      }

      return new OverViewSignContractSingleRowItemBinding((LinearLayout) rootView,
          cvSignContractCardLayout, llSignContractExpandedView, tvHeaderSignContractText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
