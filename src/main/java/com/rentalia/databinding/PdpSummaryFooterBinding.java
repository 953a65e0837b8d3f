/*
 * Holds typed references to the views of the pdp_summary_footer layout: a LinearLayout root plus
 * eleven descendants found by id. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated view to bind. Both routes end in bind, which looks up each
 * child and, if one is absent, throws a NullPointerException naming the first absent id. The
 * fields are final, so a binding always refers to the one view tree it was built from.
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

public final class PdpSummaryFooterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns this same object, which
   * satisfies ViewBinding through a covariant return type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root itself here, so cardViewFooter and rootView are the
   * same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout cardViewFooter;

  @NonNull
  public final LinearLayout cashOrFinanceLayout;

  @NonNull
  public final TextView cashOrFinanceText;

  @NonNull
  public final ImageView cashOrFinanceableImage;

  @NonNull
  public final TextView contractButton;

  @NonNull
  public final LinearLayout contractPdpLayout;

  @NonNull
  public final TextView contractText;

  @NonNull
  public final LinearLayout defaultPdpFooter;

  @NonNull
  public final ImageView eventRegisterImage;

  @NonNull
  public final TextView eventRegisterText;

  @NonNull
  public final LinearLayout listingAuctionRegister;

  /**
   * Declared as the app's FavoriteIndicator view. The generic result of findChildViewById is cast
   * to this type on assignment, so a view with this id of any other class throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final FavoriteIndicator listingFavoriteIndicator;

  /**
   * Only stores the references as given and does no lookups or checks of its own; bind is the path
   * that verifies every view exists before calling it.
   */
  public PdpSummaryFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewFooter, @NonNull LinearLayout cashOrFinanceLayout,
      @NonNull TextView cashOrFinanceText, @NonNull ImageView cashOrFinanceableImage,
      @NonNull TextView contractButton, @NonNull LinearLayout contractPdpLayout,
      @NonNull TextView contractText, @NonNull LinearLayout defaultPdpFooter,
      @NonNull ImageView eventRegisterImage, @NonNull TextView eventRegisterText,
      @NonNull LinearLayout listingAuctionRegister,
      @NonNull FavoriteIndicator listingFavoriteIndicator) {
    this.rootView = rootView;
    this.cardViewFooter = cardViewFooter;
    this.cashOrFinanceLayout = cashOrFinanceLayout;
    this.cashOrFinanceText = cashOrFinanceText;
    this.cashOrFinanceableImage = cashOrFinanceableImage;
    this.contractButton = contractButton;
    this.contractPdpLayout = contractPdpLayout;
    this.contractText = contractText;
    this.defaultPdpFooter = defaultPdpFooter;
    this.eventRegisterImage = eventRegisterImage;
    this.eventRegisterText = eventRegisterText;
    this.listingAuctionRegister = listingAuctionRegister;
    this.listingFavoriteIndicator = listingFavoriteIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static PdpSummaryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. A non-null parent is used
    // only to build the root's LayoutParams, and attaching happens separately below.
    View root = inflater.inflate(R.layout.pdp_summary_footer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookup and failure path as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static PdpSummaryFooterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the return and falling
    // through to the throw, while id still holds the id that was just tried.
    missingId: {
      // The root is reused rather than searched for. This cast and the one in the constructor call
      // throw ClassCastException if rootView is not a LinearLayout.
      LinearLayout cardViewFooter = (LinearLayout) rootView;

      // id is assigned before every lookup so that, after a break, it names exactly the view that
      // could not be found.
      id = R.id.cash_or_finance_layout;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id; the result is cast to the declared local type.
      LinearLayout cashOrFinanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashOrFinanceLayout == null) {
        break missingId;
      }

      id = R.id.cash_or_finance_text;
      TextView cashOrFinanceText = ViewBindings.findChildViewById(rootView, id);
      if (cashOrFinanceText == null) {
        break missingId;
      }

      id = R.id.cash_or_financeable_image;
      ImageView cashOrFinanceableImage = ViewBindings.findChildViewById(rootView, id);
      if (cashOrFinanceableImage == null) {
        break missingId;
      }

      id = R.id.contract_button;
      TextView contractButton = ViewBindings.findChildViewById(rootView, id);
      if (contractButton == null) {
        break missingId;
      }

      id = R.id.contract_pdp_layout;
      LinearLayout contractPdpLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractPdpLayout == null) {
        break missingId;
      }

      id = R.id.contract_text;
      TextView contractText = ViewBindings.findChildViewById(rootView, id);
      if (contractText == null) {
        break missingId;
      }

      id = R.id.default_pdp_footer;
      LinearLayout defaultPdpFooter = ViewBindings.findChildViewById(rootView, id);
      if (defaultPdpFooter == null) {
        break missingId;
      }

      id = R.id.event_register_image;
      ImageView eventRegisterImage = ViewBindings.findChildViewById(rootView, id);
      if (eventRegisterImage == null) {
        break missingId;
      }

      id = R.id.event_register_text;
      TextView eventRegisterText = ViewBindings.findChildViewById(rootView, id);
      if (eventRegisterText == null) {
        break missingId;
      }

      id = R.id.listing_auction_register;
      LinearLayout listingAuctionRegister = ViewBindings.findChildViewById(rootView, id);
      if (listingAuctionRegister == null) {
        break missingId;
      }

      id = R.id.listing_favorite_indicator;
      FavoriteIndicator listingFavoriteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (listingFavoriteIndicator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; rootView is passed twice, as the
      // root and as cardViewFooter.
      return new PdpSummaryFooterBinding((LinearLayout) rootView, cardViewFooter,
          cashOrFinanceLayout, cashOrFinanceText, cashOrFinanceableImage, contractButton,
          contractPdpLayout, contractText, defaultPdpFooter, eventRegisterImage, eventRegisterText,
          listingAuctionRegister, listingFavoriteIndicator);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.rentalia:id/contract_text" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
