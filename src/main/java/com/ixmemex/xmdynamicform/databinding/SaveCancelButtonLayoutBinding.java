/*
 * Binds a save/cancel button row layout, holding its two Button children and the root
 * ConstraintLayout in final fields. inflate builds the tree and passes its root to bind. bind
 * finds both buttons by id before casting the root, and throws a NullPointerException naming the
 * first absent button.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class SaveCancelButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button formCancelButton;

  @NonNull
  public final Button formSaveButton;

  /**
   * Set by bind to the root view, so this field and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout saveCanceButtonLayout;

  public SaveCancelButtonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button formCancelButton, @NonNull Button formSaveButton,
      @NonNull ConstraintLayout saveCanceButtonLayout) {
    this.rootView = rootView;
    this.formCancelButton = formCancelButton;
    this.formSaveButton = formSaveButton;
    this.saveCanceButtonLayout = saveCanceButtonLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveCancelButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveCancelButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for its layout params; the addView below attaches when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.save_cancel_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveCancelButtonLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Cancel is looked up before save, so when both are missing the error names
      // formCancelButton.
      id = R.id.formCancelButton;
      Button formCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (formCancelButton == null) {
        break missingId;
      }

      // A view with this id that is not a Button throws ClassCastException here rather than
      // reaching the missing-id error.
      id = R.id.formSaveButton;
      Button formSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (formSaveButton == null) {
        break missingId;
      }

      // The cast comes after both lookups, so missing buttons are reported before a
      // non-ConstraintLayout root raises ClassCastException.
      ConstraintLayout saveCanceButtonLayout = (ConstraintLayout) rootView;

      return new SaveCancelButtonLayoutBinding((ConstraintLayout) rootView, formCancelButton,
          formSaveButton, saveCanceButtonLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
