/*
 * Binds the form layout: a ScrollView and a LinearLayout under a ConstraintLayout root. inflate
 * builds the view tree without attaching it, optionally adds it to a parent, then hands the root
 * to bind. bind finds the LinearLayout and then the ScrollView by id. Any missing child stops the
 * search and raises NullPointerException with that child's resource name.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class FormLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Required; found by id anywhere under the root.
   */
  @NonNull
  public final LinearLayout formLinearLayout;

  @NonNull
  public final ScrollView formScrollView;

  /**
   * An alias for the root view, not a child lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout8;

  public FormLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout formLinearLayout, @NonNull ScrollView formScrollView,
      @NonNull ConstraintLayout linearLayout8) {
    this.rootView = rootView;
    this.formLinearLayout = formLinearLayout;
    this.formScrollView = formScrollView;
    this.linearLayout8 = linearLayout8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, which keeps the returned view as the form root that bind casts.
    View root = inflater.inflate(R.layout.form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched before formScrollView; for example, if only formScrollView is absent, this lookup
      // passes, id moves on, and the message names formScrollView.
      id = R.id.formLinearLayout;
      LinearLayout formLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLinearLayout == null) {
        break missingId;
      }

      id = R.id.formScrollView;
      ScrollView formScrollView = ViewBindings.findChildViewById(rootView, id);
      if (formScrollView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout8 = (ConstraintLayout) rootView;

      return new FormLayoutBinding((ConstraintLayout) rootView, formLinearLayout, formScrollView,
          linearLayout8);
    }
    // The resource name of the id that failed, appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
