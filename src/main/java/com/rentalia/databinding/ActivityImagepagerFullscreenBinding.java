/*
 * Holds typed references to the full-screen image pager layout: a ViewPager, close and left/right
 * arrow images, two text views and a background RelativeLayout, all under a FrameLayout root.
 * Inflating goes through bind, which resolves all seven children in a fixed order and passes them
 * to the constructor. Any missing child stops the process with a NullPointerException that names
 * the missing resource.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rentalia.R;

public final class ActivityImagepagerFullscreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ViewPager fullscreenImagePager;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final TextView propertyStatusTag;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Assigns the fields directly; because they are final, a binding always points at the views it
   * was built with.
   */
  public ActivityImagepagerFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout background, @NonNull ImageView close,
      @NonNull ViewPager fullscreenImagePager, @NonNull ImageView leftArrow,
      @NonNull TextView pageCount, @NonNull TextView propertyStatusTag,
      @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.background = background;
    this.close = close;
    this.fullscreenImagePager = fullscreenImagePager;
    this.leftArrow = leftArrow;
    this.pageCount = pageCount;
    this.propertyStatusTag = propertyStatusTag;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepagerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepagerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added to parent at most
    // once, by the branch below.
    View root = inflater.inflate(R.layout.activity_imagepager_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepagerFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. Because id is assigned
    // before each search, on exit it holds the failing id. For example, if background and close
    // are found but fullscreen_image_pager is not, the message names fullscreen_image_pager and
    // the four later lookups never run.
    missingId: {
      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fullscreen_image_pager;
      ViewPager fullscreenImagePager = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImagePager == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.pageCount;
      TextView pageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      id = R.id.property_status_tag;
      TextView propertyStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (propertyStatusTag == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views.
      return new ActivityImagepagerFullscreenBinding((FrameLayout) rootView, background, close,
          fullscreenImagePager, leftArrow, pageCount, propertyStatusTag, rightArrow);
    }
    // getResourceName converts the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
