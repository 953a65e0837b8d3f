/*
 * Binds the postauctions_card_view layout to typed fields: a CardView root and 68 child views,
 * each found once by resource id. The two inflate methods create the layout and hand its root to
 * bind, while bind can also be called on a view inflated elsewhere. bind looks up every id in a
 * fixed order inside a labeled block and calls the constructor only when all of them are present;
 * the first absent id ends the search with a NullPointerException naming it. The resulting object
 * keeps only final view references and does no further lookups, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * A view binding for the postauctions_card_view layout.
 * This class holds direct references to views with IDs in the associated layout XML file for easy access within an Activity, Fragment, ViewHolder, etc.
 */
public final class PostauctionsCardViewBinding implements ViewBinding {
  /**
   * The outermost view of the layout, held as CardView because bind casts the view it receives to
   * that type. It is a different object from the nested cardviewPizzaTracker, and getRoot returns
   * this reference unchanged.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView bidIncrementLabelTextView;

  @NonNull
  public final TextView bidIncrementValueTextView;

  /**
   * Declared as EditText, so bind casts its lookup result to EditText when storing it. If the view
   * with this id in the layout is of another class, bind fails with ClassCastException instead of
   * the missing-id error.
   */
  @NonNull
  public final EditText bidNowEditText;

  @NonNull
  public final TextView bidStatusTextView;

  @NonNull
  public final TextView bidTypeLabelTextView;

  @NonNull
  public final TextView bidTypeValueTextView;

  @NonNull
  public final TextView buyersPremiumTextView;

  @NonNull
  public final ConstraintLayout cardviewChildLayout;

  /**
   * A CardView that sits among the root's descendants and is found by its own id. Code that needs
   * the card around the whole layout must use rootView or getRoot instead.
   */
  @NonNull
  public final CardView cardviewPizzaTracker;

  @NonNull
  public final ImageView eventClockImageView;

  @NonNull
  public final TextView eventDateRangeTextView;

  @NonNull
  public final ConstraintLayout eventDetailsLayout;

  @NonNull
  public final TextView eventEndsOrStartsInDurationTextView;

  @NonNull
  public final TextView eventEndsOrStartsInTimeTextView;

  @NonNull
  public final TextView eventTextView;

  @NonNull
  public final ImageView expressClosingImageView;

  @NonNull
  public final ImageView heartIconImageView;

  /**
   * Typed as plain View, as are the step lines and verticalDivider, so only View methods such as
   * setVisibility are available without a cast. For these ids bind accepts a view of any class.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ImageView ivContract;

  @NonNull
  public final ImageView ivContractTick;

  @NonNull
  public final ImageView ivEmd;

  @NonNull
  public final ImageView ivEmdTick;

  @NonNull
  public final ImageView ivHand;

  @NonNull
  public final ImageView ivHandTick;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivHomeTick;

  @NonNull
  public final ImageView ivMirrorTick;

  @NonNull
  public final ImageView ivMirrorstep;

  @NonNull
  public final ConstraintLayout layoutPizzaTracker;

  @NonNull
  public final TextView listingAddressTextView;

  @NonNull
  public final TextView listingCityOccupancyTextView;

  @NonNull
  public final Button listingContactInfo;

  @NonNull
  public final ConstraintLayout listingImageHeader;

  @NonNull
  public final ImageView listingImageView;

  /**
   * SwitchCompat from appcompat, not the platform Switch. The cast during lookup requires the
   * layout to use this class or a subclass of it.
   */
  @NonNull
  public final SwitchCompat listingNotificationsSwitch;

  @NonNull
  public final TextView listingTypeTextView;

  @NonNull
  public final ImageView luxuryImageView;

  @NonNull
  public final TextView onSiteRegistrationTextView;

  @NonNull
  public final Button ownItNowButton;

  @NonNull
  public final ImageView postAuctionMoneyBagImageView;

  @NonNull
  public final Button postListingDownloadContract;

  @NonNull
  public final Button postListingNotesButton;

