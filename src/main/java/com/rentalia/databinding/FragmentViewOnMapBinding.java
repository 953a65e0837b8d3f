/*
 * Gives typed access to the fragment_view_on_map layout: a ConstraintLayout root and one
 * FrameLayout child. Both inflate overloads build the view tree and pass it to bind. bind looks
 * the child up by id and throws if it is absent, so a returned instance always has both fields
 * non-null.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentViewOnMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapViewLayout;

  public FragmentViewOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapViewLayout) {
    this.rootView = rootView;
    this.mapViewLayout = mapViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, and attaching is done by
    // hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_view_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewOnMapBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.map_view_layout;
      // The FrameLayout is searched for inside the tree under rootView by its id.
      FrameLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when the child was found.
      return new FragmentViewOnMapBinding((ConstraintLayout) rootView, mapViewLayout);
    }
    // This line is reached only through the break. The id is turned into its resource name so the
    // message names the view, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
