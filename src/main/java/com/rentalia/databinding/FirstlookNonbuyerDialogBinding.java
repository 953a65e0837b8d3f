/*
 * Binds the six child views of the firstlook_nonbuyer_dialog layout, plus its ConstraintLayout
 * root, to final fields. Both inflate methods end in bind, which looks up each id in a fixed order
 * and builds the binding only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing id. The root is cast to ConstraintLayout and returned as one by
 * getRoot.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FirstlookNonbuyerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeFirstLookNonBuyer;

  @NonNull
  public final TextView firstLookAuctionText;

  @NonNull
  public final Button firstLookSaveProperty;

  @NonNull
  public final TextView firstLookSavePropertyText;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView txtGoBack;

  /**
   * Stores the references without checks; only bind guarantees they are non-null.
   */
  public FirstlookNonbuyerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeFirstLookNonBuyer, @NonNull TextView firstLookAuctionText,
      @NonNull Button firstLookSaveProperty, @NonNull TextView firstLookSavePropertyText,
      @NonNull ImageView imgHeader, @NonNull TextView txtGoBack) {
    this.rootView = rootView;
    this.closeFirstLookNonBuyer = closeFirstLookNonBuyer;
    this.firstLookAuctionText = firstLookAuctionText;
    this.firstLookSaveProperty = firstLookSaveProperty;
    this.firstLookSavePropertyText = firstLookSavePropertyText;
    this.imgHeader = imgHeader;
    this.txtGoBack = txtGoBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstlookNonbuyerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstlookNonbuyerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params from parent but is
    // itself returned; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.firstlook_nonbuyer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstlookNonbuyerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: a layout lacking txt_go_back passes the first five lookups, breaks on the sixth,
    // and the error names id/txt_go_back.
    missingId: {
      id = R.id.close_first_look_non_buyer;
      ImageView closeFirstLookNonBuyer = ViewBindings.findChildViewById(rootView, id);
      if (closeFirstLookNonBuyer == null) {
        break missingId;
      }

      id = R.id.first_look_auction_text;
      TextView firstLookAuctionText = ViewBindings.findChildViewById(rootView, id);
      if (firstLookAuctionText == null) {
        break missingId;
      }

      id = R.id.first_look_save_property;
      Button firstLookSaveProperty = ViewBindings.findChildViewById(rootView, id);
      if (firstLookSaveProperty == null) {
        break missingId;
      }

      id = R.id.first_look_save_property_text;
      TextView firstLookSavePropertyText = ViewBindings.findChildViewById(rootView, id);
      if (firstLookSavePropertyText == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txt_go_back;
      TextView txtGoBack = ViewBindings.findChildViewById(rootView, id);
      if (txtGoBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // six children were found.
      return new FirstlookNonbuyerDialogBinding((ConstraintLayout) rootView,
          closeFirstLookNonBuyer, firstLookAuctionText, firstLookSaveProperty,
          firstLookSavePropertyText, imgHeader, txtGoBack);
    }
    // Only reached by break, so id holds the id of the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
