/*
 * Binds the views of the fragment_f_a_q layout: a root ConstraintLayout that holds a toolbar, a
 * RecyclerView and a title TextView. Callers either call inflate, which builds the view tree and
 * hands it to bind, or pass an already inflated tree straight to bind. bind looks up each child by
 * id in a fixed order and either builds the binding or throws an exception naming the first view
 * it could not find. The frameLayout and faqRootLayout fields hold the same object.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

/**
 * Instances only hold references: every field is set once in the constructor and is non-null when
 * the binding is built through bind.
 */
public final class FragmentFAQBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout faqRootLayout;

  @NonNull
  public final Toolbar dlgToolbar;

  @NonNull
  public final RecyclerView faqRecyclerView;

  /**
   * bind does not look this view up by id; it fills the field with the root view itself, so it is
   * identical to faqRootLayout.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView title;

  public FragmentFAQBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar dlgToolbar,
      @NonNull RecyclerView faqRecyclerView, @NonNull ConstraintLayout frameLayout,
      @NonNull TextView title) {
    this.faqRootLayout = rootView;
    this.dlgToolbar = dlgToolbar;
    this.faqRecyclerView = faqRecyclerView;
    this.frameLayout = frameLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return faqRootLayout;
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's XML layout parameters against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFAQBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout parameters, and the view is added to
    // it only when attachToParent asks for that; in that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_f_a_q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFAQBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dlg_toolbar;
      Toolbar dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }

      id = R.id.faqRecyclerView;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentFAQBinding((ConstraintLayout) rootView, dlgToolbar, faqRecyclerView,
          frameLayout, title);
    }
    // getResourceName returns the full name in package:id/entry form; if the toolbar and the title
    // are both absent, the message names dlg_toolbar because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
