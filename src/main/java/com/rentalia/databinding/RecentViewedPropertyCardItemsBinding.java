/*
 * Binds the recent_viewed_property_card_items layout, a LinearLayout with seventeen child views,
 * to typed fields. bind resolves each child by id in a fixed order and builds the binding only
 * after all have been found. The first absent id ends the block and is named in the thrown
 * exception. The inflate overloads create the view tree and forward its root to bind, and the
 * constructor stores each view as given, so a binding mirrors exactly one view tree.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class RecentViewedPropertyCardItemsBinding implements ViewBinding {
  /**
   * The layout root itself: it is what getRoot returns and the view a caller adds to a container.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bidStatusType;

  @NonNull
  public final FrameLayout cardRowViewFrameLayout;

  @NonNull
  public final CardView cvCardRowView;

  @NonNull
  public final ImageView housePropertyCardImage;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivinfo;

  @NonNull
  public final RelativeLayout rlBell;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tvAuctionEndDate;

  @NonNull
  public final TextView tvAuctionSaleTransactionTypeDisplay;

  @NonNull
  public final TextView tvAuctionStartDate;

  @NonNull
  public final TextView tvBidAmount;

  @NonNull
  public final TextView tvHypen;

  @NonNull
  public final TextView tvIsAuctionTiming;

  @NonNull
  public final TextView tvOnebidAway;

  @NonNull
  public final TextView tvPropertyAddress;

  /**
   * Takes eighteen views in field order, root first. With this many parameters of the same
   * TextView type, swapping two arguments still compiles, so the call in bind must keep the order
   * of the fields.
   */
  public RecentViewedPropertyCardItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bidStatusType, @NonNull FrameLayout cardRowViewFrameLayout,
      @NonNull CardView cvCardRowView, @NonNull ImageView housePropertyCardImage,
      @NonNull ImageView ivBell, @NonNull ImageView ivClock, @NonNull ImageView ivinfo,
      @NonNull RelativeLayout rlBell, @NonNull TextView timerText,
      @NonNull TextView tvAuctionEndDate,
      @NonNull TextView tvAuctionSaleTransactionTypeDisplay,
      @NonNull TextView tvAuctionStartDate, @NonNull TextView tvBidAmount,
      @NonNull TextView tvHypen, @NonNull TextView tvIsAuctionTiming,
      @NonNull TextView tvOnebidAway, @NonNull TextView tvPropertyAddress) {
    this.rootView = rootView;
    this.bidStatusType = bidStatusType;
    this.cardRowViewFrameLayout = cardRowViewFrameLayout;
    this.cvCardRowView = cvCardRowView;
    this.housePropertyCardImage = housePropertyCardImage;
    this.ivBell = ivBell;
    this.ivClock = ivClock;
    this.ivinfo = ivinfo;
    this.rlBell = rlBell;
    this.timerText = timerText;
    this.tvAuctionEndDate = tvAuctionEndDate;
    this.tvAuctionSaleTransactionTypeDisplay = tvAuctionSaleTransactionTypeDisplay;
    this.tvAuctionStartDate = tvAuctionStartDate;
    this.tvBidAmount = tvBidAmount;
    this.tvHypen = tvHypen;
    this.tvIsAuctionTiming = tvIsAuctionTiming;
    this.tvOnebidAway = tvOnebidAway;
    this.tvPropertyAddress = tvPropertyAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentViewedPropertyCardItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the result carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentViewedPropertyCardItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own LinearLayout, which bind then casts. When
    // attachToParent is true, the root is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.recent_viewed_property_card_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentViewedPropertyCardItemsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id into id first, so leaving the labeled block at any null check
    // keeps the id of the view that was missing.
    missingId: {
      // For example, if both tv_bid_amount and tv_property_address are absent, the block exits at
      // tv_bid_amount, the earlier of the two, and the later lookups never run.
      id = R.id.bid_status_type;
      TextView bidStatusType = ViewBindings.findChildViewById(rootView, id);
      if (bidStatusType == null) {
        break missingId;
      }

      id = R.id.card_row_view_frame_layout;
      FrameLayout cardRowViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardRowViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.cv_card_row_view;
      CardView cvCardRowView = ViewBindings.findChildViewById(rootView, id);
      if (cvCardRowView == null) {
        break missingId;
      }

      id = R.id.house_property_card_image;
      // The image view is required like every other child, so a layout without it fails here
      // rather than at first use.
      ImageView housePropertyCardImage = ViewBindings.findChildViewById(rootView, id);
      if (housePropertyCardImage == null) {
        break missingId;
      }

      id = R.id.ivBell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivinfo;
      ImageView ivinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivinfo == null) {
        break missingId;
      }

      id = R.id.rlBell;
      RelativeLayout rlBell = ViewBindings.findChildViewById(rootView, id);
      if (rlBell == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tv_auction_end_date;
      TextView tvAuctionEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionEndDate == null) {
        break missingId;
      }

      // The R.id field name mirrors the id as written in the layout, mixed case included, so
      // renaming it there means renaming it here.
      id = R.id.tv_auctionSale_Transaction_TypeDisplay;
      TextView tvAuctionSaleTransactionTypeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionSaleTransactionTypeDisplay == null) {
        break missingId;
      }

      id = R.id.tv_auction_start_date;
      TextView tvAuctionStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionStartDate == null) {
        break missingId;
      }

      id = R.id.tv_bid_amount;
      TextView tvBidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBidAmount == null) {
        break missingId;
      }

      id = R.id.tv_hypen;
      TextView tvHypen = ViewBindings.findChildViewById(rootView, id);
      if (tvHypen == null) {
        break missingId;
      }

      id = R.id.tv_is_Auction_timing;
      TextView tvIsAuctionTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAuctionTiming == null) {
        break missingId;
      }

      id = R.id.tvOnebidAway;
      TextView tvOnebidAway = ViewBindings.findChildViewById(rootView, id);
      if (tvOnebidAway == null) {
        break missingId;
      }

      id = R.id.tv_property_address;
      TextView tvPropertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyAddress == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The view arguments follow the constructor's field
      // order, one per successful lookup above.
      return new RecentViewedPropertyCardItemsBinding((LinearLayout) rootView, bidStatusType,
          cardRowViewFrameLayout, cvCardRowView, housePropertyCardImage, ivBell, ivClock, ivinfo,
          rlBell, timerText, tvAuctionEndDate, tvAuctionSaleTransactionTypeDisplay,
          tvAuctionStartDate, tvBidAmount, tvHypen, tvIsAuctionTiming, tvOnebidAway,
          tvPropertyAddress);
    }
    // This is reached only through a break, so id holds the first id whose lookup returned null.
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
