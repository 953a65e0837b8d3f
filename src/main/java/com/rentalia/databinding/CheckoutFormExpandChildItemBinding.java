/*
 * Keeps typed references to the views of the checkout_form_expand_child_item layout, whose root is
 * a CardView. Either inflate overload builds the view tree and hands its root to bind. bind casts
 * the root, looks up five descendants by ID, and throws a NullPointerException naming the first
 * one that is absent. bind can also be called directly on a root inflated elsewhere. Every field
 * is final and set once by the constructor, so a binding stays tied to one view tree.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class CheckoutFormExpandChildItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView llOverviewExpandableSubList;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final TextView tvAssestsListRowItem;

  @NonNull
  public final TextView tvAssestsListStatus;

  @NonNull
  public final TextView tvCompleteCheckout;

  @NonNull
  public final TextView tvDueTime;

  @NonNull
  public final TextView tvTime;

  public CheckoutFormExpandChildItemBinding(@NonNull CardView rootView,
      @NonNull CardView llOverviewExpandableSubList, @NonNull RelativeLayout rlComplete,
      @NonNull TextView tvAssestsListRowItem, @NonNull TextView tvAssestsListStatus,
      @NonNull TextView tvCompleteCheckout, @NonNull TextView tvDueTime, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llOverviewExpandableSubList = llOverviewExpandableSubList;
    this.rlComplete = rlComplete;
    this.tvAssestsListRowItem = tvAssestsListRowItem;
    this.tvAssestsListStatus = tvAssestsListStatus;
    this.tvCompleteCheckout = tvCompleteCheckout;
    this.tvDueTime = tvDueTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFormExpandChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFormExpandChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. parent is given only so its layout
    // parameters apply to the new root, and adding the view by hand keeps root pointing at the
    // inflated view rather than at parent.
    View root = inflater.inflate(R.layout.checkout_form_expand_child_item, parent, false);
    // parent must not be null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFormExpandChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found; only a complete set returns from inside the block.
    missingId: {
      // Bound to the root itself, so this field and rootView are one CardView; the cast throws
      // ClassCastException for any other root type.
      CardView llOverviewExpandableSubList = (CardView) rootView;

      id = R.id.rl_complete;
      RelativeLayout rlComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlComplete == null) {
        break missingId;
      }

      id = R.id.tv_assests_list_row_item;
      TextView tvAssestsListRowItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAssestsListRowItem == null) {
        break missingId;
      }

      id = R.id.tv_assests_list_status;
      TextView tvAssestsListStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAssestsListStatus == null) {
        break missingId;
      }

      id = R.id.tv_complete_checkout;
      TextView tvCompleteCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCheckout == null) {
        break missingId;
      }

      id = R.id.tvDueTime;
      TextView tvDueTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDueTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CheckoutFormExpandChildItemBinding((CardView) rootView,
          llOverviewExpandableSubList, rlComplete, tvAssestsListRowItem, tvAssestsListStatus,
          tvCompleteCheckout, tvDueTime, tvTime);
    }
    // Example: with rl_complete present but tv_assests_list_row_item absent, id is
    // R.id.tv_assests_list_row_item and the message ends in id/tv_assests_list_row_item, since
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
