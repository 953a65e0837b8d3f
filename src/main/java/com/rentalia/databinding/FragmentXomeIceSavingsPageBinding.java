/*
 * Binds the fragment_xome_ice_savings_page layout, whose root FrameLayout is the only view it
 * exposes, so bind does no child lookups.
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

public final class FragmentXomeIceSavingsPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentXomeIceSavingsPageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXomeIceSavingsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds; with attachToParent true, a null parent makes addView throw
   * NullPointerException.
   */
  @NonNull
  public static FragmentXomeIceSavingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_xome_ice_savings_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXomeIceSavingsPageBinding bind(@NonNull View rootView) {
    // This explicit check gives a named NullPointerException, because the NonNull annotation is
    // not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a FrameLayout.
    return new FragmentXomeIceSavingsPageBinding((FrameLayout) rootView);
  }
}
