/*
 * Binds a text layout to its root ConstraintLayout, stored twice under rootView and linearLayout6,
 * and to one TextView. With only a single child to check, bind throws directly rather than leaving
 * a labeled block.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class TextLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView plainTextView;

  public TextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout6, @NonNull TextView plainTextView) {
    this.rootView = rootView;
    this.linearLayout6 = linearLayout6;
    this.plainTextView = plainTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attachment is done by addView and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if plainTextView exists.
    ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

    int id = R.id.plainTextView;
    TextView plainTextView = ViewBindings.findChildViewById(rootView, id);
    if (plainTextView == null) {
      // getResourceName gives the package:type/entry name, so the message ends with
      // id/plainTextView.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TextLayoutBinding((ConstraintLayout) rootView, linearLayout6, plainTextView);
  }
}
