/*
 * Wraps the menu_item_filter layout, a LinearLayout root holding one TextView found by the
 * tvSaveSearchLabel id, the same id the menu_item_edit binding uses. inflate produces the view
 * tree and bind resolves the TextView, throwing a NullPointerException with the full resource name
 * when it is missing.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class MenuItemFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSaveSearchLabel;

  /**
   * Argument order is TextView then root, and bind relies on this order when building the object.
   */
  public MenuItemFilterBinding(@NonNull TextView tvSaveSearchLabel,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvSaveSearchLabel = tvSaveSearchLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes that need a container are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSaveSearchLabel;
      TextView tvSaveSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSearchLabel == null) {
        break missingId;
      }

      return new MenuItemFilterBinding(tvSaveSearchLabel, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
