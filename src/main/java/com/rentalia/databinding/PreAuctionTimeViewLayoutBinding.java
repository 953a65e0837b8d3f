/*
 * Binds the views of the pre_auction_time_view_layout resource to typed final fields, so callers
 * reach each view by field instead of by repeated id lookups. Both inflate overloads inflate the
 * layout and then pass its root to bind. bind looks up each required child by id and constructs
 * the binding only when every one is found. If any id is missing it throws, so a returned binding
 * never holds a null view. The root must be a RelativeLayout, and getRoot returns that same root
 * view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Immutable holder: every field is final and assigned once in the constructor, so a binding always
 * refers to the views it was built with. A caller that needs a fresh view tree must inflate or
 * bind again.
 */
public final class PreAuctionTimeViewLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; in bind it is the same object as
   * nonStickyParentLayout, because both come from casting the view passed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Fields are declared in the same order as the constructor parameters and the lookups in bind;
   * keeping the three lists aligned makes mismatched arguments easier to spot.
   */
  @NonNull
  public final ImageView auctionClockIcon;

  @NonNull
  public final TextView auctionLiveTxt;

  @NonNull
  public final TextView bidErrorMessage;

  @NonNull
  public final ImageView bidIncrementInfoImg;

  @NonNull
  public final LinearLayout bidIncrementInfoLayout;

  @NonNull
  public final LinearLayout bidIncrementLout;

  @NonNull
  public final TextView bidNowTxt;

  /**
   * Bound from R.id.bidding_if_winner_text; ids written in snake_case appear here under camelCase
   * field names, so search the layout by the id, not the field name.
   */
  @NonNull
  public final TextView biddingIfWinnerText;

  /**
   * An EditText rather than a TextView, bound from R.id.edt_bid_now, so callers can read what the
   * user typed from this field.
   */
  @NonNull
  public final EditText edtBidNow;

  /**
   * Second EditText in the binding, bound from R.id.edt_preauction.
   */
  @NonNull
  public final EditText edtPreauction;

  /**
   * Bound from R.id.est_opening_bid; this LinearLayout is a different view from
   * estimatedCostLayout, which bind looks up under its own id.
   */
  @NonNull
  public final LinearLayout estOpeningBid;

  @NonNull
  public final LinearLayout estimatedCostLayout;

  @NonNull
  public final TextView heighestBidderTxt;

  @NonNull
  public final TextView highestBidTxt;

  @NonNull
  public final ImageView ivSuspendedClose;

  @NonNull
  public final TextView labelReservePrice;

  @NonNull
  public final LinearLayout layoutPreAuction;

  /**
   * Not looked up by id: bind sets it by casting the root view, so it always points to the same
   * object as rootView.
   */
  @NonNull
  public final RelativeLayout nonStickyParentLayout;

  @NonNull
  public final TextView offerSubmitTxt;

  @NonNull
  public final ImageView ownItNowInfoImg;

  @NonNull
  public final LinearLayout ownItNowInfoLayout;

  @NonNull
  public final LinearLayout ownItNowPriceLout;

  /**
   * Bound from R.id.parent_timer; a RelativeLayout, so code that casts it or adds rules to its
   * children must use RelativeLayout parameters.
   */
  @NonNull
  public final RelativeLayout parentTimer;

  /**
   * Typed as Button despite the Txt suffix; bind assigns the lookup result to a Button local, so
   * the layout entry for this id must be a Button or a subclass.
   */
  @NonNull
  public final Button postAuctionOfferDashboardTxt;

  @NonNull
  public final TextView postUnderTxt;

  @NonNull
  public final ImageView preAuctionInfoImg;

  @NonNull
  public final LinearLayout preAuctionInfoLayout;

  /**
   * Also a Button; the layout's view for R.id.preAuctionOfferDashboardTxt must be a Button or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final Button preAuctionOfferDashboardTxt;

  @NonNull
  public final LinearLayout preAuctionOfferLout;

  @NonNull
  public final TextView preOfferUnderTxt;

  @NonNull
  public final ImageView reserveInfoImg;

  @NonNull
  public final LinearLayout reserveInfoLayout;

  @NonNull
  public final TextView reserveNotMetTxt;

  @NonNull
  public final LinearLayout reservePriceLout;

  @NonNull
  public final ImageView reserveTypeInfoImg;

  @NonNull
  public final LinearLayout reserveTypeInfoLayout;

  @NonNull
  public final ImageView reviewInfoImg;

  @NonNull
  public final RelativeLayout reviewInfoLout;

  @NonNull
  public final RelativeLayout rlSuspended;

  @NonNull
  public final TextView sellerTxt;

  @NonNull
  public final TextView startBidValueTxt;

  @NonNull
  public final LinearLayout startingPriceLout;

  @NonNull
  public final TextView submitOwnItNowTxt;

  @NonNull
  public final TextView submitPreAuctionOfferTxt;

  @NonNull
  public final TextView thisPropertyTxt;

  @NonNull
  public final LinearLayout timeInfoLayout;

  @NonNull
  public final ImageView timeStartInfoImg;

  /**
   * Bound from R.id.timer_days_layout; timerDaysSeparator below comes from
   * R.id.timer_days_separator, and each is looked up and checked on its own.
   */
  @NonNull
  public final LinearLayout timerDaysLayout;

  @NonNull
  public final TextView timerDaysSeparator;

  @NonNull
  public final TextView tvSuspendedTxt;

  @NonNull
  public final TextView txtAuctionState;

  @NonNull
  public final TextView txtAuctionStatus;

  @NonNull
  public final TextView txtBidIncValue;

  @NonNull
  public final TextView txtBidIncrement;

  @NonNull
  public final TextView txtContactInfo;

  /**
   * Bound from R.id.txt_days1; txtHrs1, txtMins1 and txtSecs1 follow the same pattern with the ids
   * txt_hrs1, txt_mins1 and txt_secs1.
   */
  @NonNull
  public final TextView txtDays1;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtEstBid;

  @NonNull
  public final TextView txtHrs1;

  @NonNull
  public final TextView txtLabelOwnItNow;

  @NonNull
  public final TextView txtLabelStartingPrice;

  @NonNull
  public final TextView txtMins1;

  @NonNull
  public final TextView txtOwnItNow;

  @NonNull
  public final TextView txtPreauctionOffer;

  @NonNull
  public final TextView txtRegisterDetails;

  @NonNull
  public final TextView txtReservePrice;

  @NonNull
  public final TextView txtSecs1;

  @NonNull
  public final TextView viewPostAuctionDashTxt;

  @NonNull
  public final TextView viewPreAuctionDashTxt;

  /**
   * Last field in the shared order; it is also the last lookup in bind and the last constructor
   * argument.
   */
  @NonNull
  public final LinearLayout yourBidLout;

  public PreAuctionTimeViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView auctionClockIcon, @NonNull TextView auctionLiveTxt,
      @NonNull TextView bidErrorMessage, @NonNull ImageView bidIncrementInfoImg,
      @NonNull LinearLayout bidIncrementInfoLayout, @NonNull LinearLayout bidIncrementLout,
      @NonNull TextView bidNowTxt, @NonNull TextView biddingIfWinnerText,
      @NonNull EditText edtBidNow, @NonNull EditText edtPreauction,
      @NonNull LinearLayout estOpeningBid, @NonNull LinearLayout estimatedCostLayout,
      @NonNull TextView heighestBidderTxt, @NonNull TextView highestBidTxt,
      @NonNull ImageView ivSuspendedClose, @NonNull TextView labelReservePrice,
      @NonNull LinearLayout layoutPreAuction, @NonNull RelativeLayout nonStickyParentLayout,
      @NonNull TextView offerSubmitTxt, @NonNull ImageView ownItNowInfoImg,
      @NonNull LinearLayout ownItNowInfoLayout, @NonNull LinearLayout ownItNowPriceLout,
      @NonNull RelativeLayout parentTimer, @NonNull Button postAuctionOfferDashboardTxt,
      @NonNull TextView postUnderTxt, @NonNull ImageView preAuctionInfoImg,
      @NonNull LinearLayout preAuctionInfoLayout, @NonNull Button preAuctionOfferDashboardTxt,
      @NonNull LinearLayout preAuctionOfferLout, @NonNull TextView preOfferUnderTxt,
      @NonNull ImageView reserveInfoImg, @NonNull LinearLayout reserveInfoLayout,
      @NonNull TextView reserveNotMetTxt, @NonNull LinearLayout reservePriceLout,
      @NonNull ImageView reserveTypeInfoImg, @NonNull LinearLayout reserveTypeInfoLayout,
      @NonNull ImageView reviewInfoImg, @NonNull RelativeLayout reviewInfoLout,
      @NonNull RelativeLayout rlSuspended, @NonNull TextView sellerTxt,
      @NonNull TextView startBidValueTxt, @NonNull LinearLayout startingPriceLout,
      @NonNull TextView submitOwnItNowTxt, @NonNull TextView submitPreAuctionOfferTxt,
      @NonNull TextView thisPropertyTxt, @NonNull LinearLayout timeInfoLayout,
      @NonNull ImageView timeStartInfoImg, @NonNull LinearLayout timerDaysLayout,
      @NonNull TextView timerDaysSeparator, @NonNull TextView tvSuspendedTxt,
      @NonNull TextView txtAuctionState, @NonNull TextView txtAuctionStatus,
      @NonNull TextView txtBidIncValue, @NonNull TextView txtBidIncrement,
      @NonNull TextView txtContactInfo, @NonNull TextView txtDays1, @NonNull TextView txtError,
      @NonNull TextView txtEstBid, @NonNull TextView txtHrs1, @NonNull TextView txtLabelOwnItNow,
      @NonNull TextView txtLabelStartingPrice, @NonNull TextView txtMins1,
      @NonNull TextView txtOwnItNow, @NonNull TextView txtPreauctionOffer,
      @NonNull TextView txtRegisterDetails, @NonNull TextView txtReservePrice,
      @NonNull TextView txtSecs1, @NonNull TextView viewPostAuctionDashTxt,
      @NonNull TextView viewPreAuctionDashTxt, @NonNull LinearLayout yourBidLout) {
    // Plain reference assignments: the fields alias the views in the tree, so any change made
    // through a field shows on screen immediately.
    this.rootView = rootView;
    this.auctionClockIcon = auctionClockIcon;
    this.auctionLiveTxt = auctionLiveTxt;
    this.bidErrorMessage = bidErrorMessage;
    this.bidIncrementInfoImg = bidIncrementInfoImg;
    this.bidIncrementInfoLayout = bidIncrementInfoLayout;
    this.bidIncrementLout = bidIncrementLout;
    this.bidNowTxt = bidNowTxt;
    this.biddingIfWinnerText = biddingIfWinnerText;
    this.edtBidNow = edtBidNow;
    this.edtPreauction = edtPreauction;
    this.estOpeningBid = estOpeningBid;
    this.estimatedCostLayout = estimatedCostLayout;
    this.heighestBidderTxt = heighestBidderTxt;
    this.highestBidTxt = highestBidTxt;
    this.ivSuspendedClose = ivSuspendedClose;
    this.labelReservePrice = labelReservePrice;
    this.layoutPreAuction = layoutPreAuction;
    this.nonStickyParentLayout = nonStickyParentLayout;
    this.offerSubmitTxt = offerSubmitTxt;
    this.ownItNowInfoImg = ownItNowInfoImg;
    this.ownItNowInfoLayout = ownItNowInfoLayout;
    this.ownItNowPriceLout = ownItNowPriceLout;
    this.parentTimer = parentTimer;
    this.postAuctionOfferDashboardTxt = postAuctionOfferDashboardTxt;
    this.postUnderTxt = postUnderTxt;
    this.preAuctionInfoImg = preAuctionInfoImg;
    this.preAuctionInfoLayout = preAuctionInfoLayout;
    this.preAuctionOfferDashboardTxt = preAuctionOfferDashboardTxt;
    this.preAuctionOfferLout = preAuctionOfferLout;
    this.preOfferUnderTxt = preOfferUnderTxt;
    this.reserveInfoImg = reserveInfoImg;
    this.reserveInfoLayout = reserveInfoLayout;
    this.reserveNotMetTxt = reserveNotMetTxt;
    this.reservePriceLout = reservePriceLout;
    this.reserveTypeInfoImg = reserveTypeInfoImg;
    this.reserveTypeInfoLayout = reserveTypeInfoLayout;
    this.reviewInfoImg = reviewInfoImg;
    this.reviewInfoLout = reviewInfoLout;
    this.rlSuspended = rlSuspended;
    this.sellerTxt = sellerTxt;
    this.startBidValueTxt = startBidValueTxt;
    this.startingPriceLout = startingPriceLout;
    this.submitOwnItNowTxt = submitOwnItNowTxt;
    this.submitPreAuctionOfferTxt = submitPreAuctionOfferTxt;
    this.thisPropertyTxt = thisPropertyTxt;
    this.timeInfoLayout = timeInfoLayout;
    this.timeStartInfoImg = timeStartInfoImg;
    this.timerDaysLayout = timerDaysLayout;
    this.timerDaysSeparator = timerDaysSeparator;
    this.tvSuspendedTxt = tvSuspendedTxt;
    this.txtAuctionState = txtAuctionState;
    this.txtAuctionStatus = txtAuctionStatus;
    this.txtBidIncValue = txtBidIncValue;
    this.txtBidIncrement = txtBidIncrement;
    this.txtContactInfo = txtContactInfo;
    this.txtDays1 = txtDays1;
    this.txtError = txtError;
    this.txtEstBid = txtEstBid;
    this.txtHrs1 = txtHrs1;
    this.txtLabelOwnItNow = txtLabelOwnItNow;
    this.txtLabelStartingPrice = txtLabelStartingPrice;
    this.txtMins1 = txtMins1;
    this.txtOwnItNow = txtOwnItNow;
    this.txtPreauctionOffer = txtPreauctionOffer;
    this.txtRegisterDetails = txtRegisterDetails;
    this.txtReservePrice = txtReservePrice;
    this.txtSecs1 = txtSecs1;
    this.viewPostAuctionDashTxt = viewPostAuctionDashTxt;
    this.viewPreAuctionDashTxt = viewPreAuctionDashTxt;
    this.yourBidLout = yourBidLout;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreAuctionTimeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the only combination where a
    // null parent is allowed by the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreAuctionTimeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; passing parent still lets LayoutInflater build
    // layout parameters for the root from that parent. Attaching is done separately below, so the
    // returned view is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.pre_auction_time_view_layout, parent, false);
    // Adds the root as the last child of parent only when asked; with false the tree stays
    // detached and the caller must add getRoot() somewhere to show it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws even though the root may
    // already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static PreAuctionTimeViewLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still available for the
    // error message after break.
    int id;
    // Labeled block used as a single exit for failure: any break skips the constructor call and
    // jumps to the throw at the end. The label and the String declared later both use the name
    // missingId; Java keeps labels and variables in separate namespaces, so they do not clash.
    missingId: {
      // id is set before each lookup so that, on failure, it holds exactly the id that was not
      // found. For example, if auctionLiveTxt is absent, id equals R.id.auctionLiveTxt when the
      // block is left.
      id = R.id.auctionClockIcon;
      // ViewBindings.findChildViewById searches the children of the root and their descendants,
      // not the root itself. The generic result is cast on assignment, so a view of another type
      // under this id causes ClassCastException, not a null.
      ImageView auctionClockIcon = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view; views later in the order are never looked up, so only one
      // missing id is reported even if several are absent.
      if (auctionClockIcon == null) {
        break missingId;
      }

      id = R.id.auctionLiveTxt;
      TextView auctionLiveTxt = ViewBindings.findChildViewById(rootView, id);
      if (auctionLiveTxt == null) {
        break missingId;
      }

      id = R.id.bidErrorMessage;
      TextView bidErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (bidErrorMessage == null) {
        break missingId;
      }

      id = R.id.bidIncrementInfoImg;
      ImageView bidIncrementInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (bidIncrementInfoImg == null) {
        break missingId;
      }

      id = R.id.bidIncrementInfoLayout;
      LinearLayout bidIncrementInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bidIncrementInfoLayout == null) {
        break missingId;
      }

      id = R.id.bidIncrementLout;
      LinearLayout bidIncrementLout = ViewBindings.findChildViewById(rootView, id);
      if (bidIncrementLout == null) {
        break missingId;
      }

      id = R.id.bidNowTxt;
      TextView bidNowTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidNowTxt == null) {
        break missingId;
      }

      id = R.id.bidding_if_winner_text;
      TextView biddingIfWinnerText = ViewBindings.findChildViewById(rootView, id);
      if (biddingIfWinnerText == null) {
        break missingId;
      }

      id = R.id.edt_bid_now;
      EditText edtBidNow = ViewBindings.findChildViewById(rootView, id);
      if (edtBidNow == null) {
        break missingId;
      }

      id = R.id.edt_preauction;
      EditText edtPreauction = ViewBindings.findChildViewById(rootView, id);
      if (edtPreauction == null) {
        break missingId;
      }

      id = R.id.est_opening_bid;
      LinearLayout estOpeningBid = ViewBindings.findChildViewById(rootView, id);
      if (estOpeningBid == null) {
        break missingId;
      }

      id = R.id.estimatedCostLayout;
      LinearLayout estimatedCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostLayout == null) {
        break missingId;
      }

      id = R.id.heighestBidderTxt;
      TextView heighestBidderTxt = ViewBindings.findChildViewById(rootView, id);
      if (heighestBidderTxt == null) {
        break missingId;
      }

      id = R.id.highestBidTxt;
      TextView highestBidTxt = ViewBindings.findChildViewById(rootView, id);
      if (highestBidTxt == null) {
        break missingId;
      }

      id = R.id.ivSuspendedClose;
      ImageView ivSuspendedClose = ViewBindings.findChildViewById(rootView, id);
      if (ivSuspendedClose == null) {
        break missingId;
      }

      id = R.id.label_reserve_price;
      TextView labelReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (labelReservePrice == null) {
        break missingId;
      }

      id = R.id.layout_pre_auction;
      LinearLayout layoutPreAuction = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreAuction == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById does not match the root
      // view itself; this field therefore needs no null check.
      RelativeLayout nonStickyParentLayout = (RelativeLayout) rootView;

      id = R.id.offerSubmitTxt;
      TextView offerSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (offerSubmitTxt == null) {
        break missingId;
      }

      id = R.id.ownItNowInfoImg;
      ImageView ownItNowInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (ownItNowInfoImg == null) {
        break missingId;
      }

      id = R.id.ownItNowInfoLayout;
      LinearLayout ownItNowInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ownItNowInfoLayout == null) {
        break missingId;
      }

      id = R.id.ownItNowPriceLout;
      LinearLayout ownItNowPriceLout = ViewBindings.findChildViewById(rootView, id);
      if (ownItNowPriceLout == null) {
        break missingId;
      }

      id = R.id.parent_timer;
      RelativeLayout parentTimer = ViewBindings.findChildViewById(rootView, id);
      if (parentTimer == null) {
        break missingId;
      }

      id = R.id.postAuctionOfferDashboardTxt;
      Button postAuctionOfferDashboardTxt = ViewBindings.findChildViewById(rootView, id);
      if (postAuctionOfferDashboardTxt == null) {
        break missingId;
      }

      id = R.id.postUnderTxt;
      TextView postUnderTxt = ViewBindings.findChildViewById(rootView, id);
      if (postUnderTxt == null) {
        break missingId;
      }

      id = R.id.preAuctionInfoImg;
      ImageView preAuctionInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (preAuctionInfoImg == null) {
        break missingId;
      }

      id = R.id.preAuctionInfoLayout;
      LinearLayout preAuctionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (preAuctionInfoLayout == null) {
        break missingId;
      }

      id = R.id.preAuctionOfferDashboardTxt;
      Button preAuctionOfferDashboardTxt = ViewBindings.findChildViewById(rootView, id);
      if (preAuctionOfferDashboardTxt == null) {
        break missingId;
      }

      id = R.id.preAuctionOfferLout;
      LinearLayout preAuctionOfferLout = ViewBindings.findChildViewById(rootView, id);
      if (preAuctionOfferLout == null) {
        break missingId;
      }

      id = R.id.preOfferUnderTxt;
      TextView preOfferUnderTxt = ViewBindings.findChildViewById(rootView, id);
      if (preOfferUnderTxt == null) {
        break missingId;
      }

      id = R.id.reserveInfoImg;
      ImageView reserveInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (reserveInfoImg == null) {
        break missingId;
      }

      id = R.id.reserveInfoLayout;
      LinearLayout reserveInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveInfoLayout == null) {
        break missingId;
      }

      id = R.id.reserveNotMetTxt;
      TextView reserveNotMetTxt = ViewBindings.findChildViewById(rootView, id);
      if (reserveNotMetTxt == null) {
        break missingId;
      }

      id = R.id.reservePriceLout;
      LinearLayout reservePriceLout = ViewBindings.findChildViewById(rootView, id);
      if (reservePriceLout == null) {
        break missingId;
      }

      id = R.id.reserveTypeInfoImg;
      ImageView reserveTypeInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (reserveTypeInfoImg == null) {
        break missingId;
      }

      id = R.id.reserveTypeInfoLayout;
      LinearLayout reserveTypeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveTypeInfoLayout == null) {
        break missingId;
      }

      id = R.id.reviewInfoImg;
      ImageView reviewInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (reviewInfoImg == null) {
        break missingId;
      }

      id = R.id.reviewInfoLout;
      RelativeLayout reviewInfoLout = ViewBindings.findChildViewById(rootView, id);
      if (reviewInfoLout == null) {
        break missingId;
      }

      id = R.id.rlSuspended;
      RelativeLayout rlSuspended = ViewBindings.findChildViewById(rootView, id);
      if (rlSuspended == null) {
        break missingId;
      }

      id = R.id.sellerTxt;
      TextView sellerTxt = ViewBindings.findChildViewById(rootView, id);
      if (sellerTxt == null) {
        break missingId;
      }

      id = R.id.startBidValueTxt;
      TextView startBidValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (startBidValueTxt == null) {
        break missingId;
      }

      id = R.id.startingPriceLout;
      LinearLayout startingPriceLout = ViewBindings.findChildViewById(rootView, id);
      if (startingPriceLout == null) {
        break missingId;
      }

      id = R.id.submitOwnItNowTxt;
      TextView submitOwnItNowTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitOwnItNowTxt == null) {
        break missingId;
      }

      id = R.id.submitPreAuctionOfferTxt;
      TextView submitPreAuctionOfferTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitPreAuctionOfferTxt == null) {
        break missingId;
      }

      id = R.id.thisPropertyTxt;
      TextView thisPropertyTxt = ViewBindings.findChildViewById(rootView, id);
      if (thisPropertyTxt == null) {
        break missingId;
      }

      id = R.id.timeInfoLayout;
      LinearLayout timeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoLayout == null) {
        break missingId;
      }

      id = R.id.timeStartInfoImg;
      ImageView timeStartInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (timeStartInfoImg == null) {
        break missingId;
      }

      id = R.id.timer_days_layout;
      LinearLayout timerDaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerDaysLayout == null) {
        break missingId;
      }

      id = R.id.timer_days_separator;
      TextView timerDaysSeparator = ViewBindings.findChildViewById(rootView, id);
      if (timerDaysSeparator == null) {
        break missingId;
      }

      id = R.id.tvSuspendedTxt;
      TextView tvSuspendedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvSuspendedTxt == null) {
        break missingId;
      }

      id = R.id.txt_auction_state;
      TextView txtAuctionState = ViewBindings.findChildViewById(rootView, id);
      if (txtAuctionState == null) {
        break missingId;
      }

      id = R.id.txt_auction_status;
      TextView txtAuctionStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAuctionStatus == null) {
        break missingId;
      }

      id = R.id.txt_bid_inc_value;
      TextView txtBidIncValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBidIncValue == null) {
        break missingId;
      }

      id = R.id.txt_bid_increment;
      TextView txtBidIncrement = ViewBindings.findChildViewById(rootView, id);
      if (txtBidIncrement == null) {
        break missingId;
      }

      id = R.id.txtContactInfo;
      TextView txtContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtContactInfo == null) {
        break missingId;
      }

      id = R.id.txt_days1;
      TextView txtDays1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDays1 == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_est_bid;
      TextView txtEstBid = ViewBindings.findChildViewById(rootView, id);
      if (txtEstBid == null) {
        break missingId;
      }

      id = R.id.txt_hrs1;
      TextView txtHrs1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHrs1 == null) {
        break missingId;
      }

      id = R.id.txt_label_own_it_now;
      TextView txtLabelOwnItNow = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelOwnItNow == null) {
        break missingId;
      }

      id = R.id.txt_label_starting_price;
      TextView txtLabelStartingPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelStartingPrice == null) {
        break missingId;
      }

      id = R.id.txt_mins1;
      TextView txtMins1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMins1 == null) {
        break missingId;
      }

      id = R.id.txt_own_it_now;
      TextView txtOwnItNow = ViewBindings.findChildViewById(rootView, id);
      if (txtOwnItNow == null) {
        break missingId;
      }

      id = R.id.txt_preauction_offer;
      TextView txtPreauctionOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtPreauctionOffer == null) {
        break missingId;
      }

      id = R.id.txt_register_details;
      TextView txtRegisterDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtRegisterDetails == null) {
        break missingId;
      }

      id = R.id.txt_reserve_price;
      TextView txtReservePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtReservePrice == null) {
        break missingId;
      }

      id = R.id.txt_secs1;
      TextView txtSecs1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSecs1 == null) {
        break missingId;
      }

      id = R.id.viewPostAuctionDashTxt;
      TextView viewPostAuctionDashTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewPostAuctionDashTxt == null) {
        break missingId;
      }

      id = R.id.viewPreAuctionDashTxt;
      TextView viewPreAuctionDashTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewPreAuctionDashTxt == null) {
        break missingId;
      }

      // Final required lookup; reaching the return below means all 69 lookups succeeded.
      id = R.id.yourBidLout;
      LinearLayout yourBidLout = ViewBindings.findChildViewById(rootView, id);
      if (yourBidLout == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one. The root is cast again
      // for the rootView parameter, so rootView and nonStickyParentLayout end up as the same
      // object.
      return new PreAuctionTimeViewLayoutBinding((RelativeLayout) rootView, auctionClockIcon,
          auctionLiveTxt, bidErrorMessage, bidIncrementInfoImg, bidIncrementInfoLayout,
          bidIncrementLout, bidNowTxt, biddingIfWinnerText, edtBidNow, edtPreauction, estOpeningBid,
          estimatedCostLayout, heighestBidderTxt, highestBidTxt, ivSuspendedClose, labelReservePrice,
          layoutPreAuction, nonStickyParentLayout, offerSubmitTxt, ownItNowInfoImg,
          ownItNowInfoLayout, ownItNowPriceLout, parentTimer, postAuctionOfferDashboardTxt,
          postUnderTxt, preAuctionInfoImg, preAuctionInfoLayout, preAuctionOfferDashboardTxt,
          preAuctionOfferLout, preOfferUnderTxt, reserveInfoImg, reserveInfoLayout, reserveNotMetTxt,
          reservePriceLout, reserveTypeInfoImg, reserveTypeInfoLayout, reviewInfoImg,
          reviewInfoLout, rlSuspended, sellerTxt, startBidValueTxt, startingPriceLout,
          submitOwnItNowTxt, submitPreAuctionOfferTxt, thisPropertyTxt, timeInfoLayout,
          timeStartInfoImg, timerDaysLayout, timerDaysSeparator, tvSuspendedTxt, txtAuctionState,
          txtAuctionStatus, txtBidIncValue, txtBidIncrement, txtContactInfo, txtDays1, txtError,
          txtEstBid, txtHrs1, txtLabelOwnItNow, txtLabelStartingPrice, txtMins1, txtOwnItNow,
          txtPreauctionOffer, txtRegisterDetails, txtReservePrice, txtSecs1, viewPostAuctionDashTxt,
          viewPreAuctionDashTxt, yourBidLout);
    }
    // Reached only through a break. Resources.getResourceName turns the failed id into a name of
    // the form package:type/entry, e.g. one ending in id/yourBidLout, which is easier to match
    // against the layout than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning null, so callers either get a binding
    // with every field set or an exception naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
