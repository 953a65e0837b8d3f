/*
 * Binds the map_card_list_row_item resource, a card row of text and image views, to typed fields.
 * inflate builds the tree and passes the root to bind, which resolves 25 children by ID in a fixed
 * order and then calls the constructor with them plus the root. Every field is final and holds a
 * non-null view once bind returns, and binding stops at the first missing ID with an exception
 * that names it. The root must be a LinearLayout, and it is also stored as mapCardParentLayout.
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

public final class MapCardListRowItemBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and it is the same object as mapCardParentLayout.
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
  public final ImageView ivBath;

  @NonNull
  public final ImageView ivBed;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivSmallHouse;

  @NonNull
  public final ImageView ivinfo;

  @NonNull
  public final LinearLayout mapCardDetailsLayout;

  /**
   * Not found by ID: bind assigns it from the root view, so it and rootView always refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout mapCardParentLayout;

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
  public final TextView tvHouseInSqft;

  @NonNull
  public final TextView tvHypen;

  @NonNull
  public final TextView tvIsAuctionTiming;

  /**
   * Typed as a RelativeLayout, so the view with ID tv_no_bed_bath_sqft_layout must be one, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvNoBedBathSqftLayout;

  @NonNull
  public final TextView tvNoOfBath;

  @NonNull
  public final TextView tvOnebidAway;

  @NonNull
  public final TextView tvPropertyAddress;

  @NonNull
  public final TextView tvTotalNoOfBed;

  /**
   * Only stores its arguments and checks nothing, so the non-null promise of the fields holds only
   * when callers pass non-null views, as bind does after its checks.
   */
  public MapCardListRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bidStatusType, @NonNull FrameLayout cardRowViewFrameLayout,
      @NonNull CardView cvCardRowView, @NonNull ImageView housePropertyCardImage,
      @NonNull ImageView ivBath, @NonNull ImageView ivBed, @NonNull ImageView ivBell,
      @NonNull ImageView ivClock, @NonNull ImageView ivSmallHouse, @NonNull ImageView ivinfo,
      @NonNull LinearLayout mapCardDetailsLayout, @NonNull LinearLayout mapCardParentLayout,
      @NonNull RelativeLayout rlBell, @NonNull TextView timerText,
      @NonNull TextView tvAuctionEndDate, @NonNull TextView tvAuctionSaleTransactionTypeDisplay,
      @NonNull TextView tvAuctionStartDate, @NonNull TextView tvBidAmount,
      @NonNull TextView tvHouseInSqft, @NonNull TextView tvHypen,
      @NonNull TextView tvIsAuctionTiming, @NonNull RelativeLayout tvNoBedBathSqftLayout,
      @NonNull TextView tvNoOfBath, @NonNull TextView tvOnebidAway,
      @NonNull TextView tvPropertyAddress, @NonNull TextView tvTotalNoOfBed) {
    this.rootView = rootView;
    this.bidStatusType = bidStatusType;
    this.cardRowViewFrameLayout = cardRowViewFrameLayout;
    this.cvCardRowView = cvCardRowView;
    this.housePropertyCardImage = housePropertyCardImage;
    this.ivBath = ivBath;
    this.ivBed = ivBed;
    this.ivBell = ivBell;
    this.ivClock = ivClock;
    this.ivSmallHouse = ivSmallHouse;
    this.ivinfo = ivinfo;
    this.mapCardDetailsLayout = mapCardDetailsLayout;
    this.mapCardParentLayout = mapCardParentLayout;
    this.rlBell = rlBell;
    this.timerText = timerText;
    this.tvAuctionEndDate = tvAuctionEndDate;
    this.tvAuctionSaleTransactionTypeDisplay = tvAuctionSaleTransactionTypeDisplay;
    this.tvAuctionStartDate = tvAuctionStartDate;
    this.tvBidAmount = tvBidAmount;
    this.tvHouseInSqft = tvHouseInSqft;
    this.tvHypen = tvHypen;
    this.tvIsAuctionTiming = tvIsAuctionTiming;
    this.tvNoBedBathSqftLayout = tvNoBedBathSqftLayout;
    this.tvNoOfBath = tvNoOfBath;
    this.tvOnebidAway = tvOnebidAway;
    this.tvPropertyAddress = tvPropertyAddress;
    this.tvTotalNoOfBed = tvTotalNoOfBed;
  }

  /**
   * Returns the root typed as a LinearLayout, narrower than the View that the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapCardListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the row gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCardListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means the root is attached at most
    // once, and only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.map_card_list_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapCardListRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the check, so a break leaves id pointing at the
    // first absent view. For example, if both tv_bid_amount and tv_hypen are missing,
    // tv_bid_amount is the 17th lookup and tv_hypen the 19th, so only tv_bid_amount is named.
    missingId: {
      id = R.id.bid_status_type;
      // findChildViewById returns a type inferred from the variable, so a view of another class at
      // this ID fails with ClassCastException rather than the missing-ID error.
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
      ImageView housePropertyCardImage = ViewBindings.findChildViewById(rootView, id);
      if (housePropertyCardImage == null) {
        break missingId;
      }

      id = R.id.iv_bath;
      ImageView ivBath = ViewBindings.findChildViewById(rootView, id);
      if (ivBath == null) {
        break missingId;
      }

      id = R.id.iv_bed;
      ImageView ivBed = ViewBindings.findChildViewById(rootView, id);
      if (ivBed == null) {
        break missingId;
      }

      // IDs are matched exactly as written, including mixed-case ones such as ivBell and rlBell,
      // so each must exist under that exact name in the layout.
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

      id = R.id.iv_small_house;
      ImageView ivSmallHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallHouse == null) {
        break missingId;
      }

      id = R.id.ivinfo;
      ImageView ivinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivinfo == null) {
        break missingId;
      }

      id = R.id.map_card_details_layout;
      LinearLayout mapCardDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapCardDetailsLayout == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a non-LinearLayout root throws
      // ClassCastException only after the first 11 children have been found.
      LinearLayout mapCardParentLayout = (LinearLayout) rootView;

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

      // This ID mixes cases and underscores; the field name drops the underscores, but the lookup
      // uses the ID as written.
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

      id = R.id.tv_house_in_sqft;
      TextView tvHouseInSqft = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseInSqft == null) {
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

      id = R.id.tv_no_bed_bath_sqft_layout;
      RelativeLayout tvNoBedBathSqftLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBedBathSqftLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_of_bath;
      TextView tvNoOfBath = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfBath == null) {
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

      id = R.id.tv_total_no_of_bed;
      TextView tvTotalNoOfBed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNoOfBed == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeed. The arguments must follow the constructor's
      // parameter order, because many share the type TextView or ImageView and a swap would still
      // compile.
      return new MapCardListRowItemBinding((LinearLayout) rootView, bidStatusType,
          cardRowViewFrameLayout, cvCardRowView, housePropertyCardImage, ivBath, ivBed, ivBell,
          ivClock, ivSmallHouse, ivinfo, mapCardDetailsLayout, mapCardParentLayout, rlBell,
          timerText, tvAuctionEndDate, tvAuctionSaleTransactionTypeDisplay, tvAuctionStartDate,
          tvBidAmount, tvHouseInSqft, tvHypen, tvIsAuctionTiming, tvNoBedBathSqftLayout, tvNoOfBath,
          tvOnebidAway, tvPropertyAddress, tvTotalNoOfBed);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
