/*
 * Binds the pdp_prperty_details_key_features_list layout, whose root is a RelativeLayout, to nine
 * child-view fields: four ImageViews, two RelativeLayouts, two TextViews and one LinearLayout.
 * Either inflate overload builds the tree and calls bind. bind fetches each child by id in a fixed
 * order and calls the constructor only when every lookup succeeded; otherwise it throws a
 * NullPointerException naming the first id not found. The resulting object holds only final
 * references.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpPrpertyDetailsKeyFeaturesListBinding implements ViewBinding {
  /**
   * The tree's root as passed to bind; getRoot returns it with its concrete RelativeLayout type.
   */
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView infoIc;

  @NonNull
  public final LinearLayout keyFeatureLayout;

  @NonNull
  public final RelativeLayout keyInfoLout;

  @NonNull
  public final TextView keyTxt;

  @NonNull
  public final ImageView lendingPartnerImage;

  @NonNull
  public final ImageView rightArrowImg;

  @NonNull
  public final ImageView tickImg;

  @NonNull
  public final RelativeLayout viewPropertyLouy;

  @NonNull
  public final TextView viewPropertyTxt;

  /**
   * Assigns references without checking them. Only bind ensures that none is null.
   */
  public PdpPrpertyDetailsKeyFeaturesListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView infoIc, @NonNull LinearLayout keyFeatureLayout,
      @NonNull RelativeLayout keyInfoLout, @NonNull TextView keyTxt,
      @NonNull ImageView lendingPartnerImage, @NonNull ImageView rightArrowImg,
      @NonNull ImageView tickImg, @NonNull RelativeLayout viewPropertyLouy,
      @NonNull TextView viewPropertyTxt) {
    this.rootLayout = rootView;
    this.infoIc = infoIc;
    this.keyFeatureLayout = keyFeatureLayout;
    this.keyInfoLout = keyInfoLout;
    this.keyTxt = keyTxt;
    this.lendingPartnerImage = lendingPartnerImage;
    this.rightArrowImg = rightArrowImg;
    this.tickImg = tickImg;
    this.viewPropertyLouy = viewPropertyLouy;
    this.viewPropertyTxt = viewPropertyTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PdpPrpertyDetailsKeyFeaturesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpPrpertyDetailsKeyFeaturesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // which bind requires. A non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.pdp_prperty_details_key_features_list, parent, false);
    // With attachToParent true, parent must not be null. The root is added before bind runs, so it
    // stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpPrpertyDetailsKeyFeaturesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the exception below can name the missing view.
    int id;
    // On the first null result the block is left and id keeps that lookup's value. For example, if
    // keyTxt is missing, infoIc, keyFeatureLayout and keyInfoLout were already found, and the
    // message names keyTxt.
    missingId: {
      id = R.id.infoIc;
      ImageView infoIc = ViewBindings.findChildViewById(rootView, id);
      if (infoIc == null) {
        break missingId;
      }

      id = R.id.keyFeatureLayout;
      LinearLayout keyFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyFeatureLayout == null) {
        break missingId;
      }

      id = R.id.keyInfoLout;
      RelativeLayout keyInfoLout = ViewBindings.findChildViewById(rootView, id);
      if (keyInfoLout == null) {
        break missingId;
      }

      id = R.id.keyTxt;
      TextView keyTxt = ViewBindings.findChildViewById(rootView, id);
      if (keyTxt == null) {
        break missingId;
      }

      id = R.id.lendingPartnerImage;
      ImageView lendingPartnerImage = ViewBindings.findChildViewById(rootView, id);
      if (lendingPartnerImage == null) {
        break missingId;
      }

      id = R.id.rightArrowImg;
      ImageView rightArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImg == null) {
        break missingId;
      }

      id = R.id.tickImg;
      ImageView tickImg = ViewBindings.findChildViewById(rootView, id);
      if (tickImg == null) {
        break missingId;
      }

      id = R.id.viewPropertyLouy;
      // The variable type fixes the expected class, so a view with this id that is not a
      // RelativeLayout causes ClassCastException, not the missing-view message.
      RelativeLayout viewPropertyLouy = ViewBindings.findChildViewById(rootView, id);
      if (viewPropertyLouy == null) {
        break missingId;
      }

      id = R.id.viewPropertyTxt;
      TextView viewPropertyTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewPropertyTxt == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned non-null. The cast requires rootView to be a
      // RelativeLayout.
      return new PdpPrpertyDetailsKeyFeaturesListBinding((RelativeLayout) rootView, infoIc,
          keyFeatureLayout, keyInfoLout, keyTxt, lendingPartnerImage, rightArrowImg, tickImg,
          viewPropertyLouy, viewPropertyTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare no throws clause, and nothing is
    // returned on failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
