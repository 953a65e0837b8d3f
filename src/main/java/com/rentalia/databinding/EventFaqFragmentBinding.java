/*
 * Binds the event_faq_fragment layout, a ConstraintLayout root containing a Toolbar, a
 * RecyclerView and a title TextView. bind finds the three children by id in that order, exposes
 * the root a second time as frameLayout, and throws with the name of the first absent id; the
 * inflate overloads create the tree and delegate to bind.
 */
package com.rentalia.databinding;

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

import com.rentalia.R;

public final class EventFaqFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar dlgToolbar;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView title;

  public EventFaqFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar dlgToolbar,
      @NonNull RecyclerView faqRecyclerView, @NonNull ConstraintLayout frameLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dlgToolbar = dlgToolbar;
    this.faqRecyclerView = faqRecyclerView;
    this.frameLayout = frameLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventFaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.event_faq_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventFaqFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dlg_toolbar;
      Toolbar dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }

      // This id is referenced as R.id.faqRecyclerView, so renaming it in the layout must be
      // matched here.
      id = R.id.faqRecyclerView;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      // frameLayout is not looked up; it is the root cast to ConstraintLayout, so it and rootView
      // are the same object. The cast sits between lookups, so a wrong root type throws
      // ClassCastException before the title is checked.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      // Setting id before the search keeps the error message pointing at title when only the title
      // is missing.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EventFaqFragmentBinding((ConstraintLayout) rootView, dlgToolbar, faqRecyclerView,
          frameLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
