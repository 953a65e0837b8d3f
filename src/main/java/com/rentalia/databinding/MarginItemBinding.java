/*
 * Wraps the margin_item layout: a LinearLayout root and one child of plain View type found by the
 * margin_view id. Both inflate overloads end in bind, which throws a NullPointerException naming
 * margin_view when that child is absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class MarginItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as View, so any widget class under that id satisfies the lookup; bind only checks that
   * it is present.
   */
  @NonNull
  public final View marginView;

  public MarginItemBinding(@NonNull LinearLayout rootView, @NonNull View marginView) {
    this.rootView = rootView;
    this.marginView = marginView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only contributes layout params. Attaching happens through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.margin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarginItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.margin_view;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      return new MarginItemBinding((LinearLayout) rootView, marginView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
