/*
 * Holds typed references to the named views of the search_result_card_list_row_item layout, so
 * callers can use its 39 child views without repeated findViewById calls. Callers get an instance
 * from inflate, which inflates the layout and passes its root to bind, or they call bind directly
 * on a view already inflated from that layout. bind looks up each child ID in a fixed order. It
 * either builds the binding with every view found or throws a NullPointerException naming the
 * first absent ID. Each field is final and set once in the constructor, so getRoot returns the
 * same LinearLayout on every call.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.rentalia.R;

public final class SearchResultCardListRowItemBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts the view it receives to LinearLayout and stores
   * that same object here, so a root of any other class fails before an instance exists.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field and the ones after it are children looked up by R.id in bind. Each is non-null on
   * any instance built by bind, because bind throws before constructing if one is missing.
   */
  @NonNull
  public final TextView bidStatus;

  @NonNull
  public final ImageView ivBath;

  @NonNull
  public final ImageView ivBed;

  @NonNull
  public final ImageView ivBell;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivHouse;

  @NonNull
  public final ImageView ivSmallHouse;

  @NonNull
  public final ImageView ivinfo;

  @NonNull
  public final LinearLayout llStatusLoan;

  /**
   * Typed as a Material ChipGroup rather than a TextView, so it holds chip children instead of a
   * single text value.
   */
  @NonNull
  public final ChipGroup marketingLabelsGroup;

  @NonNull
  public final TextView matchPercentageText;

  @NonNull
  public final LinearLayout propertyType;

  @NonNull
  public final RelativeLayout rlBell;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tvAuctionEndDate;

  @NonNull
  public final TextView tvAuctionStartDate;

  @NonNull
  public final TextView tvBankrupcyTrustee;

  @NonNull
  public final TextView tvBrokerCoOp;

  @NonNull
  public final TextView tvCashFlowAssests;

  @NonNull
  public final TextView tvEventTypeDisplayString;

  @NonNull
  public final TextView tvFirstLook;

  @NonNull
  public final TextView tvHouseInSqft;

  @NonNull
  public final TextView tvHypen;

  @NonNull
  public final TextView tvInteriorAcessAvailable;

  @NonNull
  public final TextView tvIsAuctionStatus;

  @NonNull
  public final TextView tvIsCashOnly;

  @NonNull
  public final TextView tvIsFinanciable;

  /**
   * Typed as RelativeLayout, not TextView, so it is a container of other views rather than a text
   * field.
   */
  @NonNull
  public final RelativeLayout tvNoBedBathSqftLayout;

  @NonNull
  public final TextView tvNoBuyerPremium;

  @NonNull
  public final TextView tvNoOfBath;

  @NonNull
  public final TextView tvOnebidAway;

  @NonNull
  public final TextView tvPriceDollar;

  @NonNull
  public final TextView tvPropertyAddress;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegistered;

  @NonNull
  public final TextView tvReportedVacant;

  @NonNull
  public final TextView tvReserveAmount;

  @NonNull
  public final TextView tvTotalNoOfBed;

  @NonNull
  public final TextView tvTypeOfAuction;

  public SearchResultCardListRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bidStatus, @NonNull ImageView ivBath, @NonNull ImageView ivBed,
      @NonNull ImageView ivBell, @NonNull ImageView ivClock, @NonNull ImageView ivHouse,
      @NonNull ImageView ivSmallHouse, @NonNull ImageView ivinfo,
      @NonNull LinearLayout llStatusLoan, @NonNull ChipGroup marketingLabelsGroup,
      @NonNull TextView matchPercentageText, @NonNull LinearLayout propertyType,
      @NonNull RelativeLayout rlBell, @NonNull TextView timerText,
      @NonNull TextView tvAuctionEndDate, @NonNull TextView tvAuctionStartDate,
      @NonNull TextView tvBankrupcyTrustee, @NonNull TextView tvBrokerCoOp,
      @NonNull TextView tvCashFlowAssests, @NonNull TextView tvEventTypeDisplayString,
      @NonNull TextView tvFirstLook, @NonNull TextView tvHouseInSqft, @NonNull TextView tvHypen,
      @NonNull TextView tvInteriorAcessAvailable, @NonNull TextView tvIsAuctionStatus,
      @NonNull TextView tvIsCashOnly, @NonNull TextView tvIsFinanciable,
      @NonNull RelativeLayout tvNoBedBathSqftLayout, @NonNull TextView tvNoBuyerPremium,
      @NonNull TextView tvNoOfBath, @NonNull TextView tvOnebidAway, @NonNull TextView tvPriceDollar,
      @NonNull TextView tvPropertyAddress, @NonNull TextView tvRegister,
      @NonNull TextView tvRegistered, @NonNull TextView tvReportedVacant,
      @NonNull TextView tvReserveAmount, @NonNull TextView tvTotalNoOfBed,
      @NonNull TextView tvTypeOfAuction) {
    this.rootView = rootView;
    this.bidStatus = bidStatus;
    this.ivBath = ivBath;
    this.ivBed = ivBed;
    this.ivBell = ivBell;
    this.ivClock = ivClock;
    this.ivHouse = ivHouse;
    this.ivSmallHouse = ivSmallHouse;
    this.ivinfo = ivinfo;
    this.llStatusLoan = llStatusLoan;
    this.marketingLabelsGroup = marketingLabelsGroup;
    this.matchPercentageText = matchPercentageText;
    this.propertyType = propertyType;
    this.rlBell = rlBell;
    this.timerText = timerText;
    this.tvAuctionEndDate = tvAuctionEndDate;
    this.tvAuctionStartDate = tvAuctionStartDate;
    this.tvBankrupcyTrustee = tvBankrupcyTrustee;
    this.tvBrokerCoOp = tvBrokerCoOp;
    this.tvCashFlowAssests = tvCashFlowAssests;
    this.tvEventTypeDisplayString = tvEventTypeDisplayString;
    this.tvFirstLook = tvFirstLook;
    this.tvHouseInSqft = tvHouseInSqft;
    this.tvHypen = tvHypen;
    this.tvInteriorAcessAvailable = tvInteriorAcessAvailable;
    this.tvIsAuctionStatus = tvIsAuctionStatus;
    this.tvIsCashOnly = tvIsCashOnly;
    this.tvIsFinanciable = tvIsFinanciable;
    this.tvNoBedBathSqftLayout = tvNoBedBathSqftLayout;
    this.tvNoBuyerPremium = tvNoBuyerPremium;
    this.tvNoOfBath = tvNoOfBath;
    this.tvOnebidAway = tvOnebidAway;
    this.tvPriceDollar = tvPriceDollar;
    this.tvPropertyAddress = tvPropertyAddress;
    this.tvRegister = tvRegister;
    this.tvRegistered = tvRegistered;
    this.tvReportedVacant = tvReportedVacant;
    this.tvReserveAmount = tvReserveAmount;
    this.tvTotalNoOfBed = tvTotalNoOfBed;
    this.tvTypeOfAuction = tvTypeOfAuction;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. This root is the view a caller attaches or
   * returns for the row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflater has no parent from which to build
   * layout params for the root. The caller must attach getRoot() itself.
   */
  @NonNull
  public static SearchResultCardListRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultCardListRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that match the
    // parent's type while still returning the inflated root. With true, LayoutInflater.inflate
    // returns parent instead, which is not this layout's root.
    View root = inflater.inflate(R.layout.search_result_card_list_row_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a child is missing, the exception is thrown even
    // though the root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be inflated from this layout, or from one with the same IDs and view classes. A
   * wrong root class fails at the cast in the final constructor call.
   */
  @NonNull
  public static SearchResultCardListRowItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw while id still holds the ID being looked up. For example, if bid_status is found but
    // iv_bath is absent, id is set to R.id.iv_bath, the break fires, and the exception names
    // iv_bath.
    missingId: {
      id = R.id.bid_status;
      // The generic lookup result is cast to the declared variable type. A view with this ID but a
      // different class throws ClassCastException here instead of reaching the missing-ID path.
      TextView bidStatus = ViewBindings.findChildViewById(rootView, id);
      if (bidStatus == null) {
        break missingId;
      }

      id = R.id.iv_bath;
      ImageView ivBath = ViewBindings.findChildViewById(rootView, id);
      if (ivBath == null) {
        break missingId;
      }

      id = R.id.iv_bed;
      ImageView ivBed = ViewBindings.findChildViewById(rootView, id);
      if (ivBed == null) {
        break missingId;
      }

      id = R.id.ivBell;
      ImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.iv_house;
      ImageView ivHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivHouse == null) {
        break missingId;
      }

      id = R.id.iv_small_house;
      ImageView ivSmallHouse = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallHouse == null) {
        break missingId;
      }

      id = R.id.ivinfo;
      ImageView ivinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivinfo == null) {
        break missingId;
      }

      id = R.id.ll_status_loan;
      LinearLayout llStatusLoan = ViewBindings.findChildViewById(rootView, id);
      if (llStatusLoan == null) {
        break missingId;
      }

      id = R.id.marketing_labels_group;
      // The view with this ID must be a ChipGroup or a subclass of it, otherwise the assignment
      // throws ClassCastException.
      ChipGroup marketingLabelsGroup = ViewBindings.findChildViewById(rootView, id);
      if (marketingLabelsGroup == null) {
        break missingId;
      }

      id = R.id.match_percentage_text;
      TextView matchPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (matchPercentageText == null) {
        break missingId;
      }

      id = R.id.property_Type;
      LinearLayout propertyType = ViewBindings.findChildViewById(rootView, id);
      if (propertyType == null) {
        break missingId;
      }

      // rlBell and ivBell are found through separate IDs, and nothing here checks that one is
      // nested in the other.
      id = R.id.rlBell;
      RelativeLayout rlBell = ViewBindings.findChildViewById(rootView, id);
      if (rlBell == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tv_auction_end_date;
      TextView tvAuctionEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionEndDate == null) {
        break missingId;
      }

      id = R.id.tv_auction_start_date;
      TextView tvAuctionStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAuctionStartDate == null) {
        break missingId;
      }

      id = R.id.tvBankrupcyTrustee;
      TextView tvBankrupcyTrustee = ViewBindings.findChildViewById(rootView, id);
      if (tvBankrupcyTrustee == null) {
        break missingId;
      }

      id = R.id.tv_broker_Co_Op;
      TextView tvBrokerCoOp = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerCoOp == null) {
        break missingId;
      }

      id = R.id.tv_cash_flow_Assests;
      TextView tvCashFlowAssests = ViewBindings.findChildViewById(rootView, id);
      if (tvCashFlowAssests == null) {
        break missingId;
      }

      id = R.id.tv_event_type_display_string;
      TextView tvEventTypeDisplayString = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTypeDisplayString == null) {
        break missingId;
      }

      id = R.id.tv_first_look;
      TextView tvFirstLook = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLook == null) {
        break missingId;
      }

      id = R.id.tv_house_in_sqft;
      TextView tvHouseInSqft = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseInSqft == null) {
        break missingId;
      }

      id = R.id.tv_hypen;
      TextView tvHypen = ViewBindings.findChildViewById(rootView, id);
      if (tvHypen == null) {
        break missingId;
      }

      id = R.id.tv_interior_acess_available;
      TextView tvInteriorAcessAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvInteriorAcessAvailable == null) {
        break missingId;
      }

      id = R.id.tv_is_Auction_status;
      TextView tvIsAuctionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIsAuctionStatus == null) {
        break missingId;
      }

      id = R.id.tv_is_cash_only;
      TextView tvIsCashOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvIsCashOnly == null) {
        break missingId;
      }

      id = R.id.tv_is_financiable;
      TextView tvIsFinanciable = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFinanciable == null) {
        break missingId;
      }

      id = R.id.tv_no_bed_bath_sqft_layout;
      // The view with this ID must be a RelativeLayout, even though its neighbours in this
      // sequence are TextViews.
      RelativeLayout tvNoBedBathSqftLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBedBathSqftLayout == null) {
        break missingId;
      }

      id = R.id.tv_No_Buyer_Premium;
      TextView tvNoBuyerPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBuyerPremium == null) {
        break missingId;
      }

      id = R.id.tv_no_of_bath;
      TextView tvNoOfBath = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfBath == null) {
        break missingId;
      }

      id = R.id.tvOnebidAway;
      TextView tvOnebidAway = ViewBindings.findChildViewById(rootView, id);
      if (tvOnebidAway == null) {
        break missingId;
      }

      id = R.id.tv_price_dollar;
      TextView tvPriceDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDollar == null) {
        break missingId;
      }

      id = R.id.tv_property_address;
      TextView tvPropertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyAddress == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_registered;
      TextView tvRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistered == null) {
        break missingId;
      }

      id = R.id.tv_reported_vacant;
      TextView tvReportedVacant = ViewBindings.findChildViewById(rootView, id);
      if (tvReportedVacant == null) {
        break missingId;
      }

      id = R.id.tv_reserve_amount;
      TextView tvReserveAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_no_of_bed;
      TextView tvTotalNoOfBed = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNoOfBed == null) {
        break missingId;
      }

      id = R.id.tv_type_of_auction;
      TextView tvTypeOfAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfAuction == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeed. The arguments must follow the constructor's
      // parameter order exactly, because many share the TextView type and a swapped pair would
      // still compile but assign the wrong views to fields.
      return new SearchResultCardListRowItemBinding((LinearLayout) rootView, bidStatus, ivBath,
          ivBed, ivBell, ivClock, ivHouse, ivSmallHouse, ivinfo, llStatusLoan, marketingLabelsGroup,
          matchPercentageText, propertyType, rlBell, timerText, tvAuctionEndDate, tvAuctionStartDate,
          tvBankrupcyTrustee, tvBrokerCoOp, tvCashFlowAssests, tvEventTypeDisplayString,
          tvFirstLook, tvHouseInSqft, tvHypen, tvInteriorAcessAvailable, tvIsAuctionStatus,
          tvIsCashOnly, tvIsFinanciable, tvNoBedBathSqftLayout, tvNoBuyerPremium, tvNoOfBath,
          tvOnebidAway, tvPriceDollar, tvPropertyAddress, tvRegister, tvRegistered,
          tvReportedVacant, tvReserveAmount, tvTotalNoOfBed, tvTypeOfAuction);
    }
    // Runs only after a break, so id is the first ID that was not found, in the order the lookups
    // run. The exception is unchecked, so callers of bind and inflate see it whenever the layout
    // and this binding disagree.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns package:type/entry, so the message reads "Missing required view with
    // ID: com.rentalia:id/bid_status".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
