/*
 * Keeps typed references to the ConstraintLayout root and five ImageViews of
 * card_list_status_image_icon_layout. The inflate overloads inflate the layout and pass its root
 * to bind. bind looks up the five image views by id in order and throws a NullPointerException
 * naming the first id it cannot find. listingImageHeader is never searched for: it is the root
 * itself, so it and rootView always refer to the same view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class CardListStatusImageIconLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBegIcon;

  @NonNull
  public final ImageView ivDiamondLuxryIcon;

  @NonNull
  public final ImageView ivHeartIcon;

  @NonNull
  public final ImageView ivHouseIcon;

  @NonNull
  public final ImageView ivNewIcon;

  /**
   * Same object as rootView; bind sets it from the root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout listingImageHeader;

  public CardListStatusImageIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBegIcon, @NonNull ImageView ivDiamondLuxryIcon,
      @NonNull ImageView ivHeartIcon, @NonNull ImageView ivHouseIcon, @NonNull ImageView ivNewIcon,
      @NonNull ConstraintLayout listingImageHeader) {
    this.rootView = rootView;
    this.ivBegIcon = ivBegIcon;
    this.ivDiamondLuxryIcon = ivDiamondLuxryIcon;
    this.ivHeartIcon = ivHeartIcon;
    this.ivHouseIcon = ivHouseIcon;
    this.ivNewIcon = ivNewIcon;
    this.listingImageHeader = listingImageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListStatusImageIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListStatusImageIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the call returns the layout root and
    // not parent. The view is added afterwards only when attachToParent is true, and a null parent
    // then fails at addView.
    View root = inflater.inflate(R.layout.card_list_status_image_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListStatusImageIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id before searching, so breaking out of this block leaves id set to
    // the child that was not found.
    missingId: {
      id = R.id.iv_beg_icon;
      ImageView ivBegIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBegIcon == null) {
        break missingId;
      }

      id = R.id.iv_diamond_luxry_icon;
      ImageView ivDiamondLuxryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondLuxryIcon == null) {
        break missingId;
      }

      id = R.id.iv_heart_icon;
      ImageView ivHeartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartIcon == null) {
        break missingId;
      }

      id = R.id.iv_house_icon;
      ImageView ivHouseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHouseIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_icon;
      ImageView ivNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewIcon == null) {
        break missingId;
      }

      // The header is the root view itself, so there is no lookup. This cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout listingImageHeader = (ConstraintLayout) rootView;

      return new CardListStatusImageIconLayoutBinding((ConstraintLayout) rootView, ivBegIcon,
          ivDiamondLuxryIcon, ivHeartIcon, ivHouseIcon, ivNewIcon, listingImageHeader);
    }
    // Reached only after a break; getResourceName gives the id's full resource name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