  @NonNull
  public final Button postListingSeeProgress;

  @NonNull
  public final Button postListingViewSimilarPropertiesButton;

  @NonNull
  public final Button postRegisterOrBidNowButton;

  @NonNull
  public final TextView postReserveMetTextView;

  @NonNull
  public final TextView propertyPriceLabelTextView;

  @NonNull
  public final TextView propertyPriceValueTextView;

  /**
   * Each rl field is found by its own id lookup under rootView, not under another RelativeLayout.
   * For that reason bind does not depend on which views in the layout are nested inside which.
   */
  @NonNull
  public final RelativeLayout rlContract;

  @NonNull
  public final RelativeLayout rlEmd;

  @NonNull
  public final RelativeLayout rlHand;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlMirror;

  @NonNull
  public final TextView showMoreOrLessTextView;

  @NonNull
  public final TextView showMoreOrLessTracker;

  @NonNull
  public final View stepLine1;

  @NonNull
  public final View stepLine2;

  @NonNull
  public final View stepLine3;

  @NonNull
  public final View stepLineEMD;

  @NonNull
  public final TextView subjectToSellerApprovalTextView;

  @NonNull
  public final TextView tvBankTrustee;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtOfferCheckout;

  @NonNull
  public final TextView txtOfferPrice;

  @NonNull
  public final TextView txtOfferPriceLabel;

  @NonNull
  public final TextView txtOfferStatus;

  @NonNull
  public final TextView txtOfferSubmitted;

  @NonNull
  public final View verticalDivider;

