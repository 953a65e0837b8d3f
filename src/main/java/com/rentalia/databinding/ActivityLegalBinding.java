/*
 * Binds a LinearLayout-rooted screen whose six children are each wrapped in another binding: five
 * use ItemLegalBinding and one uses ToolbarGlobalBinding. bind finds each child view by id and
 * checks it for null. Only then does it pass the view to the nested type's bind, so each nested
 * binding is built from a view known to exist. The first missing child aborts the process with a
 * NullPointerException naming its resource.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityLegalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * One of five fields of the same type, told apart only by the id each was found under in bind.
   */
  @NonNull
  public final ItemLegalBinding auctionPartitionAgreement;

  @NonNull
  public final ItemLegalBinding licensing;

  @NonNull
  public final ItemLegalBinding privacyPolicy;

  @NonNull
  public final ItemLegalBinding resAuctionPartitionAgreement;

  @NonNull
  public final ItemLegalBinding termsOfUse;

  @NonNull
  public final ToolbarGlobalBinding toolbar;

  /**
   * Five parameters share the ItemLegalBinding type, so swapping two arguments would still compile
   * but mix up the sections. bind passes them in declaration order.
   */
  public ActivityLegalBinding(@NonNull LinearLayout rootView,
      @NonNull ItemLegalBinding auctionPartitionAgreement, @NonNull ItemLegalBinding licensing,
      @NonNull ItemLegalBinding privacyPolicy,
      @NonNull ItemLegalBinding resAuctionPartitionAgreement, @NonNull ItemLegalBinding termsOfUse,
      @NonNull ToolbarGlobalBinding toolbar) {
    this.rootView = rootView;
    this.auctionPartitionAgreement = auctionPartitionAgreement;
    this.licensing = licensing;
    this.privacyPolicy = privacyPolicy;
    this.resAuctionPartitionAgreement = resAuctionPartitionAgreement;
    this.termsOfUse = termsOfUse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is left to the branch below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLegalBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so on a break id names the first missing child. For
    // example, if auction_partition_agreement and licensing are present but privacy_policy is not,
    // the message names privacy_policy and no further nested bind runs.
    missingId: {
      id = R.id.auction_partition_agreement;
      View auctionPartitionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (auctionPartitionAgreement == null) {
        break missingId;
      }
      // The nested bind is called only after the null check above, so it never receives a null
      // view.
      ItemLegalBinding binding_auctionPartitionAgreement = ItemLegalBinding.bind(auctionPartitionAgreement);

      id = R.id.licensing;
      View licensing = ViewBindings.findChildViewById(rootView, id);
      if (licensing == null) {
        break missingId;
      }
      ItemLegalBinding binding_licensing = ItemLegalBinding.bind(licensing);

      id = R.id.privacy_policy;
      View privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }
      ItemLegalBinding binding_privacyPolicy = ItemLegalBinding.bind(privacyPolicy);

      id = R.id.res_auction_partition_agreement;
      View resAuctionPartitionAgreement = ViewBindings.findChildViewById(rootView, id);
      if (resAuctionPartitionAgreement == null) {
        break missingId;
      }
      ItemLegalBinding binding_resAuctionPartitionAgreement = ItemLegalBinding.bind(resAuctionPartitionAgreement);

      id = R.id.terms_of_use;
      View termsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUse == null) {
        break missingId;
      }
      ItemLegalBinding binding_termsOfUse = ItemLegalBinding.bind(termsOfUse);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      return new ActivityLegalBinding((LinearLayout) rootView, binding_auctionPartitionAgreement,
          binding_licensing, binding_privacyPolicy, binding_resAuctionPartitionAgreement,
          binding_termsOfUse, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
