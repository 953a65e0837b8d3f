/*
 * Binds the views of the pre-auction offer dashboard layout to final fields. The inflate overloads
 * create the tree, optionally add it to a parent, and delegate to bind. bind requires a header, a
 * button and four text views to be present under a SwipeRefreshLayout root. The root serves as
 * both rootView and swiperefresh, and any missing child stops binding with a NullPointerException
 * naming its id.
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

public final class FragmentDashboardPreauctionOfferBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final DashboardHeader preAuctionInfoHeader;

  @NonNull
  public final Button preAuctionViewAllButton;

  @NonNull
  public final TextView preauctionApproved;

  @NonNull
  public final TextView preauctionRejected;

  @NonNull
  public final TextView preauctionSubmitted;

  @NonNull
  public final TextView preauctionWithdrawn;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Keeps the passed views unchanged; no lookup or validation happens here.
   */
  public FragmentDashboardPreauctionOfferBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull DashboardHeader preAuctionInfoHeader, @NonNull Button preAuctionViewAllButton,
      @NonNull TextView preauctionApproved, @NonNull TextView preauctionRejected,
      @NonNull TextView preauctionSubmitted, @NonNull TextView preauctionWithdrawn,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.preAuctionInfoHeader = preAuctionInfoHeader;
    this.preAuctionViewAllButton = preAuctionViewAllButton;
    this.preauctionApproved = preauctionApproved;
    this.preauctionRejected = preauctionRejected;
    this.preauctionSubmitted = preauctionSubmitted;
    this.preauctionWithdrawn = preauctionWithdrawn;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardPreauctionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardPreauctionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is the layout root, not the parent; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_dashboard_preauction_offer, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardPreauctionOfferBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if preAuctionInfoHeader and preauctionWithdrawn were both
    // absent, only preAuctionInfoHeader would be reported.
    missingId: {
      id = R.id.preAuctionInfoHeader;
      DashboardHeader preAuctionInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (preAuctionInfoHeader == null) {
        break missingId;
      }

      // The field preAuctionViewAllButton is filled from the id pre_auction_view_all_button, so
      // renaming either side alone breaks this lookup.
      id = R.id.pre_auction_view_all_button;
      Button preAuctionViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (preAuctionViewAllButton == null) {
        break missingId;
      }

      id = R.id.preauctionApproved;
      TextView preauctionApproved = ViewBindings.findChildViewById(rootView, id);
      if (preauctionApproved == null) {
        break missingId;
      }

      id = R.id.preauctionRejected;
      TextView preauctionRejected = ViewBindings.findChildViewById(rootView, id);
      if (preauctionRejected == null) {
        break missingId;
      }

      id = R.id.preauctionSubmitted;
      TextView preauctionSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (preauctionSubmitted == null) {
        break missingId;
      }

      id = R.id.preauctionWithdrawn;
      TextView preauctionWithdrawn = ViewBindings.findChildViewById(rootView, id);
      if (preauctionWithdrawn == null) {
        break missingId;
      }

      // The root is taken by cast, not searched for, and a root of another type throws
      // ClassCastException.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      return new FragmentDashboardPreauctionOfferBinding((SwipeRefreshLayout) rootView,
          preAuctionInfoHeader, preAuctionViewAllButton, preauctionApproved, preauctionRejected,
          preauctionSubmitted, preauctionWithdrawn, swiperefresh);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
