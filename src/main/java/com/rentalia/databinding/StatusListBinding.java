/*
 * Binds the status_list layout, a LinearLayout root holding an image and a name text view. inflate
 * builds the tree and passes its root to bind. bind looks up status_img and then status_name,
 * throwing with the first missing id's resource name, or otherwise building the binding.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class StatusListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusName;

  public StatusListBinding(@NonNull LinearLayout rootView, @NonNull ImageView statusImg,
      @NonNull TextView statusName) {
    this.rootView = rootView;
    this.statusImg = statusImg;
    this.statusName = statusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusListBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching layout params. Attaching is done separately below so
    // that bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.status_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusListBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // status_img is checked first; if both views are absent, the message names status_img.
      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_name;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new StatusListBinding((LinearLayout) rootView, statusImg, statusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the layout id's resource name instead of a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
