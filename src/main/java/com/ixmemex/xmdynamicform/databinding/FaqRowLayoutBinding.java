/*
 * Binds the faq row layout, giving typed access to faqTitleTextView and faqDescTextView under a
 * ConstraintLayout root. The two inflate overloads inflate the layout detached, optionally add it
 * to a parent, and pass the root to bind. bind resolves faqDescTextView first, then
 * faqTitleTextView, and throws naming whichever is missing first.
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

public final class FaqRowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView faqDescTextView;

  @NonNull
  public final TextView faqTitleTextView;

  /**
   * Set to the root view in bind, with no lookup by id.
   */
  @NonNull
  public final ConstraintLayout linearLayout10;

  public FaqRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView faqDescTextView, @NonNull TextView faqTitleTextView,
      @NonNull ConstraintLayout linearLayout10) {
    this.rootView = rootView;
    this.faqDescTextView = faqDescTextView;
    this.faqTitleTextView = faqTitleTextView;
    this.linearLayout10 = linearLayout10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description view is looked up before the title, so with both missing the error names
      // faqDescTextView.
      id = R.id.faqDescTextView;
      TextView faqDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqDescTextView == null) {
        break missingId;
      }

      id = R.id.faqTitleTextView;
      TextView faqTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqTitleTextView == null) {
        break missingId;
      }

      // The root is cast after both lookups; a root of another type throws ClassCastException.
      ConstraintLayout linearLayout10 = (ConstraintLayout) rootView;

      return new FaqRowLayoutBinding((ConstraintLayout) rootView, faqDescTextView, faqTitleTextView,
          linearLayout10);
    }
    // Only reached through break; id holds the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
