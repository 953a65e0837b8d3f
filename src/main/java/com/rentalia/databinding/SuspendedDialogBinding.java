/*
 * Binds the suspended_dialog layout, a RelativeLayout root holding two images. inflate creates the
 * tree and passes its root to bind, which resolves cancel_image and then ivWarning. bind throws
 * with the first missing id's resource name, or otherwise returns a binding holding the root and
 * both images.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class SuspendedDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView ivWarning;

  public SuspendedDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelImage, @NonNull ImageView ivWarning) {
    this.rootView = rootView;
    this.cancelImage = cancelImage;
    this.ivWarning = ivWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuspendedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuspendedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, so the returned view stays the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.suspended_dialog, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuspendedDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // R.id.cancel_image is the same resource id that SignInErrorDialogBinding looks up. Each
      // lookup is scoped to its own root, so both layouts can reuse the id without clashing.
      id = R.id.cancel_image;
      ImageView cancelImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelImage == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the type of the rootView
      // field.
      return new SuspendedDialogBinding((RelativeLayout) rootView, cancelImage, ivWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning, so a binding from bind never holds a null image field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
