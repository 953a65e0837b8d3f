/*
 * Holds typed references to the root and 34 child views of the
 * activity_pdp_bid_congratulations_message layout, so callers reach each widget through a field
 * instead of repeated lookups. Control runs from the one-argument inflate, to the three-argument
 * inflate, to bind, and then to the constructor. bind looks up every child by id in a fixed order
 * and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id. Every field is final and set once, so a
 * binding keeps pointing at one inflated view tree for its whole life.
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
 * Implements ViewBinding so callers can get the top view through getRoot. When an instance comes
 * from bind, every field is non-null, because bind reaches the constructor only after every lookup
 * has returned a view.
 */
public final class ActivityPdpBidCongratulationsMessageBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, held as a RelativeLayout because bind casts its
   * argument to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buyerPreLout;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView doneTxt;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final LinearLayout estimatedCostLayout;

  @NonNull
  public final ProgressBar estimatedProgress;

  @NonNull
  public final LinearLayout layoIncrement;

  @NonNull
  public final LinearLayout layoutCurrBid;

  @NonNull
  public final LinearLayout layoutYourBid;

  @NonNull
  public final TextView messageHighestBidTxt;

  @NonNull
  public final ImageView messageReviewInfoImg;

  @NonNull
  public final RelativeLayout messageReviewInfoLout;

  @NonNull
  public final TextView messageSellerTxt;

  /**
   * Typed as the androidx.appcompat Toolbar. The lookup assigns its result to that type, so a view
   * of another class under this id fails with a ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public final Toolbar offerToolBar;

  @NonNull
  public final LinearLayout timeInfoLayout;

  @NonNull
  public final ImageView timeStartInfoImgConf;

  @NonNull
  public final LinearLayout timerDaysLayout;

  @NonNull
  public final TextView timerDaysSeparator;

  @NonNull
  public final TextView txtAddressDetailsConf;

  @NonNull
  public final TextView txtAuctionState;

  @NonNull
  public final TextView txtBidIncrement;

  @NonNull
  public final TextView txtBuyersPremium;

  @NonNull
  public final TextView txtCurrBidLabel;

  @NonNull
  public final TextView txtCurrentBid;

  @NonNull
  public final TextView txtDays1;

  @NonNull
  public final TextView txtHrs1;

  @NonNull
  public final TextView txtLabelYourBid;

  @NonNull
  public final TextView txtLablCurBid;

  @NonNull
  public final TextView txtMins1;

  @NonNull
  public final TextView txtPurchasePrice;

  @NonNull
  public final TextView txtSecs1;

  @NonNull
  public final TextView txtYourBid;

  /**
   * Declared as a plain View, so a view of any class with the view_lout id is accepted.
   */
  @NonNull
  public final View viewLout;

  /**
   * Only stores the references and performs no checks, so the non-null guarantee for direct
   * callers rests on the annotations alone. bind is the path that verifies each view exists first.
   */
  public ActivityPdpBidCongratulationsMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buyerPreLout, @NonNull ImageView clockIcon,
      @NonNull ImageView closeImg, @NonNull TextView doneTxt, @NonNull TextView errorTxt,
      @NonNull LinearLayout estimatedCostLayout, @NonNull ProgressBar estimatedProgress,
      @NonNull LinearLayout layoIncrement, @NonNull LinearLayout layoutCurrBid,
      @NonNull LinearLayout layoutYourBid, @NonNull TextView messageHighestBidTxt,
      @NonNull ImageView messageReviewInfoImg, @NonNull RelativeLayout messageReviewInfoLout,
      @NonNull TextView messageSellerTxt, @NonNull Toolbar offerToolBar,
      @NonNull LinearLayout timeInfoLayout, @NonNull ImageView timeStartInfoImgConf,
      @NonNull LinearLayout timerDaysLayout, @NonNull TextView timerDaysSeparator,
      @NonNull TextView txtAddressDetailsConf, @NonNull TextView txtAuctionState,
      @NonNull TextView txtBidIncrement, @NonNull TextView txtBuyersPremium,
      @NonNull TextView txtCurrBidLabel, @NonNull TextView txtCurrentBid,
      @NonNull TextView txtDays1, @NonNull TextView txtHrs1, @NonNull TextView txtLabelYourBid,
      @NonNull TextView txtLablCurBid, @NonNull TextView txtMins1,
      @NonNull TextView txtPurchasePrice, @NonNull TextView txtSecs1,
      @NonNull TextView txtYourBid, @NonNull View viewLout) {
    // Many parameters share a type, TextView above all, so a view added or reordered in the wrong
    // position still compiles and silently binds the wrong widget. The field, the parameter, this
    // assignment, the lookup in bind and the argument in bind's constructor call must all change
    // together.
    this.rootView = rootView;
    this.buyerPreLout = buyerPreLout;
    this.clockIcon = clockIcon;
    this.closeImg = closeImg;
    this.doneTxt = doneTxt;
    this.errorTxt = errorTxt;
    this.estimatedCostLayout = estimatedCostLayout;
    this.estimatedProgress = estimatedProgress;
    this.layoIncrement = layoIncrement;
    this.layoutCurrBid = layoutCurrBid;
    this.layoutYourBid = layoutYourBid;
    this.messageHighestBidTxt = messageHighestBidTxt;
    this.messageReviewInfoImg = messageReviewInfoImg;
    this.messageReviewInfoLout = messageReviewInfoLout;
    this.messageSellerTxt = messageSellerTxt;
    this.offerToolBar = offerToolBar;
    this.timeInfoLayout = timeInfoLayout;
    this.timeStartInfoImgConf = timeStartInfoImgConf;
    this.timerDaysLayout = timerDaysLayout;
    this.timerDaysSeparator = timerDaysSeparator;
    this.txtAddressDetailsConf = txtAddressDetailsConf;
    this.txtAuctionState = txtAuctionState;
    this.txtBidIncrement = txtBidIncrement;
    this.txtBuyersPremium = txtBuyersPremium;
    this.txtCurrBidLabel = txtCurrBidLabel;
    this.txtCurrentBid = txtCurrentBid;
    this.txtDays1 = txtDays1;
    this.txtHrs1 = txtHrs1;
    this.txtLabelYourBid = txtLabelYourBid;
    this.txtLablCurBid = txtLablCurBid;
    this.txtMins1 = txtMins1;
    this.txtPurchasePrice = txtPurchasePrice;
    this.txtSecs1 = txtSecs1;
    this.txtYourBid = txtYourBid;
    this.viewLout = viewLout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed from View to RelativeLayout, so callers get the concrete root
    // class without casting.
    return rootView;
  }

  @NonNull
  public static ActivityPdpBidCongratulationsMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree is left unattached, for example for a
    // later setContentView. Without a parent, the root's XML layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdpBidCongratulationsMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards. With attach set to
    // true, LayoutInflater.inflate returns the parent rather than the layout's root, and bind
    // needs the root. The parent is still passed so the root's layout parameters are generated for
    // it.
    View root = inflater.inflate(R.layout.activity_pdp_bid_congratulations_message, parent, false);
    // Precondition: attachToParent set to true requires a non-null parent, because a null parent
    // here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails, the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated copy of this layout, not only one from inflate. The argument must
   * be a RelativeLayout, but that cast happens only in the final constructor call, after all 34
   * lookups have succeeded.
   */
  @NonNull
  public static ActivityPdpBidCongratulationsMessageBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets a single break skip the return and fall through to the throw. id
    // always holds the id of the lookup just attempted. For example, if buyerPreLout is found but
    // clockIcon is not, the break happens with id equal to R.id.clockIcon, and closeImg and the
    // later views are never looked up.
    missingId: {
      id = R.id.buyerPreLout;
      // findChildViewById returns null when no view with this id is found, and that null is the
      // only signal that triggers the break.
      LinearLayout buyerPreLout = ViewBindings.findChildViewById(rootView, id);
      if (buyerPreLout == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.doneTxt;
      TextView doneTxt = ViewBindings.findChildViewById(rootView, id);
      if (doneTxt == null) {
        break missingId;
      }

      id = R.id.errorTxt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.estimatedCostLayout;
      LinearLayout estimatedCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostLayout == null) {
        break missingId;
      }

      id = R.id.estimatedProgress;
      ProgressBar estimatedProgress = ViewBindings.findChildViewById(rootView, id);
      if (estimatedProgress == null) {
        break missingId;
      }

      // Resource ids written with underscores appear here as camelCase fields, so layo_increment
      // becomes layoIncrement. Search the layout by the id name, not the field name.
      id = R.id.layo_increment;
      LinearLayout layoIncrement = ViewBindings.findChildViewById(rootView, id);
      if (layoIncrement == null) {
        break missingId;
      }

      id = R.id.layout_curr_bid;
      LinearLayout layoutCurrBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrBid == null) {
        break missingId;
      }

      id = R.id.layout_your_bid;
      LinearLayout layoutYourBid = ViewBindings.findChildViewById(rootView, id);
      if (layoutYourBid == null) {
        break missingId;
      }

      id = R.id.messageHighestBidTxt;
      TextView messageHighestBidTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageHighestBidTxt == null) {
        break missingId;
      }

      id = R.id.messageReviewInfoImg;
      ImageView messageReviewInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (messageReviewInfoImg == null) {
        break missingId;
      }

      id = R.id.messageReviewInfoLout;
      RelativeLayout messageReviewInfoLout = ViewBindings.findChildViewById(rootView, id);
      if (messageReviewInfoLout == null) {
        break missingId;
      }

      id = R.id.messageSellerTxt;
      TextView messageSellerTxt = ViewBindings.findChildViewById(rootView, id);
      if (messageSellerTxt == null) {
        break missingId;
      }

      // The result is assigned to an androidx Toolbar variable, so the layout must use that
      // Toolbar class for this id.
      id = R.id.offerToolBar;
      Toolbar offerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (offerToolBar == null) {
        break missingId;
      }

      id = R.id.timeInfoLayout;
      LinearLayout timeInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoLayout == null) {
        break missingId;
      }

      id = R.id.timeStartInfoImgConf;
      ImageView timeStartInfoImgConf = ViewBindings.findChildViewById(rootView, id);
      if (timeStartInfoImgConf == null) {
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

      id = R.id.txt_address_details_conf;
      TextView txtAddressDetailsConf = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDetailsConf == null) {
        break missingId;
      }

      id = R.id.txt_auction_state;
      TextView txtAuctionState = ViewBindings.findChildViewById(rootView, id);
      if (txtAuctionState == null) {
        break missingId;
      }

      id = R.id.txt_bid_increment;
      TextView txtBidIncrement = ViewBindings.findChildViewById(rootView, id);
      if (txtBidIncrement == null) {
        break missingId;
      }

      id = R.id.txt_buyers_premium;
      TextView txtBuyersPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtBuyersPremium == null) {
        break missingId;
      }

      id = R.id.txt_curr_bid_label;
      TextView txtCurrBidLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrBidLabel == null) {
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

      id = R.id.txt_hrs1;
      TextView txtHrs1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHrs1 == null) {
        break missingId;
      }

      id = R.id.txt_label_your_bid;
      TextView txtLabelYourBid = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelYourBid == null) {
        break missingId;
      }

      id = R.id.txt_labl_cur_bid;
      TextView txtLablCurBid = ViewBindings.findChildViewById(rootView, id);
      if (txtLablCurBid == null) {
        break missingId;
      }

      id = R.id.txt_mins1;
      TextView txtMins1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMins1 == null) {
        break missingId;
      }

      id = R.id.txt_purchase_price;
      TextView txtPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPurchasePrice == null) {
        break missingId;
      }

      id = R.id.txt_secs1;
      TextView txtSecs1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSecs1 == null) {
        break missingId;
      }

      id = R.id.txt_your_bid;
      TextView txtYourBid = ViewBindings.findChildViewById(rootView, id);
      if (txtYourBid == null) {
        break missingId;
      }

      // The last of the 34 lookups. Once it succeeds, every local variable in the block is
      // non-null.
      id = R.id.view_lout;
      View viewLout = ViewBindings.findChildViewById(rootView, id);
      if (viewLout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. The root cast throws
      // a ClassCastException if bind was given a view that is not a RelativeLayout.
      return new ActivityPdpBidCongratulationsMessageBinding((RelativeLayout) rootView,
          buyerPreLout, clockIcon, closeImg, doneTxt, errorTxt, estimatedCostLayout,
          estimatedProgress, layoIncrement, layoutCurrBid, layoutYourBid, messageHighestBidTxt,
          messageReviewInfoImg, messageReviewInfoLout, messageSellerTxt, offerToolBar,
          timeInfoLayout, timeStartInfoImgConf, timerDaysLayout, timerDaysSeparator,
          txtAddressDetailsConf, txtAuctionState, txtBidIncrement, txtBuyersPremium,
          txtCurrBidLabel, txtCurrentBid, txtDays1, txtHrs1, txtLabelYourBid, txtLablCurBid,
          txtMins1, txtPurchasePrice, txtSecs1, txtYourBid, viewLout);
    }
    // getResourceName gives the full package:type/entry name, for example
    // "com.rentalia:id/doneTxt" when doneTxt is absent, which is easier to trace than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. After it is added, a second missing view surfaces
    // on the next call with its own message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
