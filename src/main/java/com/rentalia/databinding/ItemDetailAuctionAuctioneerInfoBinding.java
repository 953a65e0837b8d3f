/*
 * Binds the auctioneer info section of an auction detail layout: a RelativeLayout root holding a
 * LinearLayout content area and a NavContainer. bind finds those two children by id and then uses
 * the root itself as auctionInfoParentLayout. As a result, rootView and auctionInfoParentLayout
 * refer to the same object.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;

public final class ItemDetailAuctionAuctioneerInfoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout auctionAuctioneerContentLayout;

  @NonNull
  public final NavContainer auctionDisclaimerDetails;

  @NonNull
  public final RelativeLayout auctionInfoParentLayout;

  /**
   * The parameter order differs from the field order: the content LinearLayout comes first and
   * rootView second, so direct callers must match this order. bind passes the root in both the
   * second and third positions.
   */
  public ItemDetailAuctionAuctioneerInfoBinding(
      @NonNull LinearLayout auctionAuctioneerContentLayout, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout auctionInfoParentLayout,
      @NonNull NavContainer auctionDisclaimerDetails) {
    this.rootView = rootView;
    this.auctionAuctioneerContentLayout = auctionAuctioneerContentLayout;
    this.auctionDisclaimerDetails = auctionDisclaimerDetails;
    this.auctionInfoParentLayout = auctionInfoParentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailAuctionAuctioneerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the section with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailAuctionAuctioneerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.item_detail_auction_auctioneer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailAuctionAuctioneerInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The content layout is checked before the disclaimer container, so if both are absent the
    // error names auctionAuctioneerContentLayout.
    missingId: {
      id = R.id.auctionAuctioneerContentLayout;
      LinearLayout auctionAuctioneerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionAuctioneerContentLayout == null) {
        break missingId;
      }

      id = R.id.auction_disclaimer_details;
      NavContainer auctionDisclaimerDetails = ViewBindings.findChildViewById(rootView, id);
      if (auctionDisclaimerDetails == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a missing child is reported before a root that is not
      // a RelativeLayout would throw ClassCastException.
      RelativeLayout auctionInfoParentLayout = (RelativeLayout) rootView;

      return new ItemDetailAuctionAuctioneerInfoBinding(auctionAuctioneerContentLayout,
          auctionInfoParentLayout, auctionInfoParentLayout, auctionDisclaimerDetails);
    }
    // Resolves the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
