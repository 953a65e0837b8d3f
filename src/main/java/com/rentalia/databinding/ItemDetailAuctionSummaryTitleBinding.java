/*
 * Binds the title block of an auction summary: a LinearLayout root with four TextViews for event
 * date, title, timer and timer label, plus an inner eventDetailsLayout. inflate builds the tree
 * and passes it to bind. bind resolves the five children by id and fails with the name of the
 * first one missing. The root is also exposed as eventsTimerLayout.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemDetailAuctionSummaryTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView auctionEventDate;

  @NonNull
  public final TextView auctionEventTitle;

  @NonNull
  public final TextView auctionTimer;

  @NonNull
  public final TextView auctionTimerTitle;

  /**
   * Found by id beneath the root, so unlike eventsTimerLayout it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout eventDetailsLayout;

  /**
   * bind fills this from the root instead of a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout eventsTimerLayout;

  public ItemDetailAuctionSummaryTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auctionEventDate, @NonNull TextView auctionEventTitle,
      @NonNull TextView auctionTimer, @NonNull TextView auctionTimerTitle,
      @NonNull LinearLayout eventDetailsLayout, @NonNull LinearLayout eventsTimerLayout) {
    this.rootView = rootView;
    this.auctionEventDate = auctionEventDate;
    this.auctionEventTitle = auctionEventTitle;
    this.auctionTimer = auctionTimer;
    this.auctionTimerTitle = auctionTimerTitle;
    this.eventDetailsLayout = eventDetailsLayout;
    this.eventsTimerLayout = eventsTimerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailAuctionSummaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the title block with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAuctionSummaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params during inflation; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_auction_summary_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailAuctionSummaryTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run date, title, timer, timer title, details layout; for example, if both
    // auctionTimer and eventDetailsLayout are absent, auctionTimer is the one reported.
    missingId: {
      id = R.id.auctionEventDate;
      TextView auctionEventDate = ViewBindings.findChildViewById(rootView, id);
      if (auctionEventDate == null) {
        break missingId;
      }

      id = R.id.auctionEventTitle;
      TextView auctionEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionEventTitle == null) {
        break missingId;
      }

      id = R.id.auctionTimer;
      TextView auctionTimer = ViewBindings.findChildViewById(rootView, id);
      if (auctionTimer == null) {
        break missingId;
      }

      id = R.id.auctionTimerTitle;
      TextView auctionTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (auctionTimerTitle == null) {
        break missingId;
      }

      id = R.id.eventDetailsLayout;
      LinearLayout eventDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsLayout == null) {
        break missingId;
      }

      // Throws ClassCastException here, after all lookups have passed, if the root is not a
      // LinearLayout.
      LinearLayout eventsTimerLayout = (LinearLayout) rootView;

      // rootView is cast a second time; both casts act on the same object, so rootView and
      // eventsTimerLayout always match.
      return new ItemDetailAuctionSummaryTitleBinding((LinearLayout) rootView, auctionEventDate,
          auctionEventTitle, auctionTimer, auctionTimerTitle, eventDetailsLayout,
          eventsTimerLayout);
    }
    // id still holds the value from the lookup that failed, which getResourceName turns into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
