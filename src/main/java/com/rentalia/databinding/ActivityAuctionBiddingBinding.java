/*
 * Binds the activity_auction_bidding screen layout. Its LinearLayout root holds a sort header,
 * count and empty-state texts, a progress overlay, a RecyclerView and an included toolbar layout.
 * The inflate methods produce the view tree and end in bind. bind resolves ten children by id in a
 * fixed order, wraps the toolbar in its own ToolbarGlobalBinding, and builds the binding only if
 * every lookup succeeds. The root is exposed twice, as rootView and rootLayout.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityAuctionBiddingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout biddingHeaderSort;

  @NonNull
  public final TextView biddingSortType;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RelativeLayout listingRoot;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout sortLayout;

  /**
   * Nested binding for the included toolbar layout rather than a plain view; the toolbar's own
   * child views are reached through this object.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  public ActivityAuctionBiddingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout biddingHeaderSort, @NonNull TextView biddingSortType,
      @NonNull TextView countText, @NonNull TextView empty, @NonNull RelativeLayout listingRoot,
      @NonNull FrameLayout progress, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout sortLayout, @NonNull ToolbarGlobalBinding toolbar) {
    this.rootView = rootView;
    this.biddingHeaderSort = biddingHeaderSort;
    this.biddingSortType = biddingSortType;
    this.countText = countText;
    this.empty = empty;
    this.listingRoot = listingRoot;
    this.progress = progress;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.sortLayout = sortLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionBiddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionBiddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a non-null parent only supplies layout parameters; the view is added
    // to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auction_bidding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionBiddingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. id is overwritten before each
      // search, so when the block is left it names the view being sought.
      id = R.id.biddingHeaderSort;
      LinearLayout biddingHeaderSort = ViewBindings.findChildViewById(rootView, id);
      if (biddingHeaderSort == null) {
        break missingId;
      }

      id = R.id.biddingSortType;
      TextView biddingSortType = ViewBindings.findChildViewById(rootView, id);
      if (biddingSortType == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.listing_root;
      RelativeLayout listingRoot = ViewBindings.findChildViewById(rootView, id);
      if (listingRoot == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not searched for: the root itself serves as rootLayout, so rootLayout and rootView refer
      // to the same LinearLayout. A root of another type throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to ToolbarGlobalBinding.bind, which builds the nested
      // binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after all earlier lookups succeeded, and the constructor below is reached only
      // if this call returns.
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      return new ActivityAuctionBiddingBinding((LinearLayout) rootView, biddingHeaderSort,
          biddingSortType, countText, empty, listingRoot, progress, progressBar, recyclerView,
          rootLayout, sortLayout, binding_toolbar);
    }
    // Example: with every view present except sort_layout, the block is left with id equal to
    // R.id.sort_layout and the toolbar is never looked up. The exception message then carries that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
