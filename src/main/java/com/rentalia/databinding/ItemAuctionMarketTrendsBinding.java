/*
 * Binds the market-trends item layout: bind looks up the nav container and grid view by ID and
 * takes the root itself as table. It throws with the missing ID's resource name if either lookup
 * returns null.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;
import com.rentalia.views.ExpandableHeightGridView;

public final class ItemAuctionMarketTrendsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NavContainer documentNavContainer;

  @NonNull
  public final ExpandableHeightGridView marketTrendsGridview;

  /**
   * Same view as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout table;

  public ItemAuctionMarketTrendsBinding(@NonNull RelativeLayout rootView,
      @NonNull NavContainer documentNavContainer,
      @NonNull ExpandableHeightGridView marketTrendsGridview, @NonNull RelativeLayout table) {
    this.rootView = rootView;
    this.documentNavContainer = documentNavContainer;
    this.marketTrendsGridview = marketTrendsGridview;
    this.table = table;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionMarketTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionMarketTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the inflated root for bind; attaching, when asked, is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auction_market_trends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionMarketTrendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.documentNavContainer;
      NavContainer documentNavContainer = rootView.findViewById(id);
      if (documentNavContainer == null) {
        break missingId;
      }

      id = R.id.marketTrendsGridview;
      ExpandableHeightGridView marketTrendsGridview = rootView.findViewById(id);
      if (marketTrendsGridview == null) {
        break missingId;
      }

      // No lookup here, so no null check; the cast throws ClassCastException if the root is not a
      // RelativeLayout, before the binding is built.
      RelativeLayout table = (RelativeLayout) rootView;

      return new ItemAuctionMarketTrendsBinding((RelativeLayout) rootView, documentNavContainer,
          marketTrendsGridview, table);
    }
    // Reached only after a break; id holds whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
