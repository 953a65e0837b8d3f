/*
 * Holds typed references to the ID'd views of the activity_pdp_see_estimated_cost layout, built
 * along the same inflate, bind, construct path as ActivityPdpConfirmOfferBinding. bind resolves
 * each required child in a fixed order and builds the instance only when all were found; the first
 * absent ID ends the lookup with a NullPointerException naming it. Ten IDs, such as close_img,
 * offerToolBar and view_lout, are looked up in both classes, so those views must exist under the
 * same IDs in both layouts. Beyond the final view references there is no state.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing this layout's fields.
 */
public final class ActivityPdpSeeEstimatedCostBinding implements ViewBinding {
  /**
   * Set from the root passed to bind after a cast, so the layout's top element must be a
   * RelativeLayout.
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
  public final TextView errorTxt;

  @NonNull
  public final ProgressBar estimatedProgress;

  @NonNull
  public final TextView flPdpSeeEstimation;

  @NonNull
  public final LinearLayout flProgramSection;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final TextView listItemTxt;

  @NonNull
  public final Toolbar offerToolBar;

  @NonNull
  public final ImageView ownItNowInfoImg;

  @NonNull
  public final TextView submitOwnItNowTxt;

  @NonNull
  public final TextView totalPurchaseInfo;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBuyersPremium;

  @NonNull
  public final TextView txtBuyersPremiumInfo;

  @NonNull
  public final TextView txtEarnestLabel;

  @NonNull
  public final TextView txtEarnestMoneyDeposit;

  @NonNull
  public final TextView txtOffer;

  @NonNull
  public final TextView txtOfferAttestationSeeEst;

  @NonNull
  public final TextView txtOfferTermsSeeEst;

  /**
   * Bound from the ID txtTotalPrice, whereas the same-named field in
   * ActivityPdpConfirmOfferBinding comes from txt_total_price; alike field names do not mean the
   * two layouts share that ID.
   */
  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Bound as TextView, so the layout only needs a TextView under txt_your_offer; no field in this
   * class is an EditText.
   */
  @NonNull
  public final TextView txtYourOffer;

  /**
   * Plain View type, so any widget class under view_lout satisfies the lookup.
   */
  @NonNull
  public final View viewLout;

