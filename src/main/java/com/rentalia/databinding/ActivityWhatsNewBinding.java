/*
 * Wraps the What's New layout: inflate builds it, and bind looks up the continue button, throwing
 * a NullPointerException with the id's resource name if the button is absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Binding for activity_whats_new. The root must be a LinearLayout with continue_button below it.
 */
public final class ActivityWhatsNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button continueButton;

  public ActivityWhatsNewBinding(@NonNull LinearLayout rootView, @NonNull Button continueButton) {
    this.rootView = rootView;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent set layout parameters without adding the view. The view
    // is added afterwards only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhatsNewBinding bind(@NonNull View rootView) {
    // With one required view, a single check replaces the labeled block that
    // ActivityStreetViewBinding uses for several lookups.
    int id = R.id.continue_button;
    Button continueButton = ViewBindings.findChildViewById(rootView, id);
    if (continueButton == null) {
      // getResourceName gives the package:type/entry form, so the message names id/continue_button
      // prefixed by its package.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityWhatsNewBinding((LinearLayout) rootView, continueButton);
  }
}
