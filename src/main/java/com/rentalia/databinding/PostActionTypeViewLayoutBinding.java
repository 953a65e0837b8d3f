/*
 * Gives typed access to the views of post_action_type_view_layout, whose RelativeLayout root holds
 * TextViews, one ImageView and nested RelativeLayout and LinearLayout groups. The inflate methods
 * build that tree and pass its root to bind. bind looks up each required child by id in a fixed
 * order and either builds the binding or throws with the first id it could not find. bind stores
 * the root twice, as rootView and as rlAuctionEvent, so for a binding made that way both fields
 * refer to the same object.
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

import com.rentalia.R;

public final class PostActionTypeViewLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, set by bind through a cast of whatever view the caller passed in.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView auctionLiveTyeTxt;

  @NonNull
  public final TextView auctionTyeTxt;

  @NonNull
  public final TextView postAuctionOfferUnderTxt;

  @NonNull
  public final TextView postHeighestBidderTxt;

  @NonNull
  public final TextView postHighestBidTxt;

  @NonNull
  public final TextView postOfferSubmitTxt;

  @NonNull
  public final RelativeLayout postPriceLout;

  @NonNull
  public final TextView postPriceTxt;

  @NonNull
  public final ImageView postReviewInfoImg;

  @NonNull
  public final RelativeLayout postReviewInfoLout;

  @NonNull
  public final TextView postSellerTxt;

  @NonNull
  public final LinearLayout postViewLout;

  /**
   * Filled by bind with the root view itself rather than a looked-up child, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlAuctionEvent;

  @NonNull
  public final TextView soldTxt;

  @NonNull
  public final TextView txtPostPriceValue;

  @NonNull
  public final TextView txtPropertyApproval;

  @NonNull
  public final TextView viewPostAuctionDashTxt1;

  @NonNull
  public final TextView youHaveTxt;

  /**
   * Assigns every argument unchanged with no null checks; bind is the path that ensures each view
   * was found before this runs.
   */
  public PostActionTypeViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView auctionLiveTyeTxt, @NonNull TextView auctionTyeTxt,
      @NonNull TextView postAuctionOfferUnderTxt, @NonNull TextView postHeighestBidderTxt,
      @NonNull TextView postHighestBidTxt, @NonNull TextView postOfferSubmitTxt,
      @NonNull RelativeLayout postPriceLout, @NonNull TextView postPriceTxt,
      @NonNull ImageView postReviewInfoImg, @NonNull RelativeLayout postReviewInfoLout,
      @NonNull TextView postSellerTxt, @NonNull LinearLayout postViewLout,
      @NonNull RelativeLayout rlAuctionEvent, @NonNull TextView soldTxt,
      @NonNull TextView txtPostPriceValue, @NonNull TextView txtPropertyApproval,
      @NonNull TextView viewPostAuctionDashTxt1, @NonNull TextView youHaveTxt) {
    this.rootView = rootView;
    this.auctionLiveTyeTxt = auctionLiveTyeTxt;
    this.auctionTyeTxt = auctionTyeTxt;
    this.postAuctionOfferUnderTxt = postAuctionOfferUnderTxt;
    this.postHeighestBidderTxt = postHeighestBidderTxt;
    this.postHighestBidTxt = postHighestBidTxt;
    this.postOfferSubmitTxt = postOfferSubmitTxt;
    this.postPriceLout = postPriceLout;
    this.postPriceTxt = postPriceTxt;
    this.postReviewInfoImg = postReviewInfoImg;
    this.postReviewInfoLout = postReviewInfoLout;
    this.postSellerTxt = postSellerTxt;
    this.postViewLout = postViewLout;
    this.rlAuctionEvent = rlAuctionEvent;
    this.soldTxt = soldTxt;
    this.txtPostPriceValue = txtPostPriceValue;
    this.txtPropertyApproval = txtPropertyApproval;
    this.viewPostAuctionDashTxt1 = viewPostAuctionDashTxt1;
    this.youHaveTxt = youHaveTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostActionTypeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostActionTypeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: with true, inflate would return the parent
    // instead of the new root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.post_action_type_view_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostActionTypeViewLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are checked in field order, and the first null result ends the search, so once one
    // view is missing the later ones are never looked up.
    missingId: {
      id = R.id.auctionLiveTyeTxt;
      // findChildViewById searches only below rootView. Its generic result is cast on assignment,
      // so a view of the wrong class under this id throws ClassCastException instead of reaching
      // the missing-view error.
      TextView auctionLiveTyeTxt = ViewBindings.findChildViewById(rootView, id);
      if (auctionLiveTyeTxt == null) {
        break missingId;
      }

      id = R.id.auctionTyeTxt;
      TextView auctionTyeTxt = ViewBindings.findChildViewById(rootView, id);
      if (auctionTyeTxt == null) {
        break missingId;
      }

      id = R.id.postAuctionOfferUnderTxt;
      TextView postAuctionOfferUnderTxt = ViewBindings.findChildViewById(rootView, id);
      if (postAuctionOfferUnderTxt == null) {
        break missingId;
      }

      id = R.id.postHeighestBidderTxt;
      TextView postHeighestBidderTxt = ViewBindings.findChildViewById(rootView, id);
      if (postHeighestBidderTxt == null) {
        break missingId;
      }

      id = R.id.postHighestBidTxt;
      TextView postHighestBidTxt = ViewBindings.findChildViewById(rootView, id);
      if (postHighestBidTxt == null) {
        break missingId;
      }

      id = R.id.postOfferSubmitTxt;
      TextView postOfferSubmitTxt = ViewBindings.findChildViewById(rootView, id);
      if (postOfferSubmitTxt == null) {
        break missingId;
      }

      id = R.id.postPriceLout;
      RelativeLayout postPriceLout = ViewBindings.findChildViewById(rootView, id);
      if (postPriceLout == null) {
        break missingId;
      }

      id = R.id.postPriceTxt;
      TextView postPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (postPriceTxt == null) {
        break missingId;
      }

      id = R.id.postReviewInfoImg;
      ImageView postReviewInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (postReviewInfoImg == null) {
        break missingId;
      }

      id = R.id.postReviewInfoLout;
      RelativeLayout postReviewInfoLout = ViewBindings.findChildViewById(rootView, id);
      if (postReviewInfoLout == null) {
        break missingId;
      }

      id = R.id.postSellerTxt;
      TextView postSellerTxt = ViewBindings.findChildViewById(rootView, id);
      if (postSellerTxt == null) {
        break missingId;
      }

      id = R.id.postViewLout;
      LinearLayout postViewLout = ViewBindings.findChildViewById(rootView, id);
      if (postViewLout == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast. A root that is not a RelativeLayout
      // therefore throws ClassCastException at this point, before soldTxt and the later views are
      // checked.
      RelativeLayout rlAuctionEvent = (RelativeLayout) rootView;

      id = R.id.soldTxt;
      TextView soldTxt = ViewBindings.findChildViewById(rootView, id);
      if (soldTxt == null) {
        break missingId;
      }

      id = R.id.txt_post_price_value;
      TextView txtPostPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPostPriceValue == null) {
        break missingId;
      }

      id = R.id.txt_property_approval;
      TextView txtPropertyApproval = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyApproval == null) {
        break missingId;
      }

      id = R.id.viewPostAuctionDashTxt1;
      TextView viewPostAuctionDashTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPostAuctionDashTxt1 == null) {
        break missingId;
      }

      id = R.id.youHaveTxt;
      TextView youHaveTxt = ViewBindings.findChildViewById(rootView, id);
      if (youHaveTxt == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as rlAuctionEvent.
      return new PostActionTypeViewLayoutBinding((RelativeLayout) rootView, auctionLiveTyeTxt,
          auctionTyeTxt, postAuctionOfferUnderTxt, postHeighestBidderTxt, postHighestBidTxt,
          postOfferSubmitTxt, postPriceLout, postPriceTxt, postReviewInfoImg, postReviewInfoLout,
          postSellerTxt, postViewLout, rlAuctionEvent, soldTxt, txtPostPriceValue,
          txtPropertyApproval, viewPostAuctionDashTxt1, youHaveTxt);
    }
    // getResourceName returns the full name, of the form package:id/entry, for example ending in
    // id/soldTxt when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
