/*
 * Wraps the dialog_delete_account_success layout, a ConstraintLayout root with a close ImageView
 * and two TextViews. inflate builds the tree and passes its root to bind. bind resolves
 * close_image_view, deactivate_account_header_text and delete_account_success_msg in that order. A
 * missing child stops the sequence and its resource name goes into a NullPointerException;
 * otherwise the binding holds all three.
 */
package com.rentalia.databinding;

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

import com.rentalia.R;

public final class DialogDeleteAccountSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  /**
   * Uses the same id constant as the header in dialog_delete_account. Lookups search only under
   * the given root, so each binding finds its own header.
   */
  @NonNull
  public final TextView deactivateAccountHeaderText;

  @NonNull
  public final TextView deleteAccountSuccessMsg;

  public DialogDeleteAccountSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView deactivateAccountHeaderText,
      @NonNull TextView deleteAccountSuccessMsg) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.deactivateAccountHeaderText = deactivateAccountHeaderText;
    this.deleteAccountSuccessMsg = deleteAccountSuccessMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params. The view is added by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_account_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Checked first, so when several children are missing the message names close_image_view.
      id = R.id.close_image_view;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.deactivate_account_header_text;
      TextView deactivateAccountHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountHeaderText == null) {
        break missingId;
      }

      id = R.id.delete_account_success_msg;
      TextView deleteAccountSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSuccessMsg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout with another root type throws
      // ClassCastException even when all children are found.
      return new DialogDeleteAccountSuccessBinding((ConstraintLayout) rootView, closeImageView,
          deactivateAccountHeaderText, deleteAccountSuccessMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
