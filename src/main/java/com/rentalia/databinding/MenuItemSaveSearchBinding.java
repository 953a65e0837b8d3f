/*
 * Binds the menu_item_save_search layout, a LinearLayout root holding an ImageView found by the
 * tvSaveSearchIcon id and a TextView found by tvSortLabel. The inflate overloads inflate the
 * layout and call bind, which checks the two ids in that order and throws a NullPointerException
 * naming the first one absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class MenuItemSaveSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as ImageView, and bind assigns the view found under tvSaveSearchIcon to this type, so
   * that id must belong to an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvSaveSearchIcon;

  @NonNull
  public final TextView tvSortLabel;

  public MenuItemSaveSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvSaveSearchIcon, @NonNull TextView tvSortLabel) {
    this.rootView = rootView;
    this.tvSaveSearchIcon = tvSaveSearchIcon;
    this.tvSortLabel = tvSortLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemSaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemSaveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_item_save_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemSaveSearchBinding bind(@NonNull View rootView) {
    // For example, if only tvSortLabel is missing, the icon lookup succeeds, id is then set to
    // tvSortLabel, and that is the name in the message.
    int id;
    missingId: {
      id = R.id.tvSaveSearchIcon;
      ImageView tvSaveSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSearchIcon == null) {
        break missingId;
      }

      id = R.id.tvSortLabel;
      TextView tvSortLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSortLabel == null) {
        break missingId;
      }

      return new MenuItemSaveSearchBinding((LinearLayout) rootView, tvSaveSearchIcon, tvSortLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
