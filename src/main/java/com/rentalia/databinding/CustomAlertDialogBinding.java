/*
 * Binds the custom_alert_dialog layout. inflate builds the view tree and bind finds five required
 * children by ID, then passes them to the constructor together with the LinearLayout root. A
 * missing child stops bind with a NullPointerException naming that child's resource, so no partly
 * filled binding is returned.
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

public final class CustomAlertDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelDialog;

  @NonNull
  public final TextView btnDeleteDialog;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final LinearLayout llUpdateCancel;

  @NonNull
  public final TextView txtDia;

  /**
   * Parameters are not in field order: closeImg comes first and rootView second, so any new call
   * must follow this list rather than the field declarations; bind's call matches it.
   */
  public CustomAlertDialogBinding(@NonNull ImageView closeImg, @NonNull LinearLayout rootView,
      @NonNull LinearLayout llUpdateCancel, @NonNull TextView btnCancelDialog,
      @NonNull TextView btnDeleteDialog, @NonNull TextView txtDia) {
    this.rootView = rootView;
    this.btnCancelDialog = btnCancelDialog;
    this.btnDeleteDialog = btnDeleteDialog;
    this.closeImg = closeImg;
    this.llUpdateCancel = llUpdateCancel;
    this.txtDia = txtDia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get LayoutParams but returns the new root itself; parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it names the first child not found;
    // btn_cancel_dialog is checked first.
    missingId: {
      id = R.id.btn_cancel_dialog;
      TextView btnCancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDialog == null) {
        break missingId;
      }

      id = R.id.btn_delete_dialog;
      TextView btnDeleteDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDialog == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.ll_update_cancel;
      // ll_update_cancel is a nested LinearLayout separate from the root, looked up like the other
      // children.
      LinearLayout llUpdateCancel = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateCancel == null) {
        break missingId;
      }

      id = R.id.txt_dia;
      TextView txtDia = ViewBindings.findChildViewById(rootView, id);
      if (txtDia == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass, so a wrong root class
      // throws ClassCastException.
      return new CustomAlertDialogBinding(closeImg, (LinearLayout) rootView, llUpdateCancel,
          btnCancelDialog, btnDeleteDialog, txtDia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
