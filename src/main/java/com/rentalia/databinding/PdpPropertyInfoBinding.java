/*
 * Holds direct references to the views of the pdp_property_info layout so callers can reach them
 * without searching the tree again. Control enters through one of the two inflate overloads or
 * through bind on a tree that is already inflated, and inflate always ends in bind. bind looks up
 * twenty-four child views by id in a fixed order, then passes them to the constructor together
 * with the root cast to LinearLayout. If any lookup fails, no binding is built and a
 * NullPointerException naming the first missing id is thrown instead. Once built, the object
 * exposes only final fields and getRoot.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from; to bind another tree, call bind again.
 */
public final class PdpPropertyInfoBinding implements ViewBinding {
  /**
   * The same view that bind received, returned by getRoot; this is the view to add to a container.
   */
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView BathroomsTextView;

  @NonNull
  public final TextView BedroomTextView;

  @NonNull
  public final TextView SquareFeetTextView;

  @NonNull
  public final TextView cardSummaryNoBpTag;

  @NonNull
  public final TextView cardSummarySecondaryTag;

  @NonNull
  public final TextView commercialTransaction;

  @NonNull
  public final TextView itemLuxury;

  @NonNull
  public final TextView listingSummaryAddressLine1TextView;

  @NonNull
  public final TextView listingSummaryAddressLine2TextView;

  @NonNull
  public final TextView listingSummaryBathroomsTextView;

  @NonNull
  public final TextView listingSummaryBedroomsTextView;

  @NonNull
  public final TextView listingSummaryListingType;

  @NonNull
  public final TextView listingSummaryPropertyIdOrAcres;

  @NonNull
  public final TextView listingSummaryPropertyIdOrAcresText;

  @NonNull
  public final TextView listingSummaryPropertyStyle;

  @NonNull
  public final TextView listingSummarySquareFeetTextView;

  @NonNull
  public final View luxuryDivider;

  @NonNull
  public final LinearLayout pdpInfoLeft;

  @NonNull
  public final LinearLayout pdpInfoRight;

  @NonNull
  public final LinearLayout pdpSummaryViewIdOrAcresLayout;

  @NonNull
  public final LinearLayout pdpTypeSubtypeLayout;

  @NonNull
  public final TextView propertyTitle;

  @NonNull
  public final RelativeLayout relativeLayoutAuctionBid;

  @NonNull
  public final TextView transactionType;

