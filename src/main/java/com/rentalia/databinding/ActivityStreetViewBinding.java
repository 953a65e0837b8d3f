/*
 * Connects the Street View layout to typed fields. inflate builds the view tree and passes it to
 * bind, which finds the progress bar and toolbar by id and wraps the toolbar in its own binding. A
 * missing view stops bind with a NullPointerException naming that id, so every field of a built
 * object holds a view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Binding for the Street View screen: the shared toolbar and the progress bar. The panorama is a
 * fragment in the layout, looked up by id, so it has no field here.
 */
public final class ActivityStreetViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar streetviewProgressbar;

  @NonNull
  public final ToolbarGlobalBinding toolbar;

  public ActivityStreetViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar streetviewProgressbar, @NonNull ToolbarGlobalBinding toolbar) {
    this.rootView = rootView;
    this.streetviewProgressbar = streetviewProgressbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout parameters.
    // Attaching is then done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_street_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStreetViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out leaves id naming the missing view;
    // only the return skips the throw below.
    missingId: {
      id = R.id.streetview_progressbar;
      ProgressBar streetviewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (streetviewProgressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityStreetViewBinding((RelativeLayout) rootView, streetviewProgressbar,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