  /**
   * Stores the given views without any checks; only bind verifies that each one exists. Many
   * parameters share a type, so passing two TextViews in swapped positions still compiles and
   * silently binds the wrong fields.
   */
  public PostauctionsCardViewBinding(@NonNull CardView rootView,
      @NonNull TextView bidIncrementLabelTextView, @NonNull TextView bidIncrementValueTextView,
      @NonNull EditText bidNowEditText, @NonNull TextView bidStatusTextView,
      @NonNull TextView bidTypeLabelTextView, @NonNull TextView bidTypeValueTextView,
      @NonNull TextView buyersPremiumTextView, @NonNull ConstraintLayout cardviewChildLayout,
      @NonNull CardView cardviewPizzaTracker, @NonNull ImageView eventClockImageView,
      @NonNull TextView eventDateRangeTextView, @NonNull ConstraintLayout eventDetailsLayout,
      @NonNull TextView eventEndsOrStartsInDurationTextView,
      @NonNull TextView eventEndsOrStartsInTimeTextView, @NonNull TextView eventTextView,
      @NonNull ImageView expressClosingImageView, @NonNull ImageView heartIconImageView,
      @NonNull View horizontalDivider, @NonNull ImageView ivContract,
      @NonNull ImageView ivContractTick, @NonNull ImageView ivEmd, @NonNull ImageView ivEmdTick,
      @NonNull ImageView ivHand, @NonNull ImageView ivHandTick, @NonNull ImageView ivHome,
      @NonNull ImageView ivHomeTick, @NonNull ImageView ivMirrorTick,
      @NonNull ImageView ivMirrorstep, @NonNull ConstraintLayout layoutPizzaTracker,
      @NonNull TextView listingAddressTextView, @NonNull TextView listingCityOccupancyTextView,
      @NonNull Button listingContactInfo, @NonNull ConstraintLayout listingImageHeader,
      @NonNull ImageView listingImageView, @NonNull SwitchCompat listingNotificationsSwitch,
      @NonNull TextView listingTypeTextView, @NonNull ImageView luxuryImageView,
      @NonNull TextView onSiteRegistrationTextView, @NonNull Button ownItNowButton,
      @NonNull ImageView postAuctionMoneyBagImageView,
      @NonNull Button postListingDownloadContract, @NonNull Button postListingNotesButton,
      @NonNull Button postListingSeeProgress,
      @NonNull Button postListingViewSimilarPropertiesButton,
      @NonNull Button postRegisterOrBidNowButton, @NonNull TextView postReserveMetTextView,
      @NonNull TextView propertyPriceLabelTextView, @NonNull TextView propertyPriceValueTextView,
      @NonNull RelativeLayout rlContract, @NonNull RelativeLayout rlEmd,
      @NonNull RelativeLayout rlHand, @NonNull RelativeLayout rlHome,
      @NonNull RelativeLayout rlMirror, @NonNull TextView showMoreOrLessTextView,
      @NonNull TextView showMoreOrLessTracker, @NonNull View stepLine1, @NonNull View stepLine2,
      @NonNull View stepLine3, @NonNull View stepLineEMD,
      @NonNull TextView subjectToSellerApprovalTextView, @NonNull TextView tvBankTrustee,
      @NonNull TextView txtContact, @NonNull TextView txtOfferCheckout,
      @NonNull TextView txtOfferPrice, @NonNull TextView txtOfferPriceLabel,
      @NonNull TextView txtOfferStatus, @NonNull TextView txtOfferSubmitted,
      @NonNull View verticalDivider) {
    // Adding a field means adding a new parameter and an assignment here, which the final modifier
    // enforces. It also needs a matching lookup and constructor argument in bind.
    this.rootView = rootView;
    this.bidIncrementLabelTextView = bidIncrementLabelTextView;
    this.bidIncrementValueTextView = bidIncrementValueTextView;
    this.bidNowEditText = bidNowEditText;
    this.bidStatusTextView = bidStatusTextView;
    this.bidTypeLabelTextView = bidTypeLabelTextView;
    this.bidTypeValueTextView = bidTypeValueTextView;
    this.buyersPremiumTextView = buyersPremiumTextView;
    this.cardviewChildLayout = cardviewChildLayout;
    this.cardviewPizzaTracker = cardviewPizzaTracker;
    this.eventClockImageView = eventClockImageView;
    this.eventDateRangeTextView = eventDateRangeTextView;
    this.eventDetailsLayout = eventDetailsLayout;
    this.eventEndsOrStartsInDurationTextView = eventEndsOrStartsInDurationTextView;
    this.eventEndsOrStartsInTimeTextView = eventEndsOrStartsInTimeTextView;
    this.eventTextView = eventTextView;
    this.expressClosingImageView = expressClosingImageView;
    this.heartIconImageView = heartIconImageView;
    this.horizontalDivider = horizontalDivider;
    this.ivContract = ivContract;
    this.ivContractTick = ivContractTick;
    this.ivEmd = ivEmd;
    this.ivEmdTick = ivEmdTick;
    this.ivHand = ivHand;
    this.ivHandTick = ivHandTick;
    this.ivHome = ivHome;
    this.ivHomeTick = ivHomeTick;
    this.ivMirrorTick = ivMirrorTick;
    this.ivMirrorstep = ivMirrorstep;
    this.layoutPizzaTracker = layoutPizzaTracker;
    this.listingAddressTextView = listingAddressTextView;
    this.listingCityOccupancyTextView = listingCityOccupancyTextView;
    this.listingContactInfo = listingContactInfo;
    this.listingImageHeader = listingImageHeader;
    this.listingImageView = listingImageView;
    this.listingNotificationsSwitch = listingNotificationsSwitch;
    this.listingTypeTextView = listingTypeTextView;
    this.luxuryImageView = luxuryImageView;
    this.onSiteRegistrationTextView = onSiteRegistrationTextView;
    this.ownItNowButton = ownItNowButton;
    this.postAuctionMoneyBagImageView = postAuctionMoneyBagImageView;
    this.postListingDownloadContract = postListingDownloadContract;
    this.postListingNotesButton = postListingNotesButton;
    this.postListingSeeProgress = postListingSeeProgress;
    this.postListingViewSimilarPropertiesButton = postListingViewSimilarPropertiesButton;
    this.postRegisterOrBidNowButton = postRegisterOrBidNowButton;
    this.postReserveMetTextView = postReserveMetTextView;
    this.propertyPriceLabelTextView = propertyPriceLabelTextView;
    this.propertyPriceValueTextView = propertyPriceValueTextView;
    this.rlContract = rlContract;
    this.rlEmd = rlEmd;
    this.rlHand = rlHand;
    this.rlHome = rlHome;
    this.rlMirror = rlMirror;
    this.showMoreOrLessTextView = showMoreOrLessTextView;
    this.showMoreOrLessTracker = showMoreOrLessTracker;
    this.stepLine1 = stepLine1;
    this.stepLine2 = stepLine2;
    this.stepLine3 = stepLine3;
    this.stepLineEMD = stepLineEMD;
    this.subjectToSellerApprovalTextView = subjectToSellerApprovalTextView;
    this.tvBankTrustee = tvBankTrustee;
    this.txtContact = txtContact;
    this.txtOfferCheckout = txtOfferCheckout;
    this.txtOfferPrice = txtOfferPrice;
    this.txtOfferPriceLabel = txtOfferPriceLabel;
    this.txtOfferStatus = txtOfferStatus;
    this.txtOfferSubmitted = txtOfferSubmitted;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Overrides the interface method with a CardView return type, which Java allows as a covariant
   * override of the View return. Callers therefore get CardView methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching. With a null parent,
   * LayoutInflater does not build LayoutParams from the root's layout_ attributes, so the caller
   * has to supply them when adding the view.
   */
  @NonNull
  public static PostauctionsCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates postauctions_card_view and binds it. When attachToParent is true, parent must be
   * non-null, because the root is added to it directly.
   */
  @NonNull
  public static PostauctionsCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true returns the parent rather
    // than the inflated root, and bind needs the root. Passing parent still lets LayoutInflater
    // build LayoutParams of the parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.postauctions_card_view, parent, false);
    if (attachToParent) {
      // addView appends the root after the parent's existing children and uses the LayoutParams
      // prepared during inflation.
      parent.addView(root);
    }
    // bind throws if any required id is absent from the inflated layout, so this method never
    // returns a partly bound object.
    return bind(root);
  }

