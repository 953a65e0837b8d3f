/*
 * Gives typed access to the menu_item_edit layout, a LinearLayout root with one TextView under the
 * tvSaveSearchLabel id. inflate builds the tree and passes the root to bind. bind throws a
 * NullPointerException carrying the resource name when the TextView is missing, and a
 * ClassCastException if the root is not a LinearLayout.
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

public final class MenuItemEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSaveSearchLabel;

  /**
   * The TextView comes before the root in the argument list, opposite to the field order.
   */
  public MenuItemEditBinding(@NonNull TextView tvSaveSearchLabel, @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvSaveSearchLabel = tvSaveSearchLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from parent without being
    // added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSaveSearchLabel;
      TextView tvSaveSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSearchLabel == null) {
        break missingId;
      }

      return new MenuItemEditBinding(tvSaveSearchLabel, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
