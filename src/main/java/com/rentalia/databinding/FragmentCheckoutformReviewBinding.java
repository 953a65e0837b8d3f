/*
 * Binds the review step's layout: cancel, edit and submit buttons, a scroll view and a linear
 * container for content, and a progress bar inside a frame layout. inflate creates the tree from
 * fragment_checkoutform_review and passes the root to bind. bind resolves seven child views by ID
 * in order and builds the binding only if all are present; otherwise it throws, naming the first
 * missing ID. The root RelativeLayout is exposed twice, as rootView and as rootLayout.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentCheckoutformReviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout progressFrameLayout;

  /**
   * Alias of rootView; no ID lookup backs it.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button submitButton;

  public FragmentCheckoutformReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull Button editButton,
      @NonNull LinearLayout mainLinearLayout, @NonNull ProgressBar progress,
      @NonNull FrameLayout progressFrameLayout, @NonNull RelativeLayout rootLayout,
      @NonNull ScrollView scrollView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.editButton = editButton;
    this.mainLinearLayout = mainLinearLayout;
    this.progress = progress;
    this.progressFrameLayout = progressFrameLayout;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutformReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the parent is null, so the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutformReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the attach happens only through addView below; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_checkoutform_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutformReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      Button editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.main_linearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      // R.id.progress must be a ProgressBar here, while the same ID in the actions-required layout
      // is bound as a FrameLayout, so each layout sets its own type.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressFrameLayout;
      FrameLayout progressFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressFrameLayout == null) {
        break missingId;
      }

      // Taken from the root itself by cast, between the lookups; it does not change which ID is
      // reported on failure, since no ID is set for it.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several arguments share the
      // Button type, so a swap would still compile.
      return new FragmentCheckoutformReviewBinding((RelativeLayout) rootView, cancelButton,
          editButton, mainLinearLayout, progress, progressFrameLayout, rootLayout, scrollView,
          submitButton);
    }
    // id names the first missing view in lookup order, e.g. "com.rentalia:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
