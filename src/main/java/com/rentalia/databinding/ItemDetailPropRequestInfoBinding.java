/*
 * Wraps the item_detail_prop_request_info layout, whose only exposed view is its root. inflate
 * builds the tree and calls bind. bind looks up no child ids and simply casts the root to
 * LinearLayout. That cast fills both fields.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class ItemDetailPropRequestInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout requestInfoContainer;

  public ItemDetailPropRequestInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout requestInfoContainer) {
    this.rootView = rootView;
    this.requestInfoContainer = requestInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPropRequestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPropRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_prop_request_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPropRequestInfoBinding bind(@NonNull View rootView) {
    // Tests for null explicitly, because no lookup would otherwise touch rootView before the cast,
    // and the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // requestInfoContainer and rootView are the same object; a root that is not a LinearLayout
    // throws ClassCastException here.
    LinearLayout requestInfoContainer = (LinearLayout) rootView;

    return new ItemDetailPropRequestInfoBinding((LinearLayout) rootView, requestInfoContainer);
  }
}
