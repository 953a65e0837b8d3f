/*
 * Binds the first-look program dialog layout: a ConstraintLayout root holding three ImageViews,
 * one Button and two TextViews. Both inflate paths build the tree and call bind. bind looks up the
 * six children by ID in a fixed order and constructs the holder only once all are found. Callers
 * then use the final fields and getRoot instead of searching the tree.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutFirstLookProgramDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView closeFirstLookProgramDialog;

  @NonNull
  public final Button firstLookProgramDialogNcstButton;

  @NonNull
  public final TextView firstLookProgramDialogText;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView txtFirstLookLink;

  /**
   * Plain assignment of the root and six children. bind passes them in this exact order, so
   * parameter changes must be matched there.
   */
  public LayoutFirstLookProgramDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull ImageView closeFirstLookProgramDialog,
      @NonNull Button firstLookProgramDialogNcstButton,
      @NonNull TextView firstLookProgramDialogText, @NonNull ImageView imgHeader,
      @NonNull TextView txtFirstLookLink) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.closeFirstLookProgramDialog = closeFirstLookProgramDialog;
    this.firstLookProgramDialogNcstButton = firstLookProgramDialogNcstButton;
    this.firstLookProgramDialogText = firstLookProgramDialogText;
    this.imgHeader = imgHeader;
    this.txtFirstLookLink = txtFirstLookLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstLookProgramDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstLookProgramDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the dialog root. The parent only
    // provides LayoutParams, and a manual addView attaches it when asked.
    View root = inflater.inflate(R.layout.layout_first_look_program_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstLookProgramDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run arrow_back, close, button, text, img_header, link. For example, if
    // close_first_look_program_dialog is missing, id holds that ID when the block exits, and the
    // last four lookups are skipped.
    missingId: {
      id = R.id.arrow_back;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.close_first_look_program_dialog;
      ImageView closeFirstLookProgramDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeFirstLookProgramDialog == null) {
        break missingId;
      }

      id = R.id.first_look_program_dialog_ncst_button;
      Button firstLookProgramDialogNcstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstLookProgramDialogNcstButton == null) {
        break missingId;
      }

      id = R.id.first_look_program_dialog_text;
      TextView firstLookProgramDialogText = ViewBindings.findChildViewById(rootView, id);
      if (firstLookProgramDialogText == null) {
        break missingId;
      }

      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.txt_first_look_link;
      TextView txtFirstLookLink = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstLookLink == null) {
        break missingId;
      }

      // Only reached when all six views resolved. Casting throws ClassCastException if the given
      // view is not a ConstraintLayout.
      return new LayoutFirstLookProgramDialogBinding((ConstraintLayout) rootView, arrowBack,
          closeFirstLookProgramDialog, firstLookProgramDialogNcstButton,
          firstLookProgramDialogText, imgHeader, txtFirstLookLink);
    }
    // Reports the first missing ID by its full resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
