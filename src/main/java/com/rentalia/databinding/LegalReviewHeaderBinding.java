/*
 * Binds the legal_review_header resource, whose root must be a LinearLayout holding a TextView
 * with ID review_header. inflate builds the tree, bind checks it, and the constructor keeps the
 * references.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LegalReviewHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView reviewHeader;

  public LegalReviewHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHeader, @NonNull TextView reviewHeader) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.reviewHeader = reviewHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: there is no parent, so the root gets no container layout parameters and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.legal_review_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalReviewHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header layout is the root itself; this cast runs before any lookup, so a root of
      // another type fails with ClassCastException before review_header is checked.
      LinearLayout layoutHeader = (LinearLayout) rootView;

      id = R.id.review_header;
      TextView reviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewHeader == null) {
        break missingId;
      }

      return new LegalReviewHeaderBinding((LinearLayout) rootView, layoutHeader, reviewHeader);
    }
    // Reached only by a break, when review_header was not found; the ID is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
