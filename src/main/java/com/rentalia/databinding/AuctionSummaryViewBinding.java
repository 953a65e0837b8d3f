/*
 * Wraps a layout whose root is itself an AuctionSummaryView. bind checks the root for null, casts
 * it, and stores that same object as both rootView and auctionDetailView, so there is no lookup by
 * ID and no missing-view error.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.views.AuctionSummaryView;

public final class AuctionSummaryViewBinding implements ViewBinding {
  @NonNull
  public final AuctionSummaryView rootView;

  /**
   * The same instance as rootView, because bind passes one view for both arguments.
   */
  @NonNull
  public final AuctionSummaryView auctionDetailView;

  public AuctionSummaryViewBinding(@NonNull AuctionSummaryView rootView,
      @NonNull AuctionSummaryView auctionDetailView) {
    this.rootView = rootView;
    this.auctionDetailView = auctionDetailView;
  }

  @Override
  @NonNull
  public AuctionSummaryView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auction_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionSummaryViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    AuctionSummaryView auctionDetailView = (AuctionSummaryView) rootView;

    return new AuctionSummaryViewBinding((AuctionSummaryView) rootView, auctionDetailView);
  }
}
