/*
 * Binds the fragment_preference_slide_four layout around its FrameLayout root; bind searches for
 * no children, so that root is the binding's only view.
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

public final class FragmentPreferenceSlideFourBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentPreferenceSlideFourBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferenceSlideFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout parameters during inflation; when attachToParent is true,
   * addView attaches the root, and parent must then be non-null.
   */
  @NonNull
  public static FragmentPreferenceSlideFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preference_slide_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferenceSlideFourBinding bind(@NonNull View rootView) {
    // Since there are no child lookups, this is the sole check bind makes, giving a null root a
    // named NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than FrameLayout fails here with ClassCastException.
    return new FragmentPreferenceSlideFourBinding((FrameLayout) rootView);
  }
}
