/*
 * Binds the item_drop_down_selector layout, whose root is a single TextView. inflate builds the
 * view and calls bind. bind casts the root and stores that one TextView in both rootView and
 * text1. There are no child lookups, so no missing-view error is possible.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class ItemDropDownSelectorBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public ItemDropDownSelectorBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; with attachToParent true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_drop_down_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownSelectorBinding bind(@NonNull View rootView) {
    // Fails fast with the argument's name, because no lookup touches rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a non-TextView root; both fields then refer to the
    // same view.
    TextView text1 = (TextView) rootView;

    return new ItemDropDownSelectorBinding((TextView) rootView, text1);
  }
}
