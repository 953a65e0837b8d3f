/*
 * Binds a tab form layout, giving typed access to its card, linear form container, inner layout,
 * RecyclerView and header text, along with the root ConstraintLayout. The inflate overloads build
 * the tree and pass its root to bind. bind resolves each required child in order, casts the root
 * and builds the holder, whose fields are all final. A missing child ends binding with a
 * NullPointerException naming its id.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class TabFormLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout formLinearLayout;

  /**
   * Not an id lookup: bind sets it to the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout rvLayout;

  /**
   * Only the view reference is held; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView tabFormRecyclerView;

  @NonNull
  public final TextView tabHeaderTextView;

  public TabFormLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout formLinearLayout, @NonNull ConstraintLayout parentLayout,
      @NonNull ConstraintLayout rvLayout, @NonNull RecyclerView tabFormRecyclerView,
      @NonNull TextView tabHeaderTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.formLinearLayout = formLinearLayout;
    this.parentLayout = parentLayout;
    this.rvLayout = rvLayout;
    this.tabFormRecyclerView = tabFormRecyclerView;
    this.tabHeaderTextView = tabHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attachment is done separately below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_form_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabFormLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The lookup uses the card_view resource id although the field is cardView, so a missing
      // card yields a message naming card_view.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.formLinearLayout;
      LinearLayout formLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLinearLayout == null) {
        break missingId;
      }

      // The cast comes after the card and form lookups, so a missing card_view or formLinearLayout
      // is reported before a non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.rv_layout;
      ConstraintLayout rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }

      id = R.id.tabFormRecyclerView;
      RecyclerView tabFormRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabFormRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabHeaderTextView;
      TextView tabHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabHeaderTextView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; parentLayout and the first argument are the
      // same root object.
      return new TabFormLayoutBinding((ConstraintLayout) rootView, cardView, formLinearLayout,
          parentLayout, rvLayout, tabFormRecyclerView, tabHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
