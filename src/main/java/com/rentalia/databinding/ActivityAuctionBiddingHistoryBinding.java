/*
 * Binds the activity_auction_bidding_history layout. Its CoordinatorLayout root holds a sort
 * header, a count text, a progress container, a TabLayout, a ViewPager and an included toolbar.
 * The inflate methods build the tree and pass it to bind, which resolves eight children in a fixed
 * order and throws naming the first id not found. The root is returned under both rootView and
 * rootLayout.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rentalia.R;

public final class ActivityAuctionBiddingHistoryBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout biddingHeaderSort;

  @NonNull
  public final TextView biddingSortType;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout progressBarLayout;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TabLayout tabs;

  /**
   * Holds the nested binding for the included toolbar, created by ToolbarGlobalBinding.bind while
   * this class's bind runs.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  public ActivityAuctionBiddingHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout biddingHeaderSort, @NonNull TextView biddingSortType,
      @NonNull TextView countText, @NonNull FrameLayout progressBarLayout,
      @NonNull CoordinatorLayout rootLayout, @NonNull LinearLayout sortLayout,
      @NonNull TabLayout tabs, @NonNull ToolbarGlobalBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.biddingHeaderSort = biddingHeaderSort;
    this.biddingSortType = biddingSortType;
    this.countText = countText;
    this.progressBarLayout = progressBarLayout;
    this.rootLayout = rootLayout;
    this.sortLayout = sortLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionBiddingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionBiddingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout parameters without
    // adding the view twice when addView runs below.
    View root = inflater.inflate(R.layout.activity_auction_bidding_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionBiddingHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches below the root only. Each id is assigned before its search so
      // the failure path can report it.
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

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so rootLayout is the same object as rootView; a
      // root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.sortLayout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before viewPager is checked. If viewPager is absent, this
      // binding is built and then dropped when the exception is thrown.
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAuctionBiddingHistoryBinding((CoordinatorLayout) rootView,
          biddingHeaderSort, biddingSortType, countText, progressBarLayout,
          rootLayout, sortLayout, tabs, binding_toolbar, viewPager);
    }
    // Example: if tabs is the only absent view, id holds R.id.tabs at the break, and neither
    // toolbar nor viewPager is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