  /**
   * Assigns the arguments without checks; only bind verifies each one was found before calling
   * here.
   */
  public ActivityPdpSeeEstimatedCostBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buyerPreInfoImg, @NonNull LinearLayout buyerPreLout,
      @NonNull ImageView closeImg, @NonNull LinearLayout earnMnyDepLout,
      @NonNull ImageView earnMnyInfoImg, @NonNull TextView errorTxt,
      @NonNull ProgressBar estimatedProgress, @NonNull TextView flPdpSeeEstimation,
      @NonNull LinearLayout flProgramSection, @NonNull TextView headerTxt,
      @NonNull TextView listItemTxt, @NonNull Toolbar offerToolBar,
      @NonNull ImageView ownItNowInfoImg, @NonNull TextView submitOwnItNowTxt,
      @NonNull TextView totalPurchaseInfo, @NonNull TextView txtAddress,
      @NonNull TextView txtBuyersPremium, @NonNull TextView txtBuyersPremiumInfo,
      @NonNull TextView txtEarnestLabel, @NonNull TextView txtEarnestMoneyDeposit,
      @NonNull TextView txtOffer, @NonNull TextView txtOfferAttestationSeeEst,
      @NonNull TextView txtOfferTermsSeeEst, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtYourOffer, @NonNull View viewLout) {
    this.rootView = rootView;
    this.buyerPreInfoImg = buyerPreInfoImg;
    this.buyerPreLout = buyerPreLout;
    this.closeImg = closeImg;
    this.earnMnyDepLout = earnMnyDepLout;
    this.earnMnyInfoImg = earnMnyInfoImg;
    this.errorTxt = errorTxt;
    this.estimatedProgress = estimatedProgress;
    this.flPdpSeeEstimation = flPdpSeeEstimation;
    this.flProgramSection = flProgramSection;
    this.headerTxt = headerTxt;
    this.listItemTxt = listItemTxt;
    this.offerToolBar = offerToolBar;
    this.ownItNowInfoImg = ownItNowInfoImg;
    this.submitOwnItNowTxt = submitOwnItNowTxt;
    this.totalPurchaseInfo = totalPurchaseInfo;
    this.txtAddress = txtAddress;
    this.txtBuyersPremium = txtBuyersPremium;
    this.txtBuyersPremiumInfo = txtBuyersPremiumInfo;
    this.txtEarnestLabel = txtEarnestLabel;
    this.txtEarnestMoneyDeposit = txtEarnestMoneyDeposit;
    this.txtOffer = txtOffer;
    this.txtOfferAttestationSeeEst = txtOfferAttestationSeeEst;
    this.txtOfferTermsSeeEst = txtOfferTermsSeeEst;
    this.txtTotalPrice = txtTotalPrice;
    this.txtYourOffer = txtYourOffer;
    this.viewLout = viewLout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind received, the view to attach or display in place of any
    // child.
    return rootView;
  }

  @NonNull
  public static ActivityPdpSeeEstimatedCostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without container layout params; the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdpSeeEstimatedCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root rather than the parent while still letting a
    // non-null parent supply layout params for it.
    View root = inflater.inflate(R.layout.activity_pdp_see_estimated_cost, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens first, so a missing-view exception from bind leaves the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPdpSeeEstimatedCostBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up; after a break it is the ID that failed, read by the message
    // code after the block.
    int id;
    // Any null lookup breaks to the throw below; the only normal exit is the return at the block's
    // end, so a binding with missing views is never created.
    missingId: {
      id = R.id.buyerPreInfoImg;
      // The lookup's generic result takes this variable's type, so a view of another class under
      // buyerPreInfoImg throws ClassCastException here instead of being treated as missing.
      ImageView buyerPreInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (buyerPreInfoImg == null) {
        break missingId;
      }

      id = R.id.buyerPreLout;
      LinearLayout buyerPreLout = ViewBindings.findChildViewById(rootView, id);
      if (buyerPreLout == null) {
        break missingId;
      }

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

      // Order decides which ID is reported: if flPdpSeeEstimation and txt_offer were both absent,
      // the message would name only flPdpSeeEstimation, because its check runs first and stops the
      // block.
      id = R.id.flPdpSeeEstimation;
      TextView flPdpSeeEstimation = ViewBindings.findChildViewById(rootView, id);
      if (flPdpSeeEstimation == null) {
        break missingId;
      }

      id = R.id.flProgramSection;
      LinearLayout flProgramSection = ViewBindings.findChildViewById(rootView, id);
      if (flProgramSection == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.listItemTxt;
      TextView listItemTxt = ViewBindings.findChildViewById(rootView, id);
      if (listItemTxt == null) {
        break missingId;
      }

      id = R.id.offerToolBar;
      Toolbar offerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (offerToolBar == null) {
        break missingId;
      }

      id = R.id.ownItNowInfoImg;
      ImageView ownItNowInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (ownItNowInfoImg == null) {
        break missingId;
      }

      id = R.id.submitOwnItNowTxt;
      TextView submitOwnItNowTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitOwnItNowTxt == null) {
        break missingId;
      }

      id = R.id.totalPurchaseInfo;
      TextView totalPurchaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (totalPurchaseInfo == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      // IDs here mix snake_case and camelCase, for example txt_buyers_premium next to
      // txtBuyersPremiumInfo; the layout must use these exact spellings, which the camelCase field
      // names do not show.
      id = R.id.txt_buyers_premium;
      TextView txtBuyersPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyersPremium == null) {
        break missingId;
      }

      id = R.id.txtBuyersPremiumInfo;
      TextView txtBuyersPremiumInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyersPremiumInfo == null) {
        break missingId;
      }

      id = R.id.txt_earnest_label;
      TextView txtEarnestLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnestLabel == null) {
        break missingId;
      }

      id = R.id.txtEarnestMoneyDeposit;
      TextView txtEarnestMoneyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnestMoneyDeposit == null) {
        break missingId;
      }

      id = R.id.txt_offer;
      TextView txtOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtOffer == null) {
        break missingId;
      }

      id = R.id.txt_offer_attestation_see_est;
      TextView txtOfferAttestationSeeEst = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferAttestationSeeEst == null) {
        break missingId;
      }

      id = R.id.txt_offer_terms_see_est;
      TextView txtOfferTermsSeeEst = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferTermsSeeEst == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_your_offer;
      TextView txtYourOffer = ViewBindings.findChildViewById(rootView, id);
      if (txtYourOffer == null) {
        break missingId;
      }

      id = R.id.view_lout;
      View viewLout = ViewBindings.findChildViewById(rootView, id);
      if (viewLout == null) {
        break missingId;
      }

      // Runs only after all 26 lookups found their views; arguments must follow the constructor's
      // parameter order, and many neighbours are TextViews, so a swap would compile yet bind wrong
      // views.
      return new ActivityPdpSeeEstimatedCostBinding((RelativeLayout) rootView, buyerPreInfoImg,
          buyerPreLout, closeImg, earnMnyDepLout, earnMnyInfoImg, errorTxt, estimatedProgress,
          flPdpSeeEstimation, flProgramSection, headerTxt, listItemTxt, offerToolBar,
          ownItNowInfoImg, submitOwnItNowTxt, totalPurchaseInfo, txtAddress, txtBuyersPremium,
          txtBuyersPremiumInfo, txtEarnestLabel, txtEarnestMoneyDeposit, txtOffer,
          txtOfferAttestationSeeEst, txtOfferTermsSeeEst, txtTotalPrice, txtYourOffer, viewLout);
    }
    // Resolves the ID to its full resource name, for example "com.rentalia:id/txt_offer", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means no caller gets an instance with an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
