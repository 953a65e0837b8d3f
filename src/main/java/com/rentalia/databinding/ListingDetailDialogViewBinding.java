/*
 * Binds the listing_detail_dialog_view resource: a LinearLayout root holding a ScrollView,
 * dialog_scroll_view, and a LinearLayout, scroll_view_data_layout. inflate builds the tree and
 * passes its root to bind, which finds both children by ID and hands them to the constructor. If
 * either is missing, binding ends in an exception that names it.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ListingDetailDialogViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView dialogScrollView;

  /**
   * Found by its own ID anywhere below the root; bind does not check whether it sits inside
   * dialogScrollView.
   */
  @NonNull
  public final LinearLayout scrollViewDataLayout;

  public ListingDetailDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView dialogScrollView, @NonNull LinearLayout scrollViewDataLayout) {
    this.rootView = rootView;
    this.dialogScrollView = dialogScrollView;
    this.scrollViewDataLayout = scrollViewDataLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingDetailDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListingDetailDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; here parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.listing_detail_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListingDetailDialogViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_scroll_view;
      ScrollView dialogScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dialogScrollView == null) {
        break missingId;
      }

      id = R.id.scroll_view_data_layout;
      LinearLayout scrollViewDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDataLayout == null) {
        break missingId;
      }

      return new ListingDetailDialogViewBinding((LinearLayout) rootView, dialogScrollView,
          scrollViewDataLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the ID in
    // readable form rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
