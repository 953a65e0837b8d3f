/*
 * Holds typed references to the views of R.layout.alert_dialog_pre_acution_offer_history: a
 * LinearLayout root with a close button, a content layout and three text views for date and time,
 * price and status. Callers get an instance from inflate, which inflates the layout and hands it
 * to bind, or by calling bind on a tree that is already inflated. bind looks up each child by id
 * and throws a NullPointerException naming the first one it cannot find, so a returned instance
 * has all six references set.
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

public final class AlertDialogPreAcutionOfferHistoryBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind fills it by casting the view it receives, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout offerContentLayout;

  @NonNull
  public final TextView offerDateAndTime;

  @NonNull
  public final TextView offerPrice;

  @NonNull
  public final TextView offerStatus;

  public AlertDialogPreAcutionOfferHistoryBinding(@NonNull ImageView closeButton,
      @NonNull LinearLayout rootView, @NonNull LinearLayout offerContentLayout,
      @NonNull TextView offerDateAndTime, @NonNull TextView offerPrice,
      @NonNull TextView offerStatus) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.offerContentLayout = offerContentLayout;
    this.offerDateAndTime = offerDateAndTime;
    this.offerPrice = offerPrice;
    this.offerStatus = offerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogPreAcutionOfferHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogPreAcutionOfferHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // here and the addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_pre_acution_offer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogPreAcutionOfferHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed;
    // the lookup order decides which view is reported when several are absent.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.offerContentLayout;
      LinearLayout offerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerContentLayout == null) {
        break missingId;
      }

      id = R.id.offerDateAndTime;
      TextView offerDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (offerDateAndTime == null) {
        break missingId;
      }

      id = R.id.offerPrice;
      TextView offerPrice = ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = R.id.offerStatus;
      TextView offerStatus = ViewBindings.findChildViewById(rootView, id);
      if (offerStatus == null) {
        break missingId;
      }

      return new AlertDialogPreAcutionOfferHistoryBinding(closeButton, (LinearLayout) rootView,
          offerContentLayout, offerDateAndTime, offerPrice, offerStatus);
    }
    // getResourceName gives the full package:type/entry form, so a missing close button is
    // reported with a name ending in id/closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
