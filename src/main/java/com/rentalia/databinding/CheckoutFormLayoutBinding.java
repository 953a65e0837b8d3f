/*
 * Binds the checkout form layout. inflate creates R.layout.checkout_form_layout and passes its
 * root to bind, which resolves twenty-two views by ID in a fixed order. Two of them,
 * auctionTitleLayout and dlg_toolbar, are included sections; each is wrapped in its own binding by
 * calling that class's bind on the subview it found. The remaining views are kept as typed widgets
 * or plain Views. The first ID that does not resolve stops the lookup, and the ID is reported by
 * resource name in a NullPointerException. When every ID resolves, the root is cast to
 * LinearLayout and all the views go to the constructor, so no field of a built binding is null.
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

import com.rentalia.R;

public final class CheckoutFormLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  /**
   * Built by ItemDetailAuctionSummaryTitleBinding.bind on the view that has ID auctionTitleLayout,
   * so that section's required views are checked too.
   */
  @NonNull
  public final ItemDetailAuctionSummaryTitleBinding auctionTitleLayout;

  @NonNull
  public final TextView bidCancel;

  @NonNull
  public final LinearLayout bidStatusLayout;

  @NonNull
  public final TextView bidStatusTextView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final TextView buyerPremiumTextView;

  @NonNull
  public final TextView buyerPremiumValueTextView;

  /**
   * Typed as a plain View, so bind only checks that a view with this ID exists, whatever its
   * widget type.
   */
  @NonNull
  public final View divider1;

  /**
   * Unlike the Toolbar field with the same ID in the saved-search binding, here dlg_toolbar is an
   * included layout wrapped in a ToolbarGlobalBinding.
   */
  @NonNull
  public final ToolbarGlobalBinding dlgToolbar;

  @NonNull
  public final LinearLayout ownItNowLayoutParent;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout preAuctionLayoutParent;

  @NonNull
  public final TextView preAuctionOfferErrorMessage;

  @NonNull
  public final TextView propertyAddress;

  /**
   * A separate field from rootView. It holds whatever findViewById returns for R.id.root_layout,
   * which may be the root itself if the root carries that ID.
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
  public final TextView tvYourOwnItNowValue;

  @NonNull
  public final EditText tvpreAuctionOfferValue;

  @NonNull
  public final TextView yourBidTextView;

  /**
   * Takes the views in the same order bind resolves them and checks none of them. Several
   * arguments share a type, so swapping two of them still compiles.
   */
  public CheckoutFormLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLayout,
      @NonNull ItemDetailAuctionSummaryTitleBinding auctionTitleLayout, @NonNull TextView bidCancel,
      @NonNull LinearLayout bidStatusLayout, @NonNull TextView bidStatusTextView,
      @NonNull Button buttonConfirm, @NonNull TextView buyerPremiumTextView,
      @NonNull TextView buyerPremiumValueTextView, @NonNull View divider1,
      @NonNull ToolbarGlobalBinding dlgToolbar, @NonNull LinearLayout ownItNowLayoutParent,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout preAuctionLayoutParent,
      @NonNull TextView preAuctionOfferErrorMessage, @NonNull TextView propertyAddress,
      @NonNull LinearLayout rootLayout, @NonNull View titleDivider1,
      @NonNull TextView totalPurchaseTextView, @NonNull TextView totalPurchaseValueTextView,
      @NonNull TextView tvYourOwnItNowValue, @NonNull EditText tvpreAuctionOfferValue,
      @NonNull TextView yourBidTextView) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.auctionTitleLayout = auctionTitleLayout;
    this.bidCancel = bidCancel;
    this.bidStatusLayout = bidStatusLayout;
    this.bidStatusTextView = bidStatusTextView;
    this.buttonConfirm = buttonConfirm;
    this.buyerPremiumTextView = buyerPremiumTextView;
    this.buyerPremiumValueTextView = buyerPremiumValueTextView;
    this.divider1 = divider1;
    this.dlgToolbar = dlgToolbar;
    this.ownItNowLayoutParent = ownItNowLayoutParent;
    this.parentLayout = parentLayout;
    this.preAuctionLayoutParent = preAuctionLayoutParent;
    this.preAuctionOfferErrorMessage = preAuctionOfferErrorMessage;
    this.propertyAddress = propertyAddress;
    this.rootLayout = rootLayout;
    this.titleDivider1 = titleDivider1;
    this.totalPurchaseTextView = totalPurchaseTextView;
    this.totalPurchaseValueTextView = totalPurchaseValueTextView;
    this.tvYourOwnItNowValue = tvYourOwnItNowValue;
    this.tvpreAuctionOfferValue = tvpreAuctionOfferValue;
    this.yourBidTextView = yourBidTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root. A given parent
    // only supplies layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.checkout_form_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFormLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.addressLayout;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.auctionTitleLayout;
      // Looked up as a plain View because only the binding built from it is stored.
      View auctionTitleLayout = rootView.findViewById(id);
      if (auctionTitleLayout == null) {
        break missingId;
      }
      // A view missing inside the included section fails in that section's bind before any later
      // ID here is checked.
      ItemDetailAuctionSummaryTitleBinding binding_auctionTitleLayout = ItemDetailAuctionSummaryTitleBinding.bind(auctionTitleLayout);

      id = R.id.bidCancel;
      TextView bidCancel = rootView.findViewById(id);
      if (bidCancel == null) {
        break missingId;
      }

      id = R.id.bidStatusLayout;
      LinearLayout bidStatusLayout = rootView.findViewById(id);
      if (bidStatusLayout == null) {
        break missingId;
      }

      id = R.id.bidStatusTextView;
      TextView bidStatusTextView = rootView.findViewById(id);
      if (bidStatusTextView == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      // findViewById's generic result is cast on assignment. A view with this ID that is not a
      // Button throws ClassCastException instead of breaking out of the block.
      Button buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buyerPremiumTextView;
      TextView buyerPremiumTextView = rootView.findViewById(id);
      if (buyerPremiumTextView == null) {
        break missingId;
      }

      id = R.id.buyerPremiumValueTextView;
      TextView buyerPremiumValueTextView = rootView.findViewById(id);
      if (buyerPremiumValueTextView == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.dlg_toolbar;
      View dlgToolbar = rootView.findViewById(id);
      if (dlgToolbar == null) {
        break missingId;
      }
      // The toolbar section is bound here, after nine lookups have already succeeded. A failure
      // inside it reports a name from that section, not from this layout.
      ToolbarGlobalBinding binding_dlgToolbar = ToolbarGlobalBinding.bind(dlgToolbar);

      id = R.id.ownItNowLayoutParent;
      LinearLayout ownItNowLayoutParent = rootView.findViewById(id);
      if (ownItNowLayoutParent == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.preAuctionLayoutParent;
      LinearLayout preAuctionLayoutParent = rootView.findViewById(id);
      if (preAuctionLayoutParent == null) {
        break missingId;
      }

      id = R.id.preAuctionOfferErrorMessage;
      TextView preAuctionOfferErrorMessage = rootView.findViewById(id);
      if (preAuctionOfferErrorMessage == null) {
        break missingId;
      }

      id = R.id.propertyAddress;
      TextView propertyAddress = rootView.findViewById(id);
      if (propertyAddress == null) {
        break missingId;
      }

      id = R.id.root_layout;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.titleDivider1;
      View titleDivider1 = rootView.findViewById(id);
      if (titleDivider1 == null) {
        break missingId;
      }

      id = R.id.totalPurchaseTextView;
      TextView totalPurchaseTextView = rootView.findViewById(id);
      if (totalPurchaseTextView == null) {
        break missingId;
      }

      id = R.id.totalPurchaseValueTextView;
      TextView totalPurchaseValueTextView = rootView.findViewById(id);
      if (totalPurchaseValueTextView == null) {
        break missingId;
      }

      id = R.id.tvYourOwnItNowValue;
      TextView tvYourOwnItNowValue = rootView.findViewById(id);
      if (tvYourOwnItNowValue == null) {
        break missingId;
      }

      id = R.id.tvpreAuctionOfferValue;
      // Must be an EditText. A view with this ID of any other type throws ClassCastException on
      // assignment rather than taking the missing-view path.
      EditText tvpreAuctionOfferValue = rootView.findViewById(id);
      if (tvpreAuctionOfferValue == null) {
        break missingId;
      }

      id = R.id.yourBidTextView;
      TextView yourBidTextView = rootView.findViewById(id);
      if (yourBidTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed. The cast of the root to LinearLayout
      // throws ClassCastException for any other root type.
      return new CheckoutFormLayoutBinding((LinearLayout) rootView, addressLayout,
          binding_auctionTitleLayout, bidCancel, bidStatusLayout, bidStatusTextView, buttonConfirm,
          buyerPremiumTextView, buyerPremiumValueTextView, divider1, binding_dlgToolbar,
          ownItNowLayoutParent, parentLayout, preAuctionLayoutParent, preAuctionOfferErrorMessage,
          propertyAddress, rootLayout, titleDivider1, totalPurchaseTextView,
          totalPurchaseValueTextView, tvYourOwnItNowValue, tvpreAuctionOfferValue, yourBidTextView);
    }
    // id keeps the last ID assigned before the break. For example, if propertyAddress is missing,
    // id is R.id.propertyAddress here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
