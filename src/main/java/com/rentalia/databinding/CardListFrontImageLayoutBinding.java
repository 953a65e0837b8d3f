/*
 * Keeps typed references to the root LinearLayout and the six ImageViews of the
 * card_list_front_image_layout resource. Both inflate overloads inflate that layout and hand its
 * root to bind. bind resolves each child by id in a fixed order and builds the holder only when
 * all six are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class CardListFrontImageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBegIcon;

  @NonNull
  public final ImageView ivDiamondLuxryIcon;

  @NonNull
  public final ImageView ivHeartIcon;

  @NonNull
  public final ImageView ivHeartIconClicked;

  @NonNull
  public final ImageView ivHouseIcon;

  @NonNull
  public final ImageView ivNewIcon;

  public CardListFrontImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBegIcon, @NonNull ImageView ivDiamondLuxryIcon,
      @NonNull ImageView ivHeartIcon, @NonNull ImageView ivHeartIconClicked,
      @NonNull ImageView ivHouseIcon, @NonNull ImageView ivNewIcon) {
    this.rootView = rootView;
    this.ivBegIcon = ivBegIcon;
    this.ivDiamondLuxryIcon = ivDiamondLuxryIcon;
    this.ivHeartIcon = ivHeartIcon;
    this.ivHeartIconClicked = ivHeartIconClicked;
    this.ivHouseIcon = ivHouseIcon;
    this.ivNewIcon = ivNewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListFrontImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListFrontImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with true it would return the parent instead
    // of the layout root. Attaching by hand below keeps root as the layout's own top view, while
    // parent, when given, still supplies layout params. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.card_list_front_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListFrontImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing child
    // for the code after the block. Only a full pass reaches the return.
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

      id = R.id.iv_heart_icon_clicked;
      ImageView ivHeartIconClicked = ViewBindings.findChildViewById(rootView, id);
      if (ivHeartIconClicked == null) {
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

      // The root is cast without a check, so a root that is not a LinearLayout raises
      // ClassCastException here.
      return new CardListFrontImageLayoutBinding((LinearLayout) rootView, ivBegIcon,
          ivDiamondLuxryIcon, ivHeartIcon, ivHeartIconClicked, ivHouseIcon, ivNewIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the error
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
