/*
 * Holds typed references to the views of the activity_pdp_bid_confirmation layout so callers can
 * reach them without their own id lookups. The two inflate methods build the view tree and pass
 * its root to bind. bind looks up every required child by id, in a fixed order, and hands the
 * results to the constructor. If any id is absent, bind throws instead of returning, so a binding
 * object only exists when all 47 child views were found. Each field is final, so after
 * construction the binding is a read-only map from names to views.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public final class ActivityPdpBidConfirmationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind sets it by casting the View it was
   * given, so that view must itself be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This and every field below is assigned once in the constructor and never reassigned. Through
   * bind none can be null, because bind leaves before constructing if any lookup fails.
   */
  @NonNull
  public final TextView attestPlaceBidTxt;

  @NonNull
  public final TextView bidErrorMessageConfirm;

  @NonNull
  public final TextView bidFirstLookProgramInfo;

  @NonNull
  public final LinearLayout bidFirstLookProgramSection;

  @NonNull
  public final ImageView bidIncrementInfoImg;

  @NonNull
  public final LinearLayout bidIncrementInfoLout;

  @NonNull
  public final ImageView buyerPreInfoImg;

  @NonNull
  public final LinearLayout buyerPreLout;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout earnMnyDepLout;

  @NonNull
  public final ImageView earnMnyInfoImg;

  @NonNull
  public final TextView earnestMoneyLabel;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final ProgressBar estimatedProgress;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final TextView labelBuyersPremium;

  @NonNull
  public final LinearLayout layoutCurrentBid;

  @NonNull
  public final LinearLayout layoutIncrement;

  @NonNull
  public final LinearLayout layoutPdp;

  @NonNull
  public final LinearLayout layoutYourbid;

  @NonNull
  public final TextView listItemTxtBid;

  @NonNull
  public final FrameLayout newlistprogress2;

  @NonNull
  public final Toolbar offerToolBar;

  @NonNull
  public final RelativeLayout parentTimer;

  @NonNull
  public final TextView startingBidLabel;

  @NonNull
  public final LinearLayout timeInfoLayout;

  @NonNull
  public final ImageView timeStartInfoImg;

  @NonNull
  public final LinearLayout timerDaysLayout;

  @NonNull
  public final TextView timerDaysSeparator;

  @NonNull
  public final TextView txtAddressDetails;

  @NonNull
  public final TextView txtAttestation;

  @NonNull
  public final TextView txtAuctionState;

  @NonNull
  public final TextView txtBidLabel;

  @NonNull
  public final TextView txtCurrentBid;

  @NonNull
  public final TextView txtDays1;

  @NonNull
  public final TextView txtEarnestDeposit;

  @NonNull
  public final TextView txtHrs1;

  @NonNull
  public final TextView txtMins1;

  /**
   * The only EditText among the bound views, and so the only field whose text a user can type
   * into; the rest are display views, containers, a ProgressBar and a Toolbar.
   */
  @NonNull
  public final EditText txtMyBid;

  @NonNull
  public final TextView txtSecs1;

  @NonNull
  public final TextView txtTerms;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtTotalPurchaseConf;

  @NonNull
  public final TextView txtbidIncrement;

  @NonNull
  public final TextView txtbuyerPremium;

  /**
   * Typed only as View, so callers must cast it to use any subclass methods.
   */
  @NonNull
  public final View viewLout;

  public ActivityPdpBidConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attestPlaceBidTxt, @NonNull TextView bidErrorMessageConfirm,
      @NonNull TextView bidFirstLookProgramInfo, @NonNull LinearLayout bidFirstLookProgramSection,
      @NonNull ImageView bidIncrementInfoImg, @NonNull LinearLayout bidIncrementInfoLout,
      @NonNull ImageView buyerPreInfoImg, @NonNull LinearLayout buyerPreLout,
      @NonNull ImageView clockIcon, @NonNull ImageView closeImg,
      @NonNull LinearLayout earnMnyDepLout, @NonNull ImageView earnMnyInfoImg,
      @NonNull TextView earnestMoneyLabel, @NonNull TextView errorTxt,
      @NonNull ProgressBar estimatedProgress, @NonNull TextView headerTxt,
      @NonNull TextView labelBuyersPremium, @NonNull LinearLayout layoutCurrentBid,
      @NonNull LinearLayout layoutIncrement, @NonNull LinearLayout layoutPdp,
      @NonNull LinearLayout layoutYourbid, @NonNull TextView listItemTxtBid,
      @NonNull FrameLayout newlistprogress2, @NonNull Toolbar offerToolBar,
      @NonNull RelativeLayout parentTimer, @NonNull TextView startingBidLabel,
      @NonNull LinearLayout timeInfoLayout, @NonNull ImageView timeStartInfoImg,
      @NonNull LinearLayout timerDaysLayout, @NonNull TextView timerDaysSeparator,
      @NonNull TextView txtAddressDetails, @NonNull TextView txtAttestation,
      @NonNull TextView txtAuctionState, @NonNull TextView txtBidLabel,
      @NonNull TextView txtCurrentBid, @NonNull TextView txtDays1,
      @NonNull TextView txtEarnestDeposit, @NonNull TextView txtHrs1,
      @NonNull TextView txtMins1, @NonNull EditText txtMyBid, @NonNull TextView txtSecs1,
      @NonNull TextView txtTerms, @NonNull TextView txtTotalPrice,
      @NonNull TextView txtTotalPurchaseConf, @NonNull TextView txtbidIncrement,
      @NonNull TextView txtbuyerPremium, @NonNull View viewLout) {
    // Plain field stores with no dependence between them, so their order carries no meaning.
    this.rootView = rootView;
    this.attestPlaceBidTxt = attestPlaceBidTxt;
    this.bidErrorMessageConfirm = bidErrorMessageConfirm;
    this.bidFirstLookProgramInfo = bidFirstLookProgramInfo;
    this.bidFirstLookProgramSection = bidFirstLookProgramSection;
    this.bidIncrementInfoImg = bidIncrementInfoImg;
    this.bidIncrementInfoLout = bidIncrementInfoLout;
    this.buyerPreInfoImg = buyerPreInfoImg;
    this.buyerPreLout = buyerPreLout;
    this.clockIcon = clockIcon;
    this.closeImg = closeImg;
    this.earnMnyDepLout = earnMnyDepLout;
    this.earnMnyInfoImg = earnMnyInfoImg;
    this.earnestMoneyLabel = earnestMoneyLabel;
    this.errorTxt = errorTxt;
    this.estimatedProgress = estimatedProgress;
    this.headerTxt = headerTxt;
    this.labelBuyersPremium = labelBuyersPremium;
    this.layoutCurrentBid = layoutCurrentBid;
    this.layoutIncrement = layoutIncrement;
    this.layoutPdp = layoutPdp;
    this.layoutYourbid = layoutYourbid;
    this.listItemTxtBid = listItemTxtBid;
    this.newlistprogress2 = newlistprogress2;
    this.offerToolBar = offerToolBar;
    this.parentTimer = parentTimer;
    this.startingBidLabel = startingBidLabel;
    this.timeInfoLayout = timeInfoLayout;
    this.timeStartInfoImg = timeStartInfoImg;
    this.timerDaysLayout = timerDaysLayout;
    this.timerDaysSeparator = timerDaysSeparator;
    this.txtAddressDetails = txtAddressDetails;
    this.txtAttestation = txtAttestation;
    this.txtAuctionState = txtAuctionState;
    this.txtBidLabel = txtBidLabel;
    this.txtCurrentBid = txtCurrentBid;
    this.txtDays1 = txtDays1;
    this.txtEarnestDeposit = txtEarnestDeposit;
    this.txtHrs1 = txtHrs1;
    this.txtMins1 = txtMins1;
    this.txtMyBid = txtMyBid;
    this.txtSecs1 = txtSecs1;
    this.txtTerms = txtTerms;
    this.txtTotalPrice = txtTotalPrice;
    this.txtTotalPurchaseConf = txtTotalPurchaseConf;
    this.txtbidIncrement = txtbidIncrement;
    this.txtbuyerPremium = txtbuyerPremium;
    this.viewLout = viewLout;
  }

  /**
   * Returns the same root instance on every call; it is the object callers hand to setContentView
   * or add to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent the inflater has no
   * ViewGroup to build LayoutParams from, so the root's layout_ width and height attributes are
   * not turned into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static ActivityPdpBidConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdpBidConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching was asked for. With a non-null
    // parent the inflater still builds LayoutParams for the root from the parent, and it returns
    // the layout root itself; had it been told to attach, it would return the parent, and bind
    // would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_pdp_bid_confirmation, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here fails at addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception is thrown while
    // the root is already attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate, for example a layout added through include or
   * inflated elsewhere. For a valid result, rootView must be a RelativeLayout containing a child
   * of the expected class under each of the 47 ids below.
   */
  @NonNull
  public static ActivityPdpBidConfirmationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the code after the block reports.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out to the error path, and a
    // clean pass ends in the return inside the block. Lookups run in the order written, so only
    // the first missing id is reported, even if several are missing.
    missingId: {
      id = R.id.attestPlaceBidTxt;
      // findChildViewById is generic, so the class check happens at this assignment: a view of
      // another class under this id throws ClassCastException rather than taking the missing-id
      // path.
      TextView attestPlaceBidTxt = ViewBindings.findChildViewById(rootView, id);
      if (attestPlaceBidTxt == null) {
        break missingId;
      }

      id = R.id.bidErrorMessageConfirm;
      TextView bidErrorMessageConfirm = ViewBindings.findChildViewById(rootView, id);
      if (bidErrorMessageConfirm == null) {
        break missingId;
      }

      // Resource ids keep their layout spelling, here snake_case, while the local and field names
      // are camelCase. Renaming an id in the layout means changing the R.id reference, not the
      // field.
      id = R.id.bid_first_look_program_info;
      TextView bidFirstLookProgramInfo = ViewBindings.findChildViewById(rootView, id);
      if (bidFirstLookProgramInfo == null) {
        break missingId;
      }

      id = R.id.bid_first_look_program_section;
      LinearLayout bidFirstLookProgramSection = ViewBindings.findChildViewById(rootView, id);
      if (bidFirstLookProgramSection == null) {
        break missingId;
      }

      id = R.id.bidIncrementInfoImg;
      ImageView bidIncrementInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (bidIncrementInfoImg == null) {
        break missingId;
      }

      id = R.id.bidIncrementInfoLout;
      LinearLayout bidIncrementInfoLout = ViewBindings.findChildViewById(rootView, id);
      if (bidIncrementInfoLout == null) {
        break missingId;
      }

      id = R.id.buyerPreInfoImg;
      ImageView buyerPreInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (buyerPreInfoImg == null) {
        break missingId;
      }

      id = R.id.buyerPreLout;
      LinearLayout buyerPreLout = ViewBindings.findChildViewById(rootView, id);
      if (buyerPreLout == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      // Example: if close_img is absent, the nine lookups above succeed, id is set to
      // R.id.close_img, the null check breaks out, and the exception names close_img.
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

      id = R.id.earnestMoneyLabel;
      TextView earnestMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (earnestMoneyLabel == null) {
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

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.label_buyers_premium;
      TextView labelBuyersPremium = ViewBindings.findChildViewById(rootView, id);
      if (labelBuyersPremium == null) {
        break missingId;
      }

      id = R.id.layout_current_bid;
      LinearLayout layoutCurrentBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrentBid == null) {
        break missingId;
      }

      id = R.id.layout_increment;
      LinearLayout layoutIncrement = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncrement == null) {
        break missingId;
      }

      id = R.id.layout_pdp;
      LinearLayout layoutPdp = ViewBindings.findChildViewById(rootView, id);
      if (layoutPdp == null) {
        break missingId;
      }

      id = R.id.layout_yourbid;
      LinearLayout layoutYourbid = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourbid == null) {
        break missingId;
      }

      id = R.id.listItemTxtBid;
      TextView listItemTxtBid = ViewBindings.findChildViewById(rootView, id);
      if (listItemTxtBid == null) {
        break missingId;
      }

      id = R.id.newlistprogress2;
      FrameLayout newlistprogress2 = ViewBindings.findChildViewById(rootView, id);
      if (newlistprogress2 == null) {
        break missingId;
      }

      id = R.id.offerToolBar;
      // Resolves to the AndroidX appcompat Toolbar imported above; a platform
      // android.widget.Toolbar under this id would fail the class check at this assignment.
      Toolbar offerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (offerToolBar == null) {
        break missingId;
      }

      id = R.id.parent_timer;
      RelativeLayout parentTimer = ViewBindings.findChildViewById(rootView, id);
      if (parentTimer == null) {
        break missingId;
      }

      id = R.id.startingBid_label;
      TextView startingBidLabel = ViewBindings.findChildViewById(rootView, id);
      if (startingBidLabel == null) {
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

      id = R.id.txt_address_details;
      TextView txtAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDetails == null) {
        break missingId;
      }

      id = R.id.txt_attestation;
      TextView txtAttestation = ViewBindings.findChildViewById(rootView, id);
      if (txtAttestation == null) {
        break missingId;
      }

      id = R.id.txt_auction_state;
      TextView txtAuctionState = ViewBindings.findChildViewById(rootView, id);
      if (txtAuctionState == null) {
        break missingId;
      }

      id = R.id.txt_bid_label;
      TextView txtBidLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBidLabel == null) {
        break missingId;
      }

      id = R.id.txt_current_bid;
      TextView txtCurrentBid = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentBid == null) {
        break missingId;
      }

      id = R.id.txt_days1;
      TextView txtDays1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDays1 == null) {
        break missingId;
      }

      id = R.id.txtEarnestDeposit;
      TextView txtEarnestDeposit = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnestDeposit == null) {
        break missingId;
      }

      id = R.id.txt_hrs1;
      TextView txtHrs1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHrs1 == null) {
        break missingId;
      }

      id = R.id.txt_mins1;
      TextView txtMins1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMins1 == null) {
        break missingId;
      }

      id = R.id.txt_my_bid;
      // The only lookup that needs an EditText; a plain TextView under txt_my_bid fails the class
      // check at this assignment.
      EditText txtMyBid = ViewBindings.findChildViewById(rootView, id);
      if (txtMyBid == null) {
        break missingId;
      }

      id = R.id.txt_secs1;
      TextView txtSecs1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSecs1 == null) {
        break missingId;
      }

      id = R.id.txt_terms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      id = R.id.txt_totalPrice;
      TextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txt_total_purchase_conf;
      TextView txtTotalPurchaseConf = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPurchaseConf == null) {
        break missingId;
      }

      id = R.id.txtbid_increment;
      TextView txtbidIncrement = ViewBindings.findChildViewById(rootView, id);
      if (txtbidIncrement == null) {
        break missingId;
      }

      id = R.id.txtbuyerPremium;
      TextView txtbuyerPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtbuyerPremium == null) {
        break missingId;
      }

      id = R.id.view_lout;
      // The widest type among the lookups, so any view class under view_lout is accepted; only its
      // absence can fail here.
      View viewLout = ViewBindings.findChildViewById(rootView, id);
      if (viewLout == null) {
        break missingId;
      }

      // Reached only when all 47 lookups returned non-null. The cast of rootView to RelativeLayout
      // happens here, after all lookups, so a wrong root type surfaces as a ClassCastException
      // only once every child was found.
      return new ActivityPdpBidConfirmationBinding((RelativeLayout) rootView, attestPlaceBidTxt,
          bidErrorMessageConfirm, bidFirstLookProgramInfo, bidFirstLookProgramSection,
          bidIncrementInfoImg, bidIncrementInfoLout, buyerPreInfoImg, buyerPreLout, clockIcon,
          closeImg, earnMnyDepLout, earnMnyInfoImg, earnestMoneyLabel, errorTxt, estimatedProgress,
          headerTxt, labelBuyersPremium, layoutCurrentBid, layoutIncrement, layoutPdp,
          layoutYourbid, listItemTxtBid, newlistprogress2, offerToolBar, parentTimer,
          startingBidLabel, timeInfoLayout, timeStartInfoImg, timerDaysLayout, timerDaysSeparator,
          txtAddressDetails, txtAttestation, txtAuctionState, txtBidLabel, txtCurrentBid, txtDays1,
          txtEarnestDeposit, txtHrs1, txtMins1, txtMyBid, txtSecs1, txtTerms, txtTotalPrice,
          txtTotalPurchaseConf, txtbidIncrement, txtbuyerPremium, viewLout);
    }
    // Runs only after a break, and id then holds the failing lookup's id. getResourceName returns
    // the full name in package:type/entry form, so a missing close_img yields a message ending in
    // id/close_img. This assumes the id exists in the resources in use; otherwise getResourceName
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to handle a missing view must catch
    // that type; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
