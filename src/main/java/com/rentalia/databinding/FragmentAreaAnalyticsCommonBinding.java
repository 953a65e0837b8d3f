/*
 * Binds the fragment_area_analytics_common layout, whose LinearLayout root holds three FrameLayout
 * containers, to typed final fields. The inflate methods build the tree from that layout and pass
 * it to bind. bind finds the three containers by ID and throws a NullPointerException naming the
 * first one missing.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentAreaAnalyticsCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameContainer1;

  @NonNull
  public final FrameLayout frameContainer2;

  /**
   * Refers to the same LinearLayout object as rootView; bind fills it by casting the root, not by
   * a lookup.
   */
  @NonNull
  public final LinearLayout root;

  public FragmentAreaAnalyticsCommonBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameContainer1,
      @NonNull FrameLayout frameContainer2, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.frameContainer1 = frameContainer1;
    this.frameContainer2 = frameContainer2;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreaAnalyticsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to generate layout parameters; attaching is done by hand, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentAreaAnalyticsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_area_analytics_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If frameContainer1 is missing, frameContainer is found first, id is left at
   * R.id.frameContainer1, and the exception names that resource.
   */
  @NonNull
  public static FragmentAreaAnalyticsCommonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.frameContainer1;
      FrameLayout frameContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer1 == null) {
        break missingId;
      }

      id = R.id.frameContainer2;
      FrameLayout frameContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer2 == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot trigger the missing-view exception; a root
      // that is not a LinearLayout fails the cast with ClassCastException instead.
      LinearLayout root = (LinearLayout) rootView;

      return new FragmentAreaAnalyticsCommonBinding((LinearLayout) rootView, frameContainer,
          frameContainer1, frameContainer2, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
