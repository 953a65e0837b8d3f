/*
 * Binds the row_saved_search layout, a ConstraintLayout root with a menu ImageView, a
 * RecyclerView, a MaterialTextView and a ReadMoreTextView. inflate creates the row and passes the
 * root to bind, which searches for the four children in a fixed order, stops at the first absent
 * one and throws a NullPointerException naming it. When all are found, the binding holds each
 * child with its exact type, so callers need no casts.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.rentalia.R;
import com.rentalia.ui.custom.ReadMoreTextView;

public final class RowSavedSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Typed as RecyclerView, so a caller can set its adapter and layout manager directly on this
   * field.
   */
  @NonNull
  public final RecyclerView savedStatusRecyclerview;

  @NonNull
  public final MaterialTextView txtSearchName;

  @NonNull
  public final ReadMoreTextView viewMore;

  public RowSavedSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMenu,
      @NonNull RecyclerView savedStatusRecyclerview, @NonNull MaterialTextView txtSearchName,
      @NonNull ReadMoreTextView viewMore) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.savedStatusRecyclerview = savedStatusRecyclerview;
    this.txtSearchName = txtSearchName;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSavedSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The search order is iv_menu, saved_status_recyclerview, txt_search_name, viewMore. Example:
    // if the recycler view is missing, id is left at saved_status_recyclerview, the last two
    // children are never searched, and the error names the recycler view.
    missingId: {
      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.saved_status_recyclerview;
      RecyclerView savedStatusRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (savedStatusRecyclerview == null) {
        break missingId;
      }

      id = R.id.txt_search_name;
      MaterialTextView txtSearchName = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchName == null) {
        break missingId;
      }

      id = R.id.viewMore;
      ReadMoreTextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // The root cast happens last, after all lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new RowSavedSearchBinding((ConstraintLayout) rootView, ivMenu, savedStatusRecyclerview,
          txtSearchName, viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
