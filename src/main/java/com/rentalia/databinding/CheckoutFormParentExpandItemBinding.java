/*
 * Keeps typed references to the views of the checkout_form_parent_expand_item layout, a
 * LinearLayout root with a RecyclerView, two ImageViews, two TextViews and a nested LinearLayout
 * among its descendants. Inflation runs through the three-argument inflate, which always passes
 * its root to bind. bind checks each required child in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that carries that ID's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class CheckoutFormParentExpandItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerviewRowItem;

  @NonNull
  public final LinearLayout groupByItemParentContainer;

  @NonNull
  public final TextView groupByStatusName;

  @NonNull
  public final ImageView ivCloseArrow;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final LinearLayout llRvChildItemDispaly;

  @NonNull
  public final TextView tvGroupByStatusCount;

  public CheckoutFormParentExpandItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerviewRowItem,
      @NonNull LinearLayout groupByItemParentContainer, @NonNull TextView groupByStatusName,
      @NonNull ImageView ivCloseArrow, @NonNull ImageView ivUpArrow,
      @NonNull LinearLayout llRvChildItemDispaly, @NonNull TextView tvGroupByStatusCount) {
    this.rootView = rootView;
    this.childRecyclerviewRowItem = childRecyclerviewRowItem;
    this.groupByItemParentContainer = groupByItemParentContainer;
    this.groupByStatusName = groupByStatusName;
    this.ivCloseArrow = ivCloseArrow;
    this.ivUpArrow = ivUpArrow;
    this.llRvChildItemDispaly = llRvChildItemDispaly;
    this.tvGroupByStatusCount = tvGroupByStatusCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFormParentExpandItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root, and the caller must
    // add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFormParentExpandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkout_form_parent_expand_item, parent, false);
    // Adding here instead of through the inflater keeps root as the inflated view, which bind
    // requires; a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFormParentExpandItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked before the root is cast, so a missing
      // child_recyclerview_row_item is reported as such even if the root is not a LinearLayout.
      id = R.id.child_recyclerview_row_item;
      RecyclerView childRecyclerviewRowItem = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerviewRowItem == null) {
        break missingId;
      }

      // Same object as rootView; both this field and getRoot give this LinearLayout.
      LinearLayout groupByItemParentContainer = (LinearLayout) rootView;

      id = R.id.group_by_status_name;
      TextView groupByStatusName = ViewBindings.findChildViewById(rootView, id);
      if (groupByStatusName == null) {
        break missingId;
      }

      id = R.id.iv_close_arrow;
      ImageView ivCloseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseArrow == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.ll_rv_child_item_dispaly;
      LinearLayout llRvChildItemDispaly = ViewBindings.findChildViewById(rootView, id);
      if (llRvChildItemDispaly == null) {
        break missingId;
      }

      // Checked last, so it is reported only when every earlier lookup succeeded; with several IDs
      // absent, the message names the first in this order.
      id = R.id.tv_group_by_status_count;
      TextView tvGroupByStatusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupByStatusCount == null) {
        break missingId;
      }

      return new CheckoutFormParentExpandItemBinding((LinearLayout) rootView,
          childRecyclerviewRowItem, groupByItemParentContainer, groupByStatusName, ivCloseArrow,
          ivUpArrow, llRvChildItemDispaly, tvGroupByStatusCount);
    }
    // Example: if iv_close_arrow and iv_up_arrow are both absent, the break happens at
    // iv_close_arrow, so only its name, ending in id/iv_close_arrow, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
