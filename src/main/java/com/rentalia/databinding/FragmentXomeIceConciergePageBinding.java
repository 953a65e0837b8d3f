/*
 * Gives typed access to the fragment_xome_ice_concierge_page layout, which has a FrameLayout root
 * and no child views exposed. The inflate overloads inflate the layout and pass it to bind, which
 * only null-checks and casts the root.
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

public final class FragmentXomeIceConciergePageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentXomeIceConciergePageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXomeIceConciergePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXomeIceConciergePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so it can be added below only on request. That step needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_xome_ice_concierge_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXomeIceConciergePageBinding bind(@NonNull View rootView) {
    // No children are looked up, so the only failure bind reports is a null root, named by its
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a FrameLayout root. Any other type throws ClassCastException.
    return new FragmentXomeIceConciergePageBinding((FrameLayout) rootView);
  }
}
