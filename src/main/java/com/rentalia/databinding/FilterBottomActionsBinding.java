/*
 * Wraps the filter_bottom_actions layout, whose LinearLayout root holds one required TextView,
 * filterActionClear. inflate creates the tree and calls bind, which finds that TextView by ID and
 * builds the binding, or throws naming the missing ID.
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

public final class FilterBottomActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView filterActionClear;

  /**
   * Unlike the root-first order used elsewhere, the TextView comes before the root here; bind
   * calls it in this order.
   */
  public FilterBottomActionsBinding(@NonNull TextView filterActionClear,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.filterActionClear = filterActionClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.filter_bottom_actions, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomActionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_action_clear;
      TextView filterActionClear = ViewBindings.findChildViewById(rootView, id);
      if (filterActionClear == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root view type throws ClassCastException.
      return new FilterBottomActionsBinding(filterActionClear, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
