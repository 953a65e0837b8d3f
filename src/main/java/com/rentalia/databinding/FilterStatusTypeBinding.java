/*
 * Binds the status-type filter layout: a RelativeLayout root containing a NavContainer, hhh, and a
 * MultiGridView, statusType. inflate builds the tree and hands it to bind. bind finds hhh first
 * and statusType second, each searched from the root, and builds the binding only when both exist.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;
import com.rentalia.ui.filter.views.MultiGridView;

public final class FilterStatusTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NavContainer hhh;

  @NonNull
  public final MultiGridView statusType;

  public FilterStatusTypeBinding(@NonNull RelativeLayout rootView, @NonNull NavContainer hhh,
      @NonNull MultiGridView statusType) {
    this.rootView = rootView;
    this.hhh = hhh;
    this.statusType = statusType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterStatusTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterStatusTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_status_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterStatusTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.hhh;
      NavContainer hhh = rootView.findViewById(id);
      if (hhh == null) {
        break missingId;
      }

      id = R.id.status_type;
      // The search starts at the root, not at hhh, so status_type is found whether it sits inside
      // hhh or beside it.
      MultiGridView statusType = rootView.findViewById(id);
      if (statusType == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new FilterStatusTypeBinding((RelativeLayout) rootView, hhh, statusType);
    }
    // If hhh was absent, status_type was never looked up, and the message names hhh alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
