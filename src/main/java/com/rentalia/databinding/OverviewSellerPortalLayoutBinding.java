/*
 * Wraps an inflated R.layout.overview_seller_portal_layout tree and exposes its LinearLayoutCompat
 * root and twelve TextView children as final fields. The children come in pairs by name: each
 * label field has a matching Count field. Both inflate overloads end in bind, and bind can also be
 * called on a view the caller already holds. bind looks up every child by id and builds the object
 * only after all lookups succeed, so an instance made by bind never holds a null field.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Instances never change after construction, and they keep strong references to their views, so a
 * binding kept alive also keeps its whole view tree alive.
 */
public final class OverviewSellerPortalLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvInAuction;

  @NonNull
  public final TextView tvInAuctionCount;

  @NonNull
  public final TextView tvMarketing;

  @NonNull
  public final TextView tvMarketingCount;

  @NonNull
  public final TextView tvPostAuction;

  @NonNull
  public final TextView tvPostAuctionCount;

  @NonNull
  public final TextView tvPreMarketing;

  @NonNull
  public final TextView tvPreMarketingCount;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvSoldCount;

  @NonNull
  public final TextView tvUnderContract;

  @NonNull
  public final TextView tvUnderContractCount;

  public OverviewSellerPortalLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvInAuction, @NonNull TextView tvInAuctionCount,
      @NonNull TextView tvMarketing, @NonNull TextView tvMarketingCount,
      @NonNull TextView tvPostAuction, @NonNull TextView tvPostAuctionCount,
      @NonNull TextView tvPreMarketing, @NonNull TextView tvPreMarketingCount,
      @NonNull TextView tvSold, @NonNull TextView tvSoldCount, @NonNull TextView tvUnderContract,
      @NonNull TextView tvUnderContractCount) {
    this.rootView = rootView;
    this.tvInAuction = tvInAuction;
    this.tvInAuctionCount = tvInAuctionCount;
    this.tvMarketing = tvMarketing;
    this.tvMarketingCount = tvMarketingCount;
    this.tvPostAuction = tvPostAuction;
    this.tvPostAuctionCount = tvPostAuctionCount;
    this.tvPreMarketing = tvPreMarketing;
    this.tvPreMarketingCount = tvPreMarketingCount;
    this.tvSold = tvSold;
    this.tvSoldCount = tvSoldCount;
    this.tvUnderContract = tvUnderContract;
    this.tvUnderContractCount = tvUnderContractCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The covariant return type narrows ViewBinding's View to LinearLayoutCompat, so callers can
    // use layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static OverviewSellerPortalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root element's layout_ attributes, and the caller
    // must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverviewSellerPortalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so that LayoutInflater builds
    // the root's layout params from its layout_ attributes. Attaching is done separately below,
    // because inflating with attachToRoot true would return the parent, not the layout's own root,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.overview_seller_portal_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, so a parent is
      // required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverviewSellerPortalLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block serves as a single failure exit: every break skips the return and falls
    // through to the throw, with id still holding the resource id of the lookup that failed. For
    // example, if tvInAuction and tvInAuctionCount are found but tvMarketing is absent, id is
    // R.id.tvMarketing when control leaves the block.
    missingId: {
      id = R.id.tvInAuction;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. Its result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of breaking out.
      TextView tvInAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvInAuction == null) {
        break missingId;
      }

      id = R.id.tvInAuctionCount;
      TextView tvInAuctionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInAuctionCount == null) {
        break missingId;
      }

      id = R.id.tvMarketing;
      TextView tvMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketing == null) {
        break missingId;
      }

      id = R.id.tvMarketingCount;
      TextView tvMarketingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingCount == null) {
        break missingId;
      }

      id = R.id.tvPostAuction;
      TextView tvPostAuction = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAuction == null) {
        break missingId;
      }

      id = R.id.tvPostAuctionCount;
      TextView tvPostAuctionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostAuctionCount == null) {
        break missingId;
      }

      id = R.id.tvPreMarketing;
      TextView tvPreMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvPreMarketing == null) {
        break missingId;
      }

      id = R.id.tvPreMarketingCount;
      TextView tvPreMarketingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreMarketingCount == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tvSoldCount;
      TextView tvSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldCount == null) {
        break missingId;
      }

      id = R.id.tvUnderContract;
      TextView tvUnderContract = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderContract == null) {
        break missingId;
      }

      id = R.id.tvUnderContractCount;
      TextView tvUnderContractCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderContractCount == null) {
        break missingId;
      }

      // This cast runs only after all twelve children are found. If the layout's top element is
      // not a LinearLayoutCompat, it throws ClassCastException at this point.
      return new OverviewSellerPortalLayoutBinding((LinearLayoutCompat) rootView, tvInAuction,
          tvInAuctionCount, tvMarketing, tvMarketingCount, tvPostAuction, tvPostAuctionCount,
          tvPreMarketing, tvPreMarketingCount, tvSold, tvSoldCount, tvUnderContract,
          tvUnderContractCount);
    }
    // The message carries the full resource name in package:type/entry form, such as
    // "com.rentalia:id/tvSold".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as null, which
    // keeps bind's @NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
