/*
 * Gives typed access to the fragment_xome_ice_action_selection layout: a FrameLayout root holding
 * a RelativeLayout container and a LinearLayout header. Either inflate overload inflates the
 * layout and delegates to bind. bind resolves both children by id and throws a
 * NullPointerException naming the first one it fails to find.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentXomeIceActionSelectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout childFragmentContainer;

  @NonNull
  public final LinearLayout landingHeader;

  public FragmentXomeIceActionSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout childFragmentContainer, @NonNull LinearLayout landingHeader) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
    this.landingHeader = landingHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXomeIceActionSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXomeIceActionSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, so it
    // can be passed to bind. The optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_xome_ice_action_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXomeIceActionSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // The container is checked before the header. If both are missing, the error names
      // child_fragment_container.
      id = R.id.child_fragment_container;
      RelativeLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      id = R.id.landing_header;
      LinearLayout landingHeader = ViewBindings.findChildViewById(rootView, id);
      if (landingHeader == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. A layout whose root is another type throws
      // ClassCastException here.
      return new FragmentXomeIceActionSelectionBinding((FrameLayout) rootView,
          childFragmentContainer, landingHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
