/*
 * Binds the item_drop_down_base layout, whose root is a single TextView. inflate builds it and
 * calls bind. bind casts the root to TextView and stores it in both rootView and text1.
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

public final class ItemDropDownBaseBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public ItemDropDownBaseBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropDownBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout parameters only; a true attachToParent requires a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.item_drop_down_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownBaseBinding bind(@NonNull View rootView) {
    // Explicit null check, since bind does no lookup that would otherwise touch rootView before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; text1 and rootView are one
    // object.
    TextView text1 = (TextView) rootView;

    return new ItemDropDownBaseBinding((TextView) rootView, text1);
  }
}
