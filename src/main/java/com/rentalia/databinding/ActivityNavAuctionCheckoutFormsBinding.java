/*
 * Binds the auction checkout forms screen, exposing its RelativeLayout root, a LinearLayout
 * content holder and the included toolbar as a nested binding. inflate builds
 * R.layout.activity_nav_auction_checkout_forms and bind resolves the two children in order. The
 * result is either a populated instance or a NullPointerException naming the first absent ID.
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

public final class ActivityNavAuctionCheckoutFormsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentHolder;

  @NonNull
  public final ToolbarGlobalBinding toolbar;

  public ActivityNavAuctionCheckoutFormsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentHolder, @NonNull ToolbarGlobalBinding toolbar) {
    this.rootView = rootView;
    this.contentHolder = contentHolder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavAuctionCheckoutFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavAuctionCheckoutFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout's own top view; when attachToParent is
    // true, adding to parent happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_nav_auction_checkout_forms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavAuctionCheckoutFormsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.contentHolder;
      LinearLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      // Requires the root to be a RelativeLayout; any other root class throws ClassCastException
      // here, after both lookups have succeeded.
      return new ActivityNavAuctionCheckoutFormsBinding((RelativeLayout) rootView, contentHolder,
          binding_toolbar);
    }
    // id still holds the failed lookup's ID. contentHolder is checked first, so if both views are
    // absent the message names contentHolder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
