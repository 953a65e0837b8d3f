/*
 * Holds typed references to the views of the card_view_footer layout: the LinearLayout root plus
 * fifteen further fields. Fourteen of those are children found by id, and one is the root again.
 * inflate inflates the layout and passes its root to bind, which searches for the fourteen
 * children in a fixed order. bind builds the holder only when every one is present; otherwise it
 * throws a NullPointerException carrying the resource name of the first id that failed. The root
 * is stored twice, as rootView and as cardViewFooter, so both names always point to one view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.favorites.FavoriteIndicator;

public final class CardViewFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cardFooterPropertyId;

  @NonNull
  public final LinearLayout cardFooterPropertyIdLayout;

  @NonNull
  public final TextView cardViewAuctionListingTimer;

  @NonNull
  public final LinearLayout cardViewAuctionListingTimerLayout;

  @NonNull
  public final ImageView cardViewCommingSoonOrFinishedImage;

  @NonNull
  public final TextView cardViewCommingSoonOrFinishedText;

  /**
   * Not a child lookup: bind fills this with the root view, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout cardViewFooter;

  @NonNull
  public final LinearLayout cardViewFooterCenterLayout;

  @NonNull
  public final ImageView cardViewRegisterImage;

  @NonNull
  public final TextView cardViewRegisterText;

  @NonNull
  public final LinearLayout listingAuctionCommingSoonOrFinished;

  @NonNull
  public final LinearLayout listingAuctionRegister;

  @NonNull
  public final FavoriteIndicator listingFavoriteIndicator;

  @NonNull
  public final LinearLayout listingSumaryFooterView;

  @NonNull
  public final ImageView timerOrFinanceableImage;

  /**
   * Receives views that bind has already resolved and stores them as given; it does no lookups or
   * checks of its own.
   */
  public CardViewFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardFooterPropertyId, @NonNull LinearLayout cardFooterPropertyIdLayout,
      @NonNull TextView cardViewAuctionListingTimer,
      @NonNull LinearLayout cardViewAuctionListingTimerLayout,
      @NonNull ImageView cardViewCommingSoonOrFinishedImage,
      @NonNull TextView cardViewCommingSoonOrFinishedText, @NonNull LinearLayout cardViewFooter,
      @NonNull LinearLayout cardViewFooterCenterLayout, @NonNull ImageView cardViewRegisterImage,
      @NonNull TextView cardViewRegisterText,
      @NonNull LinearLayout listingAuctionCommingSoonOrFinished,
      @NonNull LinearLayout listingAuctionRegister,
      @NonNull FavoriteIndicator listingFavoriteIndicator,
      @NonNull LinearLayout listingSumaryFooterView,
      @NonNull ImageView timerOrFinanceableImage) {
    this.rootView = rootView;
    this.cardFooterPropertyId = cardFooterPropertyId;
    this.cardFooterPropertyIdLayout = cardFooterPropertyIdLayout;
    this.cardViewAuctionListingTimer = cardViewAuctionListingTimer;
    this.cardViewAuctionListingTimerLayout = cardViewAuctionListingTimerLayout;
    this.cardViewCommingSoonOrFinishedImage = cardViewCommingSoonOrFinishedImage;
    this.cardViewCommingSoonOrFinishedText = cardViewCommingSoonOrFinishedText;
    this.cardViewFooter = cardViewFooter;
    this.cardViewFooterCenterLayout = cardViewFooterCenterLayout;
    this.cardViewRegisterImage = cardViewRegisterImage;
    this.cardViewRegisterText = cardViewRegisterText;
    this.listingAuctionCommingSoonOrFinished = listingAuctionCommingSoonOrFinished;
    this.listingAuctionRegister = listingAuctionRegister;
    this.listingFavoriteIndicator = listingFavoriteIndicator;
    this.listingSumaryFooterView = listingSumaryFooterView;
    this.timerOrFinanceableImage = timerOrFinanceableImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout params from a container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the footer root rather than parent.
    // attachToParent is honoured by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_view_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a break leaves id naming the failed child.
    // Because lookups run in this block's order, only the first absent view is reported when
    // several are missing.
    missingId: {
      id = R.id.card_footer_property_id;
      TextView cardFooterPropertyId = ViewBindings.findChildViewById(rootView, id);
      if (cardFooterPropertyId == null) {
        break missingId;
      }

      id = R.id.card_footer_property_id_layout;
      LinearLayout cardFooterPropertyIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardFooterPropertyIdLayout == null) {
        break missingId;
      }

      id = R.id.card_view_auction_listing_timer;
      TextView cardViewAuctionListingTimer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAuctionListingTimer == null) {
        break missingId;
      }

      id = R.id.card_view_auction_listing_timer_layout;
      LinearLayout cardViewAuctionListingTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAuctionListingTimerLayout == null) {
        break missingId;
      }

      id = R.id.card_view_comming_soon_or_finished_image;
      ImageView cardViewCommingSoonOrFinishedImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommingSoonOrFinishedImage == null) {
        break missingId;
      }

      id = R.id.card_view_comming_soon_or_finished_text;
      TextView cardViewCommingSoonOrFinishedText = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCommingSoonOrFinishedText == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This cast runs after six successful lookups, so a
      // root that is not a LinearLayout surfaces as ClassCastException only at this point.
      LinearLayout cardViewFooter = (LinearLayout) rootView;

      id = R.id.card_view_footer_center_layout;
      LinearLayout cardViewFooterCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFooterCenterLayout == null) {
        break missingId;
      }

      id = R.id.card_view_register_image;
      ImageView cardViewRegisterImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRegisterImage == null) {
        break missingId;
      }

      id = R.id.card_view_register_text;
      TextView cardViewRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRegisterText == null) {
        break missingId;
      }

      id = R.id.listing_auction_comming_soon_or_finished;
      LinearLayout listingAuctionCommingSoonOrFinished = ViewBindings.findChildViewById(rootView, id);
      if (listingAuctionCommingSoonOrFinished == null) {
        break missingId;
      }

      id = R.id.listing_auction_register;
      LinearLayout listingAuctionRegister = ViewBindings.findChildViewById(rootView, id);
      if (listingAuctionRegister == null) {
        break missingId;
      }

      id = R.id.listing_favorite_indicator;
      // findChildViewById is generic, so assigning its result to FavoriteIndicator carries a cast.
      // That cast throws ClassCastException if the view with this id has another class; the same
      // holds for every typed lookup in this method.
      FavoriteIndicator listingFavoriteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listingFavoriteIndicator == null) {
        break missingId;
      }

      // The id is written exactly as it appears in the layout, so renaming it there breaks this
      // lookup.
      id = R.id.listingSumaryFooterView;
      LinearLayout listingSumaryFooterView = ViewBindings.findChildViewById(rootView, id);
      if (listingSumaryFooterView == null) {
        break missingId;
      }

      id = R.id.timer_or_financeable_image;
      ImageView timerOrFinanceableImage = ViewBindings.findChildViewById(rootView, id);
      if (timerOrFinanceableImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root passed both as rootView
      // and as cardViewFooter.
      return new CardViewFooterBinding((LinearLayout) rootView, cardFooterPropertyId,
          cardFooterPropertyIdLayout, cardViewAuctionListingTimer,
          cardViewAuctionListingTimerLayout, cardViewCommingSoonOrFinishedImage,
          cardViewCommingSoonOrFinishedText, cardViewFooter, cardViewFooterCenterLayout,
          cardViewRegisterImage, cardViewRegisterText, listingAuctionCommingSoonOrFinished,
          listingAuctionRegister, listingFavoriteIndicator, listingSumaryFooterView,
          timerOrFinanceableImage);
    }
    // Reached only by a break; id still holds the failed lookup, and getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
