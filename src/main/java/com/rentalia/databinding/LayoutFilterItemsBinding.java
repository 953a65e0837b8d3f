/*
 * Binds the filter-items layout: a LinearLayout root with one RadioGroup and four RadioButtons
 * under it, resolved by ID in bind and exposed as final fields. The inflate overloads create the
 * tree and hand it to bind. A holder is returned only when all five views exist; otherwise an
 * exception names the first missing ID. Each holder refers to exactly one inflated tree.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutFilterItemsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton commonFilter1yLabel;

  @NonNull
  public final RadioButton commonFilter2yLabel;

  @NonNull
  public final RadioButton commonFilterAllLabel;

  @NonNull
  public final RadioGroup commonFilterItems;

  @NonNull
  public final RadioButton pastRadio;

  /**
   * Assigns the root followed by the five views, in the same order bind passes them. No null
   * checks are made here.
   */
  public LayoutFilterItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton commonFilter1yLabel, @NonNull RadioButton commonFilter2yLabel,
      @NonNull RadioButton commonFilterAllLabel, @NonNull RadioGroup commonFilterItems,
      @NonNull RadioButton pastRadio) {
    this.rootView = rootView;
    this.commonFilter1yLabel = commonFilter1yLabel;
    this.commonFilter2yLabel = commonFilter2yLabel;
    this.commonFilterAllLabel = commonFilterAllLabel;
    this.commonFilterItems = commonFilterItems;
    this.pastRadio = pastRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only. addView follows when requested and fails if parent
    // is null.
    View root = inflater.inflate(R.layout.layout_filter_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterItemsBinding bind(@NonNull View rootView) {
    int id;
    // Order is 1y, 2y, all, group, past. For example, if only past_radio is absent, the first four
    // lookups succeed and id ends as R.id.past_radio, which the error then names.
    missingId: {
      id = R.id.common_filter_1y_label;
      RadioButton commonFilter1yLabel = ViewBindings.findChildViewById(rootView, id);
      if (commonFilter1yLabel == null) {
        break missingId;
      }

      id = R.id.common_filter_2y_label;
      RadioButton commonFilter2yLabel = ViewBindings.findChildViewById(rootView, id);
      if (commonFilter2yLabel == null) {
        break missingId;
      }

      id = R.id.common_filter_all_label;
      RadioButton commonFilterAllLabel = ViewBindings.findChildViewById(rootView, id);
      if (commonFilterAllLabel == null) {
        break missingId;
      }

      id = R.id.common_filter_items;
      RadioGroup commonFilterItems = ViewBindings.findChildViewById(rootView, id);
      if (commonFilterItems == null) {
        break missingId;
      }

      id = R.id.past_radio;
      RadioButton pastRadio = ViewBindings.findChildViewById(rootView, id);
      if (pastRadio == null) {
        break missingId;
      }

      // Reached after all five lookups succeed. The cast fails with ClassCastException for a root
      // that is not a LinearLayout.
      return new LayoutFilterItemsBinding((LinearLayout) rootView, commonFilter1yLabel,
          commonFilter2yLabel, commonFilterAllLabel, commonFilterItems, pastRadio);
    }
    // The message gives the resource name of the failed ID, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
