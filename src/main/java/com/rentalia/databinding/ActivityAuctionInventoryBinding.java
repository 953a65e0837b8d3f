/*
 * Holds typed references to the views of the auction inventory layout. inflate inflates the layout
 * and passes its root to bind. bind looks up each required child by id in a fixed order, wraps the
 * included toolbar in a ToolbarGlobalBinding, and reuses the root itself as eventLayout. The
 * object is built only when all lookups succeed; otherwise bind throws a NullPointerException
 * naming the first id not found.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityAuctionInventoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout auctionInventoryDivider;

  /**
   * Typed as plain View, so the lookup accepts any view kind under this id.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout eventDateLayout;

  @NonNull
  public final LinearLayout eventHeaderSort;

  /**
   * Refers to the same object as rootView; bind fills it from the root instead of by lookup.
   */
  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final TextView eventSortType;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RelativeLayout listingRoot;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final LinearLayout propCountLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A binding for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventRegister;

  @NonNull
  public final TextView tvEventRegistered;

  /**
   * Takes rootView and eventLayout as separate arguments, but bind passes the same object for
   * both.
   */
  public ActivityAuctionInventoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout auctionInventoryDivider, @NonNull View divider1,
      @NonNull View divider2, @NonNull TextView empty, @NonNull LinearLayout eventDateLayout,
      @NonNull LinearLayout eventHeaderSort, @NonNull LinearLayout eventLayout,
      @NonNull TextView eventSortType, @NonNull LinearLayout headerLayout,
      @NonNull RelativeLayout listingRoot, @NonNull FrameLayout progress,
      @NonNull LinearLayout propCountLayout, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarGlobalBinding toolbar, @NonNull TextView totalCount,
      @NonNull TextView tvEventDate, @NonNull TextView tvEventRegister,
      @NonNull TextView tvEventRegistered) {
    this.rootView = rootView;
    this.auctionInventoryDivider = auctionInventoryDivider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.empty = empty;
    this.eventDateLayout = eventDateLayout;
    this.eventHeaderSort = eventHeaderSort;
    this.eventLayout = eventLayout;
    this.eventSortType = eventSortType;
    this.headerLayout = headerLayout;
    this.listingRoot = listingRoot;
    this.progress = progress;
    this.propCountLayout = propCountLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.totalCount = totalCount;
    this.tvEventDate = tvEventDate;
    this.tvEventRegister = tvEventRegister;
    this.tvEventRegistered = tvEventRegistered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root carries no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityAuctionInventoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionInventoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_auction_inventory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuctionInventoryBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id; no later
    // view is searched.
    missingId: {
      id = R.id.auctionInventoryDivider;
      LinearLayout auctionInventoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (auctionInventoryDivider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.eventDateLayout;
      LinearLayout eventDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDateLayout == null) {
        break missingId;
      }

      id = R.id.eventHeaderSort;
      LinearLayout eventHeaderSort = ViewBindings.findChildViewById(rootView, id);
      if (eventHeaderSort == null) {
        break missingId;
      }

      // Bound to the root directly with no lookup, since findChildViewById searches only
      // descendants. This cast runs before the remaining lookups, so a non-LinearLayout root
      // throws ClassCastException here even if a later view is missing.
      LinearLayout eventLayout = (LinearLayout) rootView;

      id = R.id.eventSortType;
      TextView eventSortType = ViewBindings.findChildViewById(rootView, id);
      if (eventSortType == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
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

      id = R.id.propCountLayout;
      LinearLayout propCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (propCountLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and wrapped by ToolbarGlobalBinding.bind before totalCount is
      // searched.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      id = R.id.totalCount;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.tvEventDate;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventRegister;
      TextView tvEventRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvEventRegister == null) {
        break missingId;
      }

      id = R.id.tvEventRegistered;
      TextView tvEventRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvEventRegistered == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root is passed twice, once as
      // rootView and once as eventLayout.
      return new ActivityAuctionInventoryBinding((LinearLayout) rootView,
          auctionInventoryDivider, divider1, divider2, empty, eventDateLayout, eventHeaderSort,
          eventLayout, eventSortType, headerLayout, listingRoot, progress, propCountLayout,
          recyclerView, binding_toolbar, totalCount, tvEventDate, tvEventRegister,
          tvEventRegistered);
    }
    // Names the failing view in full, for example "Missing required view with ID:
    // com.rentalia:id/tvEventRegistered".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
