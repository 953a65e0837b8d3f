/*
 * Binds the link-with-image layout's text and image children, plus its root, to typed fields.
 * inflate produces the tree and passes its root to bind, which casts the root, looks up the two
 * children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class LinkWithImageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout linearLayout7;

  @NonNull
  public final TextView linkTextView;

  @NonNull
  public final ImageView pdfImageView;

  /**
   * Parameter order differs from field order: image, text, root, then the root alias. Callers
   * passing arguments by position must keep this order.
   */
  public LinkWithImageLayoutBinding(@NonNull ImageView pdfImageView,
      @NonNull TextView linkTextView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout7) {
    this.rootView = rootView;
    this.linearLayout7 = linearLayout7;
    this.linkTextView = linkTextView;
    this.pdfImageView = pdfImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkWithImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkWithImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.link_with_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkWithImageLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup; the same object also becomes rootView.
      ConstraintLayout linearLayout7 = (ConstraintLayout) rootView;

      id = R.id.linkTextView;
      TextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      // If linkTextView is found but pdfImageView is not, id is R.id.pdfImageView when the block
      // is left, so the message names that id.
      id = R.id.pdfImageView;
      ImageView pdfImageView = ViewBindings.findChildViewById(rootView, id);
      if (pdfImageView == null) {
        break missingId;
      }

      return new LinkWithImageLayoutBinding(pdfImageView, linkTextView, (ConstraintLayout) rootView,
          linearLayout7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
