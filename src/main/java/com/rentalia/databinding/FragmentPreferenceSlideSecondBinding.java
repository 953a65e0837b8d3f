/*
 * Binds the fragment_preference_slide_second layout, whose FrameLayout root is the only view kept,
 * because bind looks up no children.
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

public final class FragmentPreferenceSlideSecondBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public FragmentPreferenceSlideSecondBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferenceSlideSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the root; addView does so only when attachToParent is true, and
   * parent must be non-null in that case.
   */
  @NonNull
  public static FragmentPreferenceSlideSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preference_slide_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferenceSlideSecondBinding bind(@NonNull View rootView) {
    // This null check is all the validation bind does, because it resolves no child views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root view is not a FrameLayout.
    return new FragmentPreferenceSlideSecondBinding((FrameLayout) rootView);
  }
}
