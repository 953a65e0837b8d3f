/*
 * Binds the filter_search layout, whose LinearLayout root must contain an EditText with the
 * save_search_name id. Inflating goes through bind, which throws with that id's resource name when
 * the EditText is absent and otherwise wraps both views.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FilterSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText saveSearchName;

  public FilterSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText saveSearchName) {
    // Assigns without lookup; views passed here are not verified, unlike those reached through
    // bind.
    this.rootView = rootView;
    this.saveSearchName = saveSearchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only shapes layout params; attachToParent set to true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.filter_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.save_search_name;
      EditText saveSearchName = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchName == null) {
        break missingId;
      }

      // The unchecked cast means a root other than a LinearLayout throws ClassCastException
      // instead of the missing-id error.
      return new FilterSearchBinding((LinearLayout) rootView, saveSearchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
