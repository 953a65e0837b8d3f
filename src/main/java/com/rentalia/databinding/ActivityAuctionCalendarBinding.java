/*
 * Binds the activity_auction_calendar layout. Its LinearLayout root contains an events
 * RecyclerView, a TabLayout, sort and filter controls, an AuctionFooterView, a WebView, a progress
 * container, an appcompat Toolbar and an included options bar. The inflate methods build the tree
 * and call bind, which looks up sixteen children in a fixed order and wraps the options bar in a
 * MapOptionsBarBinding. bind either returns a complete binding or throws naming the first missing
 * id. The root is exposed both as rootView and as eventLayout.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rentalia.R;
import com.rentalia.views.AuctionFooterView;

public final class ActivityAuctionCalendarBinding implements ViewBinding {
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
   * Same instance as rootView; bind assigns the root here rather than searching for a child.
   */
  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final TextView eventSortType;

  @NonNull
  public final TextView eventsCount;

  @NonNull
  public final LinearLayout filterTags;

  @NonNull
  public final AuctionFooterView footerTextView;

  @NonNull
  public final WebView foreclosureEventsWebview;

  @NonNull
  public final RelativeLayout listingRoot;

  /**
   * Nested binding for the included options bar, built from the found view rather than kept as a
   * raw view.
   */
  @NonNull
  public final MapOptionsBarBinding optionsBar;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView searchFilter;

  @NonNull
  public final LinearLayout sortLayout;

  @NonNull
  public final TextView title;

  /**
   * A plain appcompat Toolbar found directly by id; unlike the bidding screens, no nested toolbar
   * binding is built.
   */
  @NonNull
  public final Toolbar toolbar;

  public ActivityAuctionCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView auctionEventsRecyclerView, @NonNull TabLayout containerTabLayout,
      @NonNull TextView empty, @NonNull LinearLayout eventHeaderSort,
      @NonNull LinearLayout eventLayout, @NonNull TextView eventSortType,
      @NonNull TextView eventsCount, @NonNull LinearLayout filterTags,
      @NonNull AuctionFooterView footerTextView, @NonNull WebView foreclosureEventsWebview,
      @NonNull RelativeLayout listingRoot, @NonNull MapOptionsBarBinding optionsBar,
      @NonNull FrameLayout progress, @NonNull TextView searchFilter,
      @NonNull LinearLayout sortLayout, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.auctionEventsRecyclerView = auctionEventsRecyclerView;
    this.containerTabLayout = containerTabLayout;
    this.empty = empty;
    this.eventHeaderSort = eventHeaderSort;
    this.eventLayout = eventLayout;
    this.eventSortType = eventSortType;
    this.eventsCount = eventsCount;
    this.filterTags = filterTags;
    this.footerTextView = footerTextView;
    this.foreclosureEventsWebview = foreclosureEventsWebview;
    this.listingRoot = listingRoot;
    this.optionsBar = optionsBar;
    this.progress = progress;
    this.searchFilter = searchFilter;
    this.sortLayout = sortLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuctionCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation; attaching happens
    // through addView and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_auction_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. id is reassigned before each
      // one so the failure path below reports the view that was sought.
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

      // eventLayout is the root itself, cast rather than searched for; a root that is not a
      // LinearLayout throws ClassCastException at this point.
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

      id = R.id.filter_tags;
      LinearLayout filterTags = ViewBindings.findChildViewById(rootView, id);
      if (filterTags == null) {
        break missingId;
      }

      id = R.id.footer_text_view;
      // The generic lookup returns whatever view carries this id, so a view of another class with
      // the id fails at this assignment with ClassCastException rather than returning null.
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
      // Fetched as a plain View and bound through MapOptionsBarBinding.bind; the remaining five
      // lookups run only after that call returns.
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

      id = R.id.search_filter;
      TextView searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.sort_layout;
      LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last lookup; reaching the constructor means all sixteen ids resolved.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // binding_optionsBar is passed in place of the raw options bar view, and eventLayout repeats
      // the root.
      return new ActivityAuctionCalendarBinding((LinearLayout) rootView, auctionEventsRecyclerView,
          containerTabLayout, empty, eventHeaderSort, eventLayout, eventSortType, eventsCount,
          filterTags, footerTextView, foreclosureEventsWebview, listingRoot, binding_optionsBar,
          progress, searchFilter, sortLayout, title, toolbar);
    }
    // Example: if title is absent, id equals R.id.title at the break and toolbar is never looked
    // up. getResourceName then turns the id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
