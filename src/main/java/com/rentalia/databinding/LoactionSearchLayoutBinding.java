/*
 * Binds the loaction_search_layout resource: a LinearLayout root with a LinearLayout,
 * search_bar_chip_group, and an ImageView, search_bar_icon. inflate builds the views, bind looks
 * both up, and the constructor stores them. Nothing here changes the views after binding.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LoactionSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, so the view at search_bar_chip_group must be a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout searchBarChipGroup;

  @NonNull
  public final ImageView searchBarIcon;

  public LoactionSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchBarChipGroup, @NonNull ImageView searchBarIcon) {
    this.rootView = rootView;
    this.searchBarChipGroup = searchBarChipGroup;
    this.searchBarIcon = searchBarIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoactionSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoactionSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loaction_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoactionSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null breaks out with id still set to the ID that
      // failed.
      id = R.id.search_bar_chip_group;
      LinearLayout searchBarChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchBarChipGroup == null) {
        break missingId;
      }

      id = R.id.search_bar_icon;
      ImageView searchBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBarIcon == null) {
        break missingId;
      }

      return new LoactionSearchLayoutBinding((LinearLayout) rootView, searchBarChipGroup,
          searchBarIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers see a missing view the same way as a null
    // reference, with the resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
