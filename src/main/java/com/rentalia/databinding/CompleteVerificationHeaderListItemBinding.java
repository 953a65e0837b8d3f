/*
 * Keeps typed references to the views of the complete_verification_header_list_item layout: a
 * LinearLayout root, also exposed as groupByItemParentContainer, with three ImageViews and two
 * TextViews among its descendants. inflate creates the tree and hands its root to bind. bind
 * checks the five child IDs in a fixed order and, at the first one absent, throws a
 * NullPointerException with that ID's resource name.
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

public final class CompleteVerificationHeaderListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout groupByItemParentContainer;

  @NonNull
  public final ImageView ivCompleteAccVerification;

  @NonNull
  public final ImageView ivDropDownArrow;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final TextView listView;

  @NonNull
  public final TextView tvIdentityItemCount;

  public CompleteVerificationHeaderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupByItemParentContainer,
      @NonNull ImageView ivCompleteAccVerification, @NonNull ImageView ivDropDownArrow,
      @NonNull ImageView ivUpArrow, @NonNull TextView listView,
      @NonNull TextView tvIdentityItemCount) {
    this.rootView = rootView;
    this.groupByItemParentContainer = groupByItemParentContainer;
    this.ivCompleteAccVerification = ivCompleteAccVerification;
    this.ivDropDownArrow = ivDropDownArrow;
    this.ivUpArrow = ivUpArrow;
    this.listView = listView;
    this.tvIdentityItemCount = tvIdentityItemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteVerificationHeaderListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteVerificationHeaderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root. With attachToParent true the
    // root is added below, which fails if parent is null.
    View root = inflater.inflate(R.layout.complete_verification_header_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteVerificationHeaderListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException even when
      // every child is present.
      LinearLayout groupByItemParentContainer = (LinearLayout) rootView;

      // Order matters only for reporting: with several children missing, the first absent ID in
      // this sequence is the one named.
      id = R.id.iv_complete_acc_verification;
      ImageView ivCompleteAccVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteAccVerification == null) {
        break missingId;
      }

      id = R.id.iv_drop_down_arrow;
      ImageView ivDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.listView;
      TextView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_identity_item_count;
      TextView tvIdentityItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityItemCount == null) {
        break missingId;
      }

      return new CompleteVerificationHeaderListItemBinding((LinearLayout) rootView,
          groupByItemParentContainer, ivCompleteAccVerification, ivDropDownArrow, ivUpArrow,
          listView, tvIdentityItemCount);
    }
    // Example: if only tv_identity_item_count is missing, the first four lookups pass, id keeps
    // R.id.tv_identity_item_count, and the message ends in id/tv_identity_item_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
