/*
 * Binds the preference_slide_first_slide layout, whose LinearLayout root contains one included
 * view, location_search_bar. Instead of keeping that child as a plain View, bind wraps it in a
 * LoactionSearchLayoutBinding, so callers reach its inner views through locationSearchBar.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PreferenceSlideFirstSlideBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LoactionSearchLayoutBinding locationSearchBar;

  public PreferenceSlideFirstSlideBinding(@NonNull LinearLayout rootView,
      @NonNull LoactionSearchLayoutBinding locationSearchBar) {
    this.rootView = rootView;
    this.locationSearchBar = locationSearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceSlideFirstSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceSlideFirstSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_slide_first_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceSlideFirstSlideBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.location_search_bar;
      // Looked up as a plain View because only its presence is checked here; typing its contents
      // is left to the nested bind.
      View locationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBar == null) {
        break missingId;
      }
      // Any checks on the included view's own children happen inside this call, after the presence
      // check above has passed.
      LoactionSearchLayoutBinding binding_locationSearchBar = LoactionSearchLayoutBinding.bind(locationSearchBar);

      return new PreferenceSlideFirstSlideBinding((LinearLayout) rootView, binding_locationSearchBar
      );
    }
    // Reached only when location_search_bar is absent, so id always holds that ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
