/*
 * Holds typed references to the views of the auctions calendar layout, including a tab layout, a
 * web view, a custom footer view and two included layouts. inflate inflates the layout and passes
 * its root to bind. bind checks the required children by id in a fixed order, wraps the options
 * bar and the toolbar in their own bindings, and reuses the root as eventLayout. If any lookup
 * finds nothing, bind throws a NullPointerException naming the first missing id.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rentalia.R;
import com.rentalia.views.AuctionFooterView;

public final class ActivityAuctionsCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView auctionEventsRecyclerView;

  @NonNull
  public final TabLayout containerTabLayout;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout eventHeaderSort;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final TextView eventSortType;

  @NonNull
  public final TextView eventsCount;

  @NonNull
  public final AuctionFooterView footerTextView;

  @NonNull
  public final WebView foreclosureEventsWebview;

  @NonNull
  public final RelativeLayout listingRoot;

  /**
   * A binding for the included options bar, built in bind from the view under options_bar.
   */
  @NonNull
  public final MapOptionsBarBinding optionsBar;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final LinearLayout sortLayout;

  /**
   * A binding for the included toolbar, not a toolbar widget.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  /**
   * Stores references with no checks; only bind verifies that each one was found.
   */
  public ActivityAuctionsCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView auctionEventsRecyclerView, @NonNull TabLayout containerTabLayout,
      @NonNull TextView empty, @NonNull LinearLayout eventHeaderSort,
      @NonNull LinearLayout eventLayout, @NonNull TextView eventSortType,
      @NonNull TextView eventsCount, @NonNull AuctionFooterView footerTextView,
      @NonNull WebView foreclosureEventsWebview, @NonNull RelativeLayout listingRoot,
      @NonNull MapOptionsBarBinding optionsBar, @NonNull FrameLayout progress,
      @NonNull LinearLayout sortLayout, @NonNull ToolbarGlobalBinding toolbar) {
    this.rootView = rootView;
    this.auctionEventsRecyclerView = auctionEventsRecyclerView;
    this.containerTabLayout = containerTabLayout;
    this.empty = empty;
    this.eventHeaderSort = eventHeaderSort;
    this.eventLayout = eventLayout;
    this.eventSortType = eventSortType;
    this.eventsCount = eventsCount;
    this.footerTextView = footerTextView;
    this.foreclosureEventsWebview = foreclosureEventsWebview;
    this.listingRoot = listingRoot;
    this.optionsBar = optionsBar;
    this.progress = progress;
    this.sortLayout = sortLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionsCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static ActivityAuctionsCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auctions_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionsCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here with id holding that view's id; the success path
    // returns inside the block.
    missingId: {
      id = R.id.auction_events_recyclerView;
      RecyclerView auctionEventsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (auctionEventsRecyclerView == null) {
        break missingId;
      }

      id = R.id.container_tab_layout;
      TabLayout containerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerTabLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.eventHeaderSort;
      LinearLayout eventHeaderSort = ViewBindings.findChildViewById(rootView, id);
      if (eventHeaderSort == null) {
        break missingId;
      }

      // Not looked up, since findChildViewById never matches the root itself; a non-LinearLayout
      // root throws ClassCastException at this cast, before the lookups that follow.
      LinearLayout eventLayout = (LinearLayout) rootView;

      id = R.id.eventSortType;
      TextView eventSortType = ViewBindings.findChildViewById(rootView, id);
      if (eventSortType == null) {
        break missingId;
      }

      id = R.id.events_count;
      TextView eventsCount = ViewBindings.findChildViewById(rootView, id);
      if (eventsCount == null) {
        break missingId;
      }

      id = R.id.footer_text_view;
      AuctionFooterView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.foreclosure_events_webview;
      WebView foreclosureEventsWebview = ViewBindings.findChildViewById(rootView, id);
      if (foreclosureEventsWebview == null) {
        break missingId;
      }

      id = R.id.listing_root;
      RelativeLayout listingRoot = ViewBindings.findChildViewById(rootView, id);
      if (listingRoot == null) {
        break missingId;
      }

      id = R.id.options_bar;
      // Kept as a plain View until MapOptionsBarBinding.bind wraps it, which happens before
      // progress is searched.
      View optionsBar = ViewBindings.findChildViewById(rootView, id);
      if (optionsBar == null) {
        break missingId;
      }
      MapOptionsBarBinding binding_optionsBar = MapOptionsBarBinding.bind(optionsBar);

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      // Reached only when all thirteen lookups succeeded; the root fills both rootView and
      // eventLayout.
      return new ActivityAuctionsCalendarBinding((LinearLayout) rootView,
          auctionEventsRecyclerView, containerTabLayout, empty, eventHeaderSort, eventLayout,
          eventSortType, eventsCount, footerTextView, foreclosureEventsWebview, listingRoot,
          binding_optionsBar, progress, sortLayout, binding_toolbar);
    }
    // Resolves the id left by the failing lookup to its resource name, for example the progress id
    // when no view carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
