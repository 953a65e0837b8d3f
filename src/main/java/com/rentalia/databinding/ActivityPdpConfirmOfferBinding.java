/*
 * Holds typed references to the ID'd views of the activity_pdp_confirm_offer layout, so screen
 * code can reach them as fields instead of looking each one up. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required child by ID in a fixed order
 * and passes them to the constructor only when every one was found. A missing child stops the
 * lookup and raises a NullPointerException naming that ID. Instances hold no state besides these
 * final references, which stay tied to the one inflated tree.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityPdpConfirmOfferBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root it receives to RelativeLayout, so the
   * layout's root element must be that class or binding fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView buyerPreInfoImg;

  @NonNull
  public final LinearLayout buyerPreLout;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout earnMnyDepLout;

  @NonNull
  public final ImageView earnMnyInfoImg;

  @NonNull
  public final TextView edtBuyersPremium;

  @NonNull
  public final TextView edtEarnestMoney;

  /**
   * The only field bound as EditText; every other text view here is a plain TextView, so code that
   * needs editable-text behaviour works through this one field.
   */
  @NonNull
  public final EditText edtYourOffer;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ProgressBar estimatedProgress;

  @NonNull
  public final TextView firstLookProgramInfo;

  @NonNull
  public final LinearLayout firstLookProgramSection;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final LinearLayout layoutConfOffr;

  @NonNull
  public final TextView listItemTxtOffer;

  @NonNull
  public final Toolbar offerToolBar;

  @NonNull
  public final TextView txtAddressInfo;

  @NonNull
  public final TextView txtBuyersInfo;

  @NonNull
  public final TextView txtEarnestDeposit;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtOfferAttestation;

  @NonNull
  public final TextView txtOfferTerms;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPurchase;

  /**
   * Typed as plain View, so whatever widget class the layout puts under view_lout matches without
   * a cast failure.
   */
  @NonNull
  public final View viewLout;

  /**
   * Stores the views exactly as given, without checking them; bind is the path that guarantees
   * each argument was found, so code calling this public constructor directly must keep the
   * non-null contract itself.
   */
  public ActivityPdpConfirmOfferBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buyerPreInfoImg, @NonNull LinearLayout buyerPreLout,
      @NonNull ImageView closeImg, @NonNull LinearLayout earnMnyDepLout,
      @NonNull ImageView earnMnyInfoImg, @NonNull TextView edtBuyersPremium,
      @NonNull TextView edtEarnestMoney, @NonNull EditText edtYourOffer, @NonNull TextView errorTxt,
      @NonNull ProgressBar estimatedProgress, @NonNull TextView firstLookProgramInfo,
      @NonNull LinearLayout firstLookProgramSection, @NonNull TextView headerTxt,
      @NonNull LinearLayout layoutConfOffr, @NonNull TextView listItemTxtOffer,
      @NonNull Toolbar offerToolBar, @NonNull TextView txtAddressInfo,
      @NonNull TextView txtBuyersInfo, @NonNull TextView txtEarnestDeposit,
      @NonNull TextView txtError, @NonNull TextView txtOfferAttestation,
      @NonNull TextView txtOfferTerms, @NonNull TextView txtSubmit, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtTotalPurchase, @NonNull View viewLout) {
    this.rootView = rootView;
    this.buyerPreInfoImg = buyerPreInfoImg;
    this.buyerPreLout = buyerPreLout;
    this.closeImg = closeImg;
    this.earnMnyDepLout = earnMnyDepLout;
    this.earnMnyInfoImg = earnMnyInfoImg;
    this.edtBuyersPremium = edtBuyersPremium;
    this.edtEarnestMoney = edtEarnestMoney;
    this.edtYourOffer = edtYourOffer;
    this.errorTxt = errorTxt;
    this.estimatedProgress = estimatedProgress;
    this.firstLookProgramInfo = firstLookProgramInfo;
    this.firstLookProgramSection = firstLookProgramSection;
    this.headerTxt = headerTxt;
    this.layoutConfOffr = layoutConfOffr;
    this.listItemTxtOffer = listItemTxtOffer;
    this.offerToolBar = offerToolBar;
    this.txtAddressInfo = txtAddressInfo;
    this.txtBuyersInfo = txtBuyersInfo;
    this.txtEarnestDeposit = txtEarnestDeposit;
    this.txtError = txtError;
    this.txtOfferAttestation = txtOfferAttestation;
    this.txtOfferTerms = txtOfferTerms;
    this.txtSubmit = txtSubmit;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPurchase = txtTotalPurchase;
    this.viewLout = viewLout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, the top of the bound tree, so callers attach
    // or display this view rather than any child.
    return rootView;
  }

  @NonNull
  public static ActivityPdpConfirmOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params from a container, and
    // the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdpConfirmOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive the root's layout params from the
    // parent's type while leaving attachment to the step below; with true, inflate would return
    // the parent instead of the new root, which bind could not use.
    View root = inflater.inflate(R.layout.activity_pdp_confirm_offer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPdpConfirmOfferBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the code after the block turns into the message.
    int id;
    // Labelled block: every failed lookup breaks out to the throw below, and only the return at
    // its end leaves normally, so no partial binding is ever built.
    missingId: {
      id = R.id.buyerPreInfoImg;
      // findChildViewById returns a generic type matched to this variable; a view of another class
      // under the same ID fails with ClassCastException at this assignment rather than producing
      // null.
      ImageView buyerPreInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (buyerPreInfoImg == null) {
        break missingId;
      }

      id = R.id.buyerPreLout;
      LinearLayout buyerPreLout = ViewBindings.findChildViewById(rootView, id);
      if (buyerPreLout == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first failure; for example, if both
      // close_img and errorTxt were absent, only close_img would appear in the message because its
      // check comes first.
      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.earnMnyDepLout;
      LinearLayout earnMnyDepLout = ViewBindings.findChildViewById(rootView, id);
      if (earnMnyDepLout == null) {
        break missingId;
      }

      id = R.id.earnMnyInfoImg;
      ImageView earnMnyInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (earnMnyInfoImg == null) {
        break missingId;
      }

      id = R.id.edt_buyers_premium;
      TextView edtBuyersPremium = ViewBindings.findChildViewById(rootView, id);
      if (edtBuyersPremium == null) {
        break missingId;
      }

      id = R.id.edt_earnest_money;
      TextView edtEarnestMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtEarnestMoney == null) {
        break missingId;
      }

      id = R.id.edt_your_offer;
      // edt_your_offer must be an EditText or a subclass in the layout, unlike edt_buyers_premium
      // and edt_earnest_money above, which only need to be TextViews.
      EditText edtYourOffer = ViewBindings.findChildViewById(rootView, id);
      if (edtYourOffer == null) {
        break missingId;
      }

      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.estimatedProgress;
      ProgressBar estimatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (estimatedProgress == null) {
        break missingId;
      }

      id = R.id.first_look_program_info;
      TextView firstLookProgramInfo = ViewBindings.findChildViewById(rootView, id);
      if (firstLookProgramInfo == null) {
        break missingId;
      }

      id = R.id.first_look_program_section;
      LinearLayout firstLookProgramSection = ViewBindings.findChildViewById(rootView, id);
      if (firstLookProgramSection == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.layout_conf_offr;
      LinearLayout layoutConfOffr = ViewBindings.findChildViewById(rootView, id);
      if (layoutConfOffr == null) {
        break missingId;
      }

      id = R.id.listItemTxtOffer;
      TextView listItemTxtOffer = ViewBindings.findChildViewById(rootView, id);
      if (listItemTxtOffer == null) {
        break missingId;
      }

      id = R.id.offerToolBar;
      Toolbar offerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (offerToolBar == null) {
        break missingId;
      }

      id = R.id.txt_address_info;
      TextView txtAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressInfo == null) {
        break missingId;
      }

      id = R.id.txt_buyers_info;
      TextView txtBuyersInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyersInfo == null) {
        break missingId;
      }

      id = R.id.txt_earnest_deposit;
      TextView txtEarnestDeposit = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnestDeposit == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_offer_attestation;
      TextView txtOfferAttestation = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferAttestation == null) {
        break missingId;
      }

      id = R.id.txt_offer_terms;
      TextView txtOfferTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferTerms == null) {
        break missingId;
      }

      id = R.id.txt_Submit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_purchase;
      TextView txtTotalPurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPurchase == null) {
        break missingId;
      }

      id = R.id.view_lout;
      View viewLout = ViewBindings.findChildViewById(rootView, id);
      if (viewLout == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. Argument order must match the constructor's
      // parameter order; many neighbours share the TextView type, so a swap would still compile
      // yet bind the wrong views.
      return new ActivityPdpConfirmOfferBinding((RelativeLayout) rootView, buyerPreInfoImg,
          buyerPreLout, closeImg, earnMnyDepLout, earnMnyInfoImg, edtBuyersPremium,
          edtEarnestMoney, edtYourOffer, errorTxt, estimatedProgress, firstLookProgramInfo,
          firstLookProgramSection, headerTxt, layoutConfOffr, listItemTxtOffer, offerToolBar,
          txtAddressInfo, txtBuyersInfo, txtEarnestDeposit, txtError, txtOfferAttestation,
          txtOfferTerms, txtSubmit, txtTotalPrice, txtTotalPurchase, viewLout);
    }
    // Turns the numeric ID into its full name, for example "com.rentalia:id/close_img", so the
    // message names what the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with absent fields; a layout lacking
    // any listed ID fails at bind time instead of at first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
