/*
 * Binds info_row_layout, a ConstraintLayout row that contains a banner TextView and an ImageView.
 * inflate only creates the view tree and defers to bind. bind looks up the text view, then the
 * image view, by id, uses the root as linearLayout11 and returns the binding. The first absent
 * child is named in a NullPointerException.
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

public final class InfoRowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout infoRowRootLayout;

  @NonNull
  public final TextView infoBannerTextView;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final ConstraintLayout linearLayout11;

  /**
   * The parameters come in a different order from the fields: image view first, then banner text,
   * then root, so callers passing arguments by position must follow this order.
   */
  public InfoRowLayoutBinding(@NonNull ImageView infoImageView,
      @NonNull TextView infoBannerTextView, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout11) {
    this.infoRowRootLayout = rootView;
    this.infoBannerTextView = infoBannerTextView;
    this.infoImageView = infoImageView;
    this.linearLayout11 = linearLayout11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return infoRowRootLayout;
  }

  @NonNull
  public static InfoRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout parameters; a true attachToParent adds
    // the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.info_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.infoBannerTextView;
      TextView infoBannerTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoBannerTextView == null) {
        break missingId;
      }

      id = R.id.infoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      // linearLayout11 is the root itself, so it and infoRowRootLayout refer to one view.
      ConstraintLayout linearLayout11 = (ConstraintLayout) rootView;

      // The arguments follow the constructor's order, image view before banner text, not the order
      // of the fields.
      return new InfoRowLayoutBinding(infoImageView, infoBannerTextView, (ConstraintLayout) rootView,
          linearLayout11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
