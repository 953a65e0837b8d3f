/*
 * Binds the empty layout: its root ConstraintLayout and one TextView. bind casts the root before
 * any lookup and then requires the TextView by id. A root that is not a ConstraintLayout therefore
 * fails with ClassCastException, and a missing TextView fails with NullPointerException naming its
 * id.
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

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the root as cast in bind, not a separate child.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView plainTextView;

  public EmptyLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the root returned here is what bind expects.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // The cast comes first, ahead of the labeled block, unlike the bindings that cast the root
    // between lookups.
    ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.plainTextView;
      TextView plainTextView = ViewBindings.findChildViewById(rootView, id);
      if (plainTextView == null) {
        break missingId;
      }

      // Reached only when plainTextView was found.
      return new EmptyLayoutBinding((ConstraintLayout) rootView, linearLayout6, plainTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
