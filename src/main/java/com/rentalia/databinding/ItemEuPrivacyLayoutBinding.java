/*
 * Wraps the privacy layout for view binding and exposes no child views, only a root. Its inflate
 * adds the layout's views straight into the given parent and then binds that parent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class ItemEuPrivacyLayoutBinding implements ViewBinding {
  public final View rootView;

  public ItemEuPrivacyLayoutBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEuPrivacyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEuPrivacyLayoutBinding(rootView);
  }

  @NonNull
  public static ItemEuPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached directly to parent, so the binding's root is the caller's container
    // and not a newly created view.
    inflater.inflate(R.layout.item_eu_privacy_layout, parent);
    return bind(parent);
  }
}
