/*
 * Holds typed references to the dashboard's actions-required layout. The layout pairs a button
 * with a text view for each of four actions (checkout form, contract, increase bid, pre-auction)
 * and adds a title area, a description, an inactive image and a progress frame. Callers inflate
 * fragment_dashboard_actions_required through one of two inflate overloads, or wrap an existing
 * tree with bind. bind looks up fourteen child views in a fixed order, one ID at a time, and
 * builds the binding only when all are found; otherwise it throws a NullPointerException naming
 * the first missing ID. Fields are final and set only by the constructor.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentDashboardActionsRequiredBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button checkoutFormButton;

  @NonNull
  public final TextView checkoutFormTextView;

  @NonNull
  public final Button contractButton;

  @NonNull
  public final TextView contractTextView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView inactiveImage;

  @NonNull
  public final Button increaseBidButton;

  @NonNull
  public final TextView increaseBidTextView;

  @NonNull
  public final Button preAuctionButton;

  @NonNull
  public final TextView preAuctionTextView;

  /**
   * A FrameLayout, not a ProgressBar: bind casts the view with R.id.progress to this type, so the
   * layout must keep a FrameLayout under that ID.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Takes fourteen child views plus the root, and bind passes them in this exact order. Many share
   * the Button or TextView type, so swapping two would compile but bind the wrong view.
   */
  public FragmentDashboardActionsRequiredBinding(@NonNull RelativeLayout rootView,
      @NonNull Button checkoutFormButton, @NonNull TextView checkoutFormTextView,
      @NonNull Button contractButton, @NonNull TextView contractTextView,
      @NonNull TextView description, @NonNull ImageView inactiveImage,
      @NonNull Button increaseBidButton, @NonNull TextView increaseBidTextView,
      @NonNull Button preAuctionButton, @NonNull TextView preAuctionTextView,
      @NonNull FrameLayout progress, @NonNull TextView title, @NonNull ImageView titleImage,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.checkoutFormButton = checkoutFormButton;
    this.checkoutFormTextView = checkoutFormTextView;
    this.contractButton = contractButton;
    this.contractTextView = contractTextView;
    this.description = description;
    this.inactiveImage = inactiveImage;
    this.increaseBidButton = increaseBidButton;
    this.increaseBidTextView = increaseBidTextView;
    this.preAuctionButton = preAuctionButton;
    this.preAuctionTextView = preAuctionTextView;
    this.progress = progress;
    this.title = title;
    this.titleImage = titleImage;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root with its concrete RelativeLayout type, which narrows the View return type
    // of ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardActionsRequiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardActionsRequiredBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below rather than to the inflater; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_actions_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardActionsRequiredBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so at a break id still holds the ID that failed. For
    // example, if title is absent, id is R.id.title and the lookups for title_image and
    // title_layout never run.
    missingId: {
      id = R.id.checkout_form_button;
      Button checkoutFormButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormButton == null) {
        break missingId;
      }

      id = R.id.checkout_form_text_view;
      TextView checkoutFormTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormTextView == null) {
        break missingId;
      }

      id = R.id.contract_button;
      Button contractButton = ViewBindings.findChildViewById(rootView, id);
      if (contractButton == null) {
        break missingId;
      }

      id = R.id.contract_text_view;
      TextView contractTextView = ViewBindings.findChildViewById(rootView, id);
      if (contractTextView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.inactive_image;
      ImageView inactiveImage = ViewBindings.findChildViewById(rootView, id);
      if (inactiveImage == null) {
        break missingId;
      }

      id = R.id.increase_bid_button;
      Button increaseBidButton = ViewBindings.findChildViewById(rootView, id);
      if (increaseBidButton == null) {
        break missingId;
      }

      id = R.id.increase_bid_text_view;
      TextView increaseBidTextView = ViewBindings.findChildViewById(rootView, id);
      if (increaseBidTextView == null) {
        break missingId;
      }

      id = R.id.pre_auction_button;
      Button preAuctionButton = ViewBindings.findChildViewById(rootView, id);
      if (preAuctionButton == null) {
        break missingId;
      }

      id = R.id.pre_auction_text_view;
      TextView preAuctionTextView = ViewBindings.findChildViewById(rootView, id);
      if (preAuctionTextView == null) {
        break missingId;
      }

      id = R.id.progress;
      // findChildViewById infers FrameLayout from this target, so a view of another type with this
      // ID throws ClassCastException here rather than reaching the null check.
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Root cast: the layout root must be a RelativeLayout, or this throws ClassCastException.
      return new FragmentDashboardActionsRequiredBinding((RelativeLayout) rootView,
          checkoutFormButton, checkoutFormTextView, contractButton, contractTextView, description,
          inactiveImage, increaseBidButton, increaseBidTextView, preAuctionButton,
          preAuctionTextView, progress, title, titleImage, titleLayout);
    }
    // Example: without the title_image view, the message ends "com.rentalia:id/title_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
