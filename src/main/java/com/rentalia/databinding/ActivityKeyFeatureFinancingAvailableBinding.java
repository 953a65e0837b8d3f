/*
 * Exposes typed references to a LinearLayout-rooted screen made of a toolbar, a check box, a close
 * image, four text views and one plain View. Callers inflate the layout or bind an existing root.
 * bind looks up the eight children in order and stops at the first one that is absent; otherwise
 * it hands all eight to the constructor. getRoot returns the same root that bind received.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityKeyFeatureFinancingAvailableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final TextView acceptTxt;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView delineTxt;

  @NonNull
  public final TextView eSignConsentTxt;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final Toolbar offerToolBar;

  /**
   * Typed as a plain View, so bind accepts any view class under view_lout, and callers must cast
   * it to use anything more specific.
   */
  @NonNull
  public final View viewLout;

  /**
   * Does no lookups or checks of its own; only bind ties the fields to a real view tree.
   */
  public ActivityKeyFeatureFinancingAvailableBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox acceptCheckBox, @NonNull TextView acceptTxt, @NonNull ImageView closeImg,
      @NonNull TextView delineTxt, @NonNull TextView eSignConsentTxt, @NonNull TextView headerTxt,
      @NonNull Toolbar offerToolBar, @NonNull View viewLout) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.acceptTxt = acceptTxt;
    this.closeImg = closeImg;
    this.delineTxt = delineTxt;
    this.eSignConsentTxt = eSignConsentTxt;
    this.headerTxt = headerTxt;
    this.offerToolBar = offerToolBar;
    this.viewLout = viewLout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyFeatureFinancingAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyFeatureFinancingAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so layout params come from it, but never lets the inflater attach. The
    // explicit addView below does that only when asked, and it needs parent to be non-null then.
    View root = inflater.inflate(R.layout.activity_key_feature_financing_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyFeatureFinancingAvailableBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so breaking out of this block leaves id pointing at the
    // first missing child. For example, with acceptCheckBox and acceptTxt present but close_img
    // absent, the exception names close_img.
    missingId: {
      id = R.id.acceptCheckBox;
      CheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.acceptTxt;
      TextView acceptTxt = ViewBindings.findChildViewById(rootView, id);
      if (acceptTxt == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.delineTxt;
      TextView delineTxt = ViewBindings.findChildViewById(rootView, id);
      if (delineTxt == null) {
        break missingId;
      }

      id = R.id.eSignConsentTxt;
      TextView eSignConsentTxt = ViewBindings.findChildViewById(rootView, id);
      if (eSignConsentTxt == null) {
        break missingId;
      }

      id = R.id.headerTxt;
      TextView headerTxt = ViewBindings.findChildViewById(rootView, id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.offerToolBar;
      // findChildViewById takes its return type from this assignment, so a different widget class
      // under offerToolBar would raise ClassCastException here.
      Toolbar offerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (offerToolBar == null) {
        break missingId;
      }

      id = R.id.view_lout;
      View viewLout = ViewBindings.findChildViewById(rootView, id);
      if (viewLout == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout and throws ClassCastException otherwise.
      return new ActivityKeyFeatureFinancingAvailableBinding((LinearLayout) rootView, acceptCheckBox,
          acceptTxt, closeImg, delineTxt, eSignConsentTxt, headerTxt, offerToolBar, viewLout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
