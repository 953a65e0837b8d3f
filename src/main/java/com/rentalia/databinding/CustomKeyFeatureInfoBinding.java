/*
 * Wraps the custom_key_feature_info layout so callers reach its image and text children through
 * typed final fields instead of repeated id lookups. The inflate overloads build the view tree and
 * hand its root to bind, which resolves each child once and fails fast if one is absent. bind can
 * also be called directly on a tree inflated elsewhere.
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

public final class CustomKeyFeatureInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView keyInfoImg;

  @NonNull
  public final TextView keyInfoTxt;

  public CustomKeyFeatureInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView keyInfoImg,
      @NonNull TextView keyInfoTxt) {
    this.rootView = rootView;
    this.keyInfoImg = keyInfoImg;
    this.keyInfoTxt = keyInfoTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomKeyFeatureInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomKeyFeatureInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root.
    // Attaching is then done by hand below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_key_feature_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomKeyFeatureInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.keyInfoImg;
      ImageView keyInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (keyInfoImg == null) {
        break missingId;
      }

      id = R.id.keyInfoTxt;
      TextView keyInfoTxt = ViewBindings.findChildViewById(rootView, id);
      if (keyInfoTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CustomKeyFeatureInfoBinding((LinearLayout) rootView, keyInfoImg, keyInfoTxt);
    }
    // Reached only when a lookup returned null. id still holds that view's id, so the message
    // names the first missing child, for example keyInfoTxt when the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
