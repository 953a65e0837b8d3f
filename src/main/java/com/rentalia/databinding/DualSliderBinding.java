/*
 * Binds the dual_slider layout: a RelativeLayout root with left and right thumb ImageViews and two
 * plain Views bound as progress and secondaryProgress. Both inflate overloads end in bind, which
 * looks up the four children in a fixed order and either returns a binding with all of them set or
 * throws naming the first id it could not find.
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

public final class DualSliderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView leftThumb;

  /**
   * Held as a plain View, so any view type found under the progress id is accepted.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final ImageView rightThumb;

  @NonNull
  public final View secondaryProgress;

  public DualSliderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftThumb,
      @NonNull View progress, @NonNull ImageView rightThumb, @NonNull View secondaryProgress) {
    this.rootView = rootView;
    this.leftThumb = leftThumb;
    this.progress = progress;
    this.rightThumb = rightThumb;
    this.secondaryProgress = secondaryProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dual_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualSliderBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is left_thumb, progress, right_thumb, secondary_progress; if, say, only
    // right_thumb and secondary_progress are missing, id holds right_thumb at the break and the
    // message names it.
    missingId: {
      id = R.id.left_thumb;
      ImageView leftThumb = ViewBindings.findChildViewById(rootView, id);
      if (leftThumb == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.right_thumb;
      ImageView rightThumb = ViewBindings.findChildViewById(rootView, id);
      if (rightThumb == null) {
        break missingId;
      }

      id = R.id.secondary_progress;
      View secondaryProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondaryProgress == null) {
        break missingId;
      }

      // Only the root is cast here, to RelativeLayout; the thumbs arrive already typed as
      // ImageView from their lookups.
      return new DualSliderBinding((RelativeLayout) rootView, leftThumb, progress, rightThumb,
          secondaryProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
