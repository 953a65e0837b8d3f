/*
 * Wraps the event_registration_fragment layout, whose ConstraintLayout root is the only view
 * bound. bind null-checks the root and stores it both as rootView and as frameLayout, so the two
 * fields always refer to the same object; inflate creates the view and delegates to bind.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class EventRegistrationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  public EventRegistrationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_registration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventRegistrationFragmentBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the per-child lookups, throwing with the message rootView
    // when the root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast means a root of any other type throws ClassCastException.
    ConstraintLayout frameLayout = (ConstraintLayout) rootView;
    return new EventRegistrationFragmentBinding((ConstraintLayout) rootView, frameLayout);
  }
}
