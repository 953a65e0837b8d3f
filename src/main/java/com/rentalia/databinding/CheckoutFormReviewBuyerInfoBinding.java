/*
 * Keeps typed references to the views of the checkout_form_review_buyer_info layout: its
 * LinearLayout root, exposed both as rootView and as buyerInfoLayout, and the reviewHeader
 * TextView found beneath it.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class CheckoutFormReviewBuyerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same view as rootView, since bind uses the root for both.
   */
  @NonNull
  public final LinearLayout buyerInfoLayout;

  @NonNull
  public final TextView reviewHeader;

  public CheckoutFormReviewBuyerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buyerInfoLayout, @NonNull TextView reviewHeader) {
    this.rootView = rootView;
    this.buyerInfoLayout = buyerInfoLayout;
    this.reviewHeader = reviewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFormReviewBuyerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFormReviewBuyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attachToParent only triggers the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.checkout_form_review_buyer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFormReviewBuyerInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here: the root is the buyer info layout itself, and the cast throws
      // ClassCastException for a root of another type.
      LinearLayout buyerInfoLayout = (LinearLayout) rootView;

      id = R.id.review_header;
      TextView reviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeader == null) {
        break missingId;
      }

      return new CheckoutFormReviewBuyerInfoBinding((LinearLayout) rootView, buyerInfoLayout,
          reviewHeader);
    }
    // review_header is the only ID looked up, so any message thrown here names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