  public PdpPropertyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView BathroomsTextView, @NonNull TextView BedroomTextView,
      @NonNull TextView SquareFeetTextView, @NonNull TextView cardSummaryNoBpTag,
      @NonNull TextView cardSummarySecondaryTag, @NonNull TextView commercialTransaction,
      @NonNull TextView itemLuxury, @NonNull TextView listingSummaryAddressLine1TextView,
      @NonNull TextView listingSummaryAddressLine2TextView,
      @NonNull TextView listingSummaryBathroomsTextView,
      @NonNull TextView listingSummaryBedroomsTextView,
      @NonNull TextView listingSummaryListingType,
      @NonNull TextView listingSummaryPropertyIdOrAcres,
      @NonNull TextView listingSummaryPropertyIdOrAcresText,
      @NonNull TextView listingSummaryPropertyStyle,
      @NonNull TextView listingSummarySquareFeetTextView, @NonNull View luxuryDivider,
      @NonNull LinearLayout pdpInfoLeft, @NonNull LinearLayout pdpInfoRight,
      @NonNull LinearLayout pdpSummaryViewIdOrAcresLayout,
      @NonNull LinearLayout pdpTypeSubtypeLayout, @NonNull TextView propertyTitle,
      @NonNull RelativeLayout relativeLayoutAuctionBid, @NonNull TextView transactionType) {
    this.rootLayout = rootView;
    this.BathroomsTextView = BathroomsTextView;
    this.BedroomTextView = BedroomTextView;
    this.SquareFeetTextView = SquareFeetTextView;
    this.cardSummaryNoBpTag = cardSummaryNoBpTag;
    this.cardSummarySecondaryTag = cardSummarySecondaryTag;
    this.commercialTransaction = commercialTransaction;
    this.itemLuxury = itemLuxury;
    this.listingSummaryAddressLine1TextView = listingSummaryAddressLine1TextView;
    this.listingSummaryAddressLine2TextView = listingSummaryAddressLine2TextView;
    this.listingSummaryBathroomsTextView = listingSummaryBathroomsTextView;
    this.listingSummaryBedroomsTextView = listingSummaryBedroomsTextView;
    this.listingSummaryListingType = listingSummaryListingType;
    this.listingSummaryPropertyIdOrAcres = listingSummaryPropertyIdOrAcres;
    this.listingSummaryPropertyIdOrAcresText = listingSummaryPropertyIdOrAcresText;
    this.listingSummaryPropertyStyle = listingSummaryPropertyStyle;
    this.listingSummarySquareFeetTextView = listingSummarySquareFeetTextView;
    this.luxuryDivider = luxuryDivider;
    this.pdpInfoLeft = pdpInfoLeft;
    this.pdpInfoRight = pdpInfoRight;
    this.pdpSummaryViewIdOrAcresLayout = pdpSummaryViewIdOrAcresLayout;
    this.pdpTypeSubtypeLayout = pdpTypeSubtypeLayout;
    this.propertyTitle = propertyTitle;
    this.relativeLayoutAuctionBid = relativeLayoutAuctionBid;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PdpPropertyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout params for the root, so the caller must
    // supply them when adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpPropertyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build layout
    // params that suit that parent, and inflate keeps returning the inflated root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.pdp_property_info, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // Attaching happens before bind runs, so if a required view is missing, the tree is already in
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, whether or not inflate produced it.
   * rootView itself must be a LinearLayout, or the final cast fails.
   */
  @NonNull
  public static PdpPropertyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the constructor, and control
    // falls through to the throw with id still set to the lookup that failed. Lookups stop at the
    // first miss, so when several views are absent only the earliest in this order is reported.
    missingId: {
      id = R.id.Bathrooms_TextView;
      // findChildViewById returns null when no view under rootView carries the id. The generic
      // type is inferred from the variable, so a view with the right id but a different class
      // raises ClassCastException here rather than taking the missing-view path.
      TextView BathroomsTextView = ViewBindings.findChildViewById(rootView, id);
      if (BathroomsTextView == null) {
        break missingId;
      }

      // Worked case: if the lookup above succeeded and this one returns null, id is
      // R.id.Bedroom_TextView at the break. The message is then "Missing required view with ID: "
      // followed by that id's name in package:type/entry form, ending in id/Bedroom_TextView.
      id = R.id.Bedroom_TextView;
      TextView BedroomTextView = ViewBindings.findChildViewById(rootView, id);
      if (BedroomTextView == null) {
        break missingId;
      }

      id = R.id.SquareFeet_TextView;
      TextView SquareFeetTextView = ViewBindings.findChildViewById(rootView, id);
      if (SquareFeetTextView == null) {
        break missingId;
      }

      id = R.id.card_summary_no_bp_tag;
      TextView cardSummaryNoBpTag = ViewBindings.findChildViewById(rootView, id);
      if (cardSummaryNoBpTag == null) {
        break missingId;
      }

      id = R.id.card_summary_secondary_tag;
      TextView cardSummarySecondaryTag = ViewBindings.findChildViewById(rootView, id);
      if (cardSummarySecondaryTag == null) {
        break missingId;
      }

      id = R.id.commercial_transaction;
      TextView commercialTransaction = ViewBindings.findChildViewById(rootView, id);
      if (commercialTransaction == null) {
        break missingId;
      }

      id = R.id.item_luxury;
      TextView itemLuxury = ViewBindings.findChildViewById(rootView, id);
      if (itemLuxury == null) {
        break missingId;
      }

      id = R.id.listing_summary_addressLine1_textView;
      TextView listingSummaryAddressLine1TextView = ViewBindings.findChildViewById(rootView, id);
      if (listingSummaryAddressLine1TextView == null) {
        break missingId;
      }

      id = R.id.listing_summary_addressLine2_textView;
      TextView listingSummaryAddressLine2TextView = ViewBindings.findChildViewById(rootView, id);
      if (listingSummaryAddressLine2TextView == null) {
        break missingId;
      }

      id = R.id.listing_summary_bathrooms_textView;
      TextView listingSummaryBathroomsTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingSummaryBathroomsTextView == null) {
        break missingId;
      }

      id = R.id.listing_summary_bedrooms_textView;
      TextView listingSummaryBedroomsTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingSummaryBedroomsTextView == null) {
        break missingId;
      }

      id = R.id.listing_summary_listing_type;
      TextView listingSummaryListingType = ViewBindings.findChildViewById(rootView, id);
      if (listingSummaryListingType == null) {
        break missingId;
      }

      id = R.id.listing_summary_propertyId_or_acres;
      TextView listingSummaryPropertyIdOrAcres = ViewBindings.findChildViewById(rootView, id);
      if (listingSummaryPropertyIdOrAcres == null) {
        break missingId;
      }

      id = R.id.listing_summary_propertyId_or_acres_Text;
      TextView listingSummaryPropertyIdOrAcresText = ViewBindings.findChildViewById(rootView, id);
      if (listingSummaryPropertyIdOrAcresText == null) {
        break missingId;
      }

      id = R.id.listing_summary_property_style;
      TextView listingSummaryPropertyStyle = ViewBindings.findChildViewById(rootView, id);
      if (listingSummaryPropertyStyle == null) {
        break missingId;
      }

      id = R.id.listing_summary_square_feet_textView;
      TextView listingSummarySquareFeetTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingSummarySquareFeetTextView == null) {
        break missingId;
      }

      // This variable is a plain View, so any view class with this id passes. The LinearLayout and
      // RelativeLayout lookups below need that class or a subclass.
      id = R.id.luxury_divider;
      View luxuryDivider = ViewBindings.findChildViewById(rootView, id);
      if (luxuryDivider == null) {
        break missingId;
      }

      id = R.id.pdp_info_left;
      LinearLayout pdpInfoLeft = ViewBindings.findChildViewById(rootView, id);
      if (pdpInfoLeft == null) {
        break missingId;
      }

      id = R.id.pdp_info_right;
      LinearLayout pdpInfoRight = ViewBindings.findChildViewById(rootView, id);
      if (pdpInfoRight == null) {
        break missingId;
      }

      id = R.id.pdp_summary_view_id_or_acres_layout;
      LinearLayout pdpSummaryViewIdOrAcresLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdpSummaryViewIdOrAcresLayout == null) {
        break missingId;
      }

      id = R.id.pdp_type_subtype_layout;
      LinearLayout pdpTypeSubtypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdpTypeSubtypeLayout == null) {
        break missingId;
      }

      id = R.id.property_title;
      TextView propertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (propertyTitle == null) {
        break missingId;
      }

      id = R.id.relative_layout_auction_bid;
      RelativeLayout relativeLayoutAuctionBid = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAuctionBid == null) {
        break missingId;
      }

      id = R.id.transaction_type;
      TextView transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a LinearLayout, even though every lookup succeeded.
      return new PdpPropertyInfoBinding((LinearLayout) rootView, BathroomsTextView,
          BedroomTextView, SquareFeetTextView, cardSummaryNoBpTag, cardSummarySecondaryTag,
          commercialTransaction, itemLuxury, listingSummaryAddressLine1TextView,
          listingSummaryAddressLine2TextView, listingSummaryBathroomsTextView,
          listingSummaryBedroomsTextView, listingSummaryListingType, listingSummaryPropertyIdOrAcres,
          listingSummaryPropertyIdOrAcresText, listingSummaryPropertyStyle,
          listingSummarySquareFeetTextView, luxuryDivider, pdpInfoLeft, pdpInfoRight,
          pdpSummaryViewIdOrAcresLayout, pdpTypeSubtypeLayout, propertyTitle,
          relativeLayoutAuctionBid, transactionType);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, and it runs
    // only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
