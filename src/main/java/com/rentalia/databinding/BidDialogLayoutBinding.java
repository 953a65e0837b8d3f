/*
 * Binds R.layout.bid_dialog_layout: a LinearLayout root holding an address row, label and value
 * pairs for current bid, increment, buyer premium and total purchase, an editable bid field,
 * status, error and attention texts, a bid button and a cancel text. Two children, the auction
 * title block and the dialog toolbar, are wrapped in their own binding classes instead of being
 * exposed as raw views. inflate builds the tree and delegates to bind, which checks 27 required
 * children in a fixed order and throws on the first missing one, so a returned instance has every
 * field set.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class BidDialogLayoutBinding implements ViewBinding {
  /**
   * The dialog's outer LinearLayout; a different object from rootLayout, which is a child found
   * under the id root_layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Built by ItemDetailAuctionSummaryTitleBinding.bind on the child with id auctionTitleLayout;
   * that block's views are reached through this binding.
   */
  @NonNull
  public final ItemDetailAuctionSummaryTitleBinding auctionTitleLayout;

  @NonNull
  public final TextView bidCancel;

  @NonNull
  public final TextView bidErrorMessage;

  @NonNull
  public final LinearLayout bidIncrementParentView;

  @NonNull
  public final TextView bidIncrementTextView;

  @NonNull
  public final TextView bidIncrementValueTextView;

  @NonNull
  public final LinearLayout bidStatusLayout;

  @NonNull
  public final TextView bidStatusTextView;

  @NonNull
  public final TextView biddingApaText;

  @NonNull
  public final LinearLayout biddingAttentionLayout;

  @NonNull
  public final TextView biddingIfWinnerText;

  @NonNull
  public final Button buttonBidNow;

  @NonNull
  public final TextView buyerPremiumTextView;

  @NonNull
  public final TextView buyerPremiumValueTextView;

  @NonNull
  public final TextView currentBidTextView;

  @NonNull
  public final TextView currentBidValueTextView;

  /**
   * Held as a plain View because no widget-specific type is needed; titleDivider1 is treated the
   * same way.
   */
  @NonNull
  public final View divider1;

  /**
   * Binding for the child found under dlg_toolbar, built by ToolbarGlobalBinding.bind.
   */
  @NonNull
  public final ToolbarGlobalBinding dlgToolbar;

  /**
   * The only EditText among the bound views; every other value slot is a TextView.
   */
  @NonNull
  public final EditText edtTxtYourBidValue;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView propertyAddress;

  /**
   * Found by a descendant lookup, so it is never the outer view and is not what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final View titleDivider1;

  @NonNull
  public final TextView totalPurchaseTextView;

  @NonNull
  public final TextView totalPurchaseValueTextView;

  @NonNull
  public final TextView yourBidTextView;

  /**
   * After the root, parameters follow the same case-sensitive alphabetical order bind uses; most
   * share the TextView type, so swapping two arguments would compile and silently point fields at
   * the wrong views.
   */
  public BidDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout,
      @NonNull ItemDetailAuctionSummaryTitleBinding auctionTitleLayout,
      @NonNull TextView bidCancel, @NonNull TextView bidErrorMessage,
      @NonNull LinearLayout bidIncrementParentView, @NonNull TextView bidIncrementTextView,
      @NonNull TextView bidIncrementValueTextView, @NonNull LinearLayout bidStatusLayout,
      @NonNull TextView bidStatusTextView, @NonNull TextView biddingApaText,
      @NonNull LinearLayout biddingAttentionLayout, @NonNull TextView biddingIfWinnerText,
      @NonNull Button buttonBidNow, @NonNull TextView buyerPremiumTextView,
      @NonNull TextView buyerPremiumValueTextView, @NonNull TextView currentBidTextView,
      @NonNull TextView currentBidValueTextView, @NonNull View divider1,
      @NonNull ToolbarGlobalBinding dlgToolbar, @NonNull EditText edtTxtYourBidValue,
      @NonNull LinearLayout parentLayout, @NonNull TextView propertyAddress,
      @NonNull LinearLayout rootLayout, @NonNull View titleDivider1,
      @NonNull TextView totalPurchaseTextView, @NonNull TextView totalPurchaseValueTextView,
      @NonNull TextView yourBidTextView) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.auctionTitleLayout = auctionTitleLayout;
    this.bidCancel = bidCancel;
    this.bidErrorMessage = bidErrorMessage;
    this.bidIncrementParentView = bidIncrementParentView;
    this.bidIncrementTextView = bidIncrementTextView;
    this.bidIncrementValueTextView = bidIncrementValueTextView;
    this.bidStatusLayout = bidStatusLayout;
    this.bidStatusTextView = bidStatusTextView;
    this.biddingApaText = biddingApaText;
    this.biddingAttentionLayout = biddingAttentionLayout;
    this.biddingIfWinnerText = biddingIfWinnerText;
    this.buttonBidNow = buttonBidNow;
    this.buyerPremiumTextView = buyerPremiumTextView;
    this.buyerPremiumValueTextView = buyerPremiumValueTextView;
    this.currentBidTextView = currentBidTextView;
    this.currentBidValueTextView = currentBidValueTextView;
    this.divider1 = divider1;
    this.dlgToolbar = dlgToolbar;
    this.edtTxtYourBidValue = edtTxtYourBidValue;
    this.parentLayout = parentLayout;
    this.propertyAddress = propertyAddress;
    this.rootLayout = rootLayout;
    this.titleDivider1 = titleDivider1;
    this.totalPurchaseTextView = totalPurchaseTextView;
    this.totalPurchaseValueTextView = totalPurchaseValueTextView;
    this.yourBidTextView = yourBidTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BidDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bid_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BidDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // Lookup order is reporting order: if both bidCancel and yourBidTextView are absent, the
    // message names bidCancel because it is checked third.
    missingId: {
      id = R.id.addressLayout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // The title block is found as a plain View first and only then handed to its own binding's
      // bind.
      id = R.id.auctionTitleLayout;
      View auctionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionTitleLayout == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates directly and skips the missing-id
      // message at the end.
      ItemDetailAuctionSummaryTitleBinding binding_auctionTitleLayout = ItemDetailAuctionSummaryTitleBinding.bind(auctionTitleLayout);

      id = R.id.bidCancel;
      TextView bidCancel = ViewBindings.findChildViewById(rootView, id);
      if (bidCancel == null) {
        break missingId;
      }

      id = R.id.bidErrorMessage;
      TextView bidErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (bidErrorMessage == null) {
        break missingId;
      }

      id = R.id.bidIncrementParentView;
      LinearLayout bidIncrementParentView = ViewBindings.findChildViewById(rootView, id);
      if (bidIncrementParentView == null) {
        break missingId;
      }

      id = R.id.bidIncrementTextView;
      TextView bidIncrementTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidIncrementTextView == null) {
        break missingId;
      }

      id = R.id.bidIncrementValueTextView;
      TextView bidIncrementValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidIncrementValueTextView == null) {
        break missingId;
      }

      id = R.id.bidStatusLayout;
      LinearLayout bidStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (bidStatusLayout == null) {
        break missingId;
      }

      id = R.id.bidStatusTextView;
      TextView bidStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (bidStatusTextView == null) {
        break missingId;
      }

      // Snake-case ids such as bidding_apa_text map to camel-case fields, so searching the layout
      // for a field name needs the snake form.
      id = R.id.bidding_apa_text;
      TextView biddingApaText = ViewBindings.findChildViewById(rootView, id);
      if (biddingApaText == null) {
        break missingId;
      }

      id = R.id.bidding_attention_layout;
      LinearLayout biddingAttentionLayout = ViewBindings.findChildViewById(rootView, id);
      if (biddingAttentionLayout == null) {
        break missingId;
      }

      id = R.id.bidding_if_winner_text;
      TextView biddingIfWinnerText = ViewBindings.findChildViewById(rootView, id);
      if (biddingIfWinnerText == null) {
        break missingId;
      }

      id = R.id.buttonBidNow;
      Button buttonBidNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBidNow == null) {
        break missingId;
      }

      id = R.id.buyerPremiumTextView;
      TextView buyerPremiumTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyerPremiumTextView == null) {
        break missingId;
      }

      id = R.id.buyerPremiumValueTextView;
      TextView buyerPremiumValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyerPremiumValueTextView == null) {
        break missingId;
      }

      id = R.id.currentBidTextView;
      TextView currentBidTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentBidTextView == null) {
        break missingId;
      }

      id = R.id.currentBidValueTextView;
      TextView currentBidValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentBidValueTextView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Same two-step pattern as the title block: found as a View, then wrapped by
      // ToolbarGlobalBinding.bind.
      id = R.id.dlg_toolbar;
      View dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }
      ToolbarGlobalBinding binding_dlgToolbar = ToolbarGlobalBinding.bind(dlgToolbar);

      id = R.id.edtTxtYourBidValue;
      EditText edtTxtYourBidValue = ViewBindings.findChildViewById(rootView, id);
      if (edtTxtYourBidValue == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.propertyAddress;
      TextView propertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddress == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so this resolves to an inner
      // LinearLayout, never rootView itself.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titleDivider1;
      View titleDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider1 == null) {
        break missingId;
      }

      id = R.id.totalPurchaseTextView;
      TextView totalPurchaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPurchaseTextView == null) {
        break missingId;
      }

      id = R.id.totalPurchaseValueTextView;
      TextView totalPurchaseValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalPurchaseValueTextView == null) {
        break missingId;
      }

      id = R.id.yourBidTextView;
      TextView yourBidTextView = ViewBindings.findChildViewById(rootView, id);
      if (yourBidTextView == null) {
        break missingId;
      }

      // The cast of rootView happens only after all 27 children are found, so a root of the wrong
      // type fails here with ClassCastException.
      return new BidDialogLayoutBinding((LinearLayout) rootView, addressLayout,
          binding_auctionTitleLayout, bidCancel, bidErrorMessage, bidIncrementParentView,
          bidIncrementTextView, bidIncrementValueTextView, bidStatusLayout, bidStatusTextView,
          biddingApaText, biddingAttentionLayout, biddingIfWinnerText, buttonBidNow,
          buyerPremiumTextView, buyerPremiumValueTextView, currentBidTextView,
          currentBidValueTextView, divider1, binding_dlgToolbar, edtTxtYourBidValue, parentLayout,
          propertyAddress, rootLayout, titleDivider1, totalPurchaseTextView,
          totalPurchaseValueTextView, yourBidTextView);
    }
    // For example, a missing bid field produces a name ending in id/edtTxtYourBidValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
