/*
 * Binds the tv_over_view_sub_item_list layout, whose root is a single TextView exposed both as
 * root and as textSubItem. Both inflate overloads end in bind, which rejects a null view and casts
 * it.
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

public final class TvOverViewSubItemListBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  /**
   * Refers to the same TextView as root.
   */
  @NonNull
  public final TextView textSubItem;

  public TvOverViewSubItemListBinding(@NonNull TextView root, @NonNull TextView textSubItem) {
    this.root = root;
    this.textSubItem = textSubItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TvOverViewSubItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated view gets no parent layout parameters and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvOverViewSubItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_over_view_sub_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvOverViewSubItemListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView textSubItem = (TextView) rootView;

    return new TvOverViewSubItemListBinding((TextView) rootView, textSubItem);
  }
}
