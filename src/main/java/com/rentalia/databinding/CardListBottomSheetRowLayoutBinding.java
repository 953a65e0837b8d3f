/*
 * Binds card_list_bottom_sheet_row_layout: a LinearLayout root wrapping the TextView
 * tvSortedRowItem. inflate hands the inflated view to bind. bind requires that TextView and throws
 * a NullPointerException with its resource name if it is missing.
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

public final class CardListBottomSheetRowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSortedRowItem;

  /**
   * The child comes first and the root second in the parameters, the reverse of the field order.
   */
  public CardListBottomSheetRowLayoutBinding(@NonNull TextView tvSortedRowItem,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvSortedRowItem = tvSortedRowItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListBottomSheetRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListBottomSheetRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and calling addView afterwards means the view is attached before
    // bind runs. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.card_list_bottom_sheet_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListBottomSheetRowLayoutBinding bind(@NonNull View rootView) {
    TextView tvSortedRowItem = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_sorted_row_item);
    if (tvSortedRowItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_sorted_row_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The unchecked cast requires the layout root to be a LinearLayout, and any other type throws
    // ClassCastException here.
    return new CardListBottomSheetRowLayoutBinding(tvSortedRowItem, (LinearLayout) rootView);
  }
}
