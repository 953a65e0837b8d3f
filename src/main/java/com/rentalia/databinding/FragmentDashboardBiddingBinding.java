/*
 * Wraps the bidding dashboard layout, whose root is a SwipeRefreshLayout, and exposes a custom
 * header, a view-all button and three count text views for winning, outbid and completed. inflate
 * builds fragment_dashboard_bidding and hands the root to bind, which finds five child views by ID
 * and returns the binding only if each is present.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.custom.DashboardHeader;

public final class FragmentDashboardBiddingBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * A custom view class from the app; bind casts the view under R.id.biddingInfoHeader to this
   * type.
   */
  @NonNull
  public final DashboardHeader biddingInfoHeader;

  @NonNull
  public final Button biddingViewAllButton;

  @NonNull
  public final TextView completedCount;

  @NonNull
  public final TextView outBidCount;

  /**
   * Same instance as rootView, obtained by casting the root in bind, not by a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView winningCount;

  public FragmentDashboardBiddingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DashboardHeader biddingInfoHeader, @NonNull Button biddingViewAllButton,
      @NonNull TextView completedCount, @NonNull TextView outBidCount,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView winningCount) {
    this.rootView = rootView;
    this.biddingInfoHeader = biddingInfoHeader;
    this.biddingViewAllButton = biddingViewAllButton;
    this.completedCount = completedCount;
    this.outBidCount = outBidCount;
    this.swiperefresh = swiperefresh;
    this.winningCount = winningCount;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that already holds these IDs, such as a view inflated elsewhere from the
   * same layout.
   */
  @NonNull
  public static FragmentDashboardBiddingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.biddingInfoHeader;
      DashboardHeader biddingInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (biddingInfoHeader == null) {
        break missingId;
      }

      id = R.id.bidding_view_all_button;
      Button biddingViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (biddingViewAllButton == null) {
        break missingId;
      }

      id = R.id.completedCount;
      TextView completedCount = ViewBindings.findChildViewById(rootView, id);
      if (completedCount == null) {
        break missingId;
      }

      id = R.id.outBidCount;
      TextView outBidCount = ViewBindings.findChildViewById(rootView, id);
      if (outBidCount == null) {
        break missingId;
      }

      // The root must be a SwipeRefreshLayout, or this cast throws ClassCastException. It sits
      // between lookups but sets no id, so the error report stays correct.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      // winningCount is looked up last, so if it and outBidCount are both missing, the ID of
      // outBidCount is the one reported.
      id = R.id.winningCount;
      TextView winningCount = ViewBindings.findChildViewById(rootView, id);
      if (winningCount == null) {
        break missingId;
      }

      // The root is cast again for rootView, giving the same object as swiperefresh.
      return new FragmentDashboardBiddingBinding((SwipeRefreshLayout) rootView, biddingInfoHeader,
          biddingViewAllButton, completedCount, outBidCount, swiperefresh, winningCount);
    }
    // id holds the first missing ID in lookup order, e.g. "com.rentalia:id/winningCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
