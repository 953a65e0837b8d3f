/*
 * Binds the item_auction_auction_disclaimer layout: a RelativeLayout root holding a NavContainer
 * and a LinearLayout, which bind looks up by id in that order. The table field is not a child:
 * bind fills it with the root view itself, so table and rootView refer to the same object. A
 * missing child produces a NullPointerException naming its id, and the RelativeLayout cast is
 * checked only after both lookups succeed.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;

public final class ItemAuctionAuctionDisclaimerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NavContainer auctionDisclaimerDetails;

  @NonNull
  public final LinearLayout auctionDisclaimerTextLayout;

  /**
   * Same object as rootView when built by bind; it gives the root a second name and is not found
   * by lookup.
   */
  @NonNull
  public final RelativeLayout table;

  /**
   * Parameter order differs from field order: text layout, root, table, then details. Because
   * rootView and table are both RelativeLayout, the compiler cannot catch them being swapped.
   */
  public ItemAuctionAuctionDisclaimerBinding(@NonNull LinearLayout auctionDisclaimerTextLayout,
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout table,
      @NonNull NavContainer auctionDisclaimerDetails) {
    this.rootView = rootView;
    this.auctionDisclaimerDetails = auctionDisclaimerDetails;
    this.auctionDisclaimerTextLayout = auctionDisclaimerTextLayout;
    this.table = table;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionAuctionDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionAuctionDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_auction_auction_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionAuctionDisclaimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The details view is looked up first, so if both children were missing, only
      // auction_disclaimer_details would be reported.
      id = R.id.auction_disclaimer_details;
      NavContainer auctionDisclaimerDetails = ViewBindings.findChildViewById(rootView, id);
      if (auctionDisclaimerDetails == null) {
        break missingId;
      }

      id = R.id.auctionDisclaimerTextLayout;
      LinearLayout auctionDisclaimerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionDisclaimerTextLayout == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout; this runs only after
      // both child lookups succeed.
      RelativeLayout table = (RelativeLayout) rootView;

      // Arguments follow the constructor's own order, not the field order, with the same root
      // object passed as both rootView and table.
      return new ItemAuctionAuctionDisclaimerBinding(auctionDisclaimerTextLayout,
          (RelativeLayout) rootView, table, auctionDisclaimerDetails);
    }
    // id still holds the failed lookup's value, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
