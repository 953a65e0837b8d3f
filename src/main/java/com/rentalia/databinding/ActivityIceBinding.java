/*
 * Gives typed access to the two required children of a RelativeLayout-rooted layout, a
 * LinearLayout and an ImageView. Both inflate methods end in bind, which finds each child by id
 * and builds the object, or throws if one is missing.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityIceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout getStartedButton;

  @NonNull
  public final ImageView imageView2;

  public ActivityIceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout getStartedButton, @NonNull ImageView imageView2) {
    this.rootView = rootView;
    this.getStartedButton = getStartedButton;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the next step, which needs
    // a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_ice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if getStartedButton is missing the message names it and
    // imageView2 is never searched.
    missingId: {
      id = R.id.getStartedButton;
      LinearLayout getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityIceBinding((RelativeLayout) rootView, getStartedButton, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
