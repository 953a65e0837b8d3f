/*
 * Keeps typed references to the views of the circled_textview layout: a LinearLayout root with a
 * CheckBox and a TextView found by ID beneath it. inflate passes the new root to bind, which fails
 * with a NullPointerException naming the first of the two IDs not found.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class CircledTextviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox circledText;

  @NonNull
  public final TextView textDescription;

  public CircledTextviewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox circledText,
      @NonNull TextView textDescription) {
    this.rootView = rootView;
    this.circledText = circledText;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircledTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircledTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters; attaching is done separately so that
    // bind receives the inflated view.
    View root = inflater.inflate(R.layout.circled_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircledTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circledText;
      // The result type is inferred from the variable, so a view with this ID that is not a
      // CheckBox fails with ClassCastException here rather than returning null.
      CheckBox circledText = ViewBindings.findChildViewById(rootView, id);
      if (circledText == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast requires a LinearLayout.
      return new CircledTextviewBinding((LinearLayout) rootView, circledText, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
