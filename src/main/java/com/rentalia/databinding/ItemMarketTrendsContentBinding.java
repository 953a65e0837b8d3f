/*
 * Binds a market-trend content item: a LinearLayout root with an image, a price text and a title
 * text. bind looks these up by id, image first, and throws naming the first one absent. Both
 * inflate overloads create the view detached and pass it to bind, so any returned binding has all
 * three children.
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

public final class ItemMarketTrendsContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView marketTrendImageView;

  @NonNull
  public final TextView trendPrice;

  @NonNull
  public final TextView trendTitle;

  /**
   * Parameter order differs from the field order: the image view comes before the root, so calls
   * must pass marketTrendImageView first and rootView second. Swapping them does not compile,
   * since ImageView and LinearLayout are not assignable to each other.
   */
  public ItemMarketTrendsContentBinding(@NonNull ImageView marketTrendImageView,
      @NonNull LinearLayout rootView, @NonNull TextView trendPrice,
      @NonNull TextView trendTitle) {
    this.rootView = rootView;
    this.marketTrendImageView = marketTrendImageView;
    this.trendPrice = trendPrice;
    this.trendTitle = trendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketTrendsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketTrendsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_trends_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketTrendsContentBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.marketTrendImageView;
      ImageView marketTrendImageView = ViewBindings.findChildViewById(rootView, id);
      if (marketTrendImageView == null) {
        break missingId;
      }

      // Price is resolved before title, so with both missing the error names trendPrice.
      id = R.id.trendPrice;
      TextView trendPrice = ViewBindings.findChildViewById(rootView, id);
      if (trendPrice == null) {
        break missingId;
      }

      id = R.id.trendTitle;
      TextView trendTitle = ViewBindings.findChildViewById(rootView, id);
      if (trendTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, image first, with the root cast to LinearLayout
      // at this point.
      return new ItemMarketTrendsContentBinding(marketTrendImageView, (LinearLayout) rootView,
          trendPrice, trendTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
