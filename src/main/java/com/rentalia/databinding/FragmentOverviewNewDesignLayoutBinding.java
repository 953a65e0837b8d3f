/*
 * Wraps one inflated layout and exposes its views as final, typed fields, so callers need no
 * per-view lookups. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already inflated view to bind. Both paths end in bind, which looks up 57 descendants by
 * resource ID, one after another, and passes them with the root into the constructor. Lookup stops
 * at the first absent ID and throws a NullPointerException naming that resource, so an instance
 * built through bind exists only when every view was found. The object holds references and no
 * other state; the views' own state lives in the view tree.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Implements the ViewBinding contract, whose single required method is getRoot; every other member
 * serves this layout only. Instances are immutable holders: all 58 fields are final and set once
 * in the constructor.
 */
public final class FragmentOverviewNewDesignLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to RelativeLayout, so the
   * layout's root element must be that class or the cast throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each field from here on is a descendant found under the root by one resource ID in bind. None
   * is null in an instance built through bind, because a missing ID aborts construction before the
   * constructor runs.
   */
  @NonNull
  public final ExpandableListView accountVerificationExpendableList;

  @NonNull
  public final ImageView biddingInfoImg;

  @NonNull
  public final LinearLayout biddingInfoLayout;

  @NonNull
  public final LinearLayout buyerRepLayout;

  /**
   * First of seven CardView fields. CardView comes from the androidx cardview library, so the view
   * under this ID must be an instance of that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView cardViewOverviewBidding;

  @NonNull
  public final CardView cardViewOverviewPostAuction;

  @NonNull
  public final CardView cardViewOverviewPreAuctionOffers;

  @NonNull
  public final CardView cardViewOverviewRegisteredEvents;

  @NonNull
  public final CardView cardViewOverviewVipLayout;

  @NonNull
  public final CardView cardViewSellerPortal;

  /**
   * Looked up by the ID cvAction. The field follows its ID's spelling, as every field here does,
   * so renaming the ID in the layout means renaming this field and its lookup together.
   */
  @NonNull
  public final CardView cvAction;

  @NonNull
  public final ImageView ivOverViewBiddingHeaderImage;

  @NonNull
  public final ImageView ivOverViewPostAuctionHeaderImage;

  @NonNull
  public final ImageView ivOverViewPreAutionOffersHeaderImage;

  @NonNull
  public final ImageView ivOverViewRegisteredEventsHeaderImage;

  @NonNull
  public final ImageView ivOverViewSellerHeaderImage;

  /**
   * Typed RelativeLayout; the class is fixed by the assignment in bind, and a view of another
   * class under this ID fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout llIdentityVerificationExpandLayout;

  /**
   * Bound as a FrameLayout and separately from overviewProgressBar. bind looks up each by its own
   * ID, so both must exist somewhere under the root, even if one sits inside the other.
   */
  @NonNull
  public final FrameLayout llProgressBar;

  @NonNull
  public final ProgressBar overviewProgressBar;

  @NonNull
  public final LinearLayout parentLayoutSellerPortal;

  @NonNull
  public final ImageView postAuctionInfoImg;

  @NonNull
  public final LinearLayout postAuctionInfoLayout;

  @NonNull
  public final ImageView preAuctionInfoImg;

  @NonNull
  public final LinearLayout preAuctionInfoLayout;

  @NonNull
  public final ImageView registerEventInfoImg;

  @NonNull
  public final LinearLayout registerEventInfoLayout;

  /**
   * First of five RecyclerView fields. The binding only hands out references, so a caller must
   * attach an adapter and a layout manager before any rows appear.
   */
  @NonNull
  public final RecyclerView rvCompleteCheckoutForm;

  @NonNull
  public final RecyclerView rvOverviewBidding;

  @NonNull
  public final RecyclerView rvOverviewPostAuction;

  @NonNull
  public final RecyclerView rvOverviewPreActionOffers;

  @NonNull
  public final RecyclerView rvOverviewRegisteredEvents;

  @NonNull
  public final LinearLayout sellerPortalInfoLayout;

  /**
   * Starts a run of 25 TextView fields. This class sets no text on them; any value they show is
   * written by callers through these references.
   */
  @NonNull
  public final TextView tvActionRequireDisplayCount;

  @NonNull
  public final TextView tvInAuction;

  /**
   * Paired by name with tvInAuction, but the two are independent lookups, and nothing in this
   * class ties a label view to its count view.
   */
  @NonNull
  public final TextView tvInAuctionCount;

  @NonNull
  public final TextView tvMarketing;

  @NonNull
  public final TextView tvMarketingCount;

  @NonNull
  public final TextView tvOverviewHeaderBidding;

  @NonNull
  public final TextView tvOverviewHeaderPostAuctionOffers;

  @NonNull
  public final TextView tvOverviewHeaderPreAuctionOffers;

  @NonNull
  public final TextView tvOverviewHeaderRegisteredEvents;

  @NonNull
  public final TextView tvOverviewHeaderSellerPortal;

  @NonNull
  public final TextView tvOverviewHeaderUsername;

  @NonNull
  public final TextView tvOverviewHeaderVip;

  @NonNull
  public final TextView tvOverviewVipEmail;

  @NonNull
  public final TextView tvOverviewVipFirstName;

  @NonNull
  public final TextView tvOverviewVipLastName;

  @NonNull
  public final TextView tvOverviewVipPhoneNumber;

  @NonNull
  public final TextView tvOverviewVipUnassigned;

  @NonNull
  public final TextView tvPostAuction;

  @NonNull
  public final TextView tvPostAuctionCount;

  @NonNull
  public final TextView tvPreMarketing;

  @NonNull
  public final TextView tvPreMarketingCount;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvSoldCount;

  @NonNull
  public final TextView tvUnderContract;

  /**
   * Last field and last lookup in bind. The constructor's parameter order matches the field order,
   * and the return statement in bind must follow that order exactly.
   */
  @NonNull
  public final TextView tvUnderContractCount;

  /**
   * Takes the root followed by all 57 descendants in field order. Many parameters share a type,
   * such as the 25 TextViews, so a swapped argument still compiles and silently binds the wrong
   * view.
   */
  public FragmentOverviewNewDesignLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ExpandableListView accountVerificationExpendableList,
      @NonNull ImageView biddingInfoImg, @NonNull LinearLayout biddingInfoLayout,
      @NonNull LinearLayout buyerRepLayout, @NonNull CardView cardViewOverviewBidding,
      @NonNull CardView cardViewOverviewPostAuction,
      @NonNull CardView cardViewOverviewPreAuctionOffers,
      @NonNull CardView cardViewOverviewRegisteredEvents,
      @NonNull CardView cardViewOverviewVipLayout, @NonNull CardView cardViewSellerPortal,
      @NonNull CardView cvAction, @NonNull ImageView ivOverViewBiddingHeaderImage,
      @NonNull ImageView ivOverViewPostAuctionHeaderImage,
      @NonNull ImageView ivOverViewPreAutionOffersHeaderImage,
      @NonNull ImageView ivOverViewRegisteredEventsHeaderImage,
      @NonNull ImageView ivOverViewSellerHeaderImage,
      @NonNull RelativeLayout llIdentityVerificationExpandLayout,
      @NonNull FrameLayout llProgressBar, @NonNull ProgressBar overviewProgressBar,
      @NonNull LinearLayout parentLayoutSellerPortal, @NonNull ImageView postAuctionInfoImg,
      @NonNull LinearLayout postAuctionInfoLayout, @NonNull ImageView preAuctionInfoImg,
      @NonNull LinearLayout preAuctionInfoLayout, @NonNull ImageView registerEventInfoImg,
      @NonNull LinearLayout registerEventInfoLayout,
      @NonNull RecyclerView rvCompleteCheckoutForm, @NonNull RecyclerView rvOverviewBidding,
      @NonNull RecyclerView rvOverviewPostAuction,
      @NonNull RecyclerView rvOverviewPreActionOffers,
      @NonNull RecyclerView rvOverviewRegisteredEvents,
      @NonNull LinearLayout sellerPortalInfoLayout,
      @NonNull TextView tvActionRequireDisplayCount, @NonNull TextView tvInAuction,
      @NonNull TextView tvInAuctionCount, @NonNull TextView tvMarketing,
      @NonNull TextView tvMarketingCount, @NonNull TextView tvOverviewHeaderBidding,
      @NonNull TextView tvOverviewHeaderPostAuctionOffers,
      @NonNull TextView tvOverviewHeaderPreAuctionOffers,
      @NonNull TextView tvOverviewHeaderRegisteredEvents,
      @NonNull TextView tvOverviewHeaderSellerPortal, @NonNull TextView tvOverviewHeaderUsername,
      @NonNull TextView tvOverviewHeaderVip, @NonNull TextView tvOverviewVipEmail,
      @NonNull TextView tvOverviewVipFirstName, @NonNull TextView tvOverviewVipLastName,
      @NonNull TextView tvOverviewVipPhoneNumber, @NonNull TextView tvOverviewVipUnassigned,
      @NonNull TextView tvPostAuction, @NonNull TextView tvPostAuctionCount,
      @NonNull TextView tvPreMarketing, @NonNull TextView tvPreMarketingCount,
      @NonNull TextView tvSold, @NonNull TextView tvSoldCount, @NonNull TextView tvUnderContract,
      @NonNull TextView tvUnderContractCount) {
    // Stores each reference without checking it. The @NonNull annotations only inform tools, so a
    // direct caller passing null gets a null field; bind is the path that ensures every argument
    // is non-null.
    this.rootView = rootView;
    this.accountVerificationExpendableList = accountVerificationExpendableList;
    this.biddingInfoImg = biddingInfoImg;
    this.biddingInfoLayout = biddingInfoLayout;
    this.buyerRepLayout = buyerRepLayout;
    this.cardViewOverviewBidding = cardViewOverviewBidding;
    this.cardViewOverviewPostAuction = cardViewOverviewPostAuction;
    this.cardViewOverviewPreAuctionOffers = cardViewOverviewPreAuctionOffers;
    this.cardViewOverviewRegisteredEvents = cardViewOverviewRegisteredEvents;
    this.cardViewOverviewVipLayout = cardViewOverviewVipLayout;
    this.cardViewSellerPortal = cardViewSellerPortal;
    this.cvAction = cvAction;
    this.ivOverViewBiddingHeaderImage = ivOverViewBiddingHeaderImage;
    this.ivOverViewPostAuctionHeaderImage = ivOverViewPostAuctionHeaderImage;
    this.ivOverViewPreAutionOffersHeaderImage = ivOverViewPreAutionOffersHeaderImage;
    this.ivOverViewRegisteredEventsHeaderImage = ivOverViewRegisteredEventsHeaderImage;
    this.ivOverViewSellerHeaderImage = ivOverViewSellerHeaderImage;
    this.llIdentityVerificationExpandLayout = llIdentityVerificationExpandLayout;
    this.llProgressBar = llProgressBar;
    this.overviewProgressBar = overviewProgressBar;
    this.parentLayoutSellerPortal = parentLayoutSellerPortal;
    this.postAuctionInfoImg = postAuctionInfoImg;
    this.postAuctionInfoLayout = postAuctionInfoLayout;
    this.preAuctionInfoImg = preAuctionInfoImg;
    this.preAuctionInfoLayout = preAuctionInfoLayout;
    this.registerEventInfoImg = registerEventInfoImg;
    this.registerEventInfoLayout = registerEventInfoLayout;
    this.rvCompleteCheckoutForm = rvCompleteCheckoutForm;
    this.rvOverviewBidding = rvOverviewBidding;
    this.rvOverviewPostAuction = rvOverviewPostAuction;
    this.rvOverviewPreActionOffers = rvOverviewPreActionOffers;
    this.rvOverviewRegisteredEvents = rvOverviewRegisteredEvents;
    this.sellerPortalInfoLayout = sellerPortalInfoLayout;
    this.tvActionRequireDisplayCount = tvActionRequireDisplayCount;
    this.tvInAuction = tvInAuction;
    this.tvInAuctionCount = tvInAuctionCount;
    this.tvMarketing = tvMarketing;
    this.tvMarketingCount = tvMarketingCount;
    this.tvOverviewHeaderBidding = tvOverviewHeaderBidding;
    this.tvOverviewHeaderPostAuctionOffers = tvOverviewHeaderPostAuctionOffers;
    this.tvOverviewHeaderPreAuctionOffers = tvOverviewHeaderPreAuctionOffers;
    this.tvOverviewHeaderRegisteredEvents = tvOverviewHeaderRegisteredEvents;
    this.tvOverviewHeaderSellerPortal = tvOverviewHeaderSellerPortal;
    this.tvOverviewHeaderUsername = tvOverviewHeaderUsername;
    this.tvOverviewHeaderVip = tvOverviewHeaderVip;
    this.tvOverviewVipEmail = tvOverviewVipEmail;
    this.tvOverviewVipFirstName = tvOverviewVipFirstName;
    this.tvOverviewVipLastName = tvOverviewVipLastName;
    this.tvOverviewVipPhoneNumber = tvOverviewVipPhoneNumber;
    this.tvOverviewVipUnassigned = tvOverviewVipUnassigned;
    this.tvPostAuction = tvPostAuction;
    this.tvPostAuctionCount = tvPostAuctionCount;
    this.tvPreMarketing = tvPreMarketing;
    this.tvPreMarketingCount = tvPreMarketingCount;
    this.tvSold = tvSold;
    this.tvSoldCount = tvSoldCount;
    this.tvUnderContract = tvUnderContract;
    this.tvUnderContractCount = tvUnderContractCount;
  }

  /**
   * Narrows the return type from View, as declared by ViewBinding, to RelativeLayout, so callers
   * get the concrete root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object on every call: the view that was passed to bind.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater cannot build
   * LayoutParams from the root's layout_ attributes, so the root carries none until it is added to
   * a container.
   */
  @NonNull
  public static FragmentOverviewNewDesignLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. parent may be null only when
   * attachToParent is false; with true and a null parent, the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentOverviewNewDesignLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachment. The parent lets the inflater build
    // LayoutParams for the root, and the call then returns the inflated root rather than parent.
    // bind needs that root, because attaching through the inflater would return parent and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_overview_new_design_layout, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams built during inflation.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception is thrown while the
    // root is already in parent's hierarchy.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree, whether it was inflated here or elsewhere. Throws
   * NullPointerException when any of the 57 IDs is absent, and ClassCastException when a found
   * view, or the root, is not of its field's class.
   */
  @NonNull
  public static FragmentOverviewNewDesignLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. Each step writes its ID here before looking it up.
    int id;
    // The block's only normal exit is the return at its end; every failed lookup breaks out to the
    // throw below. The label and the later String variable share the name missingId legally,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.account_verification_expendableList;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when nothing matches. The generic result is cast to the
      // declared type at this assignment.
      ExpandableListView accountVerificationExpendableList = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing ID in the order of these steps. For example, if both
      // buyer_rep_layout and cvAction were absent, id would hold buyer_rep_layout when the block
      // exits, and only that name would be reported.
      if (accountVerificationExpendableList == null) {
        break missingId;
      }

      id = R.id.biddingInfoImg;
      ImageView biddingInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (biddingInfoImg == null) {
        break missingId;
      }

      id = R.id.biddingInfoLayout;
      LinearLayout biddingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (biddingInfoLayout == null) {
        break missingId;
      }

      id = R.id.buyer_rep_layout;
      LinearLayout buyerRepLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyerRepLayout == null) {
        break missingId;
      }

      id = R.id.card_view_overview_bidding;
      CardView cardViewOverviewBidding = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOverviewBidding == null) {
        break missingId;
      }

      id = R.id.card_view_overview_post_auction;
      CardView cardViewOverviewPostAuction = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOverviewPostAuction == null) {
        break missingId;
      }

      id = R.id.card_view_overview_pre_auction_offers;
      CardView cardViewOverviewPreAuctionOffers = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOverviewPreAuctionOffers == null) {
        break missingId;
      }

      id = R.id.card_view_overview_registered_events;
      CardView cardViewOverviewRegisteredEvents = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOverviewRegisteredEvents == null) {
        break missingId;
      }

      id = R.id.card_view_overview_vip_layout;
      CardView cardViewOverviewVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOverviewVipLayout == null) {
        break missingId;
      }

      id = R.id.card_view_seller_portal;
      CardView cardViewSellerPortal = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSellerPortal == null) {
        break missingId;
      }

      id = R.id.cvAction;
      CardView cvAction = ViewBindings.findChildViewById(rootView, id);
      if (cvAction == null) {
        break missingId;
      }

      id = R.id.iv_over_view_bidding_header_image;
      ImageView ivOverViewBiddingHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOverViewBiddingHeaderImage == null) {
        break missingId;
      }

      id = R.id.iv_over_view_post_auction_header_image;
      ImageView ivOverViewPostAuctionHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOverViewPostAuctionHeaderImage == null) {
        break missingId;
      }

      id = R.id.iv_over_view_pre_aution_offers_header_image;
      ImageView ivOverViewPreAutionOffersHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOverViewPreAutionOffersHeaderImage == null) {
        break missingId;
      }

      id = R.id.iv_over_view_registered_events_header_image;
      ImageView ivOverViewRegisteredEventsHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOverViewRegisteredEventsHeaderImage == null) {
        break missingId;
      }

      id = R.id.iv_over_view_seller_header_image;
      ImageView ivOverViewSellerHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOverViewSellerHeaderImage == null) {
        break missingId;
      }

      // Every remaining step repeats the same pattern. Each assignment to id must stay directly
      // before its own lookup, or a failure would report the previous step's ID.
      id = R.id.ll_identity_verification_expand_layout;
      RelativeLayout llIdentityVerificationExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (llIdentityVerificationExpandLayout == null) {
        break missingId;
      }

      id = R.id.ll_progress_bar;
      FrameLayout llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }

      id = R.id.overview_progress_bar;
      ProgressBar overviewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (overviewProgressBar == null) {
        break missingId;
      }

      id = R.id.parentLayoutSellerPortal;
      LinearLayout parentLayoutSellerPortal = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutSellerPortal == null) {
        break missingId;
      }

      id = R.id.postAuctionInfoImg;
      ImageView postAuctionInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (postAuctionInfoImg == null) {
        break missingId;
      }

      id = R.id.postAuctionInfoLayout;
      LinearLayout postAuctionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (postAuctionInfoLayout == null) {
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

      id = R.id.registerEventInfoImg;
      ImageView registerEventInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (registerEventInfoImg == null) {
        break missingId;
      }

      id = R.id.registerEventInfoLayout;
      LinearLayout registerEventInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (registerEventInfoLayout == null) {
        break missingId;
      }

      // The five RecyclerView lookups that start here accept any RecyclerView subclass, since the
      // assignment only requires the found view to be an instance of the declared type.
      id = R.id.rv_complete_checkout_form;
      RecyclerView rvCompleteCheckoutForm = ViewBindings.findChildViewById(rootView, id);
      if (rvCompleteCheckoutForm == null) {
        break missingId;
      }

      id = R.id.rv_overview_bidding;
      RecyclerView rvOverviewBidding = ViewBindings.findChildViewById(rootView, id);
      if (rvOverviewBidding == null) {
        break missingId;
      }

      id = R.id.rv_overview_post_auction;
      RecyclerView rvOverviewPostAuction = ViewBindings.findChildViewById(rootView, id);
      if (rvOverviewPostAuction == null) {
        break missingId;
      }

      id = R.id.rv_overview_pre_action_offers;
      RecyclerView rvOverviewPreActionOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOverviewPreActionOffers == null) {
        break missingId;
      }

      id = R.id.rv_overview_registered_events;
      RecyclerView rvOverviewRegisteredEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvOverviewRegisteredEvents == null) {
        break missingId;
      }

      id = R.id.sellerPortalInfoLayout;
      LinearLayout sellerPortalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerPortalInfoLayout == null) {
        break missingId;
      }

      // From here to the end of the block, every lookup is a TextView. A TextView subclass found
      // under one of these IDs, such as a Button, also passes.
      id = R.id.tv_action_require_display_count;
      TextView tvActionRequireDisplayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRequireDisplayCount == null) {
        break missingId;
      }

      id = R.id.tvInAuction;
      TextView tvInAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvInAuction == null) {
        break missingId;
      }

      id = R.id.tvInAuctionCount;
      TextView tvInAuctionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInAuctionCount == null) {
        break missingId;
      }

      id = R.id.tvMarketing;
      TextView tvMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketing == null) {
        break missingId;
      }

      id = R.id.tvMarketingCount;
      TextView tvMarketingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingCount == null) {
        break missingId;
      }

      id = R.id.tv_overview_header_bidding;
      TextView tvOverviewHeaderBidding = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewHeaderBidding == null) {
        break missingId;
      }

      id = R.id.tv_overview_header_post_auction_offers;
      TextView tvOverviewHeaderPostAuctionOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewHeaderPostAuctionOffers == null) {
        break missingId;
      }

      id = R.id.tv_overview_header_pre_auction_offers;
      TextView tvOverviewHeaderPreAuctionOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewHeaderPreAuctionOffers == null) {
        break missingId;
      }

      id = R.id.tv_overview_header_registered_events;
      TextView tvOverviewHeaderRegisteredEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewHeaderRegisteredEvents == null) {
        break missingId;
      }

      id = R.id.tv_overview_header_seller_portal;
      TextView tvOverviewHeaderSellerPortal = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewHeaderSellerPortal == null) {
        break missingId;
      }

      id = R.id.tv_overview_header_username;
      TextView tvOverviewHeaderUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewHeaderUsername == null) {
        break missingId;
      }

      id = R.id.tv_overview_header_vip;
      TextView tvOverviewHeaderVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewHeaderVip == null) {
        break missingId;
      }

      id = R.id.tv_overview_vip_email;
      TextView tvOverviewVipEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewVipEmail == null) {
        break missingId;
      }

      id = R.id.tv_overview_vip_first_name;
      TextView tvOverviewVipFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewVipFirstName == null) {
        break missingId;
      }

      id = R.id.tv_overview_vip_last_name;
      TextView tvOverviewVipLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewVipLastName == null) {
        break missingId;
      }

      id = R.id.tv_overview_vip_phone_number;
      TextView tvOverviewVipPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewVipPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_overview_vip_unassigned;
      TextView tvOverviewVipUnassigned = ViewBindings.findChildViewById(rootView, id);
      if (tvOverviewVipUnassigned == null) {
        break missingId;
      }

      id = R.id.tvPostAuction;
      TextView tvPostAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAuction == null) {
        break missingId;
      }

      id = R.id.tvPostAuctionCount;
      TextView tvPostAuctionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAuctionCount == null) {
        break missingId;
      }

      id = R.id.tvPreMarketing;
      TextView tvPreMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvPreMarketing == null) {
        break missingId;
      }

      id = R.id.tvPreMarketingCount;
      TextView tvPreMarketingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreMarketingCount == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tvSoldCount;
      TextView tvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldCount == null) {
        break missingId;
      }

      id = R.id.tvUnderContract;
      TextView tvUnderContract = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderContract == null) {
        break missingId;
      }

      // Final lookup. Reaching the return below means all 57 references are non-null.
      id = R.id.tvUnderContractCount;
      TextView tvUnderContractCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderContractCount == null) {
        break missingId;
      }

      // The root is cast only here, after all descendants were found. A root of the wrong class
      // therefore fails with ClassCastException, not with the missing-ID error. The arguments
      // follow the constructor's order exactly.
      return new FragmentOverviewNewDesignLayoutBinding((RelativeLayout) rootView,
          accountVerificationExpendableList, biddingInfoImg, biddingInfoLayout, buyerRepLayout,
          cardViewOverviewBidding, cardViewOverviewPostAuction, cardViewOverviewPreAuctionOffers,
          cardViewOverviewRegisteredEvents, cardViewOverviewVipLayout, cardViewSellerPortal,
          cvAction, ivOverViewBiddingHeaderImage, ivOverViewPostAuctionHeaderImage,
          ivOverViewPreAutionOffersHeaderImage, ivOverViewRegisteredEventsHeaderImage,
          ivOverViewSellerHeaderImage, llIdentityVerificationExpandLayout, llProgressBar,
          overviewProgressBar, parentLayoutSellerPortal, postAuctionInfoImg, postAuctionInfoLayout,
          preAuctionInfoImg, preAuctionInfoLayout, registerEventInfoImg, registerEventInfoLayout,
          rvCompleteCheckoutForm, rvOverviewBidding, rvOverviewPostAuction,
          rvOverviewPreActionOffers, rvOverviewRegisteredEvents, sellerPortalInfoLayout,
          tvActionRequireDisplayCount, tvInAuction, tvInAuctionCount, tvMarketing, tvMarketingCount,
          tvOverviewHeaderBidding, tvOverviewHeaderPostAuctionOffers,
          tvOverviewHeaderPreAuctionOffers, tvOverviewHeaderRegisteredEvents,
          tvOverviewHeaderSellerPortal, tvOverviewHeaderUsername, tvOverviewHeaderVip,
          tvOverviewVipEmail, tvOverviewVipFirstName, tvOverviewVipLastName,
          tvOverviewVipPhoneNumber, tvOverviewVipUnassigned, tvPostAuction, tvPostAuctionCount,
          tvPreMarketing, tvPreMarketingCount, tvSold, tvSoldCount, tvUnderContract,
          tvUnderContractCount);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, with the ID's name in the
    // message, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
