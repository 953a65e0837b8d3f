/*
 * Gives typed access to the fragment_xome_ice_agents_page layout, whose root is a FrameLayout and
 * which exposes no child views. The inflate overloads inflate the layout and pass the tree to
 * bind, which only checks the root and casts it.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class FragmentXomeIceAgentsPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentXomeIceAgentsPageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXomeIceAgentsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXomeIceAgentsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xome_ice_agents_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXomeIceAgentsPageBinding bind(@NonNull View rootView) {
    // With no child lookups, the only failure bind can report itself is a null root. The message
    // is the parameter name, not a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout root. Any other type throws ClassCastException.
    return new FragmentXomeIceAgentsPageBinding((FrameLayout) rootView);
  }
}
