/*
 * Wraps the item_listing_in_map layout, whose root is a ListingSummaryView, in a typed binding.
 * inflate creates the hierarchy, optionally adds it to the parent, then calls bind, which casts
 * the root and stores that one view in both root and listingSummary.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.views.ListingSummaryView;

public final class ItemListingInMapBinding implements ViewBinding {
  @NonNull
  public final ListingSummaryView root;

  @NonNull
  public final ListingSummaryView listingSummary;

  public ItemListingInMapBinding(@NonNull ListingSummaryView root,
      @NonNull ListingSummaryView listingSummary) {
    this.root = root;
    this.listingSummary = listingSummary;
  }

  @Override
  @NonNull
  public ListingSummaryView getRoot() {
    return root;
  }

  @NonNull
  public static ItemListingInMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingInMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and addView is done by hand; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.item_listing_in_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingInMapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The summary view is the layout root itself, so any other root type throws ClassCastException
    // on this cast.
    ListingSummaryView listingSummary = (ListingSummaryView) rootView;

    return new ItemListingInMapBinding((ListingSummaryView) rootView, listingSummary);
  }
}
