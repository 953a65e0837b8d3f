/*
 * Holds typed references to the views of the filter_investor_search layout: three pairs of min and
 * max AppCompatEditText inputs, three AppCompatCheckBox options and a TextView, under a
 * LinearLayout root. Both inflate overloads end in bind, and callers may also call bind directly
 * on a view tree that is already inflated. bind looks up each child id in a fixed order and builds
 * the instance only when all ten are found; otherwise it throws, naming the first id it could not
 * find.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FilterInvestorSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText capRateMax;

  @NonNull
  public final AppCompatEditText capRateMin;

  @NonNull
  public final TextView capRateTextInfo;

  @NonNull
  public final AppCompatCheckBox eligibleForFinance;

  @NonNull
  public final AppCompatEditText openBidMax;

  @NonNull
  public final AppCompatEditText openBidMin;

  @NonNull
  public final AppCompatCheckBox preAuctionOffers;

  @NonNull
  public final AppCompatCheckBox reserveDisclosed;

  @NonNull
  public final AppCompatEditText sqFtPriceMax;

  @NonNull
  public final AppCompatEditText sqFtPriceMin;

  /**
   * Stores the views as given, with no lookup or null check; bind is the path that confirms each
   * one exists first.
   */
  public FilterInvestorSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText capRateMax, @NonNull AppCompatEditText capRateMin,
      @NonNull TextView capRateTextInfo, @NonNull AppCompatCheckBox eligibleForFinance,
      @NonNull AppCompatEditText openBidMax, @NonNull AppCompatEditText openBidMin,
      @NonNull AppCompatCheckBox preAuctionOffers, @NonNull AppCompatCheckBox reserveDisclosed,
      @NonNull AppCompatEditText sqFtPriceMax, @NonNull AppCompatEditText sqFtPriceMin) {
    this.rootView = rootView;
    this.capRateMax = capRateMax;
    this.capRateMin = capRateMin;
    this.capRateTextInfo = capRateTextInfo;
    this.eligibleForFinance = eligibleForFinance;
    this.openBidMax = openBidMax;
    this.openBidMin = openBidMin;
    this.preAuctionOffers = preAuctionOffers;
    this.reserveDisclosed = reserveDisclosed;
    this.sqFtPriceMax = sqFtPriceMax;
    this.sqFtPriceMin = sqFtPriceMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterInvestorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterInvestorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies
    // layout params for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.filter_investor_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterInvestorSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    missingId: {
      // Lookups stop at the first miss: if cap_rate_max is found but cap_rate_min is absent, id is
      // left at R.id.cap_rate_min and only that name is reported.
      id = R.id.cap_rate_max;
      AppCompatEditText capRateMax = ViewBindings.findChildViewById(rootView, id);
      if (capRateMax == null) {
        break missingId;
      }

      id = R.id.cap_rate_min;
      AppCompatEditText capRateMin = ViewBindings.findChildViewById(rootView, id);
      if (capRateMin == null) {
        break missingId;
      }

      id = R.id.cap_rate_text_info;
      TextView capRateTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (capRateTextInfo == null) {
        break missingId;
      }

      id = R.id.eligible_for_finance;
      AppCompatCheckBox eligibleForFinance = ViewBindings.findChildViewById(rootView, id);
      if (eligibleForFinance == null) {
        break missingId;
      }

      id = R.id.open_bid_max;
      AppCompatEditText openBidMax = ViewBindings.findChildViewById(rootView, id);
      if (openBidMax == null) {
        break missingId;
      }

      id = R.id.open_bid_min;
      AppCompatEditText openBidMin = ViewBindings.findChildViewById(rootView, id);
      if (openBidMin == null) {
        break missingId;
      }

      id = R.id.pre_auction_offers;
      AppCompatCheckBox preAuctionOffers = ViewBindings.findChildViewById(rootView, id);
      if (preAuctionOffers == null) {
        break missingId;
      }

      id = R.id.reserve_disclosed;
      AppCompatCheckBox reserveDisclosed = ViewBindings.findChildViewById(rootView, id);
      if (reserveDisclosed == null) {
        break missingId;
      }

      id = R.id.sq_ft_price_max;
      AppCompatEditText sqFtPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (sqFtPriceMax == null) {
        break missingId;
      }

      id = R.id.sq_ft_price_min;
      AppCompatEditText sqFtPriceMin = ViewBindings.findChildViewById(rootView, id);
      if (sqFtPriceMin == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast is unchecked, so a root that is not a
      // LinearLayout throws ClassCastException.
      return new FilterInvestorSearchBinding((LinearLayout) rootView, capRateMax, capRateMin,
          capRateTextInfo, eligibleForFinance, openBidMax, openBidMin, preAuctionOffers,
          reserveDisclosed, sqFtPriceMax, sqFtPriceMin);
    }
    // getResourceName turns the int id into a readable name of the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
