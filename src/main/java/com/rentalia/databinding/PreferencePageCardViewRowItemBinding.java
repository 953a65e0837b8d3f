/*
 * Gives typed access to the views of preference_page_card_view_row_item, a LinearLayout root
 * holding a FrameLayout, several ImageViews, RelativeLayout groups and many TextViews. Both
 * inflate methods build that tree and hand its root to bind. bind casts the root, then looks up
 * each remaining view by id in field order. It either constructs the binding or throws with the
 * resource name of the first id it could not find. bind places the same root object in both
 * rootView and cardRootView, so changes made through either field affect one view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PreferencePageCardViewRowItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast from the view given to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * bind sets this to the root view itself, not to a looked-up child, so it is the same
   * LinearLayout as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout cardRootView;

  @NonNull
  public final FrameLayout cardRowViewFrameLayout;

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
  public final RelativeLayout rlBell;

  @NonNull
  public final TextView tvAuctionEndDate;

  @NonNull
  public final TextView tvAuctionSaleTransactionPreferencePage;

  @NonNull
  public final TextView tvAuctionStartDate;

  @NonNull
  public final TextView tvBidAmountPreferencePage;

  @NonNull
  public final TextView tvBidStatusTypePreferencePage;

  @NonNull
  public final TextView tvHouseInSqftPreferencePage;

  @NonNull
  public final TextView tvHypen;

  @NonNull
  public final TextView tvIsAuctionTimingPreferencePage;

  /**
   * Typed as a RelativeLayout, so only layout-group methods are available on it, not TextView
   * ones.
   */
  @NonNull
  public final RelativeLayout tvNoBedBathSqftLayout;

  @NonNull
  public final TextView tvNoOfBathPreferencePage;

  @NonNull
  public final TextView tvOnebidAway;

  @NonNull
  public final TextView tvPropertyAddressPrefrencePage;

  @NonNull
  public final TextView tvTimerTextPreferencePage;

  @NonNull
  public final TextView tvTotalNoOfBedPreferencePage;

  /**
   * Stores each argument unchanged with no null checks; passing the same LinearLayout for rootView
   * and cardRootView matches what bind does.
   */
  public PreferencePageCardViewRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardRootView, @NonNull FrameLayout cardRowViewFrameLayout,
      @NonNull ImageView housePropertyCardImage, @NonNull ImageView ivBath,
      @NonNull ImageView ivBed, @NonNull ImageView ivBell, @NonNull ImageView ivClock,
      @NonNull ImageView ivSmallHouse, @NonNull ImageView ivinfo, @NonNull RelativeLayout rlBell,
      @NonNull TextView tvAuctionEndDate, @NonNull TextView tvAuctionSaleTransactionPreferencePage,
      @NonNull TextView tvAuctionStartDate, @NonNull TextView tvBidAmountPreferencePage,
      @NonNull TextView tvBidStatusTypePreferencePage,
      @NonNull TextView tvHouseInSqftPreferencePage, @NonNull TextView tvHypen,
      @NonNull TextView tvIsAuctionTimingPreferencePage,
      @NonNull RelativeLayout tvNoBedBathSqftLayout, @NonNull TextView tvNoOfBathPreferencePage,
      @NonNull TextView tvOnebidAway, @NonNull TextView tvPropertyAddressPrefrencePage,
      @NonNull TextView tvTimerTextPreferencePage, @NonNull TextView tvTotalNoOfBedPreferencePage) {
    this.rootView = rootView;
    this.cardRootView = cardRootView;
    this.cardRowViewFrameLayout = cardRowViewFrameLayout;
    this.housePropertyCardImage = housePropertyCardImage;
    this.ivBath = ivBath;
    this.ivBed = ivBed;
    this.ivBell = ivBell;
    this.ivClock = ivClock;
    this.ivSmallHouse = ivSmallHouse;
    this.ivinfo = ivinfo;
    this.rlBell = rlBell;
    this.tvAuctionEndDate = tvAuctionEndDate;
    this.tvAuctionSaleTransactionPreferencePage = tvAuctionSaleTransactionPreferencePage;
    this.tvAuctionStartDate = tvAuctionStartDate;
    this.tvBidAmountPreferencePage = tvBidAmountPreferencePage;
    this.tvBidStatusTypePreferencePage = tvBidStatusTypePreferencePage;
    this.tvHouseInSqftPreferencePage = tvHouseInSqftPreferencePage;
    this.tvHypen = tvHypen;
    this.tvIsAuctionTimingPreferencePage = tvIsAuctionTimingPreferencePage;
    this.tvNoBedBathSqftLayout = tvNoBedBathSqftLayout;
    this.tvNoOfBathPreferencePage = tvNoOfBathPreferencePage;
    this.tvOnebidAway = tvOnebidAway;
    this.tvPropertyAddressPrefrencePage = tvPropertyAddressPrefrencePage;
    this.tvTimerTextPreferencePage = tvTimerTextPreferencePage;
    this.tvTotalNoOfBedPreferencePage = tvTotalNoOfBedPreferencePage;
  }

  /**
   * Returns the root LinearLayout, the same object that bind placed in cardRootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferencePageCardViewRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferencePageCardViewRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: with true, inflate would return the parent
    // instead of the new root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.preference_page_card_view_row_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere too, as long as its root is a LinearLayout with every
   * listed id somewhere below it.
   */
  @NonNull
  public static PreferencePageCardViewRowItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The first null result leaves the block at once, so views after it are not looked up and only
    // that one id is reported.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here, ahead of any missing-view error. The later cast at construction
      // then cannot fail.
      LinearLayout cardRootView = (LinearLayout) rootView;

      id = R.id.card_row_view_frame_layout;
      // findChildViewById searches only below rootView and returns null if nothing there has this
      // id. Its generic result is cast on assignment, so a view of the wrong class throws
      // ClassCastException instead of being treated as missing.
      FrameLayout cardRowViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardRowViewFrameLayout == null) {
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

      id = R.id.rlBell;
      RelativeLayout rlBell = ViewBindings.findChildViewById(rootView, id);
      if (rlBell == null) {
        break missingId;
      }

      id = R.id.tv_auction_end_date;
      TextView tvAuctionEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionEndDate == null) {
        break missingId;
      }

      id = R.id.tv_auctionSale_transaction_preference_page;
      TextView tvAuctionSaleTransactionPreferencePage = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionSaleTransactionPreferencePage == null) {
        break missingId;
      }

      id = R.id.tv_auction_start_date;
      TextView tvAuctionStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionStartDate == null) {
        break missingId;
      }

      id = R.id.tv_bid_amount_preference_page;
      TextView tvBidAmountPreferencePage = ViewBindings.findChildViewById(rootView, id);
      if (tvBidAmountPreferencePage == null) {
        break missingId;
      }

      id = R.id.tv_bid_status_type_preference_page;
      TextView tvBidStatusTypePreferencePage = ViewBindings.findChildViewById(rootView, id);
      if (tvBidStatusTypePreferencePage == null) {
        break missingId;
      }

      id = R.id.tv_house_in_sqft_preference_page;
      TextView tvHouseInSqftPreferencePage = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseInSqftPreferencePage == null) {
        break missingId;
      }

      id = R.id.tv_hypen;
      TextView tvHypen = ViewBindings.findChildViewById(rootView, id);
      if (tvHypen == null) {
        break missingId;
      }

      id = R.id.tv_is_Auction_timing_preference_page;
      TextView tvIsAuctionTimingPreferencePage = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAuctionTimingPreferencePage == null) {
        break missingId;
      }

      // Looked up as a RelativeLayout, so the view under this id must be a RelativeLayout or a
      // subclass, or the assignment throws.
      id = R.id.tv_no_bed_bath_sqft_layout;
      RelativeLayout tvNoBedBathSqftLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBedBathSqftLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_of_bath_preference_page;
      TextView tvNoOfBathPreferencePage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfBathPreferencePage == null) {
        break missingId;
      }

      id = R.id.tvOnebidAway;
      TextView tvOnebidAway = ViewBindings.findChildViewById(rootView, id);
      if (tvOnebidAway == null) {
        break missingId;
      }

      id = R.id.tv_property_address_prefrence_page;
      TextView tvPropertyAddressPrefrencePage = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyAddressPrefrencePage == null) {
        break missingId;
      }

      id = R.id.tv_timer_text_preference_page;
      TextView tvTimerTextPreferencePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTextPreferencePage == null) {
        break missingId;
      }

      id = R.id.tv_total_no_of_bed_preference_page;
      TextView tvTotalNoOfBedPreferencePage = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNoOfBedPreferencePage == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as both rootView and cardRootView; the earlier
      // cast already ensured it is a LinearLayout.
      return new PreferencePageCardViewRowItemBinding((LinearLayout) rootView, cardRootView,
          cardRowViewFrameLayout, housePropertyCardImage, ivBath, ivBed, ivBell, ivClock,
          ivSmallHouse, ivinfo, rlBell, tvAuctionEndDate, tvAuctionSaleTransactionPreferencePage,
          tvAuctionStartDate, tvBidAmountPreferencePage, tvBidStatusTypePreferencePage,
          tvHouseInSqftPreferencePage, tvHypen, tvIsAuctionTimingPreferencePage,
          tvNoBedBathSqftLayout, tvNoOfBathPreferencePage, tvOnebidAway,
          tvPropertyAddressPrefrencePage, tvTimerTextPreferencePage, tvTotalNoOfBedPreferencePage);
    }
    // getResourceName gives the full name, of the form package:id/entry, for example ending in
    // id/tv_hypen when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names only the first missing id, so after that view is restored a later
    // missing view can still fail the next bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
