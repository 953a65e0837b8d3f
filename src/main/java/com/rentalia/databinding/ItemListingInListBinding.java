/*
 * Wraps the item_listing_in_list layout, whose root view is itself a ListingSummaryView, in a
 * typed binding. inflate builds the hierarchy, optionally adds it to the parent, and passes it to
 * bind, which casts the root and stores it in both fields, so root and listingSummary are the same
 * view.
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

public final class ItemListingInListBinding implements ViewBinding {
  @NonNull
  public final ListingSummaryView root;

  @NonNull
  public final ListingSummaryView listingSummary;

  public ItemListingInListBinding(@NonNull ListingSummaryView root,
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
  public static ItemListingInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps one code path for bind;
    // parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_listing_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingInListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child to look up because the summary view is the root, so a root of any
    // other type fails here with ClassCastException.
    ListingSummaryView listingSummary = (ListingSummaryView) rootView;

    return new ItemListingInListBinding((ListingSummaryView) rootView, listingSummary);
  }
}
