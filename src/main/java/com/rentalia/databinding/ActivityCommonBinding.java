/*
 * Binds the activity_common layout, whose root is a LinearLayout that holds a view with id
 * toolbar. bind makes only one lookup, for the toolbar, and wraps that view in a
 * ToolbarGlobalBinding. Both inflate methods end in bind, and a missing toolbar fails with a
 * NullPointerException naming its id.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind fills both from one cast of the root. The
   * two fields therefore never differ.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ToolbarGlobalBinding toolbar;

  public ActivityCommonBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull ToolbarGlobalBinding toolbar) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // The root is taken as rootLayout without any lookup, so only the toolbar can trigger the
      // break. A root that is not a LinearLayout throws a ClassCastException here, before the
      // toolbar is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      return new ActivityCommonBinding((LinearLayout) rootView, rootLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
