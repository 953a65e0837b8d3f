/*
 * Gives typed access to the fragment_xome_ice_child_address_capture layout, which has a
 * LinearLayout root and no child views exposed. The inflate overloads inflate the layout and hand
 * the tree to bind, which only null-checks and casts the root.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class FragmentXomeIceChildAddressCaptureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public FragmentXomeIceChildAddressCaptureBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXomeIceChildAddressCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXomeIceChildAddressCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Adding the view when attachToParent is true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_xome_ice_child_address_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXomeIceChildAddressCaptureBinding bind(@NonNull View rootView) {
    // This null check is the only validation, because no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a LinearLayout root. Any other type throws ClassCastException.
    return new FragmentXomeIceChildAddressCaptureBinding((LinearLayout) rootView);
  }
}