  /**
   * Accepts a view that is already inflated and finds each required child by id. rootView must
   * itself be a CardView; otherwise the cast at the end throws ClassCastException, but only after
   * every child lookup has succeeded.
   */
  @NonNull
  public static PostauctionsCardViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value is still in scope for the error
    // message after a break.
    int id;
    // Every lookup below stores its resource id in id before searching, then leaves the block on
    // null. For example, if the first three views are found and bid_status_text_view is not, id
    // holds R.id.bid_status_text_view when control reaches the message code. Later ids are never
    // searched, so only the first gap in this order is reported.
    missingId: {
      id = R.id.bid_increment_label_text_view;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing matches. Its generic return type casts
      // the result to the variable's type, so a view of the wrong class fails at this point with
      // ClassCastException.
      TextView bidIncrementLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidIncrementLabelTextView == null) {
        break missingId;
      }

      id = R.id.bid_increment_value_text_view;
      TextView bidIncrementValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidIncrementValueTextView == null) {
        break missingId;
      }

      id = R.id.bid_now_edit_text;
      EditText bidNowEditText = ViewBindings.findChildViewById(rootView, id);
      if (bidNowEditText == null) {
        break missingId;
      }

      id = R.id.bid_status_text_view;
      TextView bidStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidStatusTextView == null) {
        break missingId;
      }

      id = R.id.bid_type_label_text_view;
      TextView bidTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.bid_type_value_text_view;
      TextView bidTypeValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidTypeValueTextView == null) {
        break missingId;
      }

      id = R.id.buyers_premium_text_view;
      TextView buyersPremiumTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyersPremiumTextView == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern, in the same order as the constructor's
      // parameters. That keeps the reported id predictable when several views are missing at once.
      id = R.id.cardview_child_layout;
      ConstraintLayout cardviewChildLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardviewChildLayout == null) {
        break missingId;
      }

      id = R.id.cardview_pizza_tracker;
      CardView cardviewPizzaTracker = ViewBindings.findChildViewById(rootView, id);
      if (cardviewPizzaTracker == null) {
        break missingId;
      }

      id = R.id.event_clock_image_view;
      ImageView eventClockImageView = ViewBindings.findChildViewById(rootView, id);
      if (eventClockImageView == null) {
        break missingId;
      }

      id = R.id.event_date_range_text_view;
      TextView eventDateRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventDateRangeTextView == null) {
        break missingId;
      }

      id = R.id.event_details_layout;
      ConstraintLayout eventDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsLayout == null) {
        break missingId;
      }

      id = R.id.event_ends_or_starts_in_duration_text_view;
      TextView eventEndsOrStartsInDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventEndsOrStartsInDurationTextView == null) {
        break missingId;
      }

      id = R.id.event_ends_or_starts_in_time_text_view;
      TextView eventEndsOrStartsInTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventEndsOrStartsInTimeTextView == null) {
        break missingId;
      }

      id = R.id.event_text_view;
      TextView eventTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventTextView == null) {
        break missingId;
      }

      id = R.id.express_closing_image_view;
      ImageView expressClosingImageView = ViewBindings.findChildViewById(rootView, id);
      if (expressClosingImageView == null) {
        break missingId;
      }

      id = R.id.heart_icon_image_view;
      ImageView heartIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (heartIconImageView == null) {
        break missingId;
      }

      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.iv_contract;
      ImageView ivContract = ViewBindings.findChildViewById(rootView, id);
      if (ivContract == null) {
        break missingId;
      }

      // Resource ids here must match the layout exactly, and they mix forms such as iv_contract
      // and ivContractTick. The field names are camelCase either way, so renaming an id in the
      // layout means changing the R.id reference here but not the field.
      id = R.id.ivContractTick;
      ImageView ivContractTick = ViewBindings.findChildViewById(rootView, id);
      if (ivContractTick == null) {
        break missingId;
      }

      id = R.id.iv_emd;
      ImageView ivEmd = ViewBindings.findChildViewById(rootView, id);
      if (ivEmd == null) {
        break missingId;
      }

      id = R.id.ivEmdTick;
      ImageView ivEmdTick = ViewBindings.findChildViewById(rootView, id);
      if (ivEmdTick == null) {
        break missingId;
      }

      id = R.id.iv_hand;
      ImageView ivHand = ViewBindings.findChildViewById(rootView, id);
      if (ivHand == null) {
        break missingId;
      }

      id = R.id.ivHandTick;
      ImageView ivHandTick = ViewBindings.findChildViewById(rootView, id);
      if (ivHandTick == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivHomeTick;
      ImageView ivHomeTick = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTick == null) {
        break missingId;
      }

      id = R.id.ivMirrorTick;
      ImageView ivMirrorTick = ViewBindings.findChildViewById(rootView, id);
      if (ivMirrorTick == null) {
        break missingId;
      }

      id = R.id.iv_mirrorstep;
      ImageView ivMirrorstep = ViewBindings.findChildViewById(rootView, id);
      if (ivMirrorstep == null) {
        break missingId;
      }

      id = R.id.layout_pizza_tracker;
      ConstraintLayout layoutPizzaTracker = ViewBindings.findChildViewById(rootView, id);
      if (layoutPizzaTracker == null) {
        break missingId;
      }

      id = R.id.listing_address_text_view;
      TextView listingAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingAddressTextView == null) {
        break missingId;
      }

      id = R.id.listing_city_occupancy_text_view;
      TextView listingCityOccupancyTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingCityOccupancyTextView == null) {
        break missingId;
      }

      id = R.id.listing_contact_info;
      Button listingContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (listingContactInfo == null) {
        break missingId;
      }

      id = R.id.listing_image_header;
      ConstraintLayout listingImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (listingImageHeader == null) {
        break missingId;
      }

      id = R.id.listing_image_view;
      ImageView listingImageView = ViewBindings.findChildViewById(rootView, id);
      if (listingImageView == null) {
        break missingId;
      }

      // The SwitchCompat cast happens on this assignment. A layout that declares a different
      // switch class under this id fails here even though the id is present.
      id = R.id.listing_notifications_switch;
      SwitchCompat listingNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (listingNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.listing_type_text_view;
      TextView listingTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingTypeTextView == null) {
        break missingId;
      }

      id = R.id.luxury_image_view;
      ImageView luxuryImageView = ViewBindings.findChildViewById(rootView, id);
      if (luxuryImageView == null) {
        break missingId;
      }

      id = R.id.on_site_registration_text_view;
      TextView onSiteRegistrationTextView = ViewBindings.findChildViewById(rootView, id);
      if (onSiteRegistrationTextView == null) {
        break missingId;
      }

      id = R.id.own_it_now_button;
      Button ownItNowButton = ViewBindings.findChildViewById(rootView, id);
      if (ownItNowButton == null) {
        break missingId;
      }

      id = R.id.post_auction_money_bag_image_view;
      ImageView postAuctionMoneyBagImageView = ViewBindings.findChildViewById(rootView, id);
      if (postAuctionMoneyBagImageView == null) {
        break missingId;
      }

      id = R.id.post_listing_download_contract;
      Button postListingDownloadContract = ViewBindings.findChildViewById(rootView, id);
      if (postListingDownloadContract == null) {
        break missingId;
      }

      id = R.id.post_listing_notes_button;
      Button postListingNotesButton = ViewBindings.findChildViewById(rootView, id);
      if (postListingNotesButton == null) {
        break missingId;
      }

      id = R.id.post_listing_see_progress;
      Button postListingSeeProgress = ViewBindings.findChildViewById(rootView, id);
      if (postListingSeeProgress == null) {
        break missingId;
      }

      id = R.id.post_listing_view_similar_properties_button;
      Button postListingViewSimilarPropertiesButton = ViewBindings.findChildViewById(rootView, id);
      if (postListingViewSimilarPropertiesButton == null) {
        break missingId;
      }

      id = R.id.post_register_or_bid_now_button;
      Button postRegisterOrBidNowButton = ViewBindings.findChildViewById(rootView, id);
      if (postRegisterOrBidNowButton == null) {
        break missingId;
      }

      id = R.id.post_reserve_met_text_view;
      TextView postReserveMetTextView = ViewBindings.findChildViewById(rootView, id);
      if (postReserveMetTextView == null) {
        break missingId;
      }

      id = R.id.property_price_label_text_view;
      TextView propertyPriceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyPriceLabelTextView == null) {
        break missingId;
      }

      id = R.id.property_price_value_text_view;
      TextView propertyPriceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertyPriceValueTextView == null) {
        break missingId;
      }

      id = R.id.rlContract;
      RelativeLayout rlContract = ViewBindings.findChildViewById(rootView, id);
      if (rlContract == null) {
        break missingId;
      }

      id = R.id.rlEmd;
      RelativeLayout rlEmd = ViewBindings.findChildViewById(rootView, id);
      if (rlEmd == null) {
        break missingId;
      }

      id = R.id.rlHand;
      RelativeLayout rlHand = ViewBindings.findChildViewById(rootView, id);
      if (rlHand == null) {
        break missingId;
      }

      id = R.id.rlHome;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rlMirror;
      RelativeLayout rlMirror = ViewBindings.findChildViewById(rootView, id);
      if (rlMirror == null) {
        break missingId;
      }

      id = R.id.show_more_or_less_text_view;
      TextView showMoreOrLessTextView = ViewBindings.findChildViewById(rootView, id);
      if (showMoreOrLessTextView == null) {
        break missingId;
      }

      id = R.id.show_more_or_less_tracker;
      TextView showMoreOrLessTracker = ViewBindings.findChildViewById(rootView, id);
      if (showMoreOrLessTracker == null) {
        break missingId;
      }

      id = R.id.step_line1;
      View stepLine1 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine1 == null) {
        break missingId;
      }

      id = R.id.step_line2;
      View stepLine2 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine2 == null) {
        break missingId;
      }

      id = R.id.step_line3;
      View stepLine3 = ViewBindings.findChildViewById(rootView, id);
      if (stepLine3 == null) {
        break missingId;
      }

      id = R.id.step_lineEMD;
      View stepLineEMD = ViewBindings.findChildViewById(rootView, id);
      if (stepLineEMD == null) {
        break missingId;
      }

      id = R.id.subject_to_seller_approval_text_view;
      TextView subjectToSellerApprovalTextView = ViewBindings.findChildViewById(rootView, id);
      if (subjectToSellerApprovalTextView == null) {
        break missingId;
      }

      id = R.id.tvBankTrustee;
      TextView tvBankTrustee = ViewBindings.findChildViewById(rootView, id);
      if (tvBankTrustee == null) {
        break missingId;
      }

      id = R.id.txt_contact;
      TextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txt_offer_checkout;
      TextView txtOfferCheckout = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferCheckout == null) {
        break missingId;
      }

      id = R.id.txt_offer_price;
      TextView txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPrice == null) {
        break missingId;
      }

      id = R.id.txt_offer_price_label;
      TextView txtOfferPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPriceLabel == null) {
        break missingId;
      }

      id = R.id.txt_offer_status;
      TextView txtOfferStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferStatus == null) {
        break missingId;
      }

      id = R.id.txt_offer_submitted;
      TextView txtOfferSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferSubmitted == null) {
        break missingId;
      }

      // verticalDivider is the last required view. Reaching the return below means every lookup in
      // the block succeeded.
      id = R.id.vertical_divider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The CardView cast runs only here, after all child lookups, so a non-CardView root that
      // contains every id still fails. The argument list must follow the constructor's parameter
      // order exactly.
      return new PostauctionsCardViewBinding((CardView) rootView, bidIncrementLabelTextView,
          bidIncrementValueTextView, bidNowEditText, bidStatusTextView, bidTypeLabelTextView,
          bidTypeValueTextView, buyersPremiumTextView, cardviewChildLayout, cardviewPizzaTracker,
          eventClockImageView, eventDateRangeTextView, eventDetailsLayout,
          eventEndsOrStartsInDurationTextView, eventEndsOrStartsInTimeTextView, eventTextView,
          expressClosingImageView, heartIconImageView, horizontalDivider, ivContract,
          ivContractTick, ivEmd, ivEmdTick, ivHand, ivHandTick, ivHome, ivHomeTick, ivMirrorTick,
          ivMirrorstep, layoutPizzaTracker, listingAddressTextView, listingCityOccupancyTextView,
          listingContactInfo, listingImageHeader, listingImageView, listingNotificationsSwitch,
          listingTypeTextView, luxuryImageView, onSiteRegistrationTextView, ownItNowButton,
          postAuctionMoneyBagImageView, postListingDownloadContract, postListingNotesButton,
          postListingSeeProgress, postListingViewSimilarPropertiesButton,
          postRegisterOrBidNowButton, postReserveMetTextView, propertyPriceLabelTextView,
          propertyPriceValueTextView, rlContract, rlEmd, rlHand, rlHome, rlMirror,
          showMoreOrLessTextView, showMoreOrLessTracker, stepLine1, stepLine2, stepLine3,
          stepLineEMD, subjectToSellerApprovalTextView, tvBankTrustee, txtContact, txtOfferCheckout,
          txtOfferPrice, txtOfferPriceLabel, txtOfferStatus, txtOfferSubmitted, verticalDivider);
    }
    // This is reached only through a break, so id is the first required view that
    // findChildViewById could not find. getResourceName gives the full "package:type/entry" form.
    // For example, a missing bid_now_edit_text gives "Missing required view with ID:
    // com.rentalia:id/bid_now_edit_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout missing a required id must catch NullPointerException.
    // The message carries only the resource name of the first absent view and says nothing about
    // any others.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
