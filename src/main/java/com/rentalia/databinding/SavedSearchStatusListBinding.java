/*
 * Binds the saved_search_status_list layout, a LinearLayout root with two TextViews for an item's
 * name and count. inflate builds the tree and bind resolves both texts by id, throwing if either
 * is absent. Each binding covers one inflated row, so every row inflated gets its own pair of
 * views.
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

public final class SavedSearchStatusListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemName;

  public SavedSearchStatusListBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCount,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchStatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchStatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for LayoutParams keeps the returned view the row root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.saved_search_status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchStatusListBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // item_count is checked before item_name, so if both are missing the error names item_count.
    missingId: {
      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SavedSearchStatusListBinding((LinearLayout) rootView, itemCount, itemName);
    }
    // The id from the failed lookup becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
