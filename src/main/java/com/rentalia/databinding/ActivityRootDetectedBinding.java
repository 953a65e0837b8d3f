/*
 * Holds typed references to the views of the activity_root_detected layout, whose root is a
 * LinearLayout with a button, an image and a toolbar. bind finds the button and the image by id.
 * It reuses the root itself as rootLayout and wraps the toolbar view in its own binding. Any
 * missing view ends in NullPointerException naming its id.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityRootDetectedBinding implements ViewBinding {
  /**
   * Outermost LinearLayout, returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button gotoMobileSite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A nested binding for the toolbar view, not a View; reach the toolbar's children through its
   * fields.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  public ActivityRootDetectedBinding(@NonNull LinearLayout rootView, @NonNull Button gotoMobileSite,
      @NonNull ImageView image, @NonNull LinearLayout rootLayout,
      @NonNull ToolbarGlobalBinding toolbar) {
    this.rootView = rootView;
    this.gotoMobileSite = gotoMobileSite;
    this.image = image;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRootDetectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRootDetectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_root_detected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRootDetectedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id naming the failed lookup; for example, with gotoMobileSite
    // found but image absent, the message names image.
    missingId: {
      id = R.id.gotoMobileSite;
      Button gotoMobileSite = ViewBindings.findChildViewById(rootView, id);
      if (gotoMobileSite == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rootLayout needs no lookup or null check: it is the root view itself, cast the same way as
      // the first constructor argument.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is passed to ToolbarGlobalBinding.bind, and the resulting binding, not the
      // raw view, goes into the holder.
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      return new ActivityRootDetectedBinding((LinearLayout) rootView, gotoMobileSite, image,
          rootLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
