/*
 * Keeps typed references to the views of the checkout_form_parent_expand_item_redesign layout: a
 * LinearLayout root plus eight descendants, among them a RecyclerView, three ImageViews and two
 * nested LinearLayouts. It has the same fields as CheckoutFormParentExpandItemBinding plus
 * ivGroupHeaderImageView and parentLayoutActionReq. It is still a separate type bound to its own
 * layout, so the two are not interchangeable. inflate hands the new root to bind, which requires
 * all eight views and throws on the first one missing.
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

public final class CheckoutFormParentExpandItemRedesignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerviewRowItem;

  /**
   * Set by bind to the root itself, so it refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout groupByItemParentContainer;

  @NonNull
  public final TextView groupByStatusName;

  @NonNull
  public final ImageView ivCloseArrow;

  @NonNull
  public final ImageView ivGroupHeaderImageView;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final LinearLayout llRvChildItemDispaly;

  @NonNull
  public final LinearLayout parentLayoutActionReq;

  @NonNull
  public final TextView tvGroupByStatusCount;

  public CheckoutFormParentExpandItemRedesignBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerviewRowItem,
      @NonNull LinearLayout groupByItemParentContainer, @NonNull TextView groupByStatusName,
      @NonNull ImageView ivCloseArrow, @NonNull ImageView ivGroupHeaderImageView,
      @NonNull ImageView ivUpArrow, @NonNull LinearLayout llRvChildItemDispaly,
      @NonNull LinearLayout parentLayoutActionReq, @NonNull TextView tvGroupByStatusCount) {
    this.rootView = rootView;
    this.childRecyclerviewRowItem = childRecyclerviewRowItem;
    this.groupByItemParentContainer = groupByItemParentContainer;
    this.groupByStatusName = groupByStatusName;
    this.ivCloseArrow = ivCloseArrow;
    this.ivGroupHeaderImageView = ivGroupHeaderImageView;
    this.ivUpArrow = ivUpArrow;
    this.llRvChildItemDispaly = llRvChildItemDispaly;
    this.parentLayoutActionReq = parentLayoutActionReq;
    this.tvGroupByStatusCount = tvGroupByStatusCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutFormParentExpandItemRedesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutFormParentExpandItemRedesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. parent only supplies layout parameters, and
    // the manual addView below keeps root as the inflated view for bind.
    View root = inflater.inflate(R.layout.checkout_form_parent_expand_item_redesign, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutFormParentExpandItemRedesignBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so after any break id names the missing view; the throw after
    // the block is reachable only through a break.
    missingId: {
      id = R.id.child_recyclerview_row_item;
      RecyclerView childRecyclerviewRowItem = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerviewRowItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this cast is reached only
      // after child_recyclerview_row_item was found.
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

      id = R.id.iv_group_header_image_view;
      ImageView ivGroupHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupHeaderImageView == null) {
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

      id = R.id.parentLayoutActionReq;
      LinearLayout parentLayoutActionReq = ViewBindings.findChildViewById(rootView, id);
      if (parentLayoutActionReq == null) {
        break missingId;
      }

      id = R.id.tv_group_by_status_count;
      TextView tvGroupByStatusCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupByStatusCount == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as groupByItemParentContainer.
      return new CheckoutFormParentExpandItemRedesignBinding((LinearLayout) rootView,
          childRecyclerviewRowItem, groupByItemParentContainer, groupByStatusName, ivCloseArrow,
          ivGroupHeaderImageView, ivUpArrow, llRvChildItemDispaly, parentLayoutActionReq,
          tvGroupByStatusCount);
    }
    // Example: a layout without iv_group_header_image_view passes the first three lookups and
    // breaks at the fourth, so the message ends in id/iv_group_header_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
